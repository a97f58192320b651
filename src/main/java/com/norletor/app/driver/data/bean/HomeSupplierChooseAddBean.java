/*
 * Mutable name and id with a select flag that defaults to false.
 */
package com.norletor.app.driver.data.bean;

public class HomeSupplierChooseAddBean {
    public boolean select;
    public String name;
    public String id;
}
