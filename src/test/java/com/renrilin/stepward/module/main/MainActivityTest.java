/*
 * Robolectric tests of the main screen. Each test sets the device brand, serves a two-tab JSON
 * body from the stub server and clears the ad controller's ready flag by reflection. It then
 * starts the screen through the shared Screens helper, most often via start. The cases cover tab
 * loading, the retry after a server outage, the back-button exit paths with ads and dialogs, and
 * withdraw events posted on the default EventBus. They also cover route extras and the new-user
 * guide, and tests call Screens.settle before asserting on delayed results.
 */
package com.renrilin.stepward.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.renrilin.stepward.R;
import com.renrilin.stepward.Screens;
import com.renrilin.stepward.StubServerProcess;
import com.renrilin.stepward.TestDevice;
import com.renrilin.stepward.module.dialog.newUser.redpacket.ResultActivity;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppComponents;
import unnamed.GuideHelper;
import unnamed.PrefsStore;
import unnamed.WebWithdrawEvent;
import unnamed.WithdrawSuccessEvent;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Two tabs, so the pager is expected to hold two pages and the tab view to have two children.
     */
    private static final String TABS = "{\"tabs\":[{\"id\":1,\"title\":\"Steps\"},{\"id\":2,\"title\":\"Rewards\"}]}";

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestDevice.setBrand("robolectric");
        StubServerProcess.serve(TABS);
        // Clearing the ready flag by reflection puts each test on the path where no interstitial
        // is ready, unless the test loads one itself.
        ReflectionHelpers.setField(AppComponents.getInstance().getAdController(), "ready", false);
    }

    private MainActivity start(Intent intent) throws Exception {
        // Sets the class on the given intent, so callers can pass a bare Intent that carries only
        // extras.
        return (MainActivity) Screens.start(intent.setClass(app, MainActivity.class));
    }

    @Test
    public void tabsFromTheServerFillThePagerAndSwitch() throws Exception {
        MainActivity main = start(new Intent());
        assertEquals(2, main.viewPager.getAdapter().getCount());
        assertEquals(View.GONE, main.findViewById(R.id.layout_loading).getVisibility());
        // Clicking the second tab child should move both the pager and the screen's own
        // currentIndex to 1 and mark that child selected.
        main.tabView.getChildAt(1).performClick();
        Screens.settle(100);
        assertEquals(1, main.viewPager.getCurrentItem());
        assertEquals(1, main.currentIndex);
        assertTrue(main.tabView.getChildAt(1).isSelected());
    }

    @Test
    public void withTheServerDownTheRetryLoadsTheTabsOnceItIsBack() throws Exception {
        // Stopping the server before the screen starts makes the first tab request fail, which
        // should show the no-network layout. Serving again before the retry click lets the retry
        // load both fragments.
        StubServerProcess.stop();
        MainActivity main = start(new Intent());
        assertEquals(View.VISIBLE, main.noNetworkLayout.getVisibility());
        StubServerProcess.serve(TABS);
        main.findViewById(R.id.no_network_retry_view).performClick();
        Screens.settle(1500);
        assertEquals(View.GONE, main.noNetworkLayout.getVisibility());
        assertEquals(2, main.fragments.size());
    }

    @Test
    public void backShowsTheQueuedExitAdThenASecondBackLeaves() throws Exception {
        // Built directly with Robolectric and with no ready interstitial, so the first back press
        // only sets adShowPending instead of leaving.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        assertTrue(main.adShowPending);
        Screens.settle(500);
        // After the pending ad has run, the latest toast carries the app name and the screen stays
        // open; only the second back press finishes it.
        assertEquals(app.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aReadyInterstitialAsksBeforeLeavingByRom() throws Exception {
        MainActivity main = start(new Intent());
        // Loading an ad through the ad manager is expected to make an interstitial ready, which
        // switches the back press to a confirmation dialog.
        AppComponents.getInstance().getAdManager().loadAd(main, false, () -> Unit.INSTANCE);
        Screens.settle(500);
        int toasts = ShadowToast.shownToastCount();
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.exit_dialog_message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming the exit dialog should add exactly one toast, counted against the snapshot
        // taken before the back press.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle(100);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        // With this brand set, the back press shows a different prompt message and sets
        // exitPrompted instead of showing the exit dialog.
        TestDevice.setBrand("oppo");
        main.onBackPressed();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.exit_prompt_message), ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        assertTrue(main.exitPrompted);
    }

    @Test
    public void withdrawEventsShowTheSuccessNotificationAndTheWithdrawPage() throws Exception {
        // The boolean extra is expected to set the screen's withdraw flag, and posting
        // WebWithdrawEvent later clears it.
        MainActivity main = start(new Intent().putExtra("", true));
        assertTrue(main.withdraw);
        EventBus.getDefault().post(new WithdrawSuccessEvent());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // WithdrawSuccessEvent should post notification id 30 built on the step notification
        // layout.
        Notification notification = shadowOf(nm).getNotification(30);
        assertEquals(R.layout.layout_step_notification, notification.contentView.getLayoutId());
        EventBus.getDefault().post(new WebWithdrawEvent());
        assertFalse(main.withdraw);
    }

    @Test
    public void aLinkInTheRouteExtrasOpensTheWebPageScreen() throws Exception {
        start(new Intent().putExtra("", "{\"\":\"https://example.com/page\"}"));
        // The route extra holds a JSON object whose link should be passed on as a string extra to
        // the web page screen, which is read here as the next activity started from the
        // application.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.renrilin.stepward.business.web.CommonWebViewActivity", web.getComponent().getClassName());
        assertEquals("https://example.com/page", web.getStringExtra(""));
    }

    @Test
    public void aNewUserGetsTheGuideAReturningOneDoesNot() throws Exception {
        // A false stored flag marks a new user, and starting the main screen should then start the
        // guide's ResultActivity. With the flag true, nothing is started and
        // GuideHelper.guideFinished is left set.
        PrefsStore.putBoolean("", false);
        Activity main = start(new Intent());
        Intent guide = shadowOf(main).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), guide.getComponent().getClassName());

        PrefsStore.putBoolean("", true);
        main = start(new Intent());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(GuideHelper.guideFinished);
    }
}
