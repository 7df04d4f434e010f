package com.renrilin.stepward.business.web.actionbarbutton.view;

import android.content.Context;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrilin.stepward.business.web.actionbarbutton.data.ActionBarButtonList;

import unnamed.WebUtils;

/** Puts the page's buttons into the title bar; a click runs the button's script in the page. */
public class ActionBarButtonController {

    private final Context context;

    public ActionBarButtonController(Context context) {
        this.context = context;
    }

    /** Replaces the container's buttons with the list's (none when the list is empty or null). */
    public void bindButtons(ActionBarButtonList list, LinearLayout container, WebView webView) {
        // Cleared first, so each call replaces the previous buttons instead of adding to them,
        // even when the list is null.
        container.removeAllViews();
        if (list == null || list.buttons == null) {
            return;
        }
        for (ActionBarButtonList.Button button : list.buttons) {
            TextView view = new TextView(context);
            view.setText(button.text);
            view.setGravity(Gravity.CENTER);
            // 8 dp in pixels: density 2.75 gives 22.0, cast to 22 px. The cast truncates.
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            view.setPadding(padding, 0, padding, 0);
            // The script runs in whatever page the WebView holds at click time.
            view.setOnClickListener(v -> WebUtils.callJs(webView, button.script));
            container.addView(view, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }
}
