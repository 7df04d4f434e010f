/*
 * View binding for the widget transplant layout: inflate builds the layout's root as a
 * FrameLayout, and getRoot returns it for the screen to use as its content.
 */
package com.tormevik.toolwidgets.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.renrilin.stepward.R;

public final class ActivityWidgetTransplantBinding implements ViewBinding {

    private final FrameLayout rootView;

    private ActivityWidgetTransplantBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static ActivityWidgetTransplantBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes from the XML are not turned into
        // layout params.
        return new ActivityWidgetTransplantBinding((FrameLayout) inflater.inflate(R.layout.activity_widget_transplant, null, false));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
