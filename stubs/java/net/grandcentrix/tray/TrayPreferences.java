// Stand-in for Tray (net.grandcentrix.tray.TrayPreferences): a module of preferences kept in
// SharedPreferences. As in Tray every value is stored as a string and read back in the type
// asked for; a value that does not parse as that type reads as the default.
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

import net.grandcentrix.tray.core.TrayItem;
import net.grandcentrix.tray.core.TrayStorage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TrayPreferences {
    private static final String VERSION_KEY = "tray_version";

    private final String mModule;
    private final SharedPreferences mPrefs;
    private final SharedPreferences mMeta;

    public TrayPreferences(Context context, String module, int version) {
        this(context, module, version, TrayStorage.Type.USER);
    }

    public TrayPreferences(Context context, String module, int version, TrayStorage.Type type) {
        mModule = module;
        String name = "tray_" + type.name().toLowerCase(Locale.US) + "_" + module;
        // Each module is kept in two private SharedPreferences files: the values go in
        // tray_<type>_<module> and the version goes in a file with the same name plus a _meta
        // suffix. Tray instead keeps every module in a ContentProvider-backed database that
        // several processes can share.
        mPrefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        mMeta = context.getSharedPreferences(name + "_meta", Context.MODE_PRIVATE);
        int old = mMeta.getInt(VERSION_KEY, 0);
        // Tray calls onCreate on a module's first use, and separate onUpgrade or onDowngrade hooks
        // when the version changes. Here a first open (stored version 0) calls nothing, and both
        // kinds of change go to the one empty onUpgradeOrDowngrade hook.
        if (old != version) {
            if (old != 0) onUpgradeOrDowngrade(old, version);
            mMeta.edit().putInt(VERSION_KEY, version).apply();
        }
    }

    /** Called when the module is opened with another version than it was saved with. */
    protected void onUpgradeOrDowngrade(int oldVersion, int newVersion) {
    }

    public int getVersion() {
        return mMeta.getInt(VERSION_KEY, 0);
    }

    public String getName() {
        return mModule;
    }

    public boolean put(String key, String value) {
        return mPrefs.edit().putString(key, value).commit();
    }

    public boolean put(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, float value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public String getString(String key, String defaultValue) {
        return mPrefs.contains(key) ? mPrefs.getString(key, defaultValue) : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        String v = getString(key, null);
        try {
            return v == null ? defaultValue : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public long getLong(String key, long defaultValue) {
        String v = getString(key, null);
        try {
            return v == null ? defaultValue : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public float getFloat(String key, float defaultValue) {
        String v = getString(key, null);
        try {
            return v == null ? defaultValue : Float.parseFloat(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String v = getString(key, null);
        if ("true".equalsIgnoreCase(v)) return true;
        if ("false".equalsIgnoreCase(v)) return false;
        return defaultValue;
    }

    public boolean contains(String key) {
        return mPrefs.contains(key);
    }

    public boolean remove(String key) {
        return mPrefs.edit().remove(key).commit();
    }

    public boolean clear() {
        return mPrefs.edit().clear().commit();
    }

    public Collection<TrayItem> getAll() {
        List<TrayItem> items = new ArrayList<>();
        for (Map.Entry<String, ?> e : mPrefs.getAll().entrySet()) {
            Object v = e.getValue();
            items.add(new TrayItem(mModule, e.getKey(), v == null ? null : String.valueOf(v)));
        }
        return items;
    }
}
