/*
 * Robolectric tests of the AlphaMe client against an AlphaMeServer published in the shadow
 * ServiceManager under AlphaMe.SERVER_NAME. Each test publishes a server, builds a fresh client
 * singleton through reflection, and then counts what reaches the shared got list through result
 * and action receivers. Main-looper time is advanced with idle to deliver queued results and to
 * run the client's reconnect retries. Killing the server and switching its service availability
 * off and on exercises re-registration and the retry limit.
 */
package com.meizu.common.alphame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.meizu.alphame.AlphaMeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlphaMeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every receiver from the helpers below appends here in arrival order; the tests check its
     * size and contents.
     */
    private final List<Object> got = new ArrayList<>();

    // Sync invoke answers at once, a receiver's answer comes from the main looper;
    // action receivers get the server's events, also after it dies and comes back; collect
    // reaches the server.
    @Test
    public void invokeReceiveCollectAndReregister() throws Exception {
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        game.applicationInfo.category = ApplicationInfo.CATEGORY_GAME;
        // Installs a game-category package so that getAppInfo and the later resume event refer to
        // a known app.
        shadowOf(app.getPackageManager()).installPackage(game);
        AlphaMeServer server = publish();
        AlphaMe alphaMe = freshClient();

        assertArrayEquals(new String[]{"10"}, (String[]) alphaMe.invoke("getAppInfo", "com.example.game"));
        alphaMe.invoke(resultReceiver(), "getScene");
        alphaMe.invokeAsync("getScene");
        assertTrue(got.isEmpty());
        idle(Duration.ZERO);
        // Only the receiver-based call adds to got; invokeAsync has no receiver, so its answer
        // never appears here.
        assertEquals(Collections.singletonList("normal"), got);

        AlphaMe.ActionReceiver events = actionReceiver();
        alphaMe.registerActionReceiver(events);
        server.sendAppEvent("com.example.game", "resume", "Main");
        // The resume event also reached the events receiver, bringing got to 2.
        assertEquals("game", alphaMe.invoke("getScene"));
        alphaMe.collect("usage", 3);
        assertTrue(ShadowLog.getLogsForTag("AlphaMeServer").stream().anyMatch(l -> l.msg.equals("collect usage [3]")));

        server.die();
        AlphaMeServer again = publish();
        // The 500 ms of looper time lets the client find the new server and register its receivers
        // again.
        idle(Duration.ofMillis(500));
        again.sendAppEvent("com.example.other", "resume", "Main");
        // 1 result plus 1 event before the restart plus 1 after it gives 3.
        assertEquals(3, got.size());
        alphaMe.unregisterActionReceiver(events);
        again.sendAppEvent("com.example.game", "resume", "Main");
        assertEquals(3, got.size());
        // The first element of an event result is the package name, here the one sent after the
        // restart.
        assertEquals("com.example.other", ((String[]) got.get(2))[0]);
    }

    // At most 33 outstanding results and 25 action receivers; with the server gone,
    // receivers are retried every 500 ms and dropped after ten retries.
    @Test
    public void limitsAndRetry() throws Exception {
        AlphaMeServer server = publish();
        AlphaMe alphaMe = freshClient();
        for (int i = 0; i < 40; i++) {
            alphaMe.invoke(resultReceiver(), "getScene");
        }
        idle(Duration.ZERO);
        // Of 40 requests only 33 answers arrive; the rest are dropped.
        assertEquals(33, got.size());
        got.clear();
        for (int i = 0; i < 30; i++) {
            alphaMe.registerActionReceiver(actionReceiver());
        }
        server.sendAppEvent("com.example.a", "resume", "Main");
        // One event reaches 25 of the 30 receivers.
        assertEquals(25, got.size());

        server.die();
        ShadowServiceManager.setServiceAvailability(AlphaMe.SERVER_NAME, false);
        idle(Duration.ofMillis(5000));
        ShadowServiceManager.setServiceAvailability(AlphaMe.SERVER_NAME, true);
        AlphaMeServer later = publish();
        idle(Duration.ofMillis(500));
        later.sendAppEvent("com.example.a", "resume", "Main");
        // The 5000 ms outage stays within the retry allowance, so the 25 receivers return and one
        // event adds 25 more: 25 + 25 = 50.
        assertEquals(50, got.size());

        later.die();
        ShadowServiceManager.setServiceAvailability(AlphaMe.SERVER_NAME, false);
        idle(Duration.ofMillis(6000));
        ShadowServiceManager.setServiceAvailability(AlphaMe.SERVER_NAME, true);
        AlphaMeServer last = publish();
        idle(Duration.ofMillis(2000));
        last.sendAppEvent("com.example.a", "resume", "Main");
        // After the 6000 ms outage the receivers have been dropped, so the count stays at 50.
        assertEquals(50, got.size());
    }

    private AlphaMeServer publish() {
        AlphaMeServer server = new AlphaMeServer(app);
        // Registers the server as the binder for the name that the client looks up.
        ShadowServiceManager.addBinderService(AlphaMe.SERVER_NAME, IAlphaMe.class, server);
        return server;
    }

    // A client made now, which finds this test's server (the app start may have made one before).
    private static AlphaMe freshClient() throws Exception {
        Class<?> holder = Class.forName("com.meizu.common.alphame.AlphaMe$Instance");
        // Replaces the holder's INSTANCE through the private constructor, so getInstance returns a
        // client that connects now.
        ReflectionHelpers.setStaticField(holder, "INSTANCE", ReflectionHelpers.callConstructor(AlphaMe.class));
        return AlphaMe.getInstance();
    }

    private static void idle(Duration duration) {
        // Advances the main looper's clock and runs every task that falls due within it.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private AlphaMe.ResultReceiver resultReceiver() {
        return new AlphaMe.ResultReceiver() {
            public void onResult(Object result) {
                got.add(result);
            }
        };
    }

    private AlphaMe.ActionReceiver actionReceiver() {
        // Subscribes only to APP_EVENT actions.
        return new AlphaMe.ActionReceiver(AlphaMeServer.APP_EVENT) {
            public void onReceiver(String action, Object result) {
                got.add(result);
            }
        };
    }
}
