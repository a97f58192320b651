/*
 * Plain pair of name and id strings, both null until assigned.
 */
package com.norletor.app.driver.data.bean;

public class HomeSteelNameBean {

    public String name;
    public String id;
}
