package com.norletor.app.driver.pay.response;

/**
 * Answer of the recommended friends query; no field of it is read.
 */
public class RecommendFriendResponse {
}
