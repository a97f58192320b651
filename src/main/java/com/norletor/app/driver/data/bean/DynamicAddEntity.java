/*
 * Holds grade and ratio both as text; neither is parsed or validated.
 */
package com.norletor.app.driver.data.bean;

public class DynamicAddEntity {

    public String grade;
    public String ratio;
}
