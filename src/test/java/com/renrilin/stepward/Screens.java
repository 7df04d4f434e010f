package com.renrilin.stepward;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app's screens the way the phone does and lets their posted work run. */
public final class Screens {

    private Screens() {
    }

    /** Starts the declared activity that the intent names, then lets it settle. */
    public static Activity start(Intent intent) throws Exception {
        // The intent must name an Activity class on the test classpath; an intent without a
        // component fails here.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, resume and visible, as a launch would.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle(1500);
        return activity;
    }

    /** Runs the main looper's clock forward in steps, leaving time for the server's answers. */
    public static void settle(long millis) throws InterruptedException {
        // Steps of 100 ms of looper time. The 20 ms real sleep lets server answers arrive between
        // steps, so 1500 ms takes 15 steps and about 300 ms of real time.
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The activity that the screen started, started in its turn; null when it started none. */
    public static Activity next(Activity from) throws Exception {
        // Starts made by the activity are checked first, then starts made through the application
        // context.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent == null ? null : start(intent);
    }

    /** The view tree, one view a line, with texts. */
    public static String tree(View view, String indent) {
        StringBuilder out = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        // Only non-visible views are marked; visible ones print without a suffix.
        if (view.getVisibility() != View.VISIBLE) {
            out.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(tree(group.getChildAt(i), indent + "  "));
            }
        }
        return out.toString();
    }
}
