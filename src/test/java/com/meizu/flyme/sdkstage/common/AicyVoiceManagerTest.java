/*
 * Checks AicyVoiceManager against a VoiceService bound in-process through Robolectric. Each
 * callback appends "name event" to heard, and whole-list comparisons check the order of events and
 * which callback got each one. The test reports the network available, resets the manager
 * singleton, then moves the main looper forward by set amounts of time so speech can start and
 * finish.
 */
package com.meizu.flyme.sdkstage.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.meizu.voiceassistant.support.VoiceService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AicyVoiceManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared log of callback events; each assertion compares the whole list, so an extra, missing
     * or reordered event fails.
     */
    private final List<String> heard = new ArrayList<>();

    // speak binds the voice service and reports started / finished; a reconnect replays
    // the last text, the sticky connectivity state does not; a stop reports to the stop's callback; after release nothing is reported.
    @Test
    public void speakStopReleaseAndReplay() {
        String action = "com.meizu.voiceassistant.support.VoiceService";
        Intent bind = new Intent(action).setPackage("com.meizu.voiceassistant");
        VoiceService service = Robolectric.buildService(VoiceService.class, bind).create().get();
        // Makes bindService for this intent connect to the service's binder, so the manager's bind
        // completes within the test.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.meizu.voiceassistant", action), service.onBind(bind));
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports the active network as available to every network callback registered so far,
        // before the manager exists.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        // Clears the singleton so getInstance builds a manager against this test's application and
        // binding.
        ReflectionHelpers.setStaticField(AicyVoiceManager.class, "instance", null);
        AicyVoiceManager voice = AicyVoiceManager.getInstance(app);
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        voice.speak("hello", callback("a"));
        idleFor(0);
        assertEquals(Arrays.asList("a started"), heard);
        // "hello" has five characters, so moving time forward by five times the per-character
        // duration lets the service report it finished.
        idleFor(5 * VoiceService.MILLIS_PER_CHAR);
        assertEquals(Arrays.asList("a started", "a finished"), heard);

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idleFor(0);
        // The non-sticky connectivity broadcast stops the finished "a" text and speaks it again,
        // which adds "a stopped" and then a second "a started".
        assertEquals(Arrays.asList("a started", "a finished", "a stopped", "a started"), heard);
        voice.requestStop(callback("b"));
        idleFor(0);
        assertEquals(Arrays.asList("a started", "a finished", "a stopped", "a started", "b stopped"), heard);

        voice.speak("good night", callback("c"));
        idleFor(0);
        voice.release();
        // Moves ten seconds forward so any finish the service had scheduled would have fired;
        // after release none may reach the "c" callback, and the binding is gone.
        idleFor(10 * 1000);
        assertEquals(Arrays.asList("a started", "a finished", "a stopped", "a started", "b stopped", "c started"), heard);
        assertFalse(voice.isBound());
    }

    private void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Builds a callback that logs each event under the given name; "cancelled" never appears in
     * the expected lists.
     */
    private AicyVoiceManager.SpeakCallback callback(String name) {
        return new AicyVoiceManager.SpeakCallback() {
            public void onStarted() {
                heard.add(name + " started");
            }

            public void onFinished() {
                heard.add(name + " finished");
            }

            public void onStopped() {
                heard.add(name + " stopped");
            }

            public void onCancelled() {
                heard.add(name + " cancelled");
            }
        };
    }
}
