/*
 * Checks BaseNightModeAppManager's list of apps and its black list. install registers fake
 * packages with the shadow PackageManager, and freshManager rebuilds the singleton so it lists
 * them. The test then switches apps on and off through updateNightMode and sends package added and
 * removed broadcasts to the receiver. install and freshManager are public and static because
 * NightModeSettingsActivityTest uses them too.
 */
package com.meizu.flyme.sdkstage.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.text.SpannableString;

import com.meizu.flyme.sdkstage.data.model.AppInfo;
import com.meizu.flyme.sdkstage.receiver.PackageChangedReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NightModeAppListTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // Launchable non-system apps (a SpannableString label too) sorted by pinyin title; disabling /
    // enabling an app edits the black list, entry by entry; an installed package joins the list.
    @Test
    public void appListBlackListAndPackageAdded() throws Exception {
        install("com.example.zebra", "Zebra", 0, true);
        // The escaped label must sort between Apple and Zebra, as the expected order shows.
        install("com.example.beijing", "\u5317\u4eac", 0, true);
        install("com.example.apple", new SpannableString("Apple"), 0, true);
        // A system app and an app with no launcher activity, both left out of the list despite
        // titles that would sort first.
        install("com.example.system", "Aaa", ApplicationInfo.FLAG_SYSTEM, true);
        install("com.example.service", "Aab", 0, false);
        // Created after the installs so its listing includes them.
        BaseNightModeAppManager manager = freshManager();
        assertEquals(Arrays.asList("com.example.apple", "com.example.beijing", "com.example.zebra"), examples(manager));

        // Disabling two apps puts both on the black list. Enabling zebra again must remove only
        // its entry, leaving the setting as exactly "com.example.apple".
        manager.updateNightMode("com.example.zebra", false);
        manager.updateNightMode("com.example.apple", false);
        assertTrue(blackList().contains("com.example.zebra"));
        assertFalse(manager.getAppList().get(indexOf(manager, "com.example.zebra")).isNightModeEnabled());
        manager.updateNightMode("com.example.zebra", true);
        assertEquals("com.example.apple", blackList());

        install("com.example.mango", "Mango", 0, true);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.mango")));
        // Runs the package receiver so the new app is listed before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("com.example.apple", "com.example.beijing", "com.example.mango", "com.example.zebra"), examples(manager));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.apple")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("com.example.beijing", "com.example.mango", "com.example.zebra"), examples(manager));
    }

    // A fresh manager, as the one made at app start lists apps in the background (or keeps
    // an earlier test's Application): its package receiver is dropped for the new one's.
    public static BaseNightModeAppManager freshManager() {
        Application app = RuntimeEnvironment.getApplication();
        // Unregisters every PackageChangedReceiver registered so far, so package broadcasts reach
        // only the receiver the new manager registers and not one held by an older manager.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver instanceof PackageChangedReceiver) {
                app.unregisterReceiver(wrapper.broadcastReceiver);
            }
        }
        // Clearing the singleton makes getInstance construct a manager that scans the packages
        // installed now.
        ReflectionHelpers.setStaticField(BaseNightModeAppManager.class, "instance", null);
        return BaseNightModeAppManager.getInstance(app);
    }

    private String blackList() {
        // String.valueOf maps a missing setting to "null", so contains and equals can run without
        // a null check.
        return String.valueOf(Settings.Global.getString(app.getContentResolver(), "flyme_night_mode_black_list"));
    }

    /**
     * Linear search by package name; returns -1 when the package is not listed.
     */
    private static int indexOf(BaseNightModeAppManager manager, String packageName) {
        List<AppInfo> list = manager.getAppList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPackageName().equals(packageName)) {
                return i;
            }
        }
        return -1;
    }

    // The listed packages this test installed, in list order.
    private static List<String> examples(BaseNightModeAppManager manager) {
        List<String> names = new ArrayList<>();
        for (AppInfo info : manager.getAppList()) {
            if (info.getPackageName().startsWith("com.example.")) {
                names.add(info.getPackageName());
            }
        }
        return names;
    }

    /**
     * Registers a package with the given flags and label. The label is set as nonLocalizedLabel,
     * so it is used directly without any resource lookup. When launchable, it also adds a Main
     * activity with a MAIN/LAUNCHER filter so launcher queries find the package.
     */
    public static void install(String packageName, CharSequence label, int flags, boolean launchable) throws Exception {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        info.applicationInfo.nonLocalizedLabel = label;
        packages.installPackage(info);
        if (launchable) {
            ComponentName main = new ComponentName(packageName, packageName + ".Main");
            packages.addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            packages.addIntentFilterForActivity(main, filter);
        }
    }
}
