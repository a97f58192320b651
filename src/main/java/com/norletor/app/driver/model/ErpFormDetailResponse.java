package com.norletor.app.driver.model;

import java.util.List;

/**
 * Fields of one ERP table row: {"data":[...]}.
 */
public class ErpFormDetailResponse {

    private List<ErpFormViewBean> data;

    public List<ErpFormViewBean> getData() {
        return data;
    }

}
