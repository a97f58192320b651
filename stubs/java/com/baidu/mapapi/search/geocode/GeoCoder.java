/* Stand-in for the Baidu Map SDK's GeoCoder (a map service, not reachable here): answers each
 * request through its listener on the main thread. A reverse look-up always answers NO_ERROR with
 * the given point, and the address the device's android.location.Geocoder knows for it (empty
 * when it knows none). A forward look-up answers the Geocoder's point for "city + address", or
 * RESULT_NOT_FOUND with no point. */
package com.baidu.mapapi.search.geocode;

import android.location.Address;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.AndroidGeocoding;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class GeoCoder {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        if (destroyed || option == null || option.address == null) {
            return false;
        }
        String query = (option.city == null ? "" : option.city) + option.address;
        List<Address> found = AndroidGeocoding.fromName(AndroidGeocoding.sdkContext(), query, 1);
        final GeoCodeResult result;
        if (!found.isEmpty() && found.get(0).hasLatitude() && found.get(0).hasLongitude()) {
            Address a = found.get(0);
            result = new GeoCodeResult(SearchResult.ERRORNO.NO_ERROR,
                    new LatLng(a.getLatitude(), a.getLongitude()), option.address);
        } else {
            result = new GeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null, option.address);
        }
        deliver(new Runnable() {
            @Override
            public void run() {
                listener.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null) {
            return false;
        }
        LatLng point = option.location;
        ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
        String address = "";
        // The option's radius is never read, so the look-up depends on the point alone, while the
        // SDK sends the radius to its service.
        List<Address> found = AndroidGeocoding.fromLocation(AndroidGeocoding.sdkContext(), point.latitude, point.longitude, 1);
        if (!found.isEmpty()) {
            Address a = found.get(0);
            detail.countryName = orEmpty(a.getCountryName());
            detail.province = orEmpty(a.getAdminArea());
            detail.city = orEmpty(AndroidGeocoding.city(a));
            detail.district = orEmpty(a.getSubLocality());
            detail.street = orEmpty(a.getThoroughfare());
            detail.streetNumber = orEmpty(a.getSubThoroughfare());
            // The town and adcode are never filled, so they stay empty and 0, where the SDK's
            // service can fill them for a found address.
            address = AndroidGeocoding.line(a);
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, point, address, detail);
        deliver(new Runnable() {
            @Override
            public void run() {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        MAIN.removeCallbacksAndMessages(this);
    }

    private void deliver(final Runnable call) {
        MAIN.postAtTime(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    call.run();
                }
            }
        }, this, SystemClock.uptimeMillis());
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
