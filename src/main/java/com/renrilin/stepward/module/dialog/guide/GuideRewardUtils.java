package com.renrilin.stepward.module.dialog.guide;

import unnamed.NewUserListener;
import unnamed.PrefsStore;
import unnamed.StringDecoder;
import unnamed.UserRepository;

public class GuideRewardUtils {

    public static boolean IS_NEW_USER = false;
    public static NewUserListener mNewUserListener;

    public static boolean isFinishGuide() {
        return PrefsStore.getBoolean(StringDecoder.decode(""), true);
    }

    public static void setIsFinishGuide(boolean isFinishGuide){
        PrefsStore.putBoolean(StringDecoder.decode(""),isFinishGuide);
    }

    public static void requestNewUserStatus() {
        UserRepository.requestNewUser(new NewUserCallback());
    }
}
