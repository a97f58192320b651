package com.norletor.app.driver.model;

import java.util.List;

/**
 * The operations the user may do on one ERP table, e.g. "add", "edit", "del".
 */
public class AuthorityResponse {

    private List<String> operatTypeList;

    public List<String> getOperatTypeList() {
        return operatTypeList;
    }

}
