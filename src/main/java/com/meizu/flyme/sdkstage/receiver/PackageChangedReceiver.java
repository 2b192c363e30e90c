/*
 * Keeps the night-mode app list in step with package broadcasts. An added package is handed to
 * BaseNightModeAppManager.addPackage, and a removed one to removeApp with true.
 */
package com.meizu.flyme.sdkstage.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.meizu.flyme.sdkstage.common.BaseNightModeAppManager;

import app.util.DebugLog;

/**
 * Keeps the per-app night-mode list in step with installs and removals. Registered by
 * BaseNightModeAppManager for package: data.
 */
public class PackageChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        // For a package: URI, the scheme-specific part is the bare package name that both manager
        // calls expect.
        String packageName = data.getSchemeSpecificPart();
        DebugLog.debug("NightModeAppManager", "package changed: " + intent.getAction() + " " + packageName);
        // Any other action, such as a replace, is only logged and changes nothing.
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            BaseNightModeAppManager.getInstance(context).addPackage(packageName);
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            BaseNightModeAppManager.getInstance(context).removeApp(packageName, true);
        }
    }
}
