/*
 * Opens the reward result screen after loading its strategy config from the local server, then
 * checks amounts, countdown and closing for each mode. open waits for the config callback before
 * starting the screen, and Screens.start plus the extra settle give 3000 ms of looper time before
 * the checks.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.renrilin.stepward.Screens;
import com.renrilin.stepward.StubServerProcess;
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils;
import com.renrilin.stepward.module.yangwang.YangWangManager;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PrefsStore;
import unnamed.StepNotifier;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    private ResultActivity open(String mode, String server) throws Exception {
        StubServerProcess.serve(server);
        boolean[] loaded = {false};
        YangWangManager.INSTANCE.getStrategyConfig(ok -> {
            loaded[0] = true;
            return Unit.INSTANCE;
        });
        // The screen starts only after the config callback has run, so it sees the served
        // strategies.
        StubServerProcess.awaitMain(() -> loaded[0]);
        // the router's extra: the mode, under the screen's hidden key
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("", mode);
        ResultActivity activity = (ResultActivity) Screens.start(intent);
        Screens.settle(1500);
        return activity;
    }

    @Test
    public void modeOneShowsTheRewardEndsTheGuideAndGoesOnToTheStrategy() throws Exception {
        PrefsStore.putBoolean("", false);
        // Set to true beforehand, so the false below shows that the screen cleared it.
        StepNotifier.sIsStepNotifying = true;
        ResultActivity activity = open(ResultViewModel.MODE_ONE,
                "{\"reward\":0.5,\"money\":1,\"strategies\":{\"strategyD\":{\"triggerType\":\"manual\"}}}");
        assertEquals("0.50", activity.binding.tvAmount.getText().toString());
        assertTrue(GuideRewardUtils.isFinishGuide());
        assertFalse(StepNotifier.sIsStepNotifying);
        // A manual strategyD shows the countdown view; confirm then closes the screen and, 500 ms
        // later, one more ad has been shown.
        assertEquals(View.VISIBLE, activity.binding.viewCountdown.getVisibility());

        int shown = XYAdHandler.shownAds;
        activity.binding.btnConfirm.performClick();
        assertTrue(activity.isFinishing());
        Screens.settle(500);
        assertEquals(shown + 1, XYAdHandler.shownAds);
    }

    @Test
    public void modeOneCountsDownItsAutoStrategyAndPressesConfirm() throws Exception {
        ResultActivity activity = open(ResultViewModel.MODE_ONE,
                "{\"reward\":0.5,\"money\":1,\"strategies\":{\"strategyD\":{\"triggerType\":\"auto\",\"voluntarilySecs\":\"5\"}}}");
        // With voluntarilySecs 5 and 3000 ms already run (1500 in Screens.start, 1500 in open), 2
        // seconds remain.
        assertEquals("2", activity.binding.tvMessage.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.rewardAnimView.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.flAdContainer.getVisibility());
        assertFalse(activity.isFinishing());
        Screens.settle(2000);
        // Two more seconds reach 5 s, when the countdown presses confirm and the screen finishes.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void modeTwoDoublesTheRewardAndItsCloseMarksTheDoubleRewardDone() throws Exception {
        // The claimed flag is static, so it is reset first.
        ResultViewModel.doubleRewardClaimed = false;
        ResultActivity activity = open("two", "{\"reward\":0.5}");
        // Mode two shows double the reward: 0.5 becomes 1.00.
        assertEquals("1.00", activity.binding.tvAmount.getText().toString());
        activity.binding.ivClose.performClick();
        assertTrue(activity.isFinishing());
        // Closing the screen marks the double reward as done.
        assertTrue(ResultViewModel.Companion.isDoubleDone());
    }
}
