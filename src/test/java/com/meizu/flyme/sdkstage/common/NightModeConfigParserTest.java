/*
 * Feeds night-mode JSON to NightModeConfigParser, either directly or through PushManager.deliver,
 * then checks the stored preferences and settings. A pushed per-app section waits for an app
 * switch, which the test simulates with WindowManagerExt.notifyActivityStateChange. The singletons
 * involved are reset first so each test works with new instances.
 */
package com.meizu.flyme.sdkstage.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.meizu.cloud.pushsdk.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import flyme.view.WindowManagerExt;

@RunWith(RobolectricTestRunner.class)
public class NightModeConfigParserTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // The translation section stores its enable (and wins over nightMode); a per-app
    // section applies at the next app switch; a per-activity section applies at once.
    @Test
    public void parseConfigSections() {
        // Clears the manager singleton so the parser works with a newly created manager.
        ReflectionHelpers.setStaticField(BaseNightModeAppManager.class, "instance", null);
        NightModeConfigParser.parseConfig(app, "{\"translation\":{\"enable\":1},\"nightMode\":"
                + "{\"type\":2,\"packageName\":\"com.example.a\",\"activityName\":\"com.example.a.Main\",\"enable\":0}}");
        assertEquals(1, app.getSharedPreferences("com.meizu.nightmode", Context.MODE_PRIVATE).getInt("translation_enable", 0));
        // The payload also carried a per-activity nightMode section, yet nothing is stored under
        // the package key, because translation took precedence.
        assertNull(Settings.Global.getString(app.getContentResolver(), "com.example.a"));

        NightModeConfigParser.parseConfig(app, "{\"nightMode\":{\"type\":1,\"packageName\":\" com.example.game \",\"enable\":0}}");
        assertFalse(blackList().contains("com.example.game"));
        // Reporting another app's activity as resumed counts as the app switch that applies the
        // pending per-app section.
        WindowManagerExt.getInstance(app).notifyActivityStateChange("com.example.other", "com.example.other.Main", "resume");
        assertTrue(blackList().contains("com.example.game"));

        // The activity name is padded with spaces, and the stored value must equal the trimmed
        // name, kept under the package name as key.
        NightModeConfigParser.parseConfig(app, "{\"nightMode\":{\"type\":2,\"packageName\":\"com.example.a\","
                + "\"activityName\":\" com.example.a.Main \",\"enable\":0}}");
        assertEquals("com.example.a.Main", Settings.Global.getString(app.getContentResolver(), "com.example.a"));
        NightModeConfigParser.parseConfig(app, "{\"nightMode\":{\"type\":2,\"packageName\":\"com.example.a\","
                + "\"activityName\":\"com.example.a.Main\",\"enable\":1}}");
        // Enabling again clears the value to an empty string; the key stays present rather than
        // reading back as null.
        assertEquals("", Settings.Global.getString(app.getContentResolver(), "com.example.a"));
    }

    // Pushed messages reach the app's push receiver; per-app sections for two packages put both
    // on the black list at the next app switch, which is reported once and ends the tracking.
    @Test
    public void pushedConfigReachesBlackList() {
        ReflectionHelpers.setStaticField(BaseNightModeAppManager.class, "instance", null);
        ReflectionHelpers.setStaticField(SenseManager.class, "instance", null);
        ReflectionHelpers.setStaticField(WindowManagerExt.class, "instance", null);
        // With all three singletons cleared, init starts from new instances instead of ones left
        // by an earlier test.
        SenseManager.init(app);
        for (String pkg : new String[]{"com.example.c", "com.example.d"}) {
            PushManager.deliver(app, "{\"nightMode\":{\"type\":1,\"packageName\":\"" + pkg + "\",\"enable\":0}}");
        }
        // Runs the push handling posted to the main looper before checking that nothing is
        // black-listed yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(blackList().contains("com.example.c"));
        WindowManagerExt.getInstance(app).notifyActivityStateChange("com.example.other", "com.example.other.Main", "resume");
        assertTrue(blackList().contains("com.example.c") && blackList().contains("com.example.d"));
        // A second app switch must not report again, so exactly one sense-switch broadcast is
        // expected.
        WindowManagerExt.getInstance(app).notifyActivityStateChange("com.example.next", "com.example.next.Main", "resume");
        int switches = 0;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            switches += "com.meizu.flyme.sdkstage.nightmode.sense.switch".equals(sent.getAction()) ? 1 : 0;
        }
        assertEquals(1, switches);
    }

    private String blackList() {
        return String.valueOf(Settings.Global.getString(app.getContentResolver(), "flyme_night_mode_black_list"));
    }
}
