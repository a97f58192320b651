/*
 * Selectable entry with a name and id; select starts false, and both strings start null.
 */
package com.norletor.app.driver.data.bean;

public class HomeSteelAddressBean {
    public boolean select;
    public String name;
    public String id;
}
