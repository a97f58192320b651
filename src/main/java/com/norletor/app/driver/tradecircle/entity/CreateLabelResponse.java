package com.norletor.app.driver.tradecircle.entity;

/**
 * Answer of creating a label; no field of it is read.
 */
public class CreateLabelResponse {
}
