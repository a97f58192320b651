/* Stand-in for the Baidu Trace SDK's OnTraceListener: hears LBSTraceClient start/stop results
 * (status 0 on success). */
package com.baidu.trace.model;

public interface OnTraceListener {
    void onBindServiceCallback(int status, String message);

    void onStartTraceCallback(int status, String message);

    void onStopTraceCallback(int status, String message);

    void onStartGatherCallback(int status, String message);

    void onStopGatherCallback(int status, String message);

    void onPushCallback(byte messageType, PushMessage pushMessage);

    void onInitBOSCallback(int status, String message);

    void onTraceDataUploadCallBack(int status, String message, int total, int uploaded);
}
