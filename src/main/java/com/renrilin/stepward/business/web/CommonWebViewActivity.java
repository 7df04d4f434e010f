/*
 * Hosts a routed in-app web page. Routing injects the URL, title and flags, and initView then
 * builds the views and runs setupWebView, initDownloadListener and loadPage in that order.
 * loadPage resets hasPageLoaded and hasLoadError, arms a 20-second timeout and loads targetUrl,
 * optionally with a device-info header. The WebView clients feed progress, errors and titles back
 * into those shared flags, and progress reaching 100 turns them into a content or error screen.
 * The page's JavaScript bridge drives the WebViewHost methods, while file choosing runs through a
 * camera/gallery dialog and onActivityResult.
 */
package com.renrilin.stepward.business.web;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrilin.stepward.base.activity.BaseActivity;
import com.renrilin.stepward.R;
import com.renrilin.stepward.business.dialog.CommonConfirmDialog;
import com.renrilin.stepward.business.dialog.InfoUpdateDialog;
import com.renrilin.stepward.business.view.MultipleStatusView;
import com.renrilin.stepward.business.view.ObservableWebView;
import com.renrilin.stepward.business.web.actionbarbutton.data.ActionBarButtonList;
import com.renrilin.stepward.business.web.actionbarbutton.view.ActionBarButtonController;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.UMShareAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.BaseWebChromeClient;
import unnamed.DeviceInfoProvider;
import unnamed.ImageUtils;
import unnamed.LoginEvent;
import unnamed.NetworkUtils;
import unnamed.PickedImageHandler;
import unnamed.StatusBarUtils;
import unnamed.StringDecoder;
import unnamed.ThreadUtils;
import unnamed.UserAgentProvider;
import unnamed.WebJsApi;
import unnamed.WebUtils;
import unnamed.WebViewHost;

@Route(path = "/web/CommonWebViewPage")
public class CommonWebViewActivity extends BaseActivity implements WebViewHost, BaseWebChromeClient.FileChooserCallback {

    // 标题相关
    public View statusBarView;
    public RelativeLayout titleBar;
    public TextView titleView;

    // 刷新&状态视图
    public SmartRefreshLayout refreshLayout;
    public MultipleStatusView statusView;

    // WebView 相关
    public ObservableWebView webView;
    /**
     * Created in setupWebView; loadPage does nothing while this is still null, so setupWebView
     * must run before the first load.
     */
    public BaseWebInterface webInterface;

    // 操作按钮
    public LinearLayout actionBarMenuContainer;
    /**
     * Created on the first setActionButtons call, then reused for every later call.
     */
    public ActionBarButtonController actionBarController;

    // 进度与加载
    public ProgressBar progressBar;
    public View loadingView;

    // 文件选择
    public ValueCallback<Uri> filePathCallback;
    /**
     * Pending single-file and multi-file chooser callbacks. A null is sent back on cancel or
     * failure, and the one that receives a Uri is cleared afterwards.
     */
    public ValueCallback<Uri[]> filePathCallbacks;
    /**
     * Relative path under external storage for the camera output; it is built in openCamera and
     * read back in onActivityResult.
     */
    public String cameraImagePath;
    public InfoUpdateDialog photoDialog;
    /**
     * True once the user picks camera or gallery in the dialog. The dismiss listener sends null
     * back only while this is false, and showing the dialog resets it.
     */
    public boolean chooserLaunched;
    /**
     * Read only on the overlay path in onProgressChanged: false means the first completed load
     * triggers one more reload, true means each later completion hides loadingView.
     */
    public boolean fileChooserPending;

    // 可配置参数
    @Autowired
    public String title;
    @Autowired
    public String targetUrl;
    @Autowired
    public String injectParam;
    @Autowired
    public String exitRoute;
    @Autowired
    public boolean hideTitleBar;
    @Autowired
    public boolean includeUserInfo = true;

    // 状态标记
    public boolean hasPageLoaded = false;
    /**
     * Both flags are reset by loadPage and by in-place link loads. Load errors, a lost network
     * during progress and the timeout set hasLoadError, and only an error-free 100% progress sets
     * hasPageLoaded.
     */
    public boolean hasLoadError = false;
    /**
     * Set by the page through setReloadOnLogin; handleLoginEvent reloads only while it is true.
     */
    public boolean reloadOnLogin;
    /**
     * Set by the page. While true, and once a page has loaded without error, the back key is
     * forwarded to the page's script instead of closing the activity.
     */
    public boolean canGoBack;
    public Handler timeoutHandler;
    public Runnable timeoutRunnable;
    /**
     * 20000 ms is 20 seconds, the delay loadPage gives timeoutRunnable.
     */
    public final long loadTimeoutMillis = 20000L;
    /**
     * Set through setWebViewActive. onPause and onResume send their script calls only while it is
     * true.
     */
    public boolean webViewActive;
    /**
     * Computed from targetUrl in checkLoadingOverlay. When true, loadingView stays visible until
     * the second completed load.
     */
    public boolean needsLoadingOverlay;
    /**
     * Set by the timeout so that the next 100% progress event is skipped once. This leaves the
     * error screen in place instead of switching to content.
     */
    public boolean loadFinishPending = false;
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarMode(this, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webViewActive) {
            // Runs a script in the page on pause, but only after the page has marked itself active
            // through setWebViewActive.
            WebUtils.callJs(webView, StringDecoder.decode(""));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webViewActive) {
            WebUtils.callJs(webView, StringDecoder.decode(""));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending timeout so timeoutRunnable cannot update statusView after the activity
        // is destroyed.
        if (timeoutHandler != null && timeoutRunnable != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
        }
    }

    // 页面与压背处理
    @Override
    public void finish() {
        // When the launch passed an exitRoute equal to a particular decoded value, navigates to
        // another route before closing. The title-bar back button and close() both end up here.
        if (!TextUtils.isEmpty(exitRoute) && exitRoute.equals(StringDecoder.decode(""))) {
            ARouter.getInstance().build(StringDecoder.decode("")).navigation();
        }
        super.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLoginEvent(LoginEvent event) {
        // destroyed is inherited from BaseActivity; events arriving after destruction are ignored.
        if (event == null || destroyed) {
            return;
        }
        // Event types 3, 4 and 6 each reload the page only if the page asked for it through
        // setReloadOnLogin; any other type does nothing.
        switch (event.getType()) {
            case 3:
                if (reloadOnLogin) {
                    reload();
                }
                break;
            case 4:
                if (reloadOnLogin) {
                    reload();
                }
                break;
            case 6:
                if (reloadOnLogin) {
                    reload();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // All four conditions must hold before navigation is handed to the page's script. On a
        // failed or unfinished page, the default back handling runs instead.
        if (canGoBack && webView != null && hasPageLoaded && !hasLoadError) {
            WebUtils.callJs(webView, StringDecoder.decode(""));
        } else {
            super.onBackPressed();
        }
    }

    ///////// 初始化 ////////

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_web_activity;
    }

    @Override
    public void initView() {
        configureWebViewDataDir();
        statusBarView = findViewById(R.id.bar_status_bar);
        titleBar = findViewById(R.id.bar_title);
        titleView = findViewById(R.id.tv_title);
        refreshLayout = findViewById(R.id.refreshLayout);
        statusView = findViewById(R.id.multiple_status_view);
        webView = findViewById(R.id.view_webview);
        actionBarMenuContainer = findViewById(R.id.action_bar_menu_container);
        progressBar = findViewById(R.id.progressbar_progress);
        loadingView = findViewById(R.id.layout_common_loading);

        findViewById(R.id.btn_back).setOnClickListener(this::onBackClicked);
        NetworkUtils.fitStatusBar(this, statusBarView);

        // Pull-to-refresh starts disabled; the page can switch it on through setRefreshEnabled.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableOverScrollDrag(false);

        // Hiding the title bar also hides the status-bar spacer. Otherwise an injected title is
        // shown at once, and onReceivedTitle then leaves it unchanged.
        if (hideTitleBar) {
            titleBar.setVisibility(View.GONE);
            statusBarView.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        // 超时 Handler
        timeoutHandler = new Handler(Looper.getMainLooper());
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                // 加载超时
                loadFinishPending = true;
                hasLoadError = true;
                statusView.showError();
            }
        };

        // WebView 初始化
        setupWebView();

        // 下载监听
        initDownloadListener();

        // 加载页面
        loadPage();
        // Runs after loading has started, so the overlay covers the first load.
        checkLoadingOverlay();
    }

    // 初始化下载监听
    public final void initDownloadListener() {
        // On a download request, derives a file name from the URL or from Content-Disposition,
        // then asks the user to confirm before webInterface downloads it.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                final CommonConfirmDialog dialog = new CommonConfirmDialog(CommonWebViewActivity.this);
                String extension = "";
                if (url != null) {
                    // Splits the URL on a decoded separator. From the first piece containing a
                    // decoded marker, it keeps the text up to and including that marker.
                    String[] list = url.split(StringDecoder.decode(""));
                    for (String item : list) {
                        if (!TextUtils.isEmpty(item) && item.contains(StringDecoder.decode(""))) {
                            extension = item.substring(0, item.indexOf(StringDecoder.decode("")) + StringDecoder.decode("").length());
                            break;
                        }
                    }
                }

                // Fallback used only when the URL gave no name: keeps everything in
                // Content-Disposition that starts a fixed 9 characters after the marker's
                // position.
                if (TextUtils.isEmpty(extension) && !TextUtils.isEmpty(contentDisposition)) {
                    int i = contentDisposition.indexOf(StringDecoder.decode(""));
                    if (i >= 0) {
                        extension = contentDisposition.substring(i + 9);
                    }
                }

                // Percent-decoding is best effort; if decoding throws, the raw value is kept.
                try {
                    extension = URLDecoder.decode(extension, StringDecoder.decode(""));
                } catch (Exception exception) {
                }

                // A null URL gives an empty host.
                String host = url != null ? Uri.parse(url).getHost() : "";

                dialog.setTitleText(StringDecoder.decode(""));
                // The message formats the host and, only when a name was found, the name wrapped
                // in decoded text.
                dialog.setContentText(String.format(StringDecoder.decode("")
                                , host
                                , !TextUtils.isEmpty(extension) ? StringDecoder.decode("") + extension + StringDecoder.decode("") : ""));
                dialog.setConfirmText(StringDecoder.decode(""));
                dialog.setCancelText(StringDecoder.decode(""));
                // Effectively final copy so the anonymous callback can capture it.
                String extensionFinal = extension;
                dialog.setCallback(new CommonConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // Download errors are swallowed, so the dialog is dismissed either way.
                        try {
                            webInterface.downloadFile(extensionFinal, url);
                        } catch (Exception e) {
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        // 刷新控件
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshPage();
            }
        });

        // 状态视图
        statusView.setOnRetryClickListener(new View.OnClickListener() {
            //加载失败
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                retryLoad();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void setWebViewActive(boolean active) {
        this.webViewActive = active;
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(enabled);
        }
    }

    @Override
    public void setReloadOnLogin(boolean reload) {
        this.reloadOnLogin = reload;
    }

    @Override
    public void setActionButtons(String rawButtonJson) {
        // Ignored after destruction. Each call parses the page-supplied JSON and rebinds the
        // buttons into the menu container, and fastjson throws on malformed input.
        if (destroyed) {
            return;
        }
        if (actionBarController == null) {
            actionBarController = new ActionBarButtonController(getApplicationContext());
        }
        ActionBarButtonList buttonList = JSON.parseObject(rawButtonJson, ActionBarButtonList.class);
        actionBarController.bindButtons(buttonList, actionBarMenuContainer, webView);
    }

    @Override
    public void setCanGoBack(boolean allow) {
        this.canGoBack = allow;
    }

    /**
     * 重新加载（例如登录状态变化时）。
     */
    @Override
    public void reload() {
        loadPage();
    }

    @Override
    public void close() {
        finish();
    }

    ///////// WebView 相关 ////////

    // 配置 WebView
    public final void setupWebView() {
        // Wires one BaseWebInterface that is shared with the host callbacks and the download
        // listener, a WebJsApi bridge, common settings with the app user agent, and the chrome and
        // view clients that drive the loading state.
        String ua = UserAgentProvider.getUserAgent();
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webInterface = new BaseWebInterface(this, webView, this);
        webView.setJavascriptInterface(webInterface);
        webView.addJavascriptInterface(new WebJsApi(this, null, null));
        WebUtils.initWebSettings(getApplicationContext(), webView, ua);
        BaseWebChromeClient chromeClient = new BaseWebChromeClient(this) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                updateProgress(newProgress);
                // At completion the timeout case is skipped once. Otherwise the flags choose
                // content or error, the overlay path may reload once, and both the progress bar
                // and the timeout are cleared.
                if (newProgress >= 100) {
                    if (loadFinishPending) {
                        loadFinishPending = false;
                        return;
                    }
                    if (!hasLoadError) {
                        hasPageLoaded = true;
                        statusView.showContent();
                    } else {
                        statusView.showError();
                    }
                    // Overlay pages load twice. For example, when targetUrl contains the marker,
                    // load 1 reaches 100, reloads and sets fileChooserPending; load 2 then reaches
                    // 100 and hides loadingView.
                    if (needsLoadingOverlay) {
                        if (fileChooserPending) {
                            loadingView.setVisibility(View.GONE);
                        } else {
                            CommonWebViewActivity.this.reload();
                            fileChooserPending = true;
                        }
                    }
                    progressBar.setVisibility(View.GONE);
                    if (timeoutHandler != null && timeoutRunnable != null) {
                        // 移除超时回调
                        timeoutHandler.removeCallbacks(timeoutRunnable);
                    }
                } else if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    hasLoadError = true;
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // 已有标题时不做处理
                if (!TextUtils.isEmpty(CommonWebViewActivity.this.title)) {
                    return;
                }
                // In this branch the stored title is known to be empty, so the page title is kept
                // when non-empty. For URLs failing checkUrl, the page title is shown and stored
                // even if it is empty.
                if (WebUtils.checkUrl(view.getUrl())) {
                    if (TextUtils.isEmpty(CommonWebViewActivity.this.title) && !TextUtils.isEmpty(title)) {
                        CommonWebViewActivity.this.title = title;
                        titleView.setText(CommonWebViewActivity.this.title);
                    } else {
                        titleView.setText(CommonWebViewActivity.this.title);
                    }
                } else {
                    titleView.setText(title);
                    CommonWebViewActivity.this.title = title;
                }
            }
        };
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only when the caller passed injectParam: after each finished page, builds a URL
                // string from decoded fragments, the device-info JSON with a decoded replacement
                // applied, and injectParam, then loads it into the same view.
                if (!TextUtils.isEmpty(injectParam)) {
                    // 需要更换的数据
                    String jsonStr = StringDecoder.decode("") + DeviceInfoProvider.getDeviceInfo(CommonWebViewActivity.this).toString()
                            .replace(StringDecoder.decode(""), StringDecoder.decode("")) + StringDecoder.decode("");

                    jsonStr = jsonStr + StringDecoder.decode("");
                    jsonStr = jsonStr + StringDecoder.decode("") + injectParam + StringDecoder.decode("");
                    jsonStr = jsonStr + StringDecoder.decode("");
                    jsonStr = jsonStr + StringDecoder.decode("");
                    jsonStr = StringDecoder.decode("") + jsonStr;

                    view.loadUrl(jsonStr);
                    SensorsDataAutoTrackHelper.loadUrl2(view, jsonStr);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                //***********显示进度条************//
                progressBar.setVisibility(View.VISIBLE);
                // Every page start, including links followed in place, shows the bar from zero;
                // onProgressChanged hides it at 100%.
                progressBar.setProgress(0);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时取消加载
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only sets the flag; the error screen appears once progress reaches 100.
                hasLoadError = true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 工具类已处理的链接直接拦截
                if (WebUtils.handleUrl(CommonWebViewActivity.this, url)) {
                    return true;
                }
                hasPageLoaded = false;
                hasLoadError = false;
                view.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(view, url);
                return true;
            }
        });
    }

    // 目标地址匹配时显示加载遮罩
    public final void checkLoadingOverlay() {
        // With no targetUrl the overlay stays off. Otherwise it turns on when targetUrl contains a
        // decoded marker, and is then shown immediately.
        if (TextUtils.isEmpty(targetUrl)) {
            return;
        }
        needsLoadingOverlay = targetUrl.contains(StringDecoder.decode(""));
        if (needsLoadingOverlay) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    // 页面加载
    public final void loadPage() {
        // Does nothing until setupWebView has created both the view and the interface.
        if (webView == null || webInterface == null) {
            return;
        }

        hasPageLoaded = false;
        hasLoadError = false;
        // Ends any pull-to-refresh animation and shows the loading state before the new load
        // starts.
        refreshLayout.finishRefresh();
        statusView.showLoading();

        // 启动20秒超时
        if (timeoutHandler != null && timeoutRunnable != null) {
            // Removing the callback before posting keeps a single pending timeout and restarts the
            // 20-second window on every load.
            timeoutHandler.removeCallbacks(timeoutRunnable);
            timeoutHandler.postDelayed(timeoutRunnable, loadTimeoutMillis);
        }
        // 将设备信息放入header
        try {
            JSONObject headObject = new JSONObject();
            HashMap<String, String> headers = new HashMap<>();
            // When includeUserInfo is false, headObject stays empty. The heads check below only
            // chooses between loading with the headers map and loading without it.
            if (includeUserInfo) {
                headObject.put(StringDecoder.decode(""), DeviceInfoProvider.getDeviceInfo(getApplicationContext()));
                headers.put(StringDecoder.decode(""), DeviceInfoProvider.getDeviceInfo(getApplicationContext()).toString());
            }

            String heads = headObject.toString();
            if (!TextUtils.isEmpty(heads) && !heads.equals(StringDecoder.decode(""))) {
                webView.loadUrl(targetUrl, headers);
                SensorsDataAutoTrackHelper.loadUrl2(webView, targetUrl, headers);
            } else {
                webView.loadUrl(targetUrl);
                SensorsDataAutoTrackHelper.loadUrl2(webView, targetUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void retryLoad() {
        loadPage();
    }

    public final void refreshPage() {
        if (webView == null) {
            return;
        }
        // After an error, pull-to-refresh does a full reload through loadPage; otherwise it only
        // sends a script call to the page.
        if (hasLoadError) {
            loadPage();
        } else {
            WebUtils.callJs(webView, StringDecoder.decode(""));
        }
    }

    public final void updateProgress(int progress) {
        if (progressBar == null) {
            return;
        }
        progressBar.setProgress(progress);
    }

    // 处理获取手机相册照片在h5页面展示
    @Override
    public void onShowFileChooser(ValueCallback<Uri> uploadImage, String acceptType) {
        // Stores the callback before showing the dialog. The dialog's dismiss listener or
        // onActivityResult answers it later.
        filePathCallback = uploadImage;
        showPhotoDialog();
    }

    @Override
    public void onShowFileChooserMulti(ValueCallback<Uri[]> filePathCallback) {
        filePathCallbacks = filePathCallback;
        showPhotoDialog();
    }

    /**
     * Built once and then reused. Its listeners read the callback fields at event time, so each
     * new chooser request is answered on the callbacks stored most recently.
     */
    public final void showPhotoDialog() {
        if (photoDialog == null) {
            photoDialog = new InfoUpdateDialog(getActivity());
            photoDialog.setCancelable(true);
            photoDialog.setOptionTexts(getString(R.string.info_update_take_photo), getString(R.string.info_update_from_gallery));
            photoDialog.setCallback(new InfoUpdateDialog.InfoUpdateCallback() {
                @Override
                public void onTakePhoto(String key) {
                    // Set before cancel(), because cancelling also dismisses the dialog, and the
                    // dismiss listener must not send null once a source was chosen.
                    chooserLaunched = true;
                    openCamera();
                    photoDialog.cancel();
                }

                @Override
                public void onPickFromGallery(String key) {
                    chooserLaunched = true;
                    openGallery();
                    photoDialog.cancel();
                }

                @Override
                public void onCancel() {
                    chooserLaunched = false;
                    photoDialog.cancel();
                }
            });
            photoDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // Reset on every show so that a choice from an earlier showing cannot suppress
                    // the null answer.
                    chooserLaunched = false;
                }
            });
            photoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // 弹框后未选择相册或拍照时回传null
                    if (!chooserLaunched) {
                        try {
                            if (filePathCallback != null) {
                                filePathCallback.onReceiveValue(null);
                            }
                            if (filePathCallbacks != null) {
                                filePathCallbacks.onReceiveValue(null);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            });
        }
        photoDialog.show();
    }

    public void openGallery() {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(""));
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                StringDecoder.decode(""));
        // Request code 10000 marks a gallery pick in onActivityResult.
        startActivityForResult(intent, 10000);
    }

    public void openCamera() {
        // Returns without launching anything when the external storage state differs from a
        // decoded expected value.
        if (!Environment.getExternalStorageState().equals(
                StringDecoder.decode(""))) {
            return;
        }
        // The timestamp keeps each capture's file name distinct.
        cameraImagePath = StringDecoder.decode("") + System.currentTimeMillis()
                + StringDecoder.decode("");
        Intent intent = new Intent(
                StringDecoder.decode(""));
        File file = new File(Environment.getExternalStorageDirectory(), cameraImagePath);
        intent.putExtra(StringDecoder.decode(""), Uri.fromFile(file));
        // Request code 10001 marks a camera capture in onActivityResult.
        startActivityForResult(intent, 10001);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the UMeng share SDK before this class handles its own request
        // codes.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // 处理照片选择结果
        if ((requestCode == 10000 || requestCode == 10001) && resultCode == RESULT_OK) {
            ThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Bitmap bm = null;
                        Uri uri = null;
                        String realPath = null;
                        if (requestCode == 10000) {
                            if (data.getData() != null) {
                                realPath = ImageUtils.getPathFromUri(getApplicationContext(), data.getData());
                            }
                        } else {
                            // A camera result is read back from the file openCamera asked for; if
                            // that file is missing, realPath stays null and the callbacks get
                            // null.
                            File file = new File(Environment.getExternalStorageDirectory()
                                    + cameraImagePath);
                            if (file.exists() && file.isFile()) {
                                realPath = file.getPath();
                            }
                        }
                        if (realPath != null) {
                            // The image is decoded bounded by 1280 by 1280 pixels, then inserted
                            // into the MediaStore to get the Uri handed to the page.
                            bm = ImageUtils.decodeBitmap(realPath, 1280, 1280);
                            if (bm != null) {
                                ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                                bm.compress(Bitmap.CompressFormat.JPEG, 80, outStream);
                                uri = Uri.parse(MediaStore.Images.Media.insertImage(
                                        getContentResolver(), bm, null, null));
                            }
                        }
                        if (filePathCallback == null && filePathCallbacks == null) {
                            return;
                        }
                        if (uri == null) {
                            if (filePathCallback != null) {
                                filePathCallback.onReceiveValue(null);
                            }
                            if (filePathCallbacks != null) {
                                filePathCallbacks.onReceiveValue(null);
                            }
                        } else {
                            // Exactly one callback receives the Uri, the single-file one first,
                            // and it is then cleared.
                            if (filePathCallback != null) {
                                filePathCallback.onReceiveValue(uri);
                                filePathCallback = null;
                            } else {
                                filePathCallbacks.onReceiveValue(new Uri[]{uri});
                                filePathCallbacks = null;
                            }
                        }
                    } catch (Exception e) {
                        if (filePathCallback != null) {
                            filePathCallback.onReceiveValue(null);
                        }
                        if (filePathCallbacks != null) {
                            filePathCallbacks.onReceiveValue(null);
                        }
                    }
                }
            });
        } else if (resultCode == RESULT_CANCELED) {
            // 取消时回传null
            try {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                if (filePathCallbacks != null) {
                    filePathCallbacks.onReceiveValue(null);
                }
            } catch (Exception e) {
            }
        }
        // Request code 131 bypasses the chooser flow: the returned Uri is decoded and the bitmap
        // goes to the callback registered on PickedImageHandler, if one is registered.
        if (requestCode == 131) {
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            Bitmap bitmap = PickedImageHandler.INSTANCE.decodeBitmap(uri);
            if (PickedImageHandler.INSTANCE.getCallback() != null && bitmap != null) {
                PickedImageHandler.INSTANCE.getCallback().onPicked(bitmap);
            }
        }
    }

    // 获取当前进程名称
    public final String getCurrentProcessName(Context context) {
        // Finds this process's name by matching its pid in ActivityManager's running-process list.
        // It returns null for a null context or when no entry matches.
        if (context == null) {
            return null;
        }
        // 获取当前进程的pid
        int pid = android.os.Process.myPid();
        String processName = null;
        // 通过系统服务ActivityManager，获取正在运行的进程的信息
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                processName = process.processName;
                break;
            }
        }
        return processName;
    }

    public final void configureWebViewDataDir() {
        // From Android P on, any process whose name differs from the package name gets a WebView
        // data directory suffix equal to its process name, because WebView does not let processes
        // share a data directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getCurrentProcessName(this);
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    @SensorsDataInstrumented
    private void onBackClicked(View v) {
        // The title-bar back button always closes the page through finish, without asking the
        // page's script.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
