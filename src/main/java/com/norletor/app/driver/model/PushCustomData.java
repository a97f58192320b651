package com.norletor.app.driver.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * The app's own part of a push message: the action to run with its parameters, and the title and
 * message to show.
 */
public class PushCustomData implements Serializable {

    private String action;
    private String title;
    private String message;
    private Map<String, String> param;

    public String getAction() {
        return action;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, String> getParam() {
        return param;
    }

    /**
     * True when the push has a title or a message to show, so a dialog is worth opening.
     */
    public boolean displayDialog() {
        return !TextUtils.isEmpty(title) || !TextUtils.isEmpty(message);
    }
}
