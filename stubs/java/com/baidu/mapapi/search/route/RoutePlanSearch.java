/* Stand-in for the Baidu Map SDK's RoutePlanSearch (a map service, not reachable here): answers a
 * driving request on the main thread with one route straight from the request's from node to its
 * to node (one step, distance in haversine metres) and NO_ERROR; a request missing a node is
 * answered RESULT_NOT_FOUND with no routes. */
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.Arrays;
import java.util.Collections;

public class RoutePlanSearch {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (destroyed || option == null) {
            return false;
        }
        final DrivingRouteResult result;
        LatLng from = option.from == null ? null : option.from.getLocation();
        LatLng to = option.to == null ? null : option.to.getLocation();
        if (from == null || to == null) {
            result = new DrivingRouteResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
        } else {
            int distance = (int) Math.round(DistanceUtil.getDistance(from, to));
            RouteNode start = new RouteNode(from, null);
            RouteNode end = new RouteNode(to, null);
            DrivingRouteLine.DrivingStep step = new DrivingRouteLine.DrivingStep(start, end, Arrays.asList(from, to), distance);
            DrivingRouteLine line = new DrivingRouteLine(start, end, Collections.singletonList(step), distance);
            result = new DrivingRouteResult(SearchResult.ERRORNO.NO_ERROR, Collections.singletonList(line));
        }
        MAIN.postAtTime(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetDrivingRouteResult(result);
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
