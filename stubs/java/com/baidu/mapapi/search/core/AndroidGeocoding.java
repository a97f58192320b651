/* Part of the stand-ins for the Baidu search services: hands address look-ups on to the device's
 * android.location.Geocoder (which Robolectric's ShadowGeocoder can feed). Answers nothing when no
 * geocoder is present or it fails. */
package com.baidu.mapapi.search.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.baidu.mapapi.SDKInitializer;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class AndroidGeocoding {

    private static Geocoder geocoder;
    private static Context geocoderContext;

    private AndroidGeocoding() {
    }

    /** Addresses near the point, best first; empty when none are known. */
    public static List<Address> fromLocation(Context context, double latitude, double longitude, int max) {
        Geocoder geocoder = geocoder(context);
        if (geocoder == null) {
            return Collections.emptyList();
        }
        try {
            List<Address> found = geocoder.getFromLocation(latitude, longitude, max);
            return found == null ? Collections.<Address>emptyList() : found;
        } catch (IOException | RuntimeException e) {
            return Collections.emptyList();
        }
    }

    /** Addresses matching the place name, best first; empty when none are known. */
    public static List<Address> fromName(Context context, String name, int max) {
        Geocoder geocoder = geocoder(context);
        if (geocoder == null || name == null || name.trim().isEmpty()) {
            return Collections.emptyList();
        }
        try {
            List<Address> found = geocoder.getFromLocationName(name, max);
            return found == null ? Collections.<Address>emptyList() : found;
        } catch (IOException | RuntimeException e) {
            return Collections.emptyList();
        }
    }

    /** The address as one line: its first address line, else its parts joined. */
    public static String line(Address a) {
        if (a.getMaxAddressLineIndex() >= 0 && a.getAddressLine(0) != null) {
            return a.getAddressLine(0);
        }
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{a.getAdminArea(), city(a), a.getSubLocality(), a.getThoroughfare(), a.getSubThoroughfare()}) {
            if (part != null) sb.append(part);
        }
        return sb.toString();
    }

    /** The city: the locality, else the sub-admin area. */
    public static String city(Address a) {
        return a.getLocality() != null ? a.getLocality() : a.getSubAdminArea();
    }

    /** The context the SDK was initialised with (null before SDKInitializer.initialize). */
    public static Context sdkContext() {
        return SDKInitializer.getContext();
    }

    /**
     * The one Geocoder used for the context's application (a test can feed it through
     * Robolectric's ShadowGeocoder); null when the device has none.
     */
    public static synchronized Geocoder geocoder(Context context) {
        if (context == null || !Geocoder.isPresent()) {
            return null;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (geocoder == null || geocoderContext != app) {
            geocoder = new Geocoder(app, Locale.getDefault());
            geocoderContext = app;
        }
        return geocoder;
    }
}
