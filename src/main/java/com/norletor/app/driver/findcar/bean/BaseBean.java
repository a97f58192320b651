package com.norletor.app.driver.findcar.bean;

/**
 * Answer of a call that only says whether it worked: {"data":true}.
 */
public class BaseBean {

    private boolean data;

    public boolean isData() {
        return data;
    }

}
