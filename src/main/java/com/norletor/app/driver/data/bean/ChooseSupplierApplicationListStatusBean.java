/*
 * Mutable holder pairing a name with a select flag that starts false.
 */
package com.norletor.app.driver.data.bean;

public class ChooseSupplierApplicationListStatusBean {
    public String name;
    public boolean select;
}
