/*
 * The constructors set the public fields. flag stays false unless the three-argument form is used,
 * and message stays null in the one-argument form.
 */
package com.bribero.networklib.even;

/**
 * EventBus message: an action name with an optional message and flag.
 */
public class BaseMessageBean {
    public String action;
    public String message;
    public boolean flag;

    public BaseMessageBean(String action) {
        this.action = action;
    }

    public BaseMessageBean(String action, String message) {
        this.action = action;
        this.message = message;
    }

    public BaseMessageBean(String action, String message, boolean flag) {
        this(action, message);
        this.flag = flag;
    }

    public String getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}
