/* Stand-in for the Baidu Trace SDK's DistanceResponse: the metres an entity travelled in the
 * queried window. */
package com.baidu.trace.api.track;

import com.baidu.trace.model.BaseResponse;

public class DistanceResponse extends BaseResponse {

    private final String entityName;
    private final double distance;

    public DistanceResponse(int tag, int status, String message, String entityName, double distance) {
        super(tag, status, message);
        this.entityName = entityName;
        this.distance = distance;
    }

    public String getEntityName() {
        return entityName;
    }

    /** Metres. */
    public double getDistance() {
        return distance;
    }
}
