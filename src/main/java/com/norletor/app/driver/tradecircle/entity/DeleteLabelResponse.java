package com.norletor.app.driver.tradecircle.entity;

/**
 * Answer of deleting a label; no field of it is read.
 */
public class DeleteLabelResponse {
}
