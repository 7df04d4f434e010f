package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Hands the page's file choosers to the activity, when it takes them. */
public class BaseWebChromeClient extends WebChromeClient {

    /**
     * An activity that implements this must answer each callback it receives, with null when
     * nothing is picked.
     */
    public interface FileChooserCallback {
        void onShowFileChooser(ValueCallback<Uri> uploadImage, String acceptType);

        void onShowFileChooserMulti(ValueCallback<Uri[]> filePathCallback);
    }

    private final Activity activity;

    public BaseWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    /** The file chooser of WebViews before Android 5 (not an override: those WebViews find it by name). */
    public void openFileChooser(ValueCallback<Uri> uploadImage, String acceptType, String capture) {
        // If the activity does not take choosers, uploadImage is left unanswered.
        if (activity instanceof FileChooserCallback) {
            ((FileChooserCallback) activity).onShowFileChooser(uploadImage, acceptType);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        if (!(activity instanceof FileChooserCallback)) {
            // Returning false tells the WebView that no chooser is shown. Returning true hands the
            // activity the duty to answer filePathCallback.
            return false;
        }
        ((FileChooserCallback) activity).onShowFileChooserMulti(filePathCallback);
        return true;
    }
}
