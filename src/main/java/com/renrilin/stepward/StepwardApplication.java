package com.renrilin.stepward;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.blankj.utilcode.util.Utils;

public class StepwardApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Both libraries are initialized first, so later calls such as Utils.getApp and
        // ARouter.getInstance work.
        Utils.init(this);
        ARouter.init(this);
        // ARouter's own autowired service; a device finds its route table by scanning dex files
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
    }
}
