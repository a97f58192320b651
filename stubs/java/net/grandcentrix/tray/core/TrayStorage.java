// Stand-in for Tray (net.grandcentrix.tray.core.TrayStorage): only its storage Type is used.
package net.grandcentrix.tray.core;

public abstract class TrayStorage {
    /** USER data is meant to follow the user (backup); DEVICE data stays on this device. */
    public enum Type {
        UNDEFINED, USER, DEVICE
    }

    private TrayStorage() {
    }
}
