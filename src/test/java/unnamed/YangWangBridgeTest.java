/*
 * Checks that YangWangBridge returns the strategies a stub server serves and shows one ad across
 * two super-loading calls. The manager must load the config, awaited on the main looper, before
 * the bridge is queried.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.renrilin.stepward.Screens;
import com.renrilin.stepward.StubServerProcess;
import com.renrilin.stepward.module.yangwang.YangWangManager;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YangWangBridgeTest {

    private final YangWangBridge bridge = new YangWangBridge();

    @Test
    public void bridgeServesTheServersStrategiesAndShowsTheirAd() throws Exception {
        StubServerProcess.serve("{\"strategies\":{\"\":{\"triggerType\":\"auto\",\"voluntarilySecs\":\"3\"}}}");
        // A one-element array lets the lambda set the flag, because captured locals must be
        // effectively final.
        boolean[] loaded = {false};
        YangWangManager.INSTANCE.getStrategyConfig(ok -> {
            loaded[0] = ok;
            return Unit.INSTANCE;
        });
        StubServerProcess.awaitMain(() -> loaded[0]);
        assertEquals("3", new JSONObject(bridge.getConfigJson("")).getString(""));
        assertEquals("", new JSONObject(bridge.getConfigJson("missing")).getString(""));

        Robolectric.buildActivity(android.app.Activity.class).setup();
        // The counter is static and shared, so the test compares against its value before these
        // calls.
        int shown = XYAdHandler.shownAds;
        bridge.openSuperLoading("", "", "missing", "");
        bridge.openSuperLoading("", "", "", "");
        // 500 ms outlasts the stub handler's 300 ms load delay, so a started load can report
        // before counting.
        Screens.settle(500);
        assertEquals(shown + 1, XYAdHandler.shownAds);
    }
}
