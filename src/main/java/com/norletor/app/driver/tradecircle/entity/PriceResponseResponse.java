package com.norletor.app.driver.tradecircle.entity;

/**
 * Answer of the price responses query; no field of it is read.
 */
public class PriceResponseResponse {
}
