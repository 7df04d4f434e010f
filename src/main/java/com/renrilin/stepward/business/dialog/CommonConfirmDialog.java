/*
 * The caller sets the texts and the callback before the dialog first shows. Dialog runs onCreate
 * on first show, and it copies the fields into the views only then, so setter calls after that do
 * not reach the visible views. Each button only calls the callback and the dialog never dismisses
 * itself here, so closing it is up to the callback.
 */
package com.renrilin.stepward.business.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.renrilin.stepward.R;

/** A question with a confirm and a cancel button; the caller's callback decides what each does. */
public class CommonConfirmDialog extends Dialog {

    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Null texts leave their views empty, since TextView shows null as empty text.
     */
    private CharSequence titleText;
    private CharSequence contentText;
    private CharSequence confirmText;
    private CharSequence cancelText;
    private ConfirmCallback callback;

    public CommonConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_confirm);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(titleText);
        ((TextView) findViewById(R.id.tv_dialog_content)).setText(contentText);
        TextView confirm = findViewById(R.id.btn_dialog_confirm);
        TextView cancel = findViewById(R.id.btn_dialog_cancel);
        confirm.setText(confirmText);
        cancel.setText(cancelText);
        // Both listeners call the callback without a null check, so setCallback must come before
        // show.
        confirm.setOnClickListener(v -> callback.onConfirm());
        cancel.setOnClickListener(v -> callback.onCancel());
    }

    public void setTitleText(CharSequence text) {
        titleText = text;
    }

    public void setContentText(CharSequence text) {
        contentText = text;
    }

    public void setConfirmText(CharSequence text) {
        confirmText = text;
    }

    public void setCancelText(CharSequence text) {
        cancelText = text;
    }

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }
}
