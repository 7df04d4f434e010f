/*
 * Stand-in for Heytap's push SDK, which no registry serves. Only the members that the app calls.
 * Push is offered on the phones of Heytap's ROM (ColorOS); a permission request is counted.
 */
package com.heytap.msp.push;

import android.content.Context;

import com.blankj.utilcode.util.RomUtils;

public class HeytapPushManager {

    /** How many times the app asked for the notification permission. */
    public static int permissionRequests = 0;

    public static boolean isSupportPush(Context context) {
        return RomUtils.isOppo();
    }

    public static void requestNotificationPermission() {
        permissionRequests++;
    }
}
