package com.bribero.networklib.even;

/**
 * EventBus message with an action and its message.
 */
public class UpdateNickNameMessage extends BaseMessageBean {

    public UpdateNickNameMessage(String action, String message) {
        super(action, message);
    }
}
