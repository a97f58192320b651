/*
 * Callback taking two values, of types T and P, returning nothing.
 */
package com.norletor.app.driver.util.callback;

public interface Function2<T,P> {
    void call(T t,P p);
}
