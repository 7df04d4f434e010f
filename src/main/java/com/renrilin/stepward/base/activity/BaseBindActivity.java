package com.renrilin.stepward.base.activity;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blizzard.tool.base.activity.AbstractActivity;

/** The app's screens over a view binding, with their route extras injected. */
public abstract class BaseBindActivity<VB extends ViewBinding> extends AbstractActivity<VB> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, so the extras are already set when initView and initData
        // run.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }
}
