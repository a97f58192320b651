/* Stand-in for the Baidu Trace SDK's HistoryTrackResponse: an entity's points in the queried
 * window and the metres between them. */
package com.baidu.trace.api.track;

import com.baidu.trace.model.BaseResponse;

import java.util.List;

public class HistoryTrackResponse extends BaseResponse {

    private final String entityName;
    private final List<TrackPoint> trackPoints;
    private final double distance;

    public HistoryTrackResponse(int tag, int status, String message, String entityName, List<TrackPoint> trackPoints, double distance) {
        super(tag, status, message);
        this.entityName = entityName;
        this.trackPoints = trackPoints;
        this.distance = distance;
    }

    public String getEntityName() {
        return entityName;
    }

    public List<TrackPoint> getTrackPoints() {
        return trackPoints;
    }

    public int getTotal() {
        return trackPoints == null ? 0 : trackPoints.size();
    }

    /** Metres. */
    public double getDistance() {
        return distance;
    }
}
