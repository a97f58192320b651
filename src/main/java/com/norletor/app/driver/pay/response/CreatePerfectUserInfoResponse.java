package com.norletor.app.driver.pay.response;

/**
 * Answer of saving the user's profile; no field of it is read.
 */
public class CreatePerfectUserInfoResponse {
}
