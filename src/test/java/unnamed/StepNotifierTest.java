/*
 * Robolectric tests of StepNotifier's notification id 30, where the stub server's JSON decides
 * which layout startNotification posts. posted waits for the notification, checks its layout and
 * inflates it, and clickOpens clicks a part and returns the class of the activity it started. The
 * cases also cover stopping, cancelling and the fallback after a failed request. A further case
 * covers GlobalParam's mapping of notification types by the days since a user was first seen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.view.View;

import com.renrilin.stepward.R;
import com.renrilin.stepward.StubServerProcess;
import com.renrilin.stepward.module.lauch.LaunchActivity;
import com.renrilin.stepward.module.lauch.LaunchAdActivity;
import com.renrilin.stepward.module.notify.NotifyTransplantActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StepNotifierTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    private View posted(int layout) throws Exception {
        // The notification is posted after an asynchronous request, so the helper waits until id
        // 30 exists before reading it.
        StubServerProcess.awaitMain(() -> shadowOf(nm).getNotification(30) != null);
        RemoteViews views = shadowOf(nm).getNotification(30).contentView;
        assertEquals(layout, views.getLayoutId());
        return views.apply(app, new FrameLayout(app));
    }

    private String clickOpens(View root, int id) {
        root.findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withdrawnUserGetsTheStepLayoutWithItsThreeTargets() throws Exception {
        // A user with a withdraw record gets the step layout, whose amount text shows the money
        // field as 12.5.
        StubServerProcess.serve("{\"isNewUser\":false,\"isHaveWithdrawRecord\":true,\"money\":12.5}");
        StepNotifier.INSTANCE.startNotification(app);
        View root = posted(R.layout.layout_step_notification);
        assertTrue(StepNotifier.sIsStepNotifying);
        assertEquals("12.5", ((TextView) root.findViewById(R.id.tv_withdraw_count)).getText().toString());
        assertEquals(LaunchActivity.class.getName(), clickOpens(root, R.id.notification_step));
        assertEquals(LaunchAdActivity.class.getName(), clickOpens(root, R.id.rl_withdraw));
        // Three parts and three targets: the body opens LaunchActivity, the withdraw row opens
        // LaunchAdActivity, and the close icon opens NotifyTransplantActivity.
        assertEquals(NotifyTransplantActivity.class.getName(), clickOpens(root, R.id.iv_close));

        StepNotifier.INSTANCE.cancelNotification(app);
        assertNull(shadowOf(nm).getNotification(30));
    }

    @Test
    public void newAndCashUsersGetTheirLayouts() throws Exception {
        StubServerProcess.serve("{\"isNewUser\":true,\"money\":0.3}");
        StepNotifier.INSTANCE.startNotification(app);
        assertEquals(LaunchActivity.class.getName(), clickOpens(posted(R.layout.layout_step_notification_new_people), R.id.layout_notification));

        StubServerProcess.serve("{\"isNewUser\":false,\"isHaveWithdrawRecord\":false,\"money\":3}");
        // The response is swapped before stopNotification. The test then waits for id 30 to carry
        // the cash layout, which the new response, a user without a withdraw record, is expected
        // to select.
        StepNotifier.INSTANCE.stopNotification(app);
        assertFalse(StepNotifier.sIsStepNotifying);
        StubServerProcess.awaitMain(() -> shadowOf(nm).getNotification(30) != null
                && shadowOf(nm).getNotification(30).contentView.getLayoutId() == R.layout.layout_step_notification_cash);
    }

    @Test
    public void newUsersLayoutFollowsTheDaysSinceTheAppFirstSawThem() {
        long day = 24 * 60 * 60 * 1000L;
        // With no first-seen time stored, both types come back unchanged.
        assertEquals(11, GlobalParam.getNotificationType(11));
        assertEquals(10, GlobalParam.getNotificationType(10));
        // One day is 86,400,000 ms. First seen 3 days ago maps type 10 to 14, 5 days ago to 15,
        // and 9 days ago to 16.
        PrefsStore.putLong(GlobalParam.KEY_FIRST_SEEN, System.currentTimeMillis() - 3 * day);
        assertEquals(14, GlobalParam.getNotificationType(10));
        PrefsStore.putLong(GlobalParam.KEY_FIRST_SEEN, System.currentTimeMillis() - 5 * day);
        assertEquals(15, GlobalParam.getNotificationType(10));
        PrefsStore.putLong(GlobalParam.KEY_FIRST_SEEN, System.currentTimeMillis() - 9 * day);
        assertEquals(16, GlobalParam.getNotificationType(10));
    }

    @Test
    public void aFailedRequestShowsTheEmptyNotificationWhichItsCloseButtonRemoves() throws Exception {
        // After a failed request the step layout is still posted with an amount of 0, and its
        // close icon removes it through NotifyTransplantActivity.
        StubServerProcess.serveError();
        StepNotifier.INSTANCE.startNotification(app);
        View root = posted(R.layout.layout_step_notification);
        assertEquals("0", ((TextView) root.findViewById(R.id.tv_withdraw_count)).getText().toString());
        root.findViewById(R.id.iv_close).performClick();
        Robolectric.buildActivity(NotifyTransplantActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        assertNull(shadowOf(nm).getNotification(30));
    }
}
