/*
 * Callback with no arguments and no result, run by checkLogin.
 */
package com.norletor.app.driver.util.callback;

public interface Function {
    void call();
}
