/* Stand-in for the Baidu Trace SDK's LBSTraceClient (the tracking service and its server are not
 * reachable here): startTrace/startGather/stop* answer their OnTraceListener on the main thread
 * with status 0. As with the SDK, whose one trace service serves every client of the app, a
 * service/entity is started and gathered once for the process, whichever client asked: starting it
 * again answers 10006, gathering it again 12003, and stopping it through any client stops its
 * gathering. While gathering, the fixes android.location.LocationManager gives (GPS and network,
 * at most one per gather interval) are uploaded to the TraceCloud stand-in, and
 * queryHistoryTrack / queryDistance / queryLatestPoint answer from it (haversine metres). The
 * codes 12003 (already gathering), 13003 (not gathering) and 11004 (trace not started) are the
 * ones the app treats as harmless. */
package com.baidu.trace;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.trace.api.track.DistanceRequest;
import com.baidu.trace.api.track.DistanceResponse;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.LatestPointRequest;
import com.baidu.trace.api.track.LatestPointResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.LatLng;
import com.baidu.trace.model.OnTraceListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LBSTraceClient {

    private static final String OK = "成功";
    private static final int ALREADY_GATHERING = 12003;
    private static final int NOT_GATHERING = 13003;
    private static final int TRACE_NOT_STARTED = 11004;
    private static final int GATHER_WITHOUT_TRACE = 12002;
    private static final int TRACE_ALREADY_STARTED = 10006;
    /** The traces ("serviceId/entityName") started and not stopped in this process. */
    private static final java.util.Set<String> RUNNING = new java.util.HashSet<>();
    /** The client whose fixes are gathered for each started trace ("serviceId/entityName"). */
    private static final Map<String, LBSTraceClient> GATHERING = new HashMap<>();
    private static boolean agreePrivacy;

    private final LocationManager locationManager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Trace trace;
    private boolean traceStarted;
    private boolean gathering;
    private int gatherIntervalSec = 5;
    private int packIntervalSec = 30;

    private final LocationListener gatherListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            keep(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    /** Refuses, as the SDK does, until the user's privacy agreement has been passed on. */
    public LBSTraceClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("LBSTraceClient: privacy agreement not set (call setAgreePrivacy first)");
        }
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Seconds between gathered fixes and between uploads. */
    public void setInterval(int gatherInterval, int packInterval) {
        gatherIntervalSec = Math.max(1, gatherInterval);
        packIntervalSec = Math.max(gatherIntervalSec, packInterval);
        if (gathering) {
            stopUpdates();
            requestUpdates();
        }
    }

    public void startTrace(Trace trace, final OnTraceListener listener) {
        this.trace = trace;
        traceStarted = trace != null;
        // The SDK's trace service outlives the client that started it: starting the same
        // service/entity again (e.g. from a new client) answers 10006 "服务已开启".
        boolean running = trace != null && !RUNNING.add(key(trace.getServiceId(), trace.getEntityName()));
        final int status = trace == null ? TRACE_NOT_STARTED : running ? TRACE_ALREADY_STARTED : 0;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                listener.onBindServiceCallback(0, OK);
                listener.onStartTraceCallback(status, status == 0 ? OK : status == TRACE_ALREADY_STARTED ? "服务已开启" : "trace is null");
            }
        });
    }

    public void stopTrace(Trace trace, final OnTraceListener listener) {
        Trace running = trace != null ? trace : this.trace;
        if (running != null) RUNNING.remove(key(running.getServiceId(), running.getEntityName()));
        final boolean wasStarted = traceStarted;
        final boolean wasGathering = stopGathering(running);
        traceStarted = false;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (wasGathering) listener.onStopGatherCallback(0, OK);
                listener.onStopTraceCallback(wasStarted ? 0 : TRACE_NOT_STARTED, wasStarted ? OK : "trace not started");
            }
        });
    }

    public void startGather(final OnTraceListener listener) {
        final int status;
        if (!traceStarted) {
            status = GATHER_WITHOUT_TRACE;
        } else if (GATHERING.containsKey(key(trace.getServiceId(), trace.getEntityName()))) {
            status = ALREADY_GATHERING;
        } else {
            GATHERING.put(key(trace.getServiceId(), trace.getEntityName()), this);
            gathering = true;
            requestUpdates();
            status = 0;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onStartGatherCallback(status, status == 0 ? OK : "gather not started");
            }
        });
    }

    public void stopGather(final OnTraceListener listener) {
        final int status = stopGathering(trace) ? 0 : NOT_GATHERING;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onStopGatherCallback(status, status == 0 ? OK : "not gathering");
            }
        });
    }

    /** Stops gathering and the trace without callbacks and drops pending answers. */
    public void clear() {
        if (trace != null && GATHERING.get(key(trace.getServiceId(), trace.getEntityName())) == this) {
            stopGathering(trace);
        }
        stopUpdates();
        gathering = false;
        traceStarted = false;
        main.removeCallbacksAndMessages(this);
    }

    public void queryHistoryTrack(final HistoryTrackRequest request, final OnTrackListener listener) {
        final List<TrackPoint> points = TraceCloud.points(request.getServiceId(), request.getEntityName(),
                request.getStartTime(), request.getEndTime(), request.isProcessed() ? request.getProcessOption() : null);
        final double distance = distanceOf(points);
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onHistoryTrackCallback(new HistoryTrackResponse(
                        request.getTag(), 0, OK, request.getEntityName(), points, distance));
            }
        });
    }

    public void queryDistance(final DistanceRequest request, final OnTrackListener listener) {
        List<TrackPoint> points = TraceCloud.points(request.getServiceId(), request.getEntityName(),
                request.getStartTime(), request.getEndTime(), request.isProcessed() ? request.getProcessOption() : null);
        final double distance = distanceOf(points);
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onDistanceCallback(new DistanceResponse(
                        request.getTag(), 0, OK, request.getEntityName(), distance));
            }
        });
    }

    public void queryLatestPoint(final LatestPointRequest request, final OnTrackListener listener) {
        List<TrackPoint> points = TraceCloud.points(request.getServiceId(), request.getEntityName(), 0, 0, null);
        final TrackPoint latest = points.isEmpty() ? null : points.get(points.size() - 1);
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onLatestPointCallback(new LatestPointResponse(
                        request.getTag(), 0, OK, request.getEntityName(), latest));
            }
        });
    }

    private void requestUpdates() {
        if (locationManager == null) return;
        List<String> all = locationManager.getAllProviders();
        for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (all == null || !all.contains(p)) continue;
            try {
                locationManager.requestLocationUpdates(p, gatherIntervalSec * 1000L, 0f, gatherListener, Looper.getMainLooper());
            } catch (RuntimeException ignored) {
                // no location permission: nothing is gathered
            }
        }
    }

    private void stopUpdates() {
        if (locationManager == null) return;
        try {
            locationManager.removeUpdates(gatherListener);
        } catch (RuntimeException ignored) {
            // nothing registered
        }
    }

    private void keep(Location location) {
        if (!gathering || trace == null || location == null) return;
        long seconds = (location.getTime() > 0 ? location.getTime() : System.currentTimeMillis()) / 1000;
        TrackPoint point = new TrackPoint(new LatLng(location.getLatitude(), location.getLongitude()), seconds,
                location.getAccuracy(), location.getSpeed() * 3.6, location.hasBearing() ? Math.round(location.getBearing()) : 0);
        TraceCloud.upload(trace.getServiceId(), trace.getEntityName(), point);
    }

    /**
     * Stops the gathering of the trace's service/entity, whichever client gathers it; false when
     * it was not gathered.
     */
    private static boolean stopGathering(Trace trace) {
        LBSTraceClient gatherer = trace == null ? null : GATHERING.remove(key(trace.getServiceId(), trace.getEntityName()));
        if (gatherer == null) return false;
        gatherer.stopUpdates();
        gatherer.gathering = false;
        return true;
    }

    private static double distanceOf(List<TrackPoint> points) {
        double metres = 0;
        for (int i = 1; i < points.size(); i++) {
            LatLng a = points.get(i - 1).getLocation();
            LatLng b = points.get(i).getLocation();
            metres += DistanceUtil.haversine(a.latitude, a.longitude, b.latitude, b.longitude);
        }
        return metres;
    }

    private static String key(long serviceId, String entityName) {
        return TraceCloud.key(serviceId, entityName);
    }

    private void post(Runnable r) {
        main.postAtTime(r, this, SystemClock.uptimeMillis());
    }
}
