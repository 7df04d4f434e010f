/*
 * Binds the activity_aboutus layout to typed fields. inflate creates the layout with no parent,
 * and the constructor finds each view once by id. An id that the layout lacks leaves its field
 * null. The included title bar gets its own binding over the view found as title_bar.
 */
package com.renrilin.stepward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renrilin.stepward.R;

public final class ActivityAboutusBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final View statusBarView;
    public final LayoutTitleBarBinding titleBar;
    public final TextView tvNotice;
    public final TextView tvAppName;
    public final TextView tvVersion;
    public final TextView tvDeviceId;
    public final TextView tvInfo;

    private ActivityAboutusBinding(LinearLayout rootView) {
        this.rootView = rootView;
        statusBarView = rootView.findViewById(R.id.status_bar_view);
        // bind casts the found view to RelativeLayout, so title_bar must be one or a
        // ClassCastException follows.
        titleBar = LayoutTitleBarBinding.bind(rootView.findViewById(R.id.title_bar));
        tvNotice = rootView.findViewById(R.id.tv_notice);
        tvAppName = rootView.findViewById(R.id.tv_app_name);
        tvVersion = rootView.findViewById(R.id.tv_version);
        tvDeviceId = rootView.findViewById(R.id.tv_device_id);
        tvInfo = rootView.findViewById(R.id.tv_info);
    }

    public static ActivityAboutusBinding inflate(LayoutInflater inflater) {
        // The root has no parent yet; the caller attaches it, for example through setContentView.
        return new ActivityAboutusBinding((LinearLayout) inflater.inflate(R.layout.activity_aboutus, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
