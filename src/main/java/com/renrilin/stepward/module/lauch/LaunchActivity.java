package com.renrilin.stepward.module.lauch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** The app's entry: hands its intent's action and extras on to the launch screen. */
public class LaunchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, LaunchAdActivity.class);
        // The action is carried over along with the extras.
        intent.setAction(getIntent().getAction());
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        // Finished at once, so going back from the launch screen does not return here.
        finish();
    }
}
