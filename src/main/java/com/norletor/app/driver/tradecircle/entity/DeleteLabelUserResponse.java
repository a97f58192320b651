package com.norletor.app.driver.tradecircle.entity;

/**
 * Answer of removing users from a label; no field of it is read.
 */
public class DeleteLabelUserResponse {
}
