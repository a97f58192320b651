/*
 * Holds a message and an integer status from a QR login call.
 */
package com.norletor.app.driver.model;

public class QrLoginResponse {
    /**
     * message : 授权成功
     * status : 1
     */

    public String message;
    public int status;
}
