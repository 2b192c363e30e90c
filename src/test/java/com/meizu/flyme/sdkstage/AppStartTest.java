package com.meizu.flyme.sdkstage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;

import com.meizu.flyme.sdkstage.common.SenseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.nightmode.NightModeHelper;
import app.util.TaskRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // The Application's inits ran: SenseManager, network tracking, setup observer, and the
    // one-time wallpaper setting, which a later start does not write again.
    @Test
    public void applicationInits() throws Exception {
        SenseManager.getInstance(); // throws unless the start ran SenseManager.init
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        assertFalse(shadowOf(connectivity).getNetworkCallbacks().isEmpty());
        assertFalse(shadowOf(app.getContentResolver())
                .getContentObservers(Settings.Secure.getUriFor("user_setup_complete")).isEmpty());

        // Wait for the background work queued at app start before reading the setting it writes.
        awaitBackground();
        assertEquals(1, Settings.Global.getInt(app.getContentResolver(), "flyme_dark_mode_adjust_wallpaper", 0));
        // Reset to 0 and run the init again: a write of 1 here would show the setting is not
        // one-time.
        Settings.Global.putInt(app.getContentResolver(), "flyme_dark_mode_adjust_wallpaper", 0);
        NightModeHelper.initWallpaperAdjust(app);
        awaitBackground();
        // The default 1 makes a missing value fail too; only a kept 0 passes.
        assertEquals(0, Settings.Global.getInt(app.getContentResolver(), "flyme_dark_mode_adjust_wallpaper", 1));
    }

    // TaskRunner runs background work in order on one thread: a marker task ends after the earlier ones.
    private static void awaitBackground() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        TaskRunner.runInBackground(done::countDown);
        // The 10 s bound makes a stuck background thread fail the test instead of hanging it.
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }
}
