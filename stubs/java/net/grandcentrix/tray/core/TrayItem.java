// Stand-in for Tray (net.grandcentrix.tray.core.TrayItem): one stored key/value of a module.
package net.grandcentrix.tray.core;

/**
 * Keeps only module, key and value, while Tray's TrayItem also carries its created and updated
 * times.
 */
public class TrayItem {
    private final String mModule;
    private final String mKey;
    private final String mValue;

    public TrayItem(String module, String key, String value) {
        mModule = module;
        mKey = key;
        mValue = value;
    }

    public String module() {
        return mModule;
    }

    public String key() {
        return mKey;
    }

    public String value() {
        return mValue;
    }

    @Override
    public String toString() {
        return "key = " + mKey + ", value = " + mValue + ", module = " + mModule;
    }
}
