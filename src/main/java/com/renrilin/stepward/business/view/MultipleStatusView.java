/*
 * Status views are inflated on first request, added as extra children of this frame and kept for
 * reuse. Every show call walks all children. For a status view, that view turns visible and every
 * other child gone. For content, every child that is not a status view turns visible.
 */
package com.renrilin.stepward.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.renrilin.stepward.R;

/** Shows either its content (the children of the layout), a loading view or an error view. */
public class MultipleStatusView extends FrameLayout {

    private View loadingView;
    private View errorView;
    private OnClickListener retryListener;

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = inflate(R.layout.view_status_loading);
        }
        show(loadingView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = inflate(R.layout.view_status_error);
            // Set once, but retryListener is read at click time, so setOnRetryClickListener works
            // before or after the first showError; with none set, a click does nothing.
            errorView.setOnClickListener(v -> {
                if (retryListener != null) {
                    retryListener.onClick(v);
                }
            });
        }
        show(errorView);
    }

    public void showContent() {
        show(null);
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        retryListener = listener;
    }

    private View inflate(int layoutId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(view);
        return view;
    }

    /** Shows the status view, or the content when it is null. */
    private void show(View statusView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Example: after showLoading, showContent hides the loading view and shows the
            // layout's own children again; a status view not yet inflated is null and matches no
            // child.
            boolean content = child != loadingView && child != errorView;
            child.setVisibility(child == statusView || (statusView == null && content) ? VISIBLE : GONE);
        }
    }
}
