// Stand-in for the push SDK, which can't be had here.
package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.UUID;

/**
 * Stand-in for the vendor push SDK, which can't be had here. Registering gives the app a push id
 * of its own on this device: the id is made on the first registration and kept, with the app id
 * and key it was registered with, in the shared preferences "pushsdk_registration". There is no
 * push server; deliver hands the app a message as the push service would.
 */
public class PushManager {
    private static final String TAG = "PushManager";
    private static final String PREFS = "pushsdk_registration";

    private PushManager() {
    }

    public static void register(Context context, String appId, String appKey) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            Log.e(TAG, "register refused: app id and app key are required");
            return;
        }
        // This stub makes and keeps the push id locally; the vendor SDK gets it from its push
        // server.
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String pushId = prefs.getString("push_id", null);
        if (pushId == null) {
            pushId = UUID.randomUUID().toString().replace("-", "");
        }
        prefs.edit().putString("push_id", pushId).putString("app_id", appId)
                .putString("app_key", appKey).apply();
        Log.i(TAG, "registered " + context.getPackageName() + " app id " + appId + " push id " + pushId);
    }

    // A broadcast to the app's push-message receiver with the message text in the extra "message".
    public static void deliver(Context context, String message) {
        context.sendBroadcast(new Intent("com.meizu.flyme.sdkstage.push.message")
                .setPackage(context.getPackageName()).putExtra("message", message));
    }
}
