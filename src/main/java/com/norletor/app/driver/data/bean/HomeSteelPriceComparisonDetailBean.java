/*
 * Holds one steel mill material with its specs, remarks and address, plus the list of trading
 * companies that buy it, each with its own price, deposit, unloading address, contact number and
 * delivery flag. The outer class and the nested company class both implement Serializable. That
 * lets the whole detail, list included, go into an Intent or Bundle; otherwise serializing a
 * non-empty list would fail.
 */
package com.norletor.app.driver.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A steel mill material with the trading companies that buy it.
 */
public class HomeSteelPriceComparisonDetailBean implements Serializable {

    private String steelId;
    private String steelName;
    private String materialName;
    private String specs;
    private String remarks;
    private String address;
    /**
     * Can be null if the response leaves it out, so callers guard it before iterating.
     */
    private List<PurchaseEnterpriseListBean> purchaseEnterpriseList;

    public String getSteelId() {
        return steelId;
    }

    public String getSteelName() {
        return steelName;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getSpecs() {
        return specs;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getAddress() {
        return address;
    }

    public List<PurchaseEnterpriseListBean> getPurchaseEnterpriseList() {
        return purchaseEnterpriseList;
    }

    /**
     * needDelivery is "1" when the company needs delivery.
     */
    public static class PurchaseEnterpriseListBean implements Serializable {

        private String id;
        /**
         * supplyCompany and supplyCompanyName are kept side by side, so a row can be labelled with
         * the name while the other value is sent on.
         */
        private String supplyCompany;
        private String supplyCompanyName;
        private String materialId;
        private String unloadingAddressId;
        private String address;
        /**
         * The price this company pays. It belongs to each company, not to the material, so every
         * row can differ.
         */
        private String price;
        private String cashDeposit;
        private String mobile;
        /**
         * Compared as text: "1" means delivery is needed, and any other value, null included, does
         * not.
         */
        private String needDelivery;

        public String getId() {
            return id;
        }

        public String getSupplyCompany() {
            return supplyCompany;
        }

        public String getSupplyCompanyName() {
            return supplyCompanyName;
        }

        public String getMaterialId() {
            return materialId;
        }

        public String getUnloadingAddressId() {
            return unloadingAddressId;
        }

        public String getAddress() {
            return address;
        }

        public String getPrice() {
            return price;
        }

        public String getCashDeposit() {
            return cashDeposit;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNeedDelivery() {
            return needDelivery;
        }

    }
}
