/*
 * Wraps the form's control list two levels deep, read as getData().getControlInfos(); either step
 * is null when its part is absent.
 */
package com.norletor.app.driver.model;

import java.util.List;

/**
 * Form of an ERP table: {"data":{"controlInfos":[...]}}.
 */
public class ErpFormMutiEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ErpFormViewBean> controlInfos;

        public List<ErpFormViewBean> getControlInfos() {
            return controlInfos;
        }

    }
}
