/*
 * Mutable pair of an int row, starting at zero, and a name.
 */
package com.norletor.app.driver.data.bean;

public class DataDeductItemBean {
    public int row;
    public String name;
}
