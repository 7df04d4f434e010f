package com.renrilin.stepward.module.dialog.guide;

import com.renrilin.stepward.business.net.bean.idiom.NewUserBean;
import com.renrilin.stepward.module.yangwang.YangWangManager;
import com.blizzard.tool.network.response.IResponse;

import kotlin.Unit;

import unnamed.LogUtils;
import unnamed.NewUserListener;
import unnamed.PrefsStore;
import unnamed.StrategyConfigCallback;
import unnamed.StringDecoder;

public final class NewUserCallback implements IResponse<NewUserBean> {
    public static Unit notifyNewUserResult(NewUserBean newUserBean) {
        NewUserListener listener = GuideRewardUtils.mNewUserListener;
        if (listener != null) {
            listener.onResult(newUserBean.isNewUser());
        }
        return null;
    }

    @Override
    public void onFailure(String code, String message) {
        LogUtils.print(StringDecoder.decode(""), StringDecoder.decode("") + message);
        NewUserListener listener = GuideRewardUtils.mNewUserListener;
        if (listener != null) {
            listener.onResult(false);
        }
    }

    @Override
    public void onSuccess(NewUserBean newUserBean) {

        if (newUserBean == null) {
            LogUtils.print(StringDecoder.decode(""), StringDecoder.decode(""));
            NewUserListener listener = GuideRewardUtils.mNewUserListener;
            if (listener != null) {
                listener.onResult(false);
            }
            return;
        }

        GuideRewardUtils.setIsFinishGuide(!newUserBean.isNewUser());
        if (PrefsStore.getLong(StringDecoder.decode(""), 0L) == 0L) {
            PrefsStore.putLong(StringDecoder.decode(""), System.currentTimeMillis());
        }

        String message = StringDecoder.decode("") + GuideRewardUtils.isFinishGuide();
        YangWangManager.INSTANCE.getStrategyConfig(new StrategyConfigCallback(newUserBean));
    }
}
