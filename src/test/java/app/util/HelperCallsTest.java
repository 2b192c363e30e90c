/*
 * Robolectric tests that call the app's static helpers against shadowed Android services and read
 * back what they produced: toasts, shared preferences, notifications, logs, screen state and
 * window flags. Each test first sets shadow state such as package metadata, the build brand or
 * system properties, then calls the helper and asserts on the result. Static state a test changes
 * (ThemeUtils.cachedPolestar, LogConfig.debugEnabled, the NetworkManager listener list) is cleared
 * or restored afterwards so later tests start from the same values. The network test drives the
 * NetworkManager singleton only by calling the callbacks registered with the shadow
 * ConnectivityManager, through report.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import com.meizu.cloud.pushsdk.base.reflect.ReflectClass;
import com.meizu.flyme.sdkstage.R;
import com.meizu.flyme.sdkstage.common.NetworkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HelperCallsTest {
    /**
     * JUnit makes a new test instance per test method, so this field is read again for each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    // Version code (-1 when missing); the toast's text is readable on its background;
    // push registers with the manifest's app id / key on Meizu devices only.
    @Test
    public void appHelper() {
        // The app's own version code is expected to be 1 in this test build.
        assertEquals(1, AppHelper.getVersionCode(app, app.getPackageName()));
        assertEquals(-1, AppHelper.getVersionCode(app, "com.example.missing"));

        AppHelper.showToastResId(app, R.string.title);
        TextView text = (TextView) ShadowToast.getLatestToast().getView();
        assertEquals(app.getString(R.string.title), text.getText().toString());
        // The background must be a GradientDrawable; any other drawable makes this cast throw and
        // fails the test.
        int background = ((GradientDrawable) text.getBackground()).getColor().getDefaultColor();
        assertNotEquals(background, text.getCurrentTextColor());

        Bundle meta = new Bundle();
        meta.putInt("PUSH_APP_ID", 110);
        meta.putString("PUSH_APP_KEY", "key");
        // The bundle goes straight into the shadow PackageManager's stored PackageInfo, so the
        // app's later metadata reads see PUSH_APP_ID and PUSH_APP_KEY.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        // The registration file is read back after each registerPush call to see whether anything
        // was written.
        SharedPreferences push = app.getSharedPreferences("pushsdk_registration", Context.MODE_PRIVATE);
        ShadowBuild.setBrand("google");
        AppHelper.registerPush(app);
        assertNull(push.getString("push_id", null));
        ShadowBuild.setBrand("meizu");
        AppHelper.registerPush(app);
        assertNotNull(push.getString("push_id", null));
        // The id was stored in the metadata as the int 110 but is read back as the string "110".
        assertEquals("110", push.getString("app_id", null));
    }

    // The built notification (channel, launcher icon fallback, large icon, big text,
    // non-null actions only) is active once posted and inactive after cancel.
    @Test
    public void notificationHelper() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The 0 argument is expected to fall back to the launcher mipmap as the small icon, and
        // the null first action is dropped, which leaves 1 action.
        Notification n = NotificationHelper.buildNotification(nm, app, "Title", "ticker", "text", "big text", null,
                true, 0, R.drawable.night_mode_notification_icon_large, false, false, false, null, null,
                new NotificationHelper.NotificationAction[]{null, new NotificationHelper.NotificationAction(0, "Go", null)});
        // The channel is looked up by the notification's own channel id, so buildNotification must
        // have created it on nm before returning.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel(n.getChannelId()).getImportance());
        assertEquals(R.mipmap.ic_launcher, n.getSmallIcon().getResId());
        assertNotNull(n.getLargeIcon());
        assertEquals("big text", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(1, n.actions.length);

        // The notification is posted on the manager directly; isNotificationActive and
        // cancelNotification are given only the context and the id.
        nm.notify(1101, n);
        assertTrue(NotificationHelper.isNotificationActive(app, 1101));
        assertFalse(NotificationHelper.isNotificationActive(app, 1102));
        NotificationHelper.cancelNotification(app, 1101);
        assertFalse(NotificationHelper.isNotificationActive(app, 1101));
    }

    // HMAC-SHA256 hex (RFC 4231 case 2); params signed as a sorted query without nulls;
    // ReflectClass reads a field, invokes a method, fails on an unknown class.
    @Test
    public void signerAndReflection() throws Exception {
        // signString takes the message first and the key second.
        assertEquals("5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843",
                ParamSigner.signString("what do ya want for nothing?", "Jefe"));
        Map<String, String> params = new HashMap<>();
        params.put("t", "0");
        params.put("a", null);
        params.put("mdl", "m");
        // With "a" dropped for its null value and the rest sorted by key, mdl comes before t,
        // giving "mdl=m&t=0"; signParams must equal signing that string with the same key.
        assertEquals(ParamSigner.signString("mdl=m&t=0", "k"), ParamSigner.signParams(params, "k"));

        assertEquals(3, ReflectClass.forObject(new Point(3, 4)).field("x").get(new Point(3, 4)));
        // A null target calls the static method; int.class selects String.valueOf(int), so 5
        // becomes "5".
        assertEquals("5", ReflectClass.forName("java.lang.String").method("valueOf", int.class).invoke(null, 5));
        try {
            ReflectClass.forName("com.example.Missing").field("x").get(null);
            // Reached only if no ClassNotFoundException was thrown; any other exception type also
            // escapes the catch and fails the test.
            throw new AssertionError("unknown class resolved");
        } catch (ClassNotFoundException expected) {
        }
    }

    // ThemeUtils, LogConfig and DebugLog follow the system properties; every translation
    // language has a name; ScreenUtil follows the screen; WindowFlagUtil adds the skip flag,
    // and leaves the flags as they are where the runtime class lacks the constant.
    @Test
    public void platformHelpers() {
        ShadowSystemProperties.override("ro.flyme.build.channel", "flyme_polestar");
        // The cached value is cleared so isPolestarRom reads the overridden property instead of an
        // earlier result.
        ThemeUtils.cachedPolestar = null;
        assertTrue(ThemeUtils.isPolestarRom());
        // Cleared again so later tests do not inherit the cached true.
        ThemeUtils.cachedPolestar = null;

        ShadowSystemProperties.override("persist.meizu.sdkstage.log", "TRUE");
        // The match is case-sensitive: "TRUE" gives false and only "true" gives true.
        assertFalse(LogConfig.loadDebugFlag());
        ShadowSystemProperties.override("persist.meizu.sdkstage.log", "true");
        assertTrue(LogConfig.loadDebugFlag());
        boolean debug = LogConfig.debugEnabled;
        try {
            LogConfig.debugEnabled = false;
            DebugLog.debug("HelperCallsTest", "hidden");
            LogConfig.debugEnabled = true;
            DebugLog.debugArgs("HelperCallsTest", "shown ", 1);
        } finally {
            // Restores the flag to whatever it was before this test.
            LogConfig.debugEnabled = debug;
        }
        List<String> logged = new ArrayList<>();
        ShadowLog.getLogsForTag("HelperCallsTest").forEach(l -> logged.add(l.msg));
        // Only "shown " joined with 1 is logged under the tag, so the call made while debug was
        // off wrote nothing.
        assertEquals(Arrays.asList("shown 1"), logged);

        for (int resId : TranslationLanguages.languageNameResIds.values()) {
            assertFalse(TextUtils.isEmpty(app.getString(resId)));
        }
        // Compared as sets, so order is ignored but an extra or missing language code fails.
        assertEquals(new HashSet<>(Arrays.asList("zh", "en")), TranslationLanguages.supportedLanguageCodes);

        PowerManager power = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        shadowOf(power).setIsScreenOn(false);
        assertFalse(ScreenUtil.isScreenOn(app));
        shadowOf(power).setIsScreenOn(true);
        assertTrue(ScreenUtil.isScreenOn(app));

        MeizuLayoutParams params = new MeizuLayoutParams();
        WindowFlagUtil.addMeizuWindowFlags(params);
        // The constant 0x10 is OR-ed into the starting 0x1, giving 0x11.
        assertEquals(0x11, params.meizuFlags);
        // The empty body only changes the runtime class, which then declares no
        // MEIZU_FLAG_SKIP_TASK_SCREENSHOT of its own.
        MeizuLayoutParams noConstant = new MeizuLayoutParams() {
        };
        WindowFlagUtil.addMeizuWindowFlags(noConstant);
        assertEquals(0x1, noConstant.meizuFlags);
    }

    // The platform's own LayoutParams, with its flag field and skip-screenshot constant.
    public static class MeizuLayoutParams extends WindowManager.LayoutParams {
        /**
         * Private, so only reflection can read it.
         */
        private static final int MEIZU_FLAG_SKIP_TASK_SCREENSHOT = 0x10;
        /**
         * Starts non-zero so the test can tell that the helper adds its bit instead of overwriting
         * the field.
         */
        public int meizuFlags = 0x1;
    }

    // NetworkManager tells each listener once per real change, and a listener already
    // sees the new state; a repeated loss is not reported.
    @Test
    public void networkManagerListeners() {
        NetworkManager network = NetworkManager.getInstance();
        // The singleton is shared with the app start, so its listener list is saved and set to
        // null to leave this test's listener as the only one.
        Object saved = ReflectionHelpers.getField(network, "listeners");
        ReflectionHelpers.setField(network, "listeners", null);
        List<String> seen = new ArrayList<>();
        NetworkManager.NetworkStateListener listener = up -> seen.add(up + "/" + network.isConnected());
        network.addListener(listener);
        // Registered twice, yet each change appears once in seen, so the duplicate does not
        // produce a second call.
        network.addListener(listener);
        try {
            report(false);
            // The first loss only sets a known starting state; whatever it reported is discarded.
            seen.clear();
            report(true);
            report(true);
            report(false);
            // true, true, false, false gives just two entries, because each repeated state is not
            // reported.
            report(false);
        } finally {
            ReflectionHelpers.setField(network, "listeners", saved);
        }
        assertEquals(Arrays.asList("true/true", "false/false"), seen);
    }

    // The default-network callbacks report the network available or lost.
    private void report(boolean available) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each callback registered with the shadow manager is called directly, passing the
        // shadow's active network.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            if (available) {
                callback.onAvailable(cm.getActiveNetwork());
            } else {
                callback.onLost(cm.getActiveNetwork());
            }
        }
    }
}
