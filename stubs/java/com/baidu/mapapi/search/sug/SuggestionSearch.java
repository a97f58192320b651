/* Stand-in for the Baidu Map SDK's SuggestionSearch (a map service, not reachable here): looks the
 * city and keyword up with the device's android.location.Geocoder and answers the places it knows
 * on the main thread, or RESULT_NOT_FOUND with no list. With citylimit set, places in other cities
 * are left out. */
package com.baidu.mapapi.search.sug;

import android.location.Address;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.AndroidGeocoding;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int MAX_RESULTS = 10;

    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (destroyed || option == null || option.keyword == null) {
            return false;
        }
        String city = option.city == null ? "" : option.city;
        List<SuggestionResult.SuggestionInfo> infos = new ArrayList<>();
        // Unlike the SDK, whose search queries its service in the background, this Geocoder lookup
        // blocks the calling thread; the city is put before the keyword with no separator.
        for (Address a : AndroidGeocoding.fromName(AndroidGeocoding.sdkContext(), city + option.keyword, MAX_RESULTS)) {
            String placeCity = AndroidGeocoding.city(a);
            // A place whose city is unknown is kept even with citylimit set.
            if (option.cityLimit && !city.isEmpty() && placeCity != null && !placeCity.contains(city) && !city.contains(placeCity)) {
                continue;
            }
            String key = a.getFeatureName() != null ? a.getFeatureName() : AndroidGeocoding.line(a);
            LatLng pt = a.hasLatitude() && a.hasLongitude() ? new LatLng(a.getLatitude(), a.getLongitude()) : null;
            infos.add(new SuggestionResult.SuggestionInfo(key, placeCity, a.getSubLocality(), pt));
        }
        final SuggestionResult result = infos.isEmpty()
                ? new SuggestionResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null)
                : new SuggestionResult(SearchResult.ERRORNO.NO_ERROR, infos);
        MAIN.postAtTime(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetSuggestionResult(result);
                }
            }
        }, this, SystemClock.uptimeMillis());
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        MAIN.removeCallbacksAndMessages(this);
    }
}
