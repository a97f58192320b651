/* Stand-in for the Baidu Trace SDK's OnTrackListener: hears LBSTraceClient query answers; each
 * callback does nothing unless overridden. */
package com.baidu.trace.api.track;

public abstract class OnTrackListener {

    public void onHistoryTrackCallback(HistoryTrackResponse response) {
    }

    public void onDistanceCallback(DistanceResponse response) {
    }

    public void onLatestPointCallback(LatestPointResponse response) {
    }
}
