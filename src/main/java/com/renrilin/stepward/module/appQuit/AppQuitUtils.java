package com.renrilin.stepward.module.appQuit;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.renrilin.stepward.R$string;
import com.renrilin.stepward.module.aboutus.AboutusActivity;
import com.renrilin.stepward.module.login.LoginActivity;
import com.renrilin.stepward.module.login.SelectDeviceActivity;
import com.renrilin.stepward.module.main.MainActivity;
import com.renrilin.stepward.module.setting.SettingActivity;
import com.xiang.yun.major.adcore.web.XYWebActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsTracker;
import unnamed.AppInfoUtils;
import unnamed.StringDecoder;
import unnamed.UserAgentProvider;

public class AppQuitUtils {
    public static String pageTitle = "";
    public static long pageStartTime = 0L;
    public static ArrayList<AppClassInfo> appClassInfos = new ArrayList<AppClassInfo>() {
        {
            add(new AppClassInfo(MainActivity.class, StringDecoder.decode("")));
            add(new AppClassInfo(AboutusActivity.class, StringDecoder.decode("")));
            add(new AppClassInfo(SettingActivity.class, StringDecoder.decode("")));
            add(new AppClassInfo(LoginActivity.class, StringDecoder.decode("")));
            add(new AppClassInfo(SelectDeviceActivity.class, StringDecoder.decode("")));
        }
    };

    public static String getActivityName(Activity activity) {
        String title = null;
        if (activity == null) {
            return StringDecoder.decode("");
        }

        String configuredTitle = findConfiguredTitle(activity);
        if (!TextUtils.isEmpty(configuredTitle)) {
            return configuredTitle;
        }

        if (activity instanceof XYWebActivity) {
            String webTitle = getWebTitle((XYWebActivity) activity);
            if (!TextUtils.isEmpty(webTitle)) {
                return StringDecoder.decode("") + webTitle;
            }
        }

        if (activity.getTitle() != null) {
            title = activity.getTitle().toString();
        }
        if (TextUtils.isEmpty(title) || title.equals(activity.getString(R$string.app_name))) {
            return activity.getClass().getSimpleName();
        }
        return title;
    }

    public static boolean isInOwnApp(Activity activity) {
        String packageName = AppInfoUtils.getActivityPackageName(activity);
        return !TextUtils.isEmpty(packageName) && packageName.equals(activity.getPackageName());
    }

    public static boolean isExcludedPage(Activity activity) {
        return false;
    }

    public static void reportPageLeave(Activity activity) {
        if (!isInOwnApp(activity) || isExcludedPage(activity)) {
            return;
        }

        try {
            long diff = System.currentTimeMillis() - pageStartTime;
            int keepViewTimeSec = (int) (diff / 1000);
            if (keepViewTimeSec < 0) {
                keepViewTimeSec = 0;
            }
            String name = getActivityName(activity);

            reportPageDuration(activity, pageTitle, name, keepViewTimeSec);
            pageTitle = "";
            pageStartTime = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportPageDuration(Context context, String pageName, String className, int stayDurationSec) {
        if (TextUtils.isEmpty(pageName) || TextUtils.isEmpty(className)) {
            return;
        }
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(""), stayDurationSec);
            properties.put(StringDecoder.decode(""), pageName);
            properties.put(StringDecoder.decode(""), className);
            if (UserAgentProvider.isDebugEnabled()) {
                StringDecoder.decode("");
                properties.toString();
            }
            AnalyticsTracker.getInstance(context).track(StringDecoder.decode(""), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static String findConfiguredTitle(Activity activity) {
        if (appClassInfos != null) {
            for (AppClassInfo appClassInfo : appClassInfos) {
                if (appClassInfo.getClassName().equals(activity.getClass())) {
                    return appClassInfo.getTitle();
                }
            }
        }
        return null;
    }

    // Reads the page title from the web activity's private fields, trying each in turn
    public static String getWebTitle(XYWebActivity activity) {
        String result = StringDecoder.decode("");
        Object obj;
        try {
            Field field = activity.getClass().getDeclaredField(StringDecoder.decode(""));
            field.setAccessible(true);
            obj = ((String) field.get(activity));

            if (TextUtils.isEmpty((String) obj)) {
                field = activity.getClass().getDeclaredField(StringDecoder.decode(""));
                field.setAccessible(true);
                TextView textView = ((TextView) field.get(activity));
                obj = textView.getText().toString();
            }

            if (TextUtils.isEmpty((String) obj)) {
                field = activity.getClass().getDeclaredField(StringDecoder.decode(""));
                field.setAccessible(true);
                obj = ((String) field.get(activity));
            }
            return (String) obj;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void recordPageEnter(Activity activity) {
        if (isInOwnApp(activity) && !isExcludedPage(activity)) {
            pageTitle = getActivityName(activity);
            pageStartTime = System.currentTimeMillis();
        }
    }
}
