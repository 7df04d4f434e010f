package com.renrilin.stepward.module.lauch;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.utils.NetUtil;
import com.renrilin.stepward.module.main.MainActivity;
import com.renrilin.stepward.module.main.view.StartupView;
import com.renrilin.stepward.module.mange.LaunchManager;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RomUtils;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import unnamed.EventLogger;
import unnamed.LaunchResumeTask;
import unnamed.NetAvailableCallback;
import unnamed.NetUnavailableCallback;
import unnamed.AdLoadListener;
import unnamed.WindowStyler;
import unnamed.EventLogger2;
import unnamed.AdRequestor;
import unnamed.StepNotifier;
import unnamed.UrlRouter;
import unnamed.DelayedTaskRunner;
import unnamed.AppComponents;
import unnamed.LaunchState;
import unnamed.ConsentChecker;
import unnamed.StringDecoder;

/**
 * 开屏广告
 */
@Route(path = "/launch/LaunchAdActivity")
public class LaunchAdActivity extends AppCompatActivity {

    public StartupView secondAdView;

    public StartupView adView;

    public boolean adShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_ad);
        WindowStyler.apply(this, false);

        if (hasAltRouteExtra()) {
            String extra = getIntent().getStringExtra(StringDecoder.decode(""));
            AppComponents.getInstance()
                    .getAdRequestor()
                    .request(extra, true);
        }

        adView = findViewById(R.id.startupview);
        secondAdView = findViewById(R.id.startupview2);
        if (ConsentChecker.check()) {
            NetUtil.INSTANCE.checkNetwork(new NetAvailableCallback(this), new NetUnavailableCallback(this));
        } else {
            showAd();
        }
    }

    public final void showAd() {
        adView.setAdPosition(getAdPosition());
        adView.setFinishCallback(() -> onAdFinished());
        adView.start();
        if (isAdLaunchIntent()) {
            String extra = getIntent().getStringExtra(StringDecoder.decode(""));
            Objects.requireNonNull(extra);
            AppComponents.getInstance()
                    .getAdRequestor()
                    .request(extra, true);
        }
        String secondAdPosition = StringDecoder.decode("");
        boolean isInit = LaunchManager.INSTANCE.isNotLaunchedOn(secondAdPosition);
        if (isInit && isAdLaunchIntent()) {
            secondAdView.setAdPosition(secondAdPosition);
            secondAdView.preload();
            secondAdView.setFinishCallback(() -> onSecondAdFinished());
        }

        if (hasPushExtra()) {
            EventLogger.track(StringDecoder.decode(""));
        } else if (isSpecialIntent()) {
            EventLogger.track(StringDecoder.decode(""));
        } else if (hasSchemeExtra()) {
            EventLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StepNotifier.INSTANCE.getCurrentTag());
        }
        DelayedTaskRunner.postDelayed(() ->{
            runDelayedLaunch();
            return null;
        }, 500);
    }

    private void runDelayedLaunch() {
        requestAdByRom();

    }

    public boolean isSpecialIntent() {
        return getIntent().hasExtra(StringDecoder.decode("")) && getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""));
    }

    public boolean hasPushExtra() {
        return getIntent().hasExtra(StringDecoder.decode("")) && getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""));
    }

    public final boolean hasAltRouteExtra() {
        return getIntent().hasExtra(StringDecoder.decode("")) && getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""));
    }

    public final void onSecondAdFinished() {
        routeNext();
    }

    public final void onAdFinished() {
        if (isAdLaunchIntent() && LaunchManager.INSTANCE.isNotLaunchedOn(StringDecoder.decode(""))) {
            adView.setVisibility(View.GONE);
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new LaunchResumeTask(this));
        } else {
            routeNext();
        }
    }

    public void requestAdByRom() {
        if ((RomUtils.isOppo() || RomUtils.getRomInfo().getName().equals(StringDecoder.decode("")))
                && Build.VERSION.SDK_INT > Build.VERSION_CODES.P || !RomUtils.isOppo()) {
            AppComponents.getInstance().getAdManager().loadAd(this, false, AdLoadListener.INSTANCE);
        }
    }

    public final boolean isAdLaunchIntent() {
        Intent intent = getIntent();
        return intent.hasExtra(StringDecoder.decode("")) && Objects.equals(intent.getStringExtra(StringDecoder.decode("")), StringDecoder.decode(""));
    }

    public final String getAdPosition() {
        if (isAdLaunchIntent()) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }

    public boolean hasSchemeExtra() {
        return getIntent().hasExtra(StringDecoder.decode(""));
    }

    @Override
    public void onBackPressed() {
    }

    public final void routeNext() {
        LaunchState.launching = false;
        Intent intent = getIntent();
        if (intent.hasExtra(StringDecoder.decode("")) || intent.hasExtra(StringDecoder.decode(""))) {
            if (intent.hasExtra(StringDecoder.decode(""))) {
                String extra = intent.getStringExtra(StringDecoder.decode(""));
                if (StringDecoder.decode("").equals(extra)) {
                    ARouter.getInstance().build(StringDecoder.decode("")).navigation();
                } else {
                    UrlRouter.route(this, extra, true);
                }
            } else {
                ARouter.getInstance().build(StringDecoder.decode("")).navigation();
            }
        } else if (intent.hasExtra(StringDecoder.decode(""))) {
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
        } else if (intent.hasExtra(StringDecoder.decode(""))) {
            AppComponents.getInstance()
                    .getAdManager()
                    .attach(this);
            String extra = intent.getStringExtra(StringDecoder.decode(""));
            EventLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""), extra, StringDecoder.decode(""), StringDecoder.decode(""));
            if (!TextUtils.isEmpty(extra) && extra.equals(StringDecoder.decode(""))) {
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        } else if (intent.hasExtra(StringDecoder.decode(""))) {
            EventLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), "");
            String extra = intent.getStringExtra(StringDecoder.decode(""));
            int eventCode = intent.getIntExtra(StringDecoder.decode(""), 0);
            AppComponents.getInstance()
                    .getAdManager()
                    .dispatch(this, extra, eventCode, StringDecoder.decode(""));
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
        } else if (!intent.hasExtra(StringDecoder.decode(""))) {
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }

    private Object showSecondaryAd(CoroutineScope scope, Continuation continuation) {
        secondAdView.setVisibility(View.VISIBLE);
        secondAdView.show();
        LaunchManager.INSTANCE.writeLog(StringDecoder.decode(""));
        return null;
    }

    public static Unit emptyUnit() {
        return null;
    }

    // Unit-returning wrappers around showAd, routeNext and showSecondaryAd for function-style callers.
    private Unit showAdForCallback() {
        showAd();
        return null;
    }

    private Unit routeNextForCallback() {
        routeNext();
        return null;
    }

    public Unit runShowAd() {
        showAdForCallback();
        return null;
    }

    public Object runSecondaryAd(CoroutineScope scope, Continuation continuation) {
        showSecondaryAd(scope, continuation);
        return null;
    }

    public Unit runRouteNext() {
        routeNextForCallback();
        return null;
    }

}
