package com.meizu.flyme.sdkstage.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.flyme.sdkstage.common.NightModeConfigParser;

/**
 * The push service's messages to the app: each message's text is a config for
 * NightModeConfigParser.
 */
public class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing "message" extra reaches the parser as null.
        onMessage(context, intent.getStringExtra("message"));
    }

    public void onMessage(Context context, String message) {
        NightModeConfigParser.parseConfig(context, message);
    }
}
