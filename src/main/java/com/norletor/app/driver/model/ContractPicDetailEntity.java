package com.norletor.app.driver.model;

import java.util.List;

/**
 * One contract. contractNature is "Electr" for an electronic contract (pdfUrl) or "Photo" for
 * photographed pages (contractImgIds).
 */
public class ContractPicDetailEntity {

    private String id;
    private String contractNature;
    private int contractStatus;
    private String pdfUrl;
    private List<String> contractImgIds;
    private List<ContractRelatedUsersBean> contractRelatedUsers;

    public String getId() {
        return id;
    }

    public String getContractNature() {
        return contractNature;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public List<String> getContractImgIds() {
        return contractImgIds;
    }

    public List<ContractRelatedUsersBean> getContractRelatedUsers() {
        return contractRelatedUsers;
    }

    /**
     * A party of the contract; userType "signatory" for a signer, operateType "0" until it acted.
     */
    public static class ContractRelatedUsersBean {

        private String userType;
        private String operateType;

        public String getUserType() {
            return userType;
        }

        public String getOperateType() {
            return operateType;
        }

    }
}
