package com.bribero.networklib.even;

/**
 * EventBus message with an action and its message.
 */
public class EditPwdMessage extends BaseMessageBean {

    public EditPwdMessage(String action, String message) {
        super(action, message);
    }
}
