/*
 * Callback taking one value of type T and returning nothing.
 */
package com.norletor.app.driver.util.callback;

public interface Function1<T> {
    void call(T t);
}
