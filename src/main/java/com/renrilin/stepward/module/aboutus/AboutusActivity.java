package com.renrilin.stepward.module.aboutus;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renrilin.stepward.R;
import com.renrilin.stepward.databinding.ActivityAboutusBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.blizzard.tool.base.activity.AbstractActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

import unnamed.AppComponents;
import unnamed.AppInfoUtils;
import unnamed.DebugUtils;
import unnamed.DeviceUtils;
import unnamed.EventLogger;
import unnamed.NetworkUtils;
import unnamed.StatusBarUtils;
import unnamed.StringDecoder;
import unnamed.ToastUtils;

@Route(path = "/main/AboutusPage")
public class AboutusActivity extends AbstractActivity<ActivityAboutusBinding> {

    public int channelCountdown = 8;

    @Override
    public void initData() {
    }

    @Override
    public ActivityAboutusBinding getBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivityAboutusBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        StatusBarUtils.setLightStatusBar(this, false);
        bindClickListeners();
        NetworkUtils.bindStatusView(this, binding.statusBarView);
        binding.tvNotice.setText(StringDecoder.decode(""));
        binding.tvAppName.setText(getString(R.string.app_name));
        binding.titleBar.tvTitle.setText(R.string.setting_about_us);
        binding.tvVersion.setText(String.format(Locale.CHINA, getString(R.string.app_name) + StringDecoder.decode(""), AppInfoUtils.getAppVersion(this, getPackageName())));
        binding.tvDeviceId.setText(String.format(Locale.CHINA, StringDecoder.decode(""), DeviceUtils.getDeviceId(this)));
        if (DebugUtils.isDebug()) {
            binding.tvAppName.setText(StringDecoder.decode(""));
        }
        binding.tvNotice.setVisibility(View.GONE);
    }

    public final void checkTextEmpty(TextView textView) {
        if (textView != null && TextUtils.isEmpty(textView.getText())) {
        }
    }

    public final void bindClickListeners() {
        binding.titleBar.backButton.setOnClickListener(this::onBackClick);
        binding.tvInfo.setOnClickListener(this::onCheckTextClick);
        binding.tvAppName.setOnClickListener(this::onChannelCountClick);
        binding.tvDeviceId.setOnClickListener(this::onSecondTextClick);
    }

    public void goToPrivacy(View view) {
        AppComponents.getInstance().getNavigator().openPrivacy(Utils.getApp());
    }

    public void goToUserProtocol(View view) {
        AppComponents.getInstance().getNavigator().openUserProtocol(Utils.getApp());
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCheckTextClick(View view) {
        checkTextEmpty(binding.tvInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSecondTextClick(View view) {
        checkTextEmpty(binding.tvDeviceId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Repeated taps on the app name count down; at zero the hidden page opens
    @SensorsDataInstrumented
    private void onChannelCountClick(View view) {
        if (channelCountdown == 0) {
            ARouter.getInstance().build(StringDecoder.decode("")).navigation();
        } else {
            channelCountdown--;
            if (channelCountdown <= 3) {
                showToast(String.format(getString(R.string.show_channel_count), channelCountdown));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.activity_aboutus_focus_wechat) {
            StringDecoder.decode("");
            EventLogger.logEvent(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void showToast(String str) {
        ToastUtils.show(getApplicationContext(), str);
    }
}
