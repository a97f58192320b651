/*
 * Empty base type that request models such as Page extend.
 */
package com.norletor.app.driver.model.req;

public class Base {
    public Base() {
    }
}
