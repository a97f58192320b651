/* Part of the stand-in for the Baidu Trace SDK: the trace (鹰眼) cloud its service uploads to,
 * which is not reachable here. It keeps, for this process, the points gathered for each service and
 * entity (tracked object), and answers them by time window: the client's history and distance
 * queries read them, and so does the app's server stand-in (standin.backend), which reads a
 * trip's track from it as the app's server reads the trace cloud. */
package com.baidu.trace;

import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.ProcessOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TraceCloud {

    /** Uploaded points by "serviceId/entityName". */
    private static final Map<String, List<TrackPoint>> POINTS = new HashMap<>();

    private TraceCloud() {
    }

    static void upload(long serviceId, String entityName, TrackPoint point) {
        synchronized (POINTS) {
            String key = key(serviceId, entityName);
            List<TrackPoint> list = POINTS.get(key);
            if (list == null) {
                list = new ArrayList<>();
                POINTS.put(key, list);
            }
            list.add(point);
        }
    }

    /**
     * The entity's points in [start, end] (epoch seconds; end 0 = no end), oldest first; with a
     * denoise option, points less accurate than its radius threshold are left out.
     */
    public static List<TrackPoint> points(long serviceId, String entityName, long start, long end, ProcessOption option) {
        List<TrackPoint> result = new ArrayList<>();
        synchronized (POINTS) {
            List<TrackPoint> list = POINTS.get(key(serviceId, entityName));
            if (list != null) {
                for (TrackPoint p : list) {
                    if (p.getLocTime() < start || (end > 0 && p.getLocTime() > end)) continue;
                    if (option != null && option.isNeedDenoise() && option.getRadiusThreshold() > 0
                            && p.getRadius() > option.getRadiusThreshold()) continue;
                    result.add(p);
                }
            }
        }
        Collections.sort(result, new Comparator<TrackPoint>() {
            @Override
            public int compare(TrackPoint a, TrackPoint b) {
                return Long.compare(a.getLocTime(), b.getLocTime());
            }
        });
        return result;
    }

    static String key(long serviceId, String entityName) {
        return serviceId + "/" + entityName;
    }
}
