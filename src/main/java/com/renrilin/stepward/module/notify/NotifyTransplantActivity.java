/*
 * Reads which notification sent the intent from one extra and cancels the matching notification by
 * id, 30 or 40. It then finishes at once, so the screen never stays open.
 */
package com.renrilin.stepward.module.notify;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import unnamed.HighLevelNotification;
import unnamed.StepNotifier;

/** A see-through screen that a notification's close button opens: it closes that notification. */
public class NotifyTransplantActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String from = getIntent().getStringExtra(StepNotifier.EXTRA_TASK_CODE);
        // Both checks call equals on the known value, so a missing extra matches neither and only
        // finish runs.
        if (StepNotifier.EXTRA_LOCATION.equals(from)) {
            NotificationManagerCompat.from(this).cancel(30);
        }
        if (HighLevelNotification.INSTANCE.getExtraTag().equals(from)) {
            NotificationManagerCompat.from(this).cancel(40);
        }
        finish();
    }
}
