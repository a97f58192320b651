/* Stand-in for the Baidu Trace SDK's BaseResponse: the tag, status (0 = success) and message every
 * answer carries. */
package com.baidu.trace.model;

public abstract class BaseResponse {

    private final int tag;
    private final int status;
    private final String message;

    protected BaseResponse(int tag, int status, String message) {
        this.tag = tag;
        this.status = status;
        this.message = message;
    }

    public int getTag() {
        return tag;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
