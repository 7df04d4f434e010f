/*
 * Binds the activity_result layout, rooted in a FrameLayout, to typed fields. inflate creates the
 * layout with no parent, and the constructor finds each view once by id. Two fields use the app's
 * own view classes, the rolling amount text and the reward burst. Their ids must name those
 * classes in the layout, or the assignment fails with a ClassCastException.
 */
package com.renrilin.stepward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renrilin.stepward.R;
import com.renrilin.stepward.business.view.RewardAnimView;
import com.renrilin.stepward.business.view.RollingNumberTextView;

public final class ActivityResultBinding implements ViewBinding {

    private final FrameLayout rootView;
    public final TextView btnConfirm;
    public final ImageView ivClose;
    public final TextView tvTitle;
    public final TextView tvLabel;
    public final TextView tvMessage;
    public final TextView tvHint;
    /**
     * viewOptional and viewCountdown are plain View, so only View's methods reach them without a
     * cast.
     */
    public final View viewOptional;
    public final View viewCountdown;
    public final FrameLayout flAdContainer;
    public final RollingNumberTextView tvAmount;
    public final RewardAnimView rewardAnimView;

    /**
     * Fields are final and set only here, so one binding always points at the same views.
     */
    private ActivityResultBinding(FrameLayout rootView) {
        this.rootView = rootView;
        btnConfirm = rootView.findViewById(R.id.btn_confirm);
        ivClose = rootView.findViewById(R.id.iv_close);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvLabel = rootView.findViewById(R.id.tv_label);
        tvMessage = rootView.findViewById(R.id.tv_message);
        tvHint = rootView.findViewById(R.id.tv_hint);
        viewOptional = rootView.findViewById(R.id.view_optional);
        viewCountdown = rootView.findViewById(R.id.view_countdown);
        flAdContainer = rootView.findViewById(R.id.fl_ad_container);
        tvAmount = rootView.findViewById(R.id.tv_amount);
        rewardAnimView = rootView.findViewById(R.id.reward_anim_view);
    }

    public static ActivityResultBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root to be a FrameLayout.
        return new ActivityResultBinding((FrameLayout) inflater.inflate(R.layout.activity_result, null, false));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
