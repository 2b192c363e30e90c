/*
 * Keeps a lazily built, title-sorted list of installed user apps that pass a subclass filter, each
 * with its night-mode flag, and tells registered listeners when that list changes. getAppList
 * fills the list from the package manager on first use or after refreshAppList clears it. Later
 * calls instead recheck packages whose support lookup returned no data. addPackage and removeApp
 * apply single-package changes and then call the subclass hooks onAppAdded and onAppRemoved. The
 * constructor registers a package added/removed receiver. Subclasses supply the filter, the stored
 * night-mode state and persistence, and getInstance always builds NightModeAppManager.
 */
package com.meizu.flyme.sdkstage.common;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.meizu.common.alphame.AlphaMe;
import com.meizu.flyme.sdkstage.data.model.AppInfo;
import com.meizu.flyme.sdkstage.receiver.PackageChangedReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util.DebugLog;
import app.util.IconLoader;
import app.util.ReflectionUtil;

public abstract class BaseNightModeAppManager {

    /**
     * Process-wide instance; getInstance is synchronized and creates it at most once, using the
     * first context passed in.
     */
    private static volatile BaseNightModeAppManager instance;
    /**
     * An empty list means "not built yet", and both getAppList and addPackage depend on that.
     * getAppList hands this same object to callers and listeners.
     */
    private final List<AppInfo> appList;
    private PackageManager packageManager;
    protected Context context;
    /**
     * Package names whose support lookup returned no data while recordUndefined was true;
     * getAppList rechecks each once and then drops it.
     */
    private List<String> undefinedApps;
    /**
     * Created on the first addListener. Copy-on-write lets notification loops run while listeners
     * are added or removed.
     */
    private CopyOnWriteArrayList<AppListListener> listeners;

    /**
     * Holds the application context rather than the caller's, and registers the package receiver
     * immediately, so every construction adds one more registration.
     */
    public BaseNightModeAppManager(Context context) {
        this.context = context.getApplicationContext();
        this.packageManager = this.context.getPackageManager();
        this.appList = new ArrayList();
        this.undefinedApps = new ArrayList();
        this.registerPackageReceiver();
    }

    // System apps, updated system apps and apps without a launch intent are excluded
    private boolean isExcluded(ApplicationInfo appInfo, boolean recordUndefined) {
        // Only apps with neither the system flag nor the updated-system flag go on to the further
        // checks.
        if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && (appInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0) {
            try {
                // privateFlags is read by reflection; if that fails, or the value is null and
                // unboxing throws, the exception is swallowed and this check is skipped.
                Integer privateFlags = (Integer)ReflectionUtil.getFieldValue(appInfo, "privateFlags");
                if ((privateFlags & 1048576) != 0) {
                    return true;
                }
            } catch (Exception e) {
            }

            if (this.packageManager.getLaunchIntentForPackage(appInfo.packageName) == null) {
                return true;
            } else {
                // The final include/exclude decision belongs to the subclass; recordUndefined is
                // passed through so it can note packages the lookup could not classify.
                return this.checkAppFilter(appInfo, recordUndefined);
            }
        } else {
            return true;
        }
    }

    private void registerPackageReceiver() {
        PackageChangedReceiver receiver = new PackageChangedReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
        intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
        // ACTION_PACKAGE_ADDED/REMOVED broadcasts carry a package: data URI, so the filter needs
        // this scheme or it matches nothing.
        intentFilter.addDataScheme("package");
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public abstract void saveAppList(List<AppInfo> apps, boolean enabled);

    public abstract void setActivityNightMode(String packageName, String activityName, boolean enabled);

    /**
     * Appends one new package only when the list is already built, then notifies listeners. The
     * entry is not sorted here; the next getAppList sorts it. onAppAdded runs in finally, so it
     * fires for excluded packages, an unbuilt list and unknown names alike.
     */
    public final void addPackage(String packageName) {
        try {
            ApplicationInfo applicationInfo = this.packageManager.getApplicationInfo(packageName, 0);
            if (this.isExcluded(applicationInfo, true)) {
                return;
            }

            // An unbuilt list is left empty: a single entry here would make getAppList treat the
            // list as built and skip the full scan, and that scan will include this package
            // anyway.
            if (appList.isEmpty()) {
                return;
            }

            AppInfo appInfo = new AppInfo();
            appInfo.setPackageName(applicationInfo.packageName);
            appInfo.setTitle(applicationInfo.loadLabel(this.packageManager));
            appInfo.setNightModeEnabled(this.isNightModeEnabled(applicationInfo.packageName));
            appList.add(appInfo);
            if (listeners != null) {
                for (AppListListener listener : listeners) {
                    listener.onAppListChanged(appList);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } finally {
            this.onAppAdded(packageName);
        }
    }

    /**
     * Returns true only when the first element of the returned array is a comma-separated list
     * containing the exact token "10". For example "3,10" splits to "3" and "10" and returns true,
     * while "3,11" returns false. A null array, an empty array or a null first element counts as
     * undefined. Any exception returns false without recording.
     */
    protected boolean querySupport(String packageName, boolean recordUndefined) {
        try {
            String[] resArray = (String[]) AlphaMe.getInstance().invoke("getAppInfo", new Object[]{packageName});
            if (resArray != null && resArray.length > 0) {
                String value = resArray[0];
                if (value != null) {
                    String[] features = value.split(",");
                    for (String feature : features) {
                        if ("10".equals(feature)) {
                            return true;
                        }
                    }

                    return false;
                }
            }

            // The contains check keeps duplicates out; a package is recorded only when the caller
            // asked for it.
            if (recordUndefined && !this.undefinedApps.contains(packageName)) {
                this.undefinedApps.add(packageName);
                DebugLog.debug("NightModeAppManager", "add mUndefinedAppList:" + packageName);
            }
        } catch (Exception e) {
        }

        return false;
    }

    public abstract boolean checkAppFilter(ApplicationInfo applicationInfo, boolean recordUndefined);

    /**
     * The whole build or recheck and the sort run while holding this object's lock. The full scan
     * passes recordUndefined as false, so only addPackage can fill undefinedApps.
     */
    public List<AppInfo> getAppList() {
        synchronized (this) {
            if (appList.isEmpty()) {
                List<ApplicationInfo> applicationInfos = packageManager.getInstalledApplications(0);
                for (ApplicationInfo installedInfo : applicationInfos) {
                    if (this.isExcluded(installedInfo, false)) {
                        continue;
                    }

                    AppInfo appInfo = new AppInfo();
                    appInfo.setPackageName(installedInfo.packageName);
                    appInfo.setTitle(installedInfo.loadLabel(this.packageManager));
                    appInfo.setNightModeEnabled(this.isNightModeEnabled(appInfo.getPackageName()));
                    appList.add(appInfo);
                }
            } else {
                // Each undefined package still in the list is looked up again, and it is removed
                // quietly if it is now excluded.
                if (!undefinedApps.isEmpty()) {
                    Iterator<String> iterator = undefinedApps.iterator();
                    while (iterator.hasNext()) {
                        String packageName = iterator.next();
                        if (containsPackage(packageName)) {
                            try {
                                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                                if (applicationInfo == null || isExcluded(applicationInfo, false)) {
                                    DebugLog.debug("NightModeAppManager", "ignore app:" + packageName);
                                    // notifyListeners is false, so listeners learn nothing of this
                                    // removal. removeApp re-enters the lock this thread already
                                    // holds, and it still calls onAppRemoved.
                                    removeApp(packageName, false);
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                        }

                        // Removed whether the recheck ran, kept the app or failed, so each package
                        // is retried at most once.
                        iterator.remove();
                    }
                }
            }

            // Sorting on every call puts entries appended by addPackage into title order.
            Collections.sort(appList, new AppTitleComparator());
        }

        return appList;
    }

    public abstract void reload();

    /**
     * Linear scan over the list, done without taking the lock.
     */
    public boolean containsPackage(String packageName) {
        for (AppInfo appInfo : appList) {
            if (appInfo.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public abstract boolean isNightModeEnabled(String packageName);

    /**
     * The icon is loaded through IconLoader and also stored on the AppInfo, so later reads can use
     * the cached drawable.
     */
    public Drawable loadIcon(AppInfo appInfo) {
        Drawable drawable = IconLoader.getInstance(this.context).loadIcon(this.packageManager, appInfo.getPackageName());
        appInfo.setIcon(drawable);
        return drawable;
    }

    public abstract void onAppAdded(String packageName);

    public abstract void onAppRemoved(String packageName);

    /**
     * Clearing the list forces a full rebuild. Listeners are notified even if the rebuilt list is
     * unchanged.
     */
    public void refreshAppList() {
        appList.clear();
        getAppList();
        if (listeners != null) {
            for (AppListListener listener : listeners) {
                listener.onAppListChanged(appList);
            }
        }
    }

    public void addListener(AppListListener appListListener) {
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
        }

        if (!listeners.contains(appListListener)) {
            listeners.add(appListListener);
        }
    }

    /**
     * Removes only the first entry with a matching package. Listeners hear of it only when an
     * entry was found and notifyListeners is true. onAppRemoved runs in every case, including when
     * no entry matched.
     */
    public final void removeApp(String packageName, boolean notifyListeners) {
        synchronized (this) {
            AppInfo found = null;

            for (AppInfo appInfo : appList) {
                if (appInfo.getPackageName().equals(packageName)) {
                    found = appInfo;
                    break;
                }
            }
            if (found != null) {
                appList.remove(found);
                if (listeners != null && notifyListeners) {
                    for (AppListListener listener : listeners) {
                        listener.onAppListChanged(appList);
                    }
                }
            }
            this.onAppRemoved(packageName);
        }
    }

    /**
     * Changes the in-memory flag on every matching entry only; nothing is saved and no listener is
     * notified.
     */
    public void updateNightMode(String packageName, boolean nightModeEnabled) {
        for (AppInfo appInfo : appList) {
            if (appInfo.getPackageName().equals(packageName)) {
                appInfo.setNightModeEnabled(nightModeEnabled);
            }
        }
    }

    public void removeListener(AppListListener appListListener) {
        if (listeners != null) {
            listeners.remove(appListListener);
        }
    }

    public static synchronized BaseNightModeAppManager getInstance(Context context) {
        if (instance == null) {
            instance = new NightModeAppManager(context);
        }

        return instance;
    }

    /**
     * Receives the manager's own list object, not a snapshot.
     */
    public interface AppListListener {
        void onAppListChanged(List<AppInfo> list);
    }

    /**
     * Uses pinyin titles when the first item has one, otherwise display titles. A null item, or a
     * null title on the first item, makes the pair compare as equal.
     */
    private class AppTitleComparator implements Comparator<AppInfo> {
        @Override
        public int compare(AppInfo first, AppInfo second) {
            if (first != null && second != null) {
                String firstTitle;
                String secondTitle;
                if (first.getTitleToPinyin() != null) {
                    firstTitle = first.getTitleToPinyin();
                    secondTitle = second.getTitleToPinyin();
                } else {
                    if (first.getTitle() == null) {
                        return 0;
                    }
                    firstTitle = first.getTitle().toString();
                    secondTitle = second.getTitle().toString();
                }

                return compareTitles(firstTitle, secondTitle);
            } else {
                return 0;
            }
        }

        // Characters below 'A' are ordered after letters
        public int compareTitles(String left, String right) {
            // Compares character by character. For "Zoo" and "3D", 'Z' (90) is at least 65 and '3'
            // (51) is below it, so the result is -1 and "Zoo" comes first.
            char[] leftChars = left.toCharArray();
            char[] rightChars = right.toCharArray();
            int leftLength = leftChars.length;
            int rightLength = rightChars.length;
            int minLength = Math.min(leftLength, rightLength);

            for (int i = 0; i < minLength; ++i) {
                char leftChar = leftChars[i];
                char rightChar = rightChars[i];
                if (leftChar != rightChar) {
                    if (leftChar < 65 && rightChar >= 65) {
                        return 1;
                    }

                    if (rightChar < 65 && leftChar >= 65) {
                        return -1;
                    }

                    // Otherwise the raw char difference decides, so the order is case-sensitive:
                    // "Zebra" sorts before "apple" because 'Z' is 90 and 'a' is 97.
                    return leftChar - rightChar;
                }
            }

            // When one title is a prefix of the other, the shorter comes first; "Map" sorts before
            // "Maps" (3 - 4 = -1).
            return leftLength - rightLength;
        }
    }
}
