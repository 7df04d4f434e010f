/*
 * Wraps an already inflated title bar. bind takes its root and casts it to RelativeLayout, and the
 * constructor finds the back button and title by id within it. It inflates nothing, so the view
 * comes from an enclosing layout, as in ActivityAboutusBinding.
 */
package com.renrilin.stepward.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renrilin.stepward.R;

public final class LayoutTitleBarBinding implements ViewBinding {

    private final RelativeLayout rootView;
    public final ImageView backButton;
    public final TextView tvTitle;

    private LayoutTitleBarBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        backButton = rootView.findViewById(R.id.back_button);
        tvTitle = rootView.findViewById(R.id.tv_title);
    }

    public static LayoutTitleBarBinding bind(View rootView) {
        return new LayoutTitleBarBinding((RelativeLayout) rootView);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
