/*
 * Drives the web page screen under Robolectric through its WebView shadow. The tests call the
 * captured WebViewClient, WebChromeClient, download listener and JavaScript bridge directly, then
 * check views, loaded URLs, evaluated scripts, dialogs and started activities. The start helpers
 * register the activity service before the lifecycle runs, finishLoad completes a page load, and
 * timeouts are reached by moving the main looper's clock 20 s.
 */
package com.renrilin.stepward.business.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import com.renrilin.stepward.R;
import com.renrilin.stepward.StubServerProcess;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import unnamed.DeviceInfoProvider;
import unnamed.LoginEvent;
import unnamed.PickedImageHandler;

@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {

    private static final String URL = "https://example.com/page";

    /** The screen as its users start it: every hidden extra key is "", so the url fills them all. */
    private static CommonWebViewActivity start(Intent intent) {
        ActivityController<CommonWebViewActivity> controller = Robolectric.buildActivity(CommonWebViewActivity.class, intent);
        // initView asks for the activity manager by its hidden service name (""); the test phone
        // answers that name as a phone answers the decoded one
        Activity activity = controller.get();
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("", activity.getSystemService(Context.ACTIVITY_SERVICE));
        // setup runs onCreate through onResume only now, after the service is registered on the
        // not-yet-created activity; registering after setup would come too late for initView.
        return controller.setup().get();
    }

    private static CommonWebViewActivity start() {
        return start(new Intent().putExtra("", URL));
    }

    /** The page loads to 100%. The overlay pages' marker is hidden (""), so every page is one: its first finish reloads it. */
    private static void finishLoad(CommonWebViewActivity a) {
        WebChromeClient chrome = shadowOf(a.webView).getWebChromeClient();
        chrome.onProgressChanged(a.webView, 100);
        // The second report of 100 is the one that ends the load, after the reload that the first
        // one starts.
        chrome.onProgressChanged(a.webView, 100);
    }

    private static boolean errorShown(Activity a) {
        View error = a.findViewById(R.id.status_error);
        // isShown also needs every ancestor to be visible; a screen without the view counts as
        // showing no error.
        return error != null && error.isShown();
    }

    private static void idle() {
        // Runs only the tasks already due; it does not move the clock, unlike idleMainLooper with
        // a duration.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsThePageAndShowsProgressTitleErrorAndRetry() {
        CommonWebViewActivity a = start();
        ShadowWebView web = shadowOf(a.webView);
        assertEquals(URL, web.getLastLoadedUrl());
        // The page request carries the device info as an extra header.
        assertEquals(DeviceInfoProvider.getDeviceInfo(a).toString(), web.getLastAdditionalHttpHeaders().get(""));
        web.getWebChromeClient().onReceivedTitle(a.webView, "Page title");
        // The intent's title extra holds the URL too, so it wins over the page's own title;
        // compare the test without extras.
        assertEquals(URL, a.titleView.getText().toString());

        web.getWebViewClient().onPageStarted(a.webView, URL, null);
        assertEquals(View.VISIBLE, a.progressBar.getVisibility());
        finishLoad(a);
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertEquals(View.GONE, a.loadingView.getVisibility());
        assertTrue(a.webView.isShown());

        web.getWebViewClient().shouldOverrideUrlLoading(a.webView, "https://example.com/other");
        // Error -2 on a followed link, followed by that load's progress reaching 100, leaves the
        // error view up.
        web.getWebViewClient().onReceivedError(a.webView, -2, "no host", "https://example.com/other");
        web.getWebChromeClient().onProgressChanged(a.webView, 100);
        assertTrue(errorShown(a));

        a.findViewById(R.id.status_error).performClick();
        // Retry loads the first URL again rather than the failed link, and hides the error at
        // once.
        assertEquals(URL, web.getLastLoadedUrl());
        assertFalse(errorShown(a));
        // With no finish after the retry, 20 s of looper time run into the load timeout and the
        // error comes back.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertTrue(errorShown(a));
    }

    @Test
    public void downloadAsksFirstAndConfirmHandsTheFileToTheDownloadManager() {
        CommonWebViewActivity a = start();
        String file = "https://example.com/app.apk";
        shadowOf(a.webView).getDownloadListener().onDownloadStart(file, "ua", null, "application/octet-stream", 10);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and queues no download.
        dialog.findViewById(R.id.btn_dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
        DownloadManager manager = (DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(0, shadowOf(manager).getRequestCount());

        shadowOf(a.webView).getDownloadListener().onDownloadStart(file, "ua", null, "application/octet-stream", 10);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_dialog_confirm).performClick();
        assertFalse(dialog.isShowing());
        // Confirm enqueues exactly one request, for the file's own URI.
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals(Uri.parse(file), shadowOf(shadowOf(manager).getRequest(0)).getUri());
    }

    @Test
    public void fileChooserOffersCameraAndGalleryAndHandsNullBackWithoutAPicture() throws Exception {
        CommonWebViewActivity a = start();
        List<Uri[]> received = new ArrayList<>();
        WebChromeClient chrome = shadowOf(a.webView).getWebChromeClient();
        ShadowActivity screen = shadowOf(a);

        // Returning true tells the WebView that the screen keeps the callback; cancel in the
        // chooser dialog then hands it null once.
        assertTrue(chrome.onShowFileChooser(a.webView, received::add, null));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        idle();
        assertEquals(1, received.size());
        assertNull(received.get(0));

        chrome.onShowFileChooser(a.webView, received::add, null);
        idle();
        // The dialog found at the first call is clicked again here and below.
        dialog.findViewById(R.id.btn_from_gallery).performClick();
        idle();
        ShadowActivity.IntentForResult gallery = screen.getNextStartedActivityForResult();
        // Gallery goes out with request code 10000 for the image media URI; the callback waits
        // until the result comes back, then gets null for a cancelled pick.
        assertEquals(10000, gallery.requestCode);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.intent.getData());
        assertEquals(1, received.size());
        screen.receiveResult(gallery.intent, Activity.RESULT_CANCELED, null);
        assertEquals(2, received.size());
        assertNull(received.get(1));

        // the hidden "storage mounted" state is ""
        ShadowEnvironment.setExternalStorageState("");
        chrome.onShowFileChooser(a.webView, received::add, null);
        idle();
        dialog.findViewById(R.id.btn_take_photo).performClick();
        idle();
        ShadowActivity.IntentForResult camera = screen.getNextStartedActivityForResult();
        // Camera uses request code 10001 and passes a Uri extra for the photo.
        assertEquals(10001, camera.requestCode);
        assertTrue(camera.intent.getParcelableExtra("") instanceof Uri);
        screen.receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        // The camera result reaches the callback only after main-looper work, so the test idles
        // until a third value arrives; an empty result intent gives null.
        StubServerProcess.awaitMain(() -> received.size() == 3);
        assertNull(received.get(2));
    }

    @Test
    public void bridgeSetsButtonsBackRefreshLoginReloadAndCloses() {
        CommonWebViewActivity a = start();
        ShadowWebView web = shadowOf(a.webView);
        // The bridge object is the one the screen registered with the WebView under the name
        // bridge.
        BaseWebInterface bridge = (BaseWebInterface) web.getJavascriptInterface("bridge");

        bridge.setActionButtons("{\"buttons\":[{\"text\":\"Rules\",\"script\":\"showRules()\"}]}");
        // Each button in the JSON becomes a TextView in the title bar; clicking it evaluates that
        // button's script in the page.
        TextView button = (TextView) a.actionBarMenuContainer.getChildAt(0);
        assertEquals("Rules", button.getText().toString());
        button.performClick();
        assertEquals("showRules()", web.getLastEvaluatedJavascript());
        bridge.setActionButtons("{\"buttons\":[]}");
        // An empty list removes the earlier buttons rather than keeping them.
        assertEquals(0, a.actionBarMenuContainer.getChildCount());

        // autoRefresh reports false while refresh is off and true once the bridge enables it.
        assertFalse(a.refreshLayout.autoRefresh());
        bridge.setRefreshEnabled(true);
        assertTrue(a.refreshLayout.autoRefresh());

        bridge.setCanGoBack(true);
        finishLoad(a);
        a.onBackPressed();
        // With back allowed and the page loaded, back leaves the screen open.
        assertFalse(a.isFinishing());
        assertEquals("", web.getLastEvaluatedJavascript());

        bridge.setReloadOnLogin(true);
        // Login types 3, 4 and 6 each reload the screen's URL over the blank page.
        for (int type : new int[]{3, 4, 6}) {
            a.webView.loadUrl("about:blank");
            EventBus.getDefault().post(new LoginEvent(type));
            assertEquals(URL, web.getLastLoadedUrl());
        }

        bridge.close();
        assertTrue(a.isFinishing());
    }

    @Test
    public void withoutATitleInTheIntentThePagesTitleIsShown() {
        // With no extras there is no title from the intent, so the page's title is used.
        CommonWebViewActivity a = start(new Intent());
        shadowOf(a.webView).getWebChromeClient().onReceivedTitle(a.webView, "Page title");
        assertEquals("Page title", a.titleView.getText().toString());
    }

    @Test
    public void timeoutSparesALoadedPageAndALateFinishKeepsItsError() {
        CommonWebViewActivity a = start();
        finishLoad(a);
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        // A load that finished before the 20 s pass shows no error.
        assertFalse(errorShown(a));

        a.reload();
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertTrue(errorShown(a));
        shadowOf(a.webView).getWebChromeClient().onProgressChanged(a.webView, 100);
        // Once the timeout has shown the error, a later 100 does not hide it.
        assertTrue(errorShown(a));
    }

    @Test
    public void refreshLoadsAgainOnlyAfterAnErrorElseThePageRefreshesItself() {
        CommonWebViewActivity a = start();
        // The listener is read from the layout's private field so it can be called without a pull
        // gesture.
        OnRefreshListener refresh = ReflectionHelpers.getField(a.refreshLayout, "mRefreshListener");
        finishLoad(a);
        a.webView.loadUrl("about:blank");
        refresh.onRefresh(a.refreshLayout);
        assertEquals("", shadowOf(a.webView).getLastEvaluatedJavascript());
        // After a good load, refresh does not load the page again: the blank page stays loaded.
        assertEquals("about:blank", shadowOf(a.webView).getLastLoadedUrl());

        shadowOf(a.webView).getWebViewClient().onReceivedError(a.webView, -2, "no host", URL);
        refresh.onRefresh(a.refreshLayout);
        // After an error, refresh loads the screen's URL again instead.
        assertEquals(URL, shadowOf(a.webView).getLastLoadedUrl());
    }

    @Test
    public void loginReloadsOnlyWhenAskedAndBackLeavesAPageWithAnError() {
        CommonWebViewActivity a = start();
        BaseWebInterface bridge = (BaseWebInterface) shadowOf(a.webView).getJavascriptInterface("bridge");
        a.webView.loadUrl("about:blank");
        EventBus.getDefault().post(new LoginEvent(3));
        bridge.setReloadOnLogin(true);
        EventBus.getDefault().post(new LoginEvent(5));
        // Type 3 came before reload on login was set, and type 5 does not trigger a reload, so the
        // blank page stays.
        assertEquals("about:blank", shadowOf(a.webView).getLastLoadedUrl());

        bridge.setCanGoBack(true);
        finishLoad(a);
        shadowOf(a.webView).getWebViewClient().onReceivedError(a.webView, -2, "no host", URL);
        shadowOf(a.webView).getWebChromeClient().onProgressChanged(a.webView, 100);
        a.onBackPressed();
        // An error on the page overrides back being allowed: back closes the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void pickedImageGoesToTheWaitingCallback() {
        CommonWebViewActivity a = start();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // A 4×4 PNG served for the content URI is what the result points to.
        shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        List<Bitmap> picked = new ArrayList<>();
        PickedImageHandler.INSTANCE.setCallback(picked::add);
        // Request code 131 with RESULT_OK decodes the picked image and passes it to the callback
        // once.
        a.onActivityResult(131, Activity.RESULT_OK, new Intent().setData(uri));
        // The handler is a shared instance, so the callback is cleared before other tests run.
        PickedImageHandler.INSTANCE.setCallback(null);
        assertEquals(1, picked.size());
    }
}
