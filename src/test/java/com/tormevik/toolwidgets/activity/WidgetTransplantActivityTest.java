/*
 * Robolectric tests of the activity that widget clicks pass through. A cash widget is created
 * through the shadow widget manager and refreshed, and clicking one of its parts yields the intent
 * the app started. That intent is then replayed into a freshly built WidgetTransplantActivity, and
 * the activity's own next started page, if any, is checked. The second test fixes the local time
 * and checks which period's reward flag a reward click stores.
 */
package com.tormevik.toolwidgets.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import com.renrilin.stepward.R;
import com.renrilin.stepward.TestDevice;
import com.renrilin.stepward.module.main.MainActivity;
import com.tormevik.toolwidgets.widgets.CashWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.KeyPrefixHelper;
import unnamed.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class WidgetTransplantActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Clicks the widget's part and opens the screen with the intent that the click sends. */
    private Activity click(View widget, int part) {
        widget.findViewById(part).performClick();
        Intent sent = shadowOf(app).getNextStartedActivity();
        // The captured intent, with whatever extras the widget put on it, becomes the new
        // activity's starting intent.
        return Robolectric.buildActivity(WidgetTransplantActivity.class, sent).setup().get();
    }

    private String startedPage(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Null when the screen started nothing, which tells the close cases apart from the page
        // cases.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void widgetClicksOpenTheMainPageOrCloseTheScreen() {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int id = shadowOf(manager).createWidget(CashWidget.class, R.layout.widget_cash);
        CashWidget.refresh(app);
        // The view for the widget id is read after the refresh, so the clicks act on the refreshed
        // content.
        View widget = shadowOf(manager).getViewFor(id);

        Activity screen = click(widget, R.id.widget_cash);
        assertEquals(MainActivity.class.getName(), startedPage(screen));
        assertTrue(screen.isFinishing());
        assertEquals(MainActivity.class.getName(), startedPage(click(widget, R.id.widget_withdraw)));

        // The target-app part, and an intent with no widget extras at all, both finish the screen
        // without starting a page.
        screen = click(widget, R.id.widget_target_app);
        assertNull(startedPage(screen));
        assertTrue(screen.isFinishing());

        screen = Robolectric.buildActivity(WidgetTransplantActivity.class, new Intent(app, WidgetTransplantActivity.class)).setup().get();
        assertNull(startedPage(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rewardClickMarksTheAfternoonOrTheEvening() {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        View widget = shadowOf(manager).getViewFor(shadowOf(manager).createWidget(CashWidget.class, R.layout.widget_cash));
        // At 9:30 the reward click opens the main page but stores no flag under the current
        // prefix. At 13:30 it stores the flag, and at 19:30 it stores it again after the test has
        // cleared it.
        TestDevice.setLocalTime(9, 30);
        CashWidget.refresh(app);
        assertEquals(MainActivity.class.getName(), startedPage(click(widget, R.id.widget_reward)));
        assertFalse(PrefsStore.getBoolean(KeyPrefixHelper.getPrefix()));
        TestDevice.setLocalTime(13, 30);
        click(widget, R.id.widget_reward);
        assertTrue(PrefsStore.getBoolean(KeyPrefixHelper.getPrefix()));
        TestDevice.setLocalTime(19, 30);
        PrefsStore.putBoolean(KeyPrefixHelper.getPrefix(), false);
        click(widget, R.id.widget_reward);
        assertTrue(PrefsStore.getBoolean(KeyPrefixHelper.getPrefix()));
    }
}
