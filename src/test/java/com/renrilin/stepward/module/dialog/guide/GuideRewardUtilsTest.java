/*
 * Calls the new-user status request against the local server and waits on the main looper until
 * the static listener has answered once. It then checks the stored time and the loaded strategies,
 * or a false answer on a server error.
 */
package com.renrilin.stepward.module.dialog.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.renrilin.stepward.StubServerProcess;
import com.renrilin.stepward.module.yangwang.YangWangManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class GuideRewardUtilsTest {

    private final List<Boolean> results = new ArrayList<>();

    @After
    public void tearDown() {
        // The listener is static, so it is reset to keep later tests from adding to this test's
        // list.
        GuideRewardUtils.mNewUserListener = null;
    }

    @Test
    public void newUserStatusStoresTheFirstSeenTimeLoadsTheStrategiesAndTellsTheListener() throws Exception {
        StubServerProcess.serve("{\"isNewUser\":true,\"strategies\":{\"strategyD\":{\"triggerType\":\"auto\"}}}");
        GuideRewardUtils.mNewUserListener = results::add;
        long before = System.currentTimeMillis();
        GuideRewardUtils.requestNewUserStatus();
        StubServerProcess.awaitMain(() -> results.size() == 1);
        assertTrue(results.get(0));
        // The stored time is no earlier than the time taken just before the request.
        assertTrue(PrefsStore.getLong("", 0L) >= before);
        assertNotNull(YangWangManager.INSTANCE.getStrategyD());
    }

    @Test
    public void aFailedRequestTellsTheListenerTheUserIsNotNew() throws Exception {
        StubServerProcess.serveError();
        GuideRewardUtils.mNewUserListener = results::add;
        GuideRewardUtils.requestNewUserStatus();
        StubServerProcess.awaitMain(() -> results.size() == 1);
        assertEquals(false, results.get(0));
    }
}
