package com.norletor.app.driver.tradecircle.entity;

/**
 * Answer of the user's labels query; no field of it is read.
 */
public class UserTagResponse {
}
