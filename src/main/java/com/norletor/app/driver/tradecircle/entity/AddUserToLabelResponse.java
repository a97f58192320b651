package com.norletor.app.driver.tradecircle.entity;

/**
 * Answer of adding users to a label; no field of it is read.
 */
public class AddUserToLabelResponse {
}
