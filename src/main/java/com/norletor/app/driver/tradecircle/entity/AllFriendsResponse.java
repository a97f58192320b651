package com.norletor.app.driver.tradecircle.entity;

/**
 * Answer of the friends query; no field of it is read.
 */
public class AllFriendsResponse {
}
