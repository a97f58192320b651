package com.norletor.app.driver.model;

/**
 * Answer of taking a red packet; no field of it is read.
 */
public class RobRedPackResponse {
}
