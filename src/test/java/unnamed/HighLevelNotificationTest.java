/*
 * Robolectric tests of HighLevelNotification. Before each test the device id is set, the
 * singleton's remote view list is cleared and the flow notification is enabled. Each case calls
 * showNotificationIfNeeded through showAndWait and reads notification id 40 or null. The cases
 * check the times and stored flags that suppress it, and the layout order on the default brand
 * path. They also cover the show-count choice on the other path, the click targets, and how
 * restricted mode or a blank device id suppress it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import com.elravo.flownotify.FlowNotification;
import com.renrilin.stepward.R;
import com.renrilin.stepward.Screens;
import com.renrilin.stepward.TestDevice;
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils;
import com.renrilin.stepward.module.lauch.LaunchActivity;
import com.renrilin.stepward.module.notify.NotifyTransplantActivity;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HighLevelNotificationTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Before
    public void setUp() {
        setDeviceId("x");
        // The list lives on the singleton, and without clearing it would carry views from earlier
        // calls into the next test.
        HighLevelNotification.INSTANCE.getRemoteViewsList().clear();
        FlowNotification.setEnabled(true);
    }

    private void setDeviceId(String id) {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    /** Calls it as its caller does, then runs the 2 s and 1 s delays; the notification 40 or null. */
    private Notification showAndWait() throws Exception {
        HighLevelNotification.INSTANCE.showNotificationIfNeeded(app);
        Screens.settle(2500);
        return shadowOf(nm).getNotification(40);
    }

    /** The day's mark of the window (its hidden parts are ""). */
    private String todaysMark() {
        Calendar now = Calendar.getInstance();
        // Day of year 45 gives the string 45 followed by the four-digit year, with no separator
        // between them.
        return "" + now.get(Calendar.DAY_OF_YEAR) + now.get(Calendar.YEAR);
    }

    @Test
    public void nothingOutsideTheWindowsBeforeTheGuideWithTheLaunchFlagOrAfterTheDaysMark() throws Exception {
        TestDevice.setBrand("samsung");
        // The first null is expected at 14:00 with no flags set; the following steps move to 8:00
        // and add one blocking condition at a time.
        TestDevice.setLocalTime(14, 0);
        assertNull(showAndWait());
        TestDevice.setLocalTime(8, 0);
        GuideRewardUtils.setIsFinishGuide(false);
        assertNull(showAndWait());
        // the guide's flag, the launch flag and the show count share the hidden key ""
        PrefsStore.putString("", "true");
        assertNull(showAndWait());
        // Setting the shared key to true and moving to 20:00 leaves the day's mark as the only
        // blocking condition.
        PrefsStore.putBoolean("", true);
        TestDevice.setLocalTime(20, 0);
        PrefsStore.putBoolean(todaysMark(), true);
        assertNull(showAndWait());
    }

    @Test
    public void elsewhereThanVivoTheFourLayoutsComeInTurnWithCloseAndOpen() throws Exception {
        TestDevice.setBrand("samsung");
        TestDevice.setLocalTime(9, 0);
        int[] layouts = {R.layout.notify_high_level_first, R.layout.notify_high_level_second,
                R.layout.notify_high_level_third, R.layout.notify_high_level_four, R.layout.notify_high_level_first};
        // Five calls in a row, so the first layout must come round again after the fourth.
        for (int layout : layouts) {
            assertEquals(layout, showAndWait().contentView.getLayoutId());
        }
        // Inflating the posted RemoteViews lets the test click its parts. The body starts
        // LaunchActivity, and the close icon starts NotifyTransplantActivity, which is built with
        // that intent and removes notification 40.
        View root = shadowOf(nm).getNotification(40).contentView.apply(app, new FrameLayout(app));
        root.findViewById(R.id.layout_high_notification).performClick();
        assertEquals(LaunchActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        root.findViewById(R.id.iv_high_close).performClick();
        Robolectric.buildActivity(NotifyTransplantActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        assertNull(shadowOf(nm).getNotification(40));
    }

    @Test
    public void onVivoTheShowCountPicksTheLayoutOnceADayAndNotTwiceIn15Minutes() throws Exception {
        TestDevice.setBrand("vivo");
        TestDevice.setLocalTime(20, 0);
        // A stored count of 2 picks the third layout at 20:00, and showing it sets today's mark.
        PrefsStore.putLong("", 2); // the show count
        assertEquals(R.layout.notify_high_level_third, showAndWait().contentView.getLayoutId());
        assertTrue(PrefsStore.getBoolean(todaysMark()));
        // After cancelling, a second show is refused, and clearing the day's mark does not lift
        // the refusal, so something other than the mark is blocking it.
        nm.cancelAll();
        assertNull(showAndWait());
        PrefsStore.putBoolean(todaysMark(), false);
        assertNull(showAndWait());
    }

    @Test
    public void theConsentStateForbidsItOnEitherDevice() throws Exception {
        TestDevice.setLocalTime(9, 0);
        for (String brand : new String[] {"vivo", "samsung"}) {
            TestDevice.setBrand(brand);
            // Each brand path is checked against two conditions: restricted mode on, then
            // restricted mode off with a blank device id. The id is restored before the next
            // brand.
            PrefsStore.putBoolean(ConsentChecker.KEY_RESTRICTED_MODE, true);
            assertNull(showAndWait());
            PrefsStore.putBoolean(ConsentChecker.KEY_RESTRICTED_MODE, false);
            setDeviceId("");
            assertNull(showAndWait());
            setDeviceId("x");
        }
    }
}
