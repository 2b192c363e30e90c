/*
 * Typed get and put over one private SharedPreferences file, opened once in the constructor and
 * shared by every accessor of this store.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named SharedPreferences file; every put is applied at once.
 */
public class PreferenceStore {
    private final SharedPreferences preferences;

    public PreferenceStore(Context context, String name) {
        // Stores built with the same name read and write the same data, since the file is chosen
        // by name alone.
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        // Each put opens its own editor, so several puts mean several separate writes. apply
        // updates the in-memory values at once, so a get straight after sees them, but the disk
        // write happens in the background.
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    // A missing key reads as the empty string.
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
