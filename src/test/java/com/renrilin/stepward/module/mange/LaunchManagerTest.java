/*
 * Robolectric tests of the LaunchManager singleton's launch and splash-ad rules. Each test resets
 * the brand and sets the last launch time to zero. The cases check the ten-second launch guard,
 * the brand-dependent splash and push-permission rules, and config-matched splash ads that are
 * marked per day. They also check first-launch-of-the-day tracking and the asynchronous splash ad
 * id lookup against the stub server.
 */
package com.renrilin.stepward.module.mange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import com.heytap.msp.push.HeytapPushManager;
import com.renrilin.stepward.StubServerProcess;
import com.renrilin.stepward.TestDevice;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class LaunchManagerTest {

    /**
     * The shared INSTANCE keeps its state across calls, so each test relies on setUp zeroing the
     * last launch time first.
     */
    private final LaunchManager manager = LaunchManager.INSTANCE;

    @Before
    public void setUp() {
        TestDevice.setBrand("robolectric");
        manager.setLastLaunchMillis(0L);
    }

    @Test
    public void launchFlowRunsOnceWithinTenSeconds() {
        // With the last launch at zero, the first call runs the flow and records the time, so an
        // immediate repeat is refused. Backdating the time by 10,001 ms, just over ten seconds,
        // lets the interval check pass again.
        assertTrue(manager.shouldRunLaunchFlow());
        assertFalse(manager.shouldRunLaunchFlow());
        manager.setLastLaunchMillis(System.currentTimeMillis() - 10_001L);
        assertTrue(manager.checkLaunchInterval());
    }

    @Test
    public void splashAdShowsOnceADayOnTheListedRoms() {
        // On this brand the test expects the launch to be allowed and the splash to be blocked.
        // After saveLaunchTime, the double-open splash is off and the flow is refused.
        TestDevice.setBrand("oppo");
        assertTrue(manager.isLaunchAllowed());
        assertTrue(manager.isSplashBlocked());
        manager.saveLaunchTime();
        assertFalse(manager.isDoubleOpenSplashEnabled());
        assertFalse(manager.shouldRunLaunchFlow());
        TestDevice.setBrand("robolectric");
        assertTrue(manager.isLaunchAllowed());
        assertTrue(manager.checkRomLaunch());
    }

    @Test
    public void splashAdNeedsAMatchingConfigValue() {
        // The stored config value must equal the expected one, so "on" matches and "off" does not.
        // Once the day's mark is true, the ad is refused even on a match; that key is "mark" plus
        // "config" plus getNowTimeString.
        PrefsStore.putString("config", "on");
        assertTrue(manager.shouldShowSplashAd("config", "on", "mark", ""));
        assertFalse(manager.shouldShowSplashAd("config", "off", "mark", ""));
        PrefsStore.putBoolean("markconfig" + manager.getNowTimeString(), true);
        assertFalse(manager.shouldShowSplashAd("config", "on", "mark", ""));
    }

    @Test
    public void launchFlagTurnsTheSplashChecksOff() {
        PrefsStore.putString("", "true");
        assertTrue(manager.isLaunchFlagSet());
        assertFalse(manager.isDoubleOpenSplashEnabled());
        assertFalse(manager.isSplashBlocked());
    }

    @Test
    public void aLaunchMoreThanFifteenMinutesAgoBlocksNothing() {
        // 16 * 60,000 = 960,000 ms before now; the test expects a stored launch time this old to
        // block nothing.
        PrefsStore.putString("", String.valueOf(System.currentTimeMillis() - 16 * 60_000L));
        assertFalse(manager.isSplashBlocked());
    }

    @Test
    public void firstLaunchOfTheDayEndsWhenTheLaunchTimeIsSaved() {
        // recordLaunchTime and logLaunchTime leave the first launch of the day open; only
        // saveNowMillis closes it and also clears the pending launch.
        manager.recordLaunchTime();
        manager.logLaunchTime();
        assertTrue(manager.isFirstLaunchToday());
        manager.saveNowMillis();
        assertFalse(manager.isFirstLaunchToday());
        assertFalse(manager.isLaunchPending());
    }

    @Test
    public void splashAdIdComesAfterTheServerSaysWhoTheUserIs() throws Exception {
        List<String> ids = new ArrayList<>();
        StubServerProcess.serve("{\"isAd\":true}");
        // The id arrives asynchronously, so the test waits for the list to reach one entry. The
        // second call, made with the server stopped, must still answer and bring the count to two.
        manager.getColdStartDoubleOpenSplashAdId(id -> {
            ids.add(id);
            return Unit.INSTANCE;
        });
        StubServerProcess.awaitMain(() -> ids.size() == 1);
        StubServerProcess.stop();
        manager.getColdStartDoubleOpenSplashAdId(id -> {
            ids.add(id);
            return Unit.INSTANCE;
        });
        StubServerProcess.awaitMain(() -> ids.size() == 2);
    }

    @Test
    public void pushPermissionIsAskedWhenNotificationsAreOffOrPushIsOffered() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        int before = HeytapPushManager.permissionRequests;
        // With notifications on and the default brand, no permission request is made. Turning
        // notifications off, or switching to the listed brand with them on, each adds one request
        // to the push manager's static counter.
        manager.requestPushPermission(RuntimeEnvironment.getApplication());
        assertEquals(before, HeytapPushManager.permissionRequests);
        shadowOf(nm).setNotificationsEnabled(false);
        manager.requestPushPermission(RuntimeEnvironment.getApplication());
        assertEquals(before + 1, HeytapPushManager.permissionRequests);
        shadowOf(nm).setNotificationsEnabled(true);
        TestDevice.setBrand("oppo");
        manager.requestPushPermission(RuntimeEnvironment.getApplication());
        assertEquals(before + 2, HeytapPushManager.permissionRequests);
    }

    @Test
    public void romIsCompatibleOnlyOnSmartisanFlymeAndVivo() {
        // The default test brand is not compatible, while the two brands set below both are.
        assertFalse(manager.isRomCompatible());
        TestDevice.setBrand("vivo");
        assertTrue(manager.isRomCompatible());
        TestDevice.setBrand("meizu");
        assertTrue(manager.isRomCompatible());
    }
}
