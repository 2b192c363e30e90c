package com.meizu.flyme.sdkstage;

import android.app.Application;

import analytics.Analytics;
import app.nightmode.NightModeHelper;
import app.util.AppHelper;
import com.meizu.flyme.sdkstage.common.NetworkManager;
import com.meizu.flyme.sdkstage.common.BaseNightModeAppManager;
import com.meizu.flyme.sdkstage.common.SenseManager;

/**
 * The app's start: loads the key library and sets going what the rest of the code expects to be
 * started (SenseManager.getInstance demands init here).
 */
public class SdkStageApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The library is loaded first, so every later step finds it. A missing library throws
        // UnsatisfiedLinkError and stops startup.
        System.loadLibrary("sdkstage_keys");
        SenseManager.init(this);
        NetworkManager.getInstance().init(this);
        Analytics.init(this);
        NightModeHelper.initWallpaperAdjust(this);
        NightModeHelper.observeSetupComplete(this);
        AppHelper.registerPush(this);
        // The app manager singleton is created here, from the application context.
        BaseNightModeAppManager.getInstance(this).reload();
    }
}
