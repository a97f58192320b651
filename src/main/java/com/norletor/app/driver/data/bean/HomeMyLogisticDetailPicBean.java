/*
 * url and fileType start as empty strings, never null on construction; id starts null.
 */
package com.norletor.app.driver.data.bean;

import java.io.Serializable;

public class HomeMyLogisticDetailPicBean implements Serializable {
    public String url ="";
    public String fileType ="";
    public String id;
}
