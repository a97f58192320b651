/* Stand-in for the Baidu Trace SDK's HistoryTrackRequest: the entity and time window (epoch seconds) to
 * query, and whether and how its points are cleaned first. */
package com.baidu.trace.api.track;

public class HistoryTrackRequest extends TrackWindowRequest {

    public HistoryTrackRequest(int tag, long serviceId, String entityName) {
        super(tag, serviceId, entityName);
    }
}
