package com.norletor.app.driver.tradecircle.entity;

/**
 * Answer of renaming a label; no field of it is read.
 */
public class UpdateLabelResponse {
}
