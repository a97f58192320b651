package com.norletor.app.driver.tradecircle.entity;

/**
 * Answer of rewarding a moment; no field of it is read.
 */
public class MomentRewardResponse {
}
