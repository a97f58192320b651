package com.norletor.app.driver.model;

/**
 * Answer of sending a red packet; no field of it is read.
 */
public class SendRedPackResponse {
}
