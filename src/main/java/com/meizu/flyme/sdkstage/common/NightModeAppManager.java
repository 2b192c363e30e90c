/*
 * Decides which apps get night mode and keeps the related comma-separated package lists in global
 * settings. The black list of apps with night mode off is cached in memory and kept current by a
 * content observer. The dark-theme and ban lists come from a server config, refetched once a day
 * has passed since the last 200 response and triggered by reload or by the network coming back.
 * Packages for which querySupport returns true collect in the game list, which reload and
 * onAppAdded save to preferences and add to the black list. Every list edit goes through
 * toggleListEntry and hasEntry, which match whole entries only.
 */
package com.meizu.flyme.sdkstage.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.meizu.flyme.sdkstage.data.model.AppInfo;
import com.meizu.flyme.sdkstage.data.model.DarkThemeWhiteList;
import com.meizu.flyme.sdkstage.http.DarkModeFetch;

import analytics.Analytics;
import api.ApiService;
import network.ServiceFactory;
import setup.SetupGuideChecker;
import app.util.AndroidVersionHelper;
import app.util.DebugLog;
import app.util.PreferenceStore;
import app.util.SettingsProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

class NightModeAppManager extends BaseNightModeAppManager implements NetworkManager.NetworkStateListener {
    private DarkModeFetch fetcher;
    /**
     * Black-list cache; null means not yet read, and getBlackList then fills it from settings.
     */
    private String blackListCache;
    /**
     * Dark-theme list cache; null until getDarkThemeList reads it or a fetch replaces it.
     */
    private String darkThemeCache;
    /**
     * Loaded from preferences at construction and extended in memory by checkAppFilter.
     */
    private String gameAppList;
    private final PreferenceStore preferences;
    /**
     * True while a config request is in flight, so refreshConfigIfStale does not start another;
     * onError or onComplete resets it.
     */
    private volatile boolean fetching = false;
    /**
     * Reloads the cache when the black-list setting changes, including writes made by this class.
     * If the setting is missing, the cache becomes null and getBlackList reads it again.
     */
    private ContentObserver blackListObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            if (uri.equals(Settings.Global.getUriFor("flyme_night_mode_black_list"))) {
                Log.d("NightModeAppManager", "onBlackListChanged");
                blackListCache = Settings.Global.getString(context.getContentResolver(), "flyme_night_mode_black_list");
            }

        }
    };

    public NightModeAppManager(Context context) {
        super(context);
        preferences = new PreferenceStore(context, "com.meizu.nightmode");
        gameAppList = preferences.getString("flyme_night_mode_game_app_list");

        // As a listener, a regained network calls onNetworkStateChanged and so
        // refreshConfigIfStale.
        NetworkManager.getInstance().addListener(this);
        fetcher = new DarkModeFetch(ServiceFactory.getInstance().create(ApiService.class, "https://cloud-config.example/"));
        Log.d("NightModeAppManager", "registerContentObserver");
        // Descendant URIs are also observed, but onChange only acts on the exact black-list URI.
        this.context.getContentResolver().registerContentObserver(Settings.Global.getUriFor("flyme_night_mode_black_list"), true, blackListObserver);
    }


    // Whether entry is one whole entry of the comma-separated list.
    private static boolean hasEntry(String list, String entry) {
        // Example: for list "a,bc", ",a,bc," contains ",bc," but not ",b,", so "bc" matches and
        // "b" does not; an empty list matches nothing.
        return ("," + list + ",").contains("," + entry + ",");
    }

    // Adds the entry to, or with remove set removes it from, a comma-separated list.
    private String toggleListEntry(String list, String entry, boolean remove) {
        // A null list is treated as empty, so this method never returns null.
        if (list == null) {
            list = "";
        }
        if (!remove && !hasEntry(list, entry)) {
            if (TextUtils.isEmpty(list)) {
                return entry;
            } else {
                return list + "," + entry;
            }
        }
        if (remove && hasEntry(list, entry)) {
            // Example: removing "b" from "a,b,c" turns ",a,b,c," into ",a,c,", then the outer
            // commas are cut to give "a,c". Removing the only entry "a" leaves ",", which becomes
            // "".
            String rest = ("," + list + ",").replace("," + entry + ",", ",");
            return rest.length() > 1 ? rest.substring(1, rest.length() - 1) : "";
        }
        // Reached when adding an entry already present or removing one that is absent.
        return list;
    }

    private String getBlackList() {
        if (blackListCache == null) {
            blackListCache = SettingsProvider.getString(context.getContentResolver(), "flyme_night_mode_black_list", "");
        }
        return blackListCache;
    }

    private void refreshConfigIfStale() {
        if (!fetching) {
            long lastTime = preferences.getLong("flyme_dark_theme_config_fetch_last_time", 0L);
            // A stored time of 0, meaning never fetched, always counts as stale.
            if (System.currentTimeMillis() - lastTime >= DateUtils.DAY_IN_MILLIS) {
                fetchConfigFromServer();
            } else {
                DebugLog.debug("NightModeAppManager", "Less than 24 hours after the last pull configuration.");
            }
        }
    }

    private void fetchConfigFromServer() {
        DebugLog.debug("NightModeAppManager", "getConfigFromServer");
        // Setup, network and version are checked first; if any check fails, fetching stays false
        // so the next trigger tries again.
        if (!SetupGuideChecker.isSetupCompleted(context)) {
            DebugLog.debug("NightModeAppManager", "getConfigFromServer --> 还未完成开机向导");
        } else if (!NetworkManager.getInstance().isConnected()) {
            DebugLog.debug("NightModeAppManager", "getConfigFromServer --> network unavailable");
        } else if (AndroidVersionHelper.isSupportedVersion()) {
            fetching = true;
            // A missing or negative success time is sent as 0.
            long lastSuccessTime = preferences.getLong("flyme_dark_theme_config_fetch_success_time", 0L);
            if (lastSuccessTime <= 0) {
                lastSuccessTime = 0;
            }
            // The request runs on an IO thread and its results arrive on the main thread, where
            // the settings writes below happen.
            fetcher.fetchDarkThemeWhiteList(context, lastSuccessTime).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DarkThemeWhiteList>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                }

                @Override
                public void onNext(DarkThemeWhiteList darkState) {
                    DebugLog.debug("HttpClient", "onNext:" + darkState.toString());
                    if (darkState.getCode() == 200) {
                        DarkThemeWhiteList.ValueBean valueBean = darkState.getValue();
                        if (valueBean != null) {
                            String ver = preferences.getString("flyme_dark_theme_config_version");
                            // The lists are rebuilt only when the server's version differs from
                            // the stored one.
                            if (!valueBean.getVersion().equals(ver)) {
                                preferences.putString("flyme_dark_theme_config_version", valueBean.getVersion());
                                preferences.putLong("flyme_dark_theme_config_fetch_success_time", valueBean.getT());
                                List<DarkThemeWhiteList.ValueBean.WhiteAppBean> whiteList = valueBean.getWhiteList();
                                List<DarkThemeWhiteList.ValueBean.WhiteAppBean> banList = valueBean.getBanList();
                                String darkThemeList = "";
                                String banThemeList = "";
                                if (whiteList != null) {
                                    for (DarkThemeWhiteList.ValueBean.WhiteAppBean white : whiteList) {
                                        if (!TextUtils.isEmpty(white.getPkg())) {
                                            // Each whitelisted package joins the dark-theme list
                                            // once and is taken off the black list, which turns
                                            // its night mode back on.
                                            darkThemeList = toggleListEntry(darkThemeList, white.getPkg(), false);
                                            removeFromBlackList(white.getPkg());
                                        }
                                    }
                                    darkThemeCache = darkThemeList;
                                    SettingsProvider.putString(context.getContentResolver(), "flyme_night_mode_dark_theme_pkg_list", darkThemeList);
                                } else {
                                    darkThemeCache = "";
                                    SettingsProvider.putString(context.getContentResolver(), "flyme_night_mode_dark_theme_pkg_list", "");
                                }
                                if (banList != null) {
                                    for (DarkThemeWhiteList.ValueBean.WhiteAppBean ban : banList) {
                                        if (!TextUtils.isEmpty(ban.getPkg())) {
                                            banThemeList = toggleListEntry(banThemeList, ban.getPkg(), false);
                                        }
                                    }
                                }
                                // Written even when the server sends no ban list, replacing any
                                // old value with an empty one.
                                SettingsProvider.putString(context.getContentResolver(), "flyme_night_mode_dark_theme_pkg_ban_list", banThemeList);
                                refreshAppList();
                            }
                        }

                        // Stamped on every 200 response, even for an unchanged version, so the
                        // next check waits a day; other codes leave it as it was and a later
                        // trigger retries.
                        preferences.putLong("flyme_dark_theme_config_fetch_last_time", System.currentTimeMillis());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    DebugLog.debug("NightModeAppManager", "onError");
                    fetching = false;
                }

                @Override
                public void onComplete() {
                    DebugLog.debug("NightModeAppManager", "onComplete");
                    fetching = false;
                }
            });
        }
    }

    private String getDarkThemeList() {
        if (darkThemeCache == null) {
            darkThemeCache = SettingsProvider.getString(context.getContentResolver(), "flyme_night_mode_dark_theme_pkg_list", "");
        }
        return darkThemeCache;
    }

    /**
     * blackListCache must be non-null before saveBlackList compares against it.
     */
    private void removeFromBlackList(String pkg) {
        if (blackListCache == null) {
            blackListCache = SettingsProvider.getString(context.getContentResolver(), "flyme_night_mode_black_list", "");
        }
        saveBlackList(toggleListEntry(getBlackList(), pkg, true));
    }

    private void reportBlackListChange(String packageName, boolean enabled) {
        Map<String, String> eventData = new ArrayMap<>();
        eventData.put("package_name", packageName);
        eventData.put("enabled", String.valueOf(enabled ? 1 : 0));
        Analytics.getInstance().trackEvent("nightmode_black_list_change", "NightModeSettingsActivity", eventData);
    }

    /**
     * Writes the setting only when the list changed. Callers read getBlackList first, so the cache
     * is not null here.
     */
    private void saveBlackList(String blackList) {
        if (!blackListCache.equals(blackList)) {
            blackListCache = blackList;
            SettingsProvider.putString(context.getContentResolver(), "flyme_night_mode_black_list", blackListCache);
        }
    }

    /**
     * Adds every game package to the black list, turning its night mode off, and writes the
     * setting once at the end.
     */
    private void applyGameListToBlackList() {
        if (!TextUtils.isEmpty(gameAppList)) {
            String[] games = gameAppList.split(",");
            String blackList = getBlackList();
            for (String pkg : games) {
                blackList = toggleListEntry(blackList, pkg, false);
            }
            saveBlackList(blackList);
        }
    }

    @Override
    public void onNetworkStateChanged(boolean available) {
        if (available) {
            refreshConfigIfStale();
        }
    }

    @Override
    public boolean checkAppFilter(ApplicationInfo app, boolean recordUndefined) {
        // Matching is by whole entries of the comma-separated lists.
        boolean isGame = !TextUtils.isEmpty(gameAppList) && hasEntry(gameAppList, app.packageName);
        if (isGame) {
            return true;
        } else if (!TextUtils.isEmpty(getDarkThemeList()) && hasEntry(darkThemeCache, app.packageName)) {
            return true;
        } else {
            boolean supported = false;
            // The lock serialises querySupport and the update of gameAppList between concurrent
            // callers.
            synchronized (this) {
                if (querySupport(app.packageName, recordUndefined)) {
                    supported = true;
                    // Only the in-memory list changes here; reload or onAppAdded saves it.
                    gameAppList = toggleListEntry(gameAppList, app.packageName, false);
                }

                return supported;
            }
        }
    }

    @Override
    public void reload() {
        // The emitter body runs on an IO thread, while saving the game list and updating the black
        // list happen on the main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                refreshConfigIfStale();
                getAppList();
                // Emits the game list as it stands after getAppList, or an empty string when it is
                // null.
                emitter.onNext(gameAppList == null ? "" : gameAppList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(String gameList) {
                preferences.putString("flyme_night_mode_game_app_list", gameList);
                applyGameListToBlackList();
            }

            @Override
            public void onError(Throwable e) {
                DebugLog.errorWithThrowable("NightModeAppManager", "reload error", e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public boolean isNightModeEnabled(String pkg) {
        // A package that is an entry of the black list reports night mode disabled.
        return !hasEntry(getBlackList(), pkg);
    }

    @Override
    public void onAppAdded(String pkg) {
        // Saves the current in-memory game list and adds it to the black list again.
        preferences.putString("flyme_night_mode_game_app_list", gameAppList);
        applyGameListToBlackList();
    }

    @Override
    public void onAppRemoved(String pkg) {
    }

    /**
     * With enable true the activity is removed from the package's list; with false it is added.
     */
    @Override
    public void setActivityNightMode(String packageName, String activityName, boolean enable) {
        // Each package has its own setting, keyed by its package name, that lists activities with
        // night mode off; it is written only when the list changed.
        String current = SettingsProvider.getString(context.getContentResolver(), packageName, "");
        String updated = toggleListEntry(current, activityName, enable);
        if (!current.equals(updated)) {
            SettingsProvider.putString(context.getContentResolver(), packageName, updated);
        }
    }

    @Override
    public void saveAppList(List<AppInfo> list, boolean enable) {
        // Changes only the cache for each app and writes the setting once after the loop; unlike
        // saveBlackList, this writes even when nothing changed.
        for (AppInfo app : list) {
            app.setNightModeEnabled(enable);
            blackListCache = toggleListEntry(getBlackList(), app.getPackageName(), enable);
            reportBlackListChange(app.getPackageName(), enable);
        }
        SettingsProvider.putString(context.getContentResolver(), "flyme_night_mode_black_list", blackListCache);
    }

    @Override
    public void updateNightMode(String pkg, boolean enable) {
        super.updateNightMode(pkg, enable);
        // With enable true the package leaves the black list, and with false it joins. The setting
        // is written only if the list changed, but the analytics event is sent either way.
        saveBlackList(toggleListEntry(getBlackList(), pkg, enable));
        reportBlackListChange(pkg, enable);
    }
}
