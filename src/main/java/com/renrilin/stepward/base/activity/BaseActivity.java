/*
 * onCreate sets the subclass's layout as content, injects ARouter route extras and registers with
 * the default EventBus, then calls initView, so views and injected fields are ready there.
 * onDestroy unregisters and raises the destroyed flag.
 */
package com.renrilin.stepward.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

/** A screen over a layout, with its route extras injected and its event handlers registered. */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * False until onDestroy has unregistered the screen; it never goes back to false.
     */
    public boolean destroyed;

    public abstract int getLayoutId();

    public abstract void initView();

    public boolean isBackEnabled() {
        return false;
    }

    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ARouter.getInstance().inject(this);
        // The default EventBus throws when a registered object's class hierarchy has no @Subscribe
        // method, so each subclass needs at least one.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        destroyed = true;
    }
}
