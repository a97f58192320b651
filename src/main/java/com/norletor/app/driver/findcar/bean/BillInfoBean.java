package com.norletor.app.driver.findcar.bean;

/**
 * Answer of the bill info call. The screen only takes it as the sign that the call worked and
 * reads no field of it.
 */
public class BillInfoBean {
}
