/* Stand-in for the Baidu Trace SDK's DistanceRequest: the entity and time window (epoch seconds) to
 * query, and whether and how its points are cleaned first. */
package com.baidu.trace.api.track;

public class DistanceRequest extends TrackWindowRequest {

    public DistanceRequest(int tag, long serviceId, String entityName) {
        super(tag, serviceId, entityName);
    }
}
