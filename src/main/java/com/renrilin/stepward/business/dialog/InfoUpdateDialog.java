/*
 * The caller sets the two option texts and a callback before first show. onCreate puts the texts
 * on the buttons and wires each of the three buttons to its own callback method. The two choice
 * callbacks receive the text their button shows, so a callback can tell the options apart by it.
 */
package com.renrilin.stepward.business.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.renrilin.stepward.R;

/** Asks where a new picture comes from: the camera, the gallery, or nowhere (cancel). */
public class InfoUpdateDialog extends Dialog {

    public interface InfoUpdateCallback {
        /** The argument is the text of the chosen option. */
        void onTakePhoto(String key);

        void onPickFromGallery(String key);

        void onCancel();
    }

    private String takePhotoText;
    private String galleryText;
    private InfoUpdateCallback callback;

    public InfoUpdateDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_info_update);
        TextView takePhoto = findViewById(R.id.btn_take_photo);
        TextView gallery = findViewById(R.id.btn_from_gallery);
        takePhoto.setText(takePhotoText);
        gallery.setText(galleryText);
        // The lambdas read the fields at click time: a setOptionTexts call after onCreate changes
        // the argument passed but not the text already on the button.
        takePhoto.setOnClickListener(v -> callback.onTakePhoto(takePhotoText));
        gallery.setOnClickListener(v -> callback.onPickFromGallery(galleryText));
        findViewById(R.id.btn_cancel).setOnClickListener(v -> callback.onCancel());
    }

    public void setOptionTexts(String takePhoto, String gallery) {
        takePhotoText = takePhoto;
        galleryText = gallery;
    }

    public void setCallback(InfoUpdateCallback callback) {
        this.callback = callback;
    }
}
