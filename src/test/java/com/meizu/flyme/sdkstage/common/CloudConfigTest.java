package com.meizu.flyme.sdkstage.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import cloud.CloudServer;
import network.ServiceFactory;

@RunWith(RobolectricTestRunner.class)
public class CloudConfigTest {
    /**
     * Global setting that receives the fetched white list. The test later sets it to "" so that a
     * rewrite can be told apart.
     */
    private static final String DARK = "flyme_night_mode_dark_theme_pkg_list";
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();

    // The network coming up fetches the signed white list (keys from the key library):
    // white-listed packages go to the dark-theme list and off the black list, the ban list is
    // stored; within a day the network coming up again fetches nothing, a day later it fetches.
    @Test
    public void networkUpFetchesSignedConfigOncePerDay() throws Exception {
        HttpServer server = CloudServer.start("0", "--white", "com.example.dark,com.example.both",
                "--ban", "com.example.banned");
        // The base URL uses the port the running server reports. It has to be set before the
        // manager below is made.
        System.setProperty(ServiceFactory.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            Settings.Secure.putInt(resolver, "user_setup_complete", 1);
            // com.example.both is also white-listed and must drop off this list; com.example.user
            // is not and must stay.
            Settings.Global.putString(resolver, "flyme_night_mode_black_list", "com.example.both,com.example.user");
            // A fresh manager, made with the server set, as the only network listener.
            ReflectionHelpers.setField(NetworkManager.getInstance(), "listeners", null);
            ReflectionHelpers.setStaticField(BaseNightModeAppManager.class, "instance", null);
            BaseNightModeAppManager manager = BaseNightModeAppManager.getInstance(app);

            networkUp();
            // Waits both for the list to be written and for the fetching flag to clear, so the
            // later checks start from an idle manager.
            settle(() -> Settings.Global.getString(resolver, DARK) != null && !fetching(manager));
            assertEquals("com.example.dark,com.example.both", Settings.Global.getString(resolver, DARK));
            String black = Settings.Global.getString(resolver, "flyme_night_mode_black_list");
            assertFalse(black, black.contains("com.example.both"));
            assertTrue(black, black.contains("com.example.user"));
            assertEquals("com.example.banned", Settings.Global.getString(resolver, "flyme_night_mode_dark_theme_pkg_ban_list"));

            // Forget the stored version so a further fetch would rewrite the list.
            SharedPreferences prefs = app.getSharedPreferences("com.meizu.nightmode", Context.MODE_PRIVATE);
            prefs.edit().remove("flyme_dark_theme_config_version").commit();
            // Empty rather than null, so the last wait can tell a fresh write from this cleared
            // value.
            Settings.Global.putString(resolver, DARK, "");
            networkUp();
            // Checked straight after the callbacks: within a day no fetch even starts, though the
            // stored version is gone.
            assertFalse(fetching(manager));
            // A day after the last fetch (the app reads the wall clock).
            long last = prefs.getLong("flyme_dark_theme_config_fetch_last_time", 0);
            // For a last fetch at time T the stored value becomes T - 86,400,000 ms, exactly one
            // day back.
            prefs.edit().putLong("flyme_dark_theme_config_fetch_last_time", last - Duration.ofHours(24).toMillis()).commit();
            networkUp();
            // Already true right after the callbacks, before the io work has finished.
            assertTrue(fetching(manager));
            settle(() -> !"".equals(Settings.Global.getString(resolver, DARK)) && !fetching(manager));
        } finally {
            System.clearProperty(ServiceFactory.SERVER_PROPERTY);
            server.stop(0);
        }
    }

    private static boolean fetching(BaseNightModeAppManager manager) {
        return ReflectionHelpers.getField(manager, "fetching");
    }

    // The default-network callbacks report the network lost, then available again.
    private void networkUp() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(connectivity.getActiveNetwork());
            callback.onAvailable(connectivity.getActiveNetwork());
        }
    }

    // The fetch runs on the io scheduler, its result on the main looper.
    static void settle(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s. Each round idles the main looper so that posted
        // results run.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no result from the stand-in (are the SDKSTAGE_* key variables set?)", done.getAsBoolean());
    }
}
