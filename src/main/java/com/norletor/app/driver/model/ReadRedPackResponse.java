package com.norletor.app.driver.model;

/**
 * Answer of reading a red packet; no field of it is read.
 */
public class ReadRedPackResponse {
}
