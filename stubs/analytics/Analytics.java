// Stand-in for the analytics SDK, which can't be had here.
package analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the vendor analytics SDK, which can't be had here. Each event and page visit is
 * recorded in memory and written to the log under the tag "Analytics"; nothing is uploaded.
 * getInstance works before init: events then go in the record all the same.
 */
public class Analytics {
    private static final String TAG = "Analytics";
    private static final Analytics INSTANCE = new Analytics();

    private final List<String> mEvents = new ArrayList<>();
    private Context mContext;

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        INSTANCE.mContext = context.getApplicationContext();
        Log.i(TAG, "init " + INSTANCE.mContext.getPackageName());
    }

    public void trackEvent(String event, String page) {
        record("event " + event + " page=" + page + " {}");
    }

    public void trackEvent(String event, String page, String key, String value) {
        record("event " + event + " page=" + page + " {" + key + "=" + value + "}");
    }

    public void trackEvent(String event, String page, Map<String, String> data) {
        record("event " + event + " page=" + page + " " + new TreeMap<>(data));
    }

    public void trackEventWithValue(String event, String page, String key, String value) {
        trackEvent(event, page, key, value);
    }

    public void trackEventWithParams(String event, String page, Map<String, String> params) {
        trackEvent(event, page, params);
    }

    public void onPageStart(String page) {
        record("page_start " + page);
    }

    public void onPageEnd(String page) {
        record("page_end " + page);
    }

    /** The events recorded so far, oldest first, as logged. */
    public List<String> getEvents() {
        synchronized (mEvents) {
            return Collections.unmodifiableList(new ArrayList<>(mEvents));
        }
    }

    private void record(String line) {
        synchronized (mEvents) {
            mEvents.add(line);
        }
        Log.i(TAG, line);
    }
}
