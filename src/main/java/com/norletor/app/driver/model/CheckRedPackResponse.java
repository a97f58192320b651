package com.norletor.app.driver.model;

/**
 * Answer of checking a red packet; no field of it is read.
 */
public class CheckRedPackResponse {
}
