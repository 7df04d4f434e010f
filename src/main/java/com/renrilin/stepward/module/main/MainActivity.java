/*
 * Hosts the main screen: a ViewPager of tab fragments that showTabs builds from tab beans, plus
 * back-press and exit handling, an interstitial ad and two strategy loaders. onCreate runs init,
 * which builds the presenter, wires the page listener, requests the interstitial and starts the
 * launch path, and then follows any routed link extra. Tab choice can come from the routed
 * tabId/tabName fields, from the restore logic in showTabs, or from the user, and the presenter
 * can veto a switch so currentIndex is restored. Back presses branch on consent state, ad
 * readiness and ROM type, and the shared lastBackPressTime gates the double-press exit.
 */
package com.renrilin.stepward.module.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.activity.BaseActivity;
import com.renrilin.stepward.base.fragment.BaseFragment;
import com.renrilin.stepward.base.utils.Rom;
import com.renrilin.stepward.business.bean.YangWang;
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils;
import com.renrilin.stepward.module.dialog.newUser.redpacket.ResultViewModel;
import com.renrilin.stepward.module.main.adapter.MainSectionsPagerAdapter;
import com.renrilin.stepward.module.main.bean.MainTabBean;
import com.renrilin.stepward.module.main.view.MainTabView;
import com.renrilin.stepward.module.mange.LaunchManager;
import com.renrilin.stepward.module.mange.UserManager;
import com.renrilin.stepward.module.yangwang.YangWangManager;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.UMShareAPI;
import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdCallbackAdapter;
import unnamed.AdError;
import unnamed.AdEventTracker;
import unnamed.AdLoader;
import unnamed.AppComponents;
import unnamed.ChannelConfig;
import unnamed.ConsentChecker;
import unnamed.DelayedTaskRunner;
import unnamed.DeviceChecker;
import unnamed.EventLogger;
import unnamed.EventLogger2;
import unnamed.EventLogger3;
import unnamed.ExitCallback;
import unnamed.ExitDialogHelper;
import unnamed.FlowAd;
import unnamed.GuideDialogLauncher;
import unnamed.GuideHelper;
import unnamed.LoaderCallbackA;
import unnamed.LoaderCallbackB;
import unnamed.LoadResultA;
import unnamed.LoadResultB;
import unnamed.LoadResultC;
import unnamed.LoadResultD;
import unnamed.LoadResultE;
import unnamed.LoadResultF;
import unnamed.LoadResultG;
import unnamed.LoadResultH;
import unnamed.LoginCallback;
import unnamed.MainFlags;
import unnamed.MainPresenter;
import unnamed.MainView;
import unnamed.PickedImageHandler;
import unnamed.ReferrerReporter;
import unnamed.StepDialogEvent;
import unnamed.StepNotifier;
import unnamed.StringDecoder;
import unnamed.TrackerFactory;
import unnamed.WebWithdrawEvent;
import unnamed.WindowHelper;
import unnamed.WithdrawSuccessEvent;

/**
 * ARouter opens this screen through this route path.
 */
@Route(path = "/main/MainPage")
public class MainActivity extends BaseActivity implements MainView {

    public static final String TAB_ID_KEY = StringDecoder.decode("");
    public static final String SUB_TAB_ID_KEY = StringDecoder.decode("");
    public static final String TAB_NAME_KEY = StringDecoder.decode("");
    public static final String WITHDRAW_KEY = StringDecoder.decode("");
    public static final String EXTRA_KEY_UNUSED = StringDecoder.decode("");
    public static boolean ready = false;
    /**
     * Millisecond time of the last recorded back press or exit toast, shared by handleBackAction
     * (3000 ms window) and finish (2000 ms window). It starts at 0, so the first comparison
     * exceeds both windows.
     */
    public long lastBackPressTime;
    /**
     * Pager fragments in tab order; showTabs replaces the list, and getFragmentAt reads it by
     * position.
     */
    public ArrayList<BaseFragment> fragments;

    @Autowired(name = "tabId")
    public int tabId;

    @Autowired(name = "subTabId")
    public int subTabId;

    @Autowired(name = "tabName")
    public String tabName = null;

    @Autowired(name = "withdraw")
    public boolean withdraw = false;

    public ViewPager viewPager;

    public MainTabView tabView;

    public MainPresenter mainPresenter;

    public FrameLayout noNetworkLayout;

    public FrameLayout loadingLayout;

    public MainSectionsPagerAdapter pagerAdapter;

    public XYAdHandler adHandler;

    /**
     * Set when the interstitial finishes loading while no show was pending; showExitAd checks it.
     */
    public boolean adLoaded;

    /**
     * Pager position the presenter last accepted; onPageSelected returns to it when a switch is
     * refused, and getCurrentFragment reads it.
     */
    public int currentIndex = 0;

    public ConstraintLayout containerLayout;

    /**
     * Records that the exit prompt has already been shown once, so later back presses go to
     * handleBackAction.
     */
    public boolean exitPrompted = false;

    /**
     * Set after an ad is shown or request code 2 returns; together with adFailed it puts
     * handleBackAction into its timed double-press mode.
     */
    public boolean needsRefresh = false;

    /**
     * Set when a show was requested before the ad loaded, so onAdLoaded calls oOooo00 at once
     * instead of only setting adLoaded.
     */
    public boolean adShowPending = false;

    /**
     * Set by a load failure and cleared once an ad is shown.
     */
    public boolean adFailed = false;

    /**
     * Null until startLoaderA stores a loader; cancelLoaderA calls it without a null check, so
     * startLoaderA must run first. strategyLoaderB works the same way with startLoaderB and
     * cancelLoaderB.
     */
    public FlowAd strategyLoaderA = null;

    public FlowAd strategyLoaderB = null;

    /**
     * Real exit path: super.finish goes past this class's finish override, with its fragment veto
     * and toast, and then MainFlags is reset and the exit manager's pending-exit flag is cleared.
     */
    public void exitApp() {
        super.finish();
        MainFlags.reset();
        AppComponents.getInstance().getExitManager().setPendingExit(false);
    }

    /**
     * Reads a JSON string extra that holds a type and a link. Type 1 routes the link as a URI
     * through ARouter, and any other type passes it to EventLogger3.openLink. A missing extra, an
     * empty string or an absent key does nothing, and malformed JSON is only printed.
     */
    public final void handleRouteExtras() {
        if (getIntent() != null && getIntent().hasExtra(StringDecoder.decode(""))) {
            String extra = getIntent().getStringExtra(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(extra)) {
                try {
                    JSONObject object = new JSONObject(extra);
                    if (object.has(StringDecoder.decode("")) && object.has(StringDecoder.decode(""))) {
                        int type = object.optInt(StringDecoder.decode(""));
                        String linkValue = object.optString(StringDecoder.decode(""));
                        if (type == 1) {
                            ARouter.getInstance().build(Uri.parse(linkValue)).navigation();
                        } else {
                            EventLogger3.openLink(Utils.getApp(), linkValue);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Cancels loader B for this activity and returns null as its Unit value.
     */
    private Unit cancelLoaderB() {
        StringDecoder.decode("");
        strategyLoaderB.cancel(this);
        return null;
    }

    private Unit cancelLoaderA() {
        StringDecoder.decode("");
        strategyLoaderA.cancel(this);
        return null;
    }

    /**
     * Loader A starts only when the flag is true and GuideRewardUtils reports the guide finished.
     */
    private Unit onWithdrawChecked(Boolean shouldWithdraw) {
        String message = StringDecoder.decode("") + shouldWithdraw
                + StringDecoder.decode("") + GuideRewardUtils.isFinishGuide()
                + StringDecoder.decode("") + LaunchManager.INSTANCE.isLaunchFlagSet();
        if (shouldWithdraw && GuideRewardUtils.isFinishGuide()) {
            startLoaderA();
        }
        return null;
    }

    private Unit tryShowExitAd() {
        handleBackAction();
        return null;
    }

    /**
     * Public forwarders to the private helpers above; each returns null as its Unit value.
     */
    public Unit onExitDialogConfirmed() {
        tryShowExitAd();
        return null;
    }

    public Unit onLoginChecked(Boolean shouldWithdraw) {
        onWithdrawChecked(shouldWithdraw);
        return null;
    }

    public Unit onLoaderBFinished() {
        cancelLoaderB();
        return null;
    }

    public Unit onLoaderAFinished() {
        cancelLoaderA();
        return null;
    }

    /**
     * Before any ad has been shown and before any load has failed, every back press tries the exit
     * ad. After that, a press within 3000 ms of the previous one exits, and a later press tries
     * the ad again. Example: needsRefresh is true, the last press was at 10000 and now is 12000,
     * so the gap is 2000, which is not over 3000, and exitApp runs. The timestamp is updated last,
     * so the next press measures from this one.
     */
    public final void handleBackAction() {
        if (!needsRefresh && !adFailed) {
            showExitAd();
        } else {
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + (System.currentTimeMillis() - lastBackPressTime);
            if (System.currentTimeMillis() - lastBackPressTime > 3000L) {
                showExitAd();
            } else {
                exitApp();
            }
        }
        lastBackPressTime = System.currentTimeMillis();
    }

    /**
     * When the ad has loaded and the handler exists, this calls oOooo00 and clears the pending
     * flag. Otherwise it sets adShowPending, and onAdLoaded calls oOooo00 as soon as loading
     * completes.
     */
    public final void showExitAd() {
        if (adLoaded) {
            if (adHandler != null) {
                adHandler.oOooo00(this);
                adShowPending = false;
                return;
            }
        }
        adShowPending = true;
    }

    @Override
    public void finish() {
        // The current fragment can veto closing through canFinish; with no fragment at
        // currentIndex there is no veto.
        BaseFragment fragment = getCurrentFragment();
        if (fragment != null) {
            if (!fragment.canFinish()) {
                return;
            }
        }
        // Outside restricted and privacy-pending mode this is a two-step exit: a call more than
        // 2000 ms after the last recorded press only shows a toast and records the time, and a
        // second call within 2000 ms exits. In either mode it exits at once.
        if (!ConsentChecker.isRestrictedMode() && !ConsentChecker.isPrivacyPending() && System.currentTimeMillis() - lastBackPressTime > 2000L) {
            Toast.makeText(this, StringDecoder.decode("") + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            exitApp();
        }
    }

    /**
     * Builds the presenter and requests tabs and data, wires the pager listener, attaches the home
     * helper when the channel check is enabled, requests the interstitial, marks MainFlags ready,
     * reports device info, then starts the launch path.
     */
    public final void init() {
        initPresenter();
        setupPageListener();
        if (ChannelConfig.isCheckEnabled()) {
            AppComponents.getInstance().getHomeHelper().attach(this);
        }
        loadInterstitialAd();
        MainFlags.setReady(true);
        reportDeviceInfo();
        startLoaderForLaunch();
    }

    @Override
    public void initView() {
        // Looks up the pager, tab view and status layouts and starts in the loading state, with
        // the no-network layout hidden until showTabs reports tabs or a failure.
        ReferrerReporter.putFlag(StringDecoder.decode(""), true);
        viewPager = findViewById(R.id.main_fragment_container);
        tabView = findViewById(R.id.main_tablayout);
        loadingLayout = findViewById(R.id.layout_loading);
        noNetworkLayout = findViewById(R.id.layout_no_network);
        containerLayout = findViewById(R.id.container_main);
        // Retry asks the presenter to load again.
        findViewById(R.id.no_network_retry_view).setOnClickListener(view -> onRetryClick(view));
        noNetworkLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        // Empty list so getFragmentAt returns null before showTabs supplies fragments.
        fragments = new ArrayList<>();
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(""), StringDecoder.decode(""));
            EventLogger.log(StringDecoder.decode(""), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This click only tracks an event and notifies Sensors Data.
        findViewById(R.id.tv_xx).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                EventLogger3.trackClick(StringDecoder.decode(""), "");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * EventBus handler on the main thread; a non-null event makes StepNotifier show its success
     * display.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pointThreeWithdrawSuccess(WithdrawSuccessEvent event) {
        if (event != null) {
            StringDecoder.decode("");
            StepNotifier.INSTANCE.showSuccess(this);
        }
    }

    /**
     * Subscribed on the main thread with an empty body, so posting this event has no effect here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleStepDialogEvent(StepDialogEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showWebWithdraw(WebWithdrawEvent event) {
        String message = StringDecoder.decode("") + withdraw;
        // Acts only while the withdraw flag is still set; showWithdrawPage clears it, so later
        // events are ignored.
        if (event != null && withdraw) {
            showWithdrawPage();
        }
    }

    public final void reportDeviceInfo() {
        // Sends one info report whose last value depends on DeviceChecker.isTestDevice.
        EventLogger2.reportInfo(StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(DeviceChecker.isTestDevice(this) ? "" : ""));
    }

    /**
     * Parses strategy A's JSON into a YangWang and passes it to jumpSuperLoading; a null or empty
     * string skips this.
     */
    public final void loadStrategyA() {
        String strategyA = YangWangManager.INSTANCE.getStrategyA();
        if (!TextUtils.isEmpty(strategyA)) {
            YangWangManager.INSTANCE.jumpSuperLoading(GsonUtils.fromJson(strategyA, YangWang.class), StringDecoder.decode(""), StringDecoder.decode(""), "", "", null, 0);
        }
    }

    public static Unit logTraceA() {
        StringDecoder.decode("");
        return null;
    }

    /**
     * Uses strategy E once ResultViewModel reports isDoubleDone and strategy C otherwise, then
     * launches it the same way as loadStrategyA. onActivityResult calls this for request code 1.
     */
    public final void loadStrategyByResult() {
        String jsonData;
        if (ResultViewModel.Companion.isDoubleDone()) {
            jsonData = YangWangManager.INSTANCE.getStrategyE();
        } else {
            jsonData = YangWangManager.INSTANCE.getStrategyC();
        }
        if (!TextUtils.isEmpty(jsonData)) {
            YangWangManager.INSTANCE.jumpSuperLoading(GsonUtils.fromJson(jsonData, YangWang.class), StringDecoder.decode(""), StringDecoder.decode(""), "", "", null, 0);
        }
    }

    public static Unit logTraceB() {
        StringDecoder.decode("");
        return null;
    }

    /**
     * Nothing starts in restricted mode. With the launch flag set, the user login request runs
     * first; otherwise loader B starts directly.
     */
    public final void startLoaderForLaunch() {
        if (ConsentChecker.isRestrictedMode()) {
            return;
        }
        if (LaunchManager.INSTANCE.isLaunchFlagSet()) {
            requestUserLogin();
        } else {
            startLoaderB();
        }
    }

    /**
     * Creates loader A with a LoaderCallbackA bound to this activity and four result singletons,
     * stores it for cancelLoaderA, then starts loading.
     */
    public final void startLoaderA() {
        StringDecoder.decode("");
        String key = StringDecoder.decode("");
        strategyLoaderA = AdLoader.create(this, key, null, new LoaderCallbackA(this),
                LoadResultA.INSTANCE, LoadResultB.INSTANCE, LoadResultC.INSTANCE, LoadResultD.INSTANCE);
        strategyLoaderA.load();
    }

    @Override
    public void onLoginRequired() {
        StringDecoder.decode("");
        ExitDialogHelper.INSTANCE.showLogin(this);
    }

    public static Unit logTraceC() {
        StringDecoder.decode("");
        return null;
    }

    /**
     * Passes a LoginCallback bound to this activity to UserManager.login.
     */
    public final void requestUserLogin() {
        UserManager.INSTANCE.login(new LoginCallback(this));
    }

    public static Unit logTraceD() {
        StringDecoder.decode("");
        return null;
    }

    public static Unit logTraceE() {
        StringDecoder.decode("");
        return null;
    }

    public static Unit logTraceF() {
        StringDecoder.decode("");
        return null;
    }

    public static Unit logTraceWithText(String text) {
        String message = StringDecoder.decode("") + text;
        return null;
    }

    public static Unit logTraceWithReason(String reason) {
        String message = StringDecoder.decode("") + reason;
        return null;
    }

    /**
     * Same as startLoaderA, but with LoaderCallbackB and result types E to H; cancelLoaderB uses
     * the stored reference.
     */
    public final void startLoaderB() {
        StringDecoder.decode("");
        String key = StringDecoder.decode("");
        strategyLoaderB = AdLoader.create(this, key, null, new LoaderCallbackB(this),
                LoadResultE.INSTANCE, LoadResultF.INSTANCE, LoadResultG.INSTANCE, LoadResultH.INSTANCE);
        strategyLoaderB.load();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request codes are checked independently. Every result, these three included, is also
        // forwarded to UMShareAPI at the end.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            StringDecoder.decode("");
            loadStrategyByResult();
        }
        if (requestCode == 131) {
            if (data != null) {
                Uri imageUri = data.getData();
                // A picked image is decoded from the returned URI, and only a non-null bitmap
                // reaches a registered callback.
                Bitmap bitmap = PickedImageHandler.INSTANCE.decodeBitmap(imageUri);
                if (PickedImageHandler.INSTANCE.getCallback() != null && bitmap != null) {
                    PickedImageHandler.INSTANCE.getCallback().onPicked(bitmap);
                }
            }
        }
        if (requestCode == 2) {
            StringDecoder.decode("");
            // Puts handleBackAction into its double-press mode, as a shown ad does.
            needsRefresh = true;
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Restricted or privacy-pending mode uses the default back behaviour. Without a ready
     * interstitial, handleBackAction decides. With one ready, ROM types A and B get an exit prompt
     * on the first press and handleBackAction afterwards; type C prepares an exit and checks it in
     * handleBackExit; other ROMs show the exit manager's dialog with an ExitCallback.
     */
    @Override
    public void onBackPressed() {
        if (ConsentChecker.isRestrictedMode() || ConsentChecker.isPrivacyPending()) {
            super.onBackPressed();
        } else {
            if (!AppComponents.getInstance().getAdController().isInterstitialReady()) {
                handleBackAction();
            } else {
                if (!Rom.INSTANCE.isRomTypeA() && !Rom.INSTANCE.isRomTypeB()) {
                    if (Rom.INSTANCE.isRomTypeC()) {
                        AppComponents.getInstance().getExitManager().prepareExit(this);
                        // handleBackExit checks the prepared state after a 200 ms delay.
                        DelayedTaskRunner.postDelayed(() -> handleBackExit(), 200L);
                    } else {
                        AppComponents.getInstance().getExitManager().showExitDialog(this, true, new ExitCallback(this));
                    }
                } else {
                    if (exitPrompted) {
                        handleBackAction();
                    } else {
                        ExitDialogHelper.INSTANCE.showExitPrompt(this, false);
                    }
                    // The flag stays true from here on, so on these ROMs only the first press
                    // shows the prompt.
                    exitPrompted = true;
                }
            }
        }
    }

    /**
     * An exit that was not prepared falls back to the same first-press prompt logic as ROM types A
     * and B; a prepared exit goes straight to handleBackAction.
     */
    private void handleBackExit() {
        if (!AppComponents.getInstance().getExitManager().isExitPrepared(this)) {
            if (exitPrompted) {
                handleBackAction();
            } else {
                ExitDialogHelper.INSTANCE.showExitPrompt(this, false);
            }
            exitPrompted = true;
        } else {
            handleBackAction();
        }
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowHelper.setFullscreen(this, false);
        init();
        handleRouteExtras();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls GuideHelper.release after the base teardown.
        GuideHelper.release();
    }

    /**
     * Skipped while privacy is pending or in restricted mode, which leaves adHandler null, so
     * showExitAd can only set adShowPending. Otherwise this builds the handler, registers
     * callbacks that update the ad flags, then calls oO00oOOo.
     */
    public final void loadInterstitialAd() {
        if (ConsentChecker.isPrivacyPending() || ConsentChecker.isRestrictedMode()) {
            return;
        }
        XYAdRequest request = new XYAdRequest(StringDecoder.decode(""));
        adHandler = new XYAdHandler(this, request);
        adHandler.o00o000o(new AdCallbackAdapter() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Closing the ad, or failing to show it, shows a toast that contains the app name.
                Toast.makeText(MainActivity.this, StringDecoder.decode("") + MainActivity.this.getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdLoaded() {
                // A show requested before loading finished is served now; otherwise adLoaded
                // records the ad for showExitAd.
                if (adShowPending) {
                    adHandler.oOooo00(MainActivity.this);
                } else {
                    adLoaded = true;
                }
                StringDecoder.decode("");
                StringDecoder.decode("");
                AdEventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""));
            }

            @Override
            public void onAdFailed(String msg) {
                // A load failure switches handleBackAction to its timed double-press path.
                adFailed = true;
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + msg;
            }

            @Override
            public void onAdShowFailed(AdError error) {
                super.onAdShowFailed(error);
                Toast.makeText(MainActivity.this, StringDecoder.decode("") + MainActivity.this.getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdShowed() {
                super.onAdShowed();
                // After a shown ad, a back press within 3000 ms of the previous one exits instead
                // of trying the ad again.
                needsRefresh = true;
                adFailed = false;
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
        });
        adHandler.oO00oOOo();
    }

    /**
     * Creates the presenter with this activity as both context and view, starts it, asks it for
     * tabs and data, then launches strategy A.
     */
    public final void initPresenter() {
        mainPresenter = new MainPresenter(this, this);
        mainPresenter.start();
        mainPresenter.loadTabs();
        mainPresenter.loadData();
        loadStrategyA();
    }

    public final void setupPageListener() {
        // Does nothing unless viewPager has already been found; it links the tab view to the pager
        // and adds the selection listener.
        if (viewPager != null) {
            tabView.setupWithViewPager(viewPager);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The presenter is told about the new position first. If canSwitchTab or
                    // isTabSwitchBlocked returns true, presenter and pager go back to
                    // currentIndex. Example: on position 0 the user picks 2 and canSwitchTab
                    // returns true, so setCurrentItem(0) brings back page 0 and currentIndex stays
                    // 0.
                    if (tabView == null) return;
                    MainTabBean bean = tabView.getTabBean(position);
                    // id stays -1 when no bean exists for the position, and then nothing else
                    // happens.
                    int id = -1;
                    if (bean != null) {
                        id = bean.getId();
                    }
                    if (mainPresenter != null && bean != null) {
                        reportTabSelected(bean.getTitle());
                        mainPresenter.selectTab(position);
                        if (!mainPresenter.canSwitchTab(bean, MainActivity.this) && !mainPresenter.isTabSwitchBlocked(MainActivity.this, id)) {
                            currentIndex = position;
                        } else {
                            mainPresenter.selectTab(currentIndex);
                            viewPager.setCurrentItem(currentIndex);
                        }
                        // onTabChanged gets the title of the page the user picked, even after a
                        // revert.
                        mainPresenter.onTabChanged(bean.getTitle());
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        selectPendingTab();
        handleRouteExtras();
    }

    @Override
    public void onGuideReady() {
        handleGuide();
    }

    /**
     * Does nothing before the presenter exists. An unfinished guide opens the guide dialog and
     * records a referrer flag, and a finished one marks GuideHelper finished; MainFlags records
     * the guide as shown in both cases.
     */
    public final void handleGuide() {
        if (mainPresenter == null) return;
        if (!GuideRewardUtils.isFinishGuide()) {
            StringDecoder.decode("");
            GuideDialogLauncher.INSTANCE.showGuide(this);
            ReferrerReporter.putFlag(StringDecoder.decode(""), true);
        } else {
            StringDecoder.decode("");
            GuideHelper.setGuideFinished(true);
        }
        MainFlags.setGuideShown(true);
    }

    /**
     * tabName wins over tabId and is used up, so the next call falls back to tabId.
     */
    public final void selectPendingTab() {
        if (tabName != null) {
            selectTabByTitle(tabName);
            tabName = null;
        } else {
            selectTabById(tabId);
        }
    }

    /**
     * Returns null for a null or empty list and for any position outside 0..size-1; for example,
     * pos 3 with three fragments gives null.
     */
    public final BaseFragment getFragmentAt(int pos) {
        if (fragments != null && fragments.size() > 0 && pos >= 0 && pos <= fragments.size() - 1) {
            return fragments.get(pos);
        }
        return null;
    }

    /**
     * Returns early, before the withdraw check, when the pager or adapter does not exist yet.
     * Otherwise it selects, with animation, the first fragment whose tab-id argument matches,
     * treating 0 and 31 as equal in both directions, so tabId 31 matches a fragment with id 0.
     * With no match nothing is selected, but the withdraw check still runs.
     */
    public final void selectTabById(int tabId) {
        if (viewPager == null || pagerAdapter == null) return;
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Fragment fragment = pagerAdapter.getItem(i);
            // Fragments without arguments are skipped.
            if (fragment == null || fragment.getArguments() == null) continue;
            int bundleTabId = fragment.getArguments().getInt(StringDecoder.decode(""));
            if (bundleTabId == tabId || (bundleTabId == 0 && tabId == 31) || (tabId == 0 && bundleTabId == 31)) {
                viewPager.setCurrentItem(i, true);
                try {
                    JSONObject object = new JSONObject();
                    object.put(StringDecoder.decode(""), getFragmentAt(i).getTabTag());
                    object.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    TrackerFactory.create(this).track(StringDecoder.decode(""), object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        // Tab id 0 with the withdraw flag set opens the withdraw page, which clears the flag.
        if (withdraw && tabId == 0) {
            showWithdrawPage();
        }
    }

    /**
     * Selects, with animation, the first fragment whose title argument equals the title; with no
     * match the pager stays where it is.
     */
    public final void selectTabByTitle(String title) {
        if (viewPager == null || pagerAdapter == null) return;
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Fragment fragment = pagerAdapter.getItem(i);
            if (fragment == null || fragment.getArguments() == null) continue;
            String bundleTitle = fragment.getArguments().getString(StringDecoder.decode(""));
            if (bundleTitle.equals(title)) {
                viewPager.setCurrentItem(i, true);
                break;
            }
        }
    }

    /**
     * Tracks the click and clears withdraw, so a routed withdraw request is acted on once.
     */
    public final void showWithdrawPage() {
        EventLogger3.trackClick(StringDecoder.decode(""), "");
        withdraw = false;
    }

    @Override
    public void onPrivacyAccepted() {
        // Passes privacy handling to ExitDialogHelper.
        ExitDialogHelper.INSTANCE.handlePrivacy(this);
    }

    @Override
    public void showTabs(List<MainTabBean> tabs, boolean isRefresh) {
        // With no pager this returns quietly. Null tabs on a first load show the no-network
        // screen, and null tabs on a refresh leave the current screen as it is.
        if (viewPager == null) return;
        if (tabs != null) {
            tabView.setTabs(tabs);
            noNetworkLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);
            // Fragments and a new adapter are rebuilt from the tab list on every non-null
            // delivery.
            fragments = mainPresenter.createFragments(tabs);
            pagerAdapter = new MainSectionsPagerAdapter(getSupportFragmentManager());
            pagerAdapter.setFragments(fragments);
            tabView.setFragmentAdapter(pagerAdapter);
            viewPager.setAdapter(pagerAdapter);
            // The offscreen limit equals the fragment count, so ViewPager keeps every tab page
            // alive while switching.
            viewPager.setOffscreenPageLimit(fragments.size());
            pagerAdapter.notifyDataSetChanged();
            tabView.refreshTabs(tabs);
            // Single-tab channels hide the tab bar here; the size check at the end also hides it
            // for any one-tab list.
            if (ChannelConfig.isSingleTabChannel() && tabs.size() == 1) {
                tabView.setVisibility(View.GONE);
            }
            try {
                // The first tab is reported as selected before the restore logic can move the
                // pager elsewhere.
                MainTabBean bean = tabs.get(0);
                reportTabSelected(bean.getTitle());
                JSONObject object = new JSONObject();
                object.put(StringDecoder.decode(""), bean.getTitle());
                object.put(StringDecoder.decode(""), StringDecoder.decode(""));
                TrackerFactory.create(this).track(StringDecoder.decode(""), object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (mainPresenter != null) {
                mainPresenter.selectTab(0);
            }
            // currentIndex counts the leading run of tabs the presenter reports as restored. For
            // example, restored, restored, not restored gives 2, and if every tab is restored the
            // count equals the size and is reset to 0.
            currentIndex = 0;
            for (MainTabBean tab : tabs) {
                if (mainPresenter != null && mainPresenter.isTabRestored(tab.getId())) {
                    currentIndex++;
                } else {
                    break;
                }
            }
            if (currentIndex >= tabs.size()) {
                currentIndex = 0;
            }
            // A non-zero index is selected, but when a restore is needed the presenter's last tab
            // is selected and the pager goes to tab id 0 instead. Index 0 uses a routed tabId the
            // presenter knows, or else restores when needed.
            if (mainPresenter != null) {
                boolean restoreNeeded = mainPresenter.isRestoreNeeded();
                if (currentIndex != 0) {
                    mainPresenter.selectTab(currentIndex);
                    if (restoreNeeded) {
                        mainPresenter.selectTab(mainPresenter.getLastTab());
                        selectTabById(0);
                        // Returning here skips the final tab-bar visibility update.
                        return;
                    } else {
                        viewPager.setCurrentItem(currentIndex);
                    }
                } else if (mainPresenter.hasTabId(tabId)) {
                    selectTabById(tabId);
                } else if (restoreNeeded) {
                    mainPresenter.selectTab(mainPresenter.getLastTab());
                    selectTabById(0);
                }
            } else {
                viewPager.setCurrentItem(currentIndex);
            }
            if (tabs.size() == 1) {
                tabView.setVisibility(View.GONE);
            } else {
                tabView.setVisibility(View.VISIBLE);
            }
        } else if (!isRefresh) {
            // A failed first load shows the no-network screen and hides loading.
            noNetworkLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Logs a tab-selected event with the title; JSON errors are only printed.
     */
    public final void reportTabSelected(String tabTitle) {
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(""), tabTitle);
            EventLogger.log(StringDecoder.decode(""), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadingChanged(boolean loading) {
    }

    @Override
    public boolean isTabSwitchAllowed() {
        return true;
    }

    @Override
    public void onTabReselected(int position) {
    }

    public BaseFragment getCurrentFragment() {
        // Null when currentIndex lies outside the fragment list, which lets finish go on without a
        // fragment veto.
        return getFragmentAt(currentIndex);
    }

    @SensorsDataInstrumented
    private void onRetryClick(View view) {
        // Asks the presenter to retry, then reports the click to Sensors Data.
        if (mainPresenter != null) {
            mainPresenter.onRetry(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
}
