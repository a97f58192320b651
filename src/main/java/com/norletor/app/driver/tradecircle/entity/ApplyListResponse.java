package com.norletor.app.driver.tradecircle.entity;

/**
 * Answer of the friend requests query; no field of it is read.
 */
public class ApplyListResponse {
}
