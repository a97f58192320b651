package com.norletor.app.driver.model;

/**
 * Answer of the nearby users query; no field of it is read.
 */
public class NearbyUserResponse {
}
