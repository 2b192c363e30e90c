/*
 * Parses a JSON configuration string and applies either a translation switch or a night-mode rule.
 * A "translation" object takes precedence over a "nightMode" object. The translation branch stores
 * a positive enable value in preferences. The night-mode branch is gated by static flags read
 * reflectively from a platform class. It either defers an app-level update until SenseManager
 * reports the next switch, or sets an activity-level rule at once.
 */
package com.meizu.flyme.sdkstage.common;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.PreferenceStore;
import app.util.ReflectionUtil;

public class NightModeConfigParser {

    /**
     * If the reflective read fails, the flag stays false and nothing is applied. Example:
     * {"type":2,"packageName":" a.b ","activityName":"Main","enable":1} becomes
     * setActivityNightMode("a.b", "Main", true), provided both support flags are true.
     */
    private static void applyNightMode(final Context context, JSONObject jsonObject) {
        boolean supportBlackList = false;
        try {
            supportBlackList = (boolean) ReflectionUtil.getStaticFieldValue("com.meizu.nightmode.MzNightModeManager", "SUPPORT_BLACK_LIST");
        } catch (Exception e) {
        }
        if (jsonObject != null && supportBlackList) {
            final int type = jsonObject.optInt("type");
            // The null fallback makes a missing key return null rather than an empty string.
            String pkg = jsonObject.optString("packageName", null);
            if (pkg == null) {
                return;
            }

            final String packageName = pkg.trim();
            // Only the value 1 means enabled; a missing key (0) or any other number means
            // disabled.
            final int enable = jsonObject.optInt("enable");
            // Type 1 adds a one-shot listener, which also starts activity tracking. On the next
            // switch it removes itself and updates only the in-memory flag. Any type other than 1
            // or 2, including a missing one, does nothing.
            if (type == 1) {
                SenseManager.getInstance().addSwitchListener(new SenseManager.SwitchListener() {
                    @Override
                    public void onSwitch() {
                        SenseManager.getInstance().removeSwitchListener(this);
                        BaseNightModeAppManager.getInstance(context).updateNightMode(packageName, enable == 1);
                    }
                });
            } else if (type == 2) {
                boolean supportActivityBlackList = false;
                try {
                    supportActivityBlackList = (boolean) ReflectionUtil.getStaticFieldValue("com.meizu.nightmode.MzNightModeManager", "SUPPORT_ACTIVITY_BLACK_LIST");
                } catch (Exception e) {
                }
                if (!supportActivityBlackList) {
                    return;
                }
                String activityName = jsonObject.optString("activityName", null);
                if (activityName == null) {
                    return;
                }
                activityName = activityName.trim();
                BaseNightModeAppManager.getInstance(context).setActivityNightMode(packageName, activityName, enable == 1);
            }
        }
    }

    /**
     * A malformed string, or a key whose value is not an object, throws JSONException; it is
     * logged and the config is ignored.
     */
    public static void parseConfig(Context context, String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("translation")) {
                applyTranslationConfig(context, jsonObject.getJSONObject("translation"));
            } else if (jsonObject.has("nightMode")) {
                applyNightMode(context, jsonObject.getJSONObject("nightMode"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing, zero or negative enable value leaves the stored preference as it was.
     */
    public static void applyTranslationConfig(Context context, JSONObject object) {
        if (object != null) {
            int enable = object.optInt("enable");
            if (enable > 0) {
                PreferenceStore preferenceStore = new PreferenceStore(context, "com.meizu.nightmode");
                preferenceStore.putInt("translation_enable", enable);
            }
        }
    }

}
