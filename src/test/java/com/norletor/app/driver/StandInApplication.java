package com.norletor.app.driver;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.PowerManager;

import com.bribero.networklib.util.SPUtil;
import com.norletor.app.driver.base.MyApplication;

import org.robolectric.Robolectric;

import standin.backend.BackendServer;

/**
 * The app as the tests start it: before MyApplication builds its Retrofit client, the backend
 * stand-in runs on 127.0.0.1 and its URL is stored under "change_api", the setting that the debug
 * build's ApiRequest reads (as if ChangeApiDialog had stored it in an earlier run). As a phone
 * does, the InitService that onCreate starts is then run. The app runs exempt from battery
 * optimization, as once the driver has granted it, so LocationUtil asks for that no more.
 */
public class StandInApplication extends MyApplication {

    private static BackendServer backend;

    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = new BackendServer(0).start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return backend;
    }

    @Override
    public void onCreate() {
        SPUtil.init(this);
        SPUtil.put("change_api", backend().getBaseUrl());
        shadowOf((PowerManager) getSystemService(POWER_SERVICE)).setIgnoringBatteryOptimizations(getPackageName(), true);
        super.onCreate();
        Intent started = shadowOf(this).getNextStartedService();
        if (started != null && InitService.class.getName().equals(started.getComponent().getClassName())) {
            Robolectric.buildIntentService(InitService.class, started).create().handleIntent();
        }
    }
}
