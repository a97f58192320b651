package com.norletor.app.driver;

/**
 * Build flags. This build is the debug build: the stored "change_api" base URL is honoured.
 */
public final class BuildConfig {
    public static final Boolean isDebug = true;
}
