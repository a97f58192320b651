/* Stand-in for the Baidu Trace SDK's PushMessage: a server push; this stand-in sends none. */
package com.baidu.trace.model;

public class PushMessage {

    private final String message;

    public PushMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
