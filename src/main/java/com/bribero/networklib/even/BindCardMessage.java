package com.bribero.networklib.even;

/**
 * EventBus message with an action and its message.
 */
public class BindCardMessage extends BaseMessageBean {

    public BindCardMessage(String action, String message) {
        super(action, message);
    }
}
