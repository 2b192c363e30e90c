package com.meizu.flyme.sdkstage.common;

import static org.junit.Assert.assertEquals;

import com.meizu.flyme.sdkstage.data.model.TranslationErrorIdentify;
import com.meizu.flyme.sdkstage.data.model.TranslationIdentify;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cloud.CloudServer;
import network.ServiceFactory;

@RunWith(RobolectricTestRunner.class)
public class TranslationManagerTest {
    /**
     * One subscriber per test instance, registered in setUp and unregistered in tearDown, so
     * events never reach a stale subscriber.
     */
    private final Events events = new Events();
    private HttpServer server;

    public static class Events {
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void onResult(TranslationIdentify result) {
            got.add(result);
        }

        @Subscribe
        public void onError(TranslationErrorIdentify error) {
            got.add(error);
        }
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
        System.clearProperty(ServiceFactory.SERVER_PROPERTY);
        server.stop(0);
    }

    // A signed request (keys from the key library) posts TranslationIdentify with the
    // request's type; text over the limit posts state 4, a signature the server refuses state 2.
    @Test
    public void translatePostsResultOrError() throws Exception {
        use(CloudServer.start("0"));
        // The type, 7, is arbitrary; the posted event must carry it back as its identify.
        TranslationIdentify ok = (TranslationIdentify) translate("hello world", 7);
        assertEquals(7, ok.getIdentify());
        assertEquals("[TransResult{src='hello world', dst='\u4f60\u597d\u4e16\u754c'}]",
                ok.getTranslation().getTrans_result().toString());
        // 2001 NUL chars each replaced by 'a' give a 2001-character text, which must be refused
        // with state 4.
        assertEquals(4, errorState(translate(new String(new char[2001]).replace('\0', 'a'), 8)));
        // Stopped here because use() below replaces the field, and tearDown stops only the latest
        // server.
        server.stop(0);

        use(CloudServer.start("0", "--translation-key", "another-key"));
        assertEquals(2, errorState(translate("hello", 9)));
    }

    // Service codes 54009, 52002, 20003 map to states 1, 3, 5; a transport failure to 2.
    @Test
    public void errorCodesMapToStates() throws Exception {
        // An array so that the handler lambda reads whatever code the loop sets before each
        // request.
        int[] code = new int[1];
        HttpServer fixed = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        fixed.createContext("/translate", exchange -> {
            // Always HTTP 200, so the error comes only from error_code in the body.
            byte[] body = ("{\"error_code\":" + code[0] + "}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        fixed.start();
        use(fixed);
        int[][] cases = {{54009, 1}, {52002, 3}, {20003, 5}};
        for (int[] c : cases) {
            code[0] = c[0];
            // The code doubles as the request type, so each case sends its own request.
            assertEquals(c[1], errorState(translate("hello", c[0])));
        }
        fixed.stop(0);
        // The server is already stopped, so this request finds nothing listening and must give
        // state 2.
        assertEquals(2, errorState(translate("hello", 1)));
    }

    // A fresh manager bound to the server (its base URL is fixed when it is made).
    private void use(HttpServer started) {
        server = started;
        System.setProperty(ServiceFactory.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        ReflectionHelpers.setStaticField(TranslationManager.class, "instance", null);
    }

    private Object translate(String text, int type) throws InterruptedException {
        // Cleared so that get(0) is this call's event and not one left from an earlier call.
        events.got.clear();
        TranslationManager.getInstance().translate(text, type);
        CloudConfigTest.settle(() -> !events.got.isEmpty());
        return events.got.get(0);
    }

    private static int errorState(Object event) {
        return ((TranslationErrorIdentify) event).getTranslationError().state;
    }
}
