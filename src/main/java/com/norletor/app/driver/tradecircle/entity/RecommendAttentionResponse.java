package com.norletor.app.driver.tradecircle.entity;

/**
 * Answer of the recommended follows query; no field of it is read.
 */
public class RecommendAttentionResponse {
}
