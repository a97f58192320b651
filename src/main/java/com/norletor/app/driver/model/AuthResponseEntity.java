/*
 * Serializable pair of strings: a redirect value and a request id.
 */
package com.norletor.app.driver.model;

import java.io.Serializable;

public class AuthResponseEntity implements Serializable {
    public String redirect;
    public String requestId;
}
