package com.norletor.app.driver.pay.response;

/**
 * Answer of the recent income query; no field of it is read.
 */
public class RecentIncomeResponse {
}
