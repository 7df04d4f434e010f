/*
 * Stand-in for Umeng's share SDK, which no registry serves. The app hands it every activity
 * result so that a share started from the screen can finish; this stand-in starts no shares, so
 * it has none to finish. Only the members that the app calls.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
