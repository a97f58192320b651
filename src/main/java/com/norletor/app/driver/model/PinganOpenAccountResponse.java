/*
 * Carries a single redirect string returned by an account-opening call.
 */
package com.norletor.app.driver.model;

public class PinganOpenAccountResponse {
    public String redirect;
}
