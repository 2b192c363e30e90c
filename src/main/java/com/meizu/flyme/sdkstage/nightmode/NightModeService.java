/*
 * Gives bound clients a binder whose two calls map onto NightModeManager. Both pass sendNotify as
 * true and differ only in the animated flag.
 */
package com.meizu.flyme.sdkstage.nightmode;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Lets other apps set night mode through INightModeService.
 */
public class NightModeService extends Service {

    /**
     * One binder per service instance, returned to every client that binds. Its calls arrive on
     * binder threads, not on the main thread.
     */
    private final INightModeService.Stub binder = new INightModeService.Stub() {
        @Override
        public void setNightModeState(boolean enable) {
            setState(enable, false);
        }

        @Override
        public void setNightModeStateWithAnimation(boolean isEnableNightMode) {
            setState(isEnableNightMode, true);
        }
    };

    /**
     * Because sendNotify is true, every call really switches night mode and broadcasts the change.
     */
    private void setState(boolean enable, boolean animated) {
        NightModeManager manager = NightModeManager.getInstance(this);
        if (enable) {
            manager.enableNightMode(true, animated);
        } else {
            manager.disableNightMode(true, animated);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
