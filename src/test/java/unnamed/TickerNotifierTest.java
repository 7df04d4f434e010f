/*
 * Tests the TickerNotifier singleton. The first case swaps RxJava's computation scheduler for a
 * TestScheduler and runs io and main-thread work on the trampoline, so virtual time decides when
 * broadcasts go out. The second case fixes the local time and the day's flag, then reads the
 * current period. tearDown cancels the ticker and resets both plugin registries so the swapped
 * schedulers do not leak into other tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.renrilin.stepward.TestDevice;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TickerNotifierTest {

    @After
    public void tearDown() {
        TickerNotifier.INSTANCE.cancelTicker();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void tickerBroadcastsEveryThirtySecondsUntilCancelled() {
        TestScheduler clock = new TestScheduler();
        // The timing checks rely on the ticker's interval running on the computation scheduler,
        // the only one bound to the virtual clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();

        TickerNotifier.INSTANCE.startTicker(app);
        // Nothing is sent by 29 s. Another 31 s reaches 60 s, the second tick, so there are two
        // broadcasts, each addressed to a component in this package.
        clock.advanceTimeBy(29, TimeUnit.SECONDS);
        assertEquals(0, shadowOf(app).getBroadcastIntents().size());
        clock.advanceTimeBy(31, TimeUnit.SECONDS);
        assertEquals(2, shadowOf(app).getBroadcastIntents().size());
        assertEquals(app.getPackageName(), shadowOf(app).getBroadcastIntents().get(0).getComponent().getPackageName());

        // After cancelling, another 60 s of virtual time adds no broadcast.
        TickerNotifier.INSTANCE.cancelTicker();
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        assertEquals(2, shadowOf(app).getBroadcastIntents().size());
    }

    @Test
    public void periodFollowsNoonAndSixAndTheDaysFlag() {
        // At 9:30 the period is 2, and at 13:30 and 19:30 it is 1. Once the day's flag under the
        // current prefix is set, the period is 2 at both 19:30 and 13:30.
        TestDevice.setLocalTime(9, 30);
        assertEquals(2, TickerNotifier.INSTANCE.getCurrentPeriod());
        TestDevice.setLocalTime(13, 30);
        assertEquals(1, TickerNotifier.INSTANCE.getCurrentPeriod());
        TestDevice.setLocalTime(19, 30);
        assertEquals(1, TickerNotifier.INSTANCE.getCurrentPeriod());
        PrefsStore.putBoolean(KeyPrefixHelper.getPrefix(), true);
        assertEquals(2, TickerNotifier.INSTANCE.getCurrentPeriod());
        TestDevice.setLocalTime(13, 30);
        PrefsStore.putBoolean(KeyPrefixHelper.getPrefix(), true);
        assertEquals(2, TickerNotifier.INSTANCE.getCurrentPeriod());
    }
}
