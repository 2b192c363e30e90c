package network;

import okhttp3.HttpUrl;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes Retrofit services that read JSON with Gson and answer with RxJava 2 Observables.
 */
public final class ServiceFactory {

    /**
     * A server such as http://127.0.0.1:8080; when set, its scheme, host and port replace those of
     * every base URL, so the services reach a server on this machine.
     */
    public static final String SERVER_PROPERTY = "sdkstage.server";

    private static volatile ServiceFactory instance;

    private ServiceFactory() {
    }

    public static ServiceFactory getInstance() {
        // Double-checked locking. The field is volatile, so a thread that skips the lock sees a
        // fully built instance.
        if (instance == null) {
            synchronized (ServiceFactory.class) {
                if (instance == null) {
                    instance = new ServiceFactory();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service, String baseUrl) {
        // Each call builds a new Retrofit, so nothing is shared between services.
        return new Retrofit.Builder()
                .baseUrl(resolve(baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    private static HttpUrl resolve(String baseUrl) {
        // Throws IllegalArgumentException on a malformed URL.
        HttpUrl url = HttpUrl.get(baseUrl);
        String server = System.getProperty(SERVER_PROPERTY);
        // An empty property counts as unset.
        if (server == null || server.isEmpty()) {
            return url;
        }
        HttpUrl target = HttpUrl.get(server);
        // The path stays. A base with path /v1/ keeps /v1/ on the given server. Without a port the
        // scheme's default port is used.
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }
}
