/*
 * Robolectric tests of the launch path, with a stub server serving one tab before each test. The
 * first test resolves the app's launcher activity and walks the screens from LaunchActivity
 * through LaunchAdActivity to MainActivity. On the way it checks that an ad was shown and that an
 * interstitial is ready. The second test removes the active network and expects the splash ad
 * screen to finish at once and start the main screen.
 */
package com.renrilin.stepward.module.lauch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.renrilin.stepward.Screens;
import com.renrilin.stepward.StubServerProcess;
import com.renrilin.stepward.module.main.MainActivity;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponents;

@RunWith(RobolectricTestRunner.class)
public class LaunchAdActivityTest {

    @Before
    public void setUp() throws Exception {
        StubServerProcess.serve("{\"tabs\":[{\"id\":1,\"title\":\"Steps\"}]}");
    }

    @Test
    public void launcherGoesThroughTheSplashAdToTheMainScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Queries the package manager with the same launcher intent and takes the first match, so
        // the test starts whatever activity the manifest marks as launcher instead of a hard-coded
        // class.
        launcher.setClassName(app, app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name);
        // Snapshot of the static shown-ad counter; the later check only needs the counter to have
        // grown, so counts left by earlier tests do not matter.
        int shown = XYAdHandler.shownAds;

        Activity first = Screens.start(launcher);
        assertTrue(first instanceof LaunchActivity);
        Activity launch = Screens.next(first);
        assertTrue(launch instanceof LaunchAdActivity);
        assertTrue(XYAdHandler.shownAds > shown);
        assertTrue(launch.isFinishing());
        assertTrue(AppComponents.getInstance().getAdController().isInterstitialReady());
        assertTrue(Screens.next(launch) instanceof MainActivity);
    }

    @Test
    public void withoutNetworkTheLaunchSkipsTheSplashAd() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info makes the connectivity manager report no network, which is
        // the case this test drives.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity launch = Robolectric.buildActivity(LaunchAdActivity.class).setup().get();
        assertTrue(launch.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
    }
}
