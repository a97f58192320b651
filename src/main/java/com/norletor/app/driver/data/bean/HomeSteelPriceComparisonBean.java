/*
 * Holds one page of steel mill prices for comparison. Each row keeps a mill, a material, its
 * price, specs, a tax flag, an address and a signed price change, all as text. Unlike the other
 * page beans, its rows are not Serializable.
 */
package com.norletor.app.driver.data.bean;

import com.norletor.app.driver.model.BasePageResponse;

import java.util.List;

/**
 * One page of steel mill prices.
 */
public class HomeSteelPriceComparisonBean extends BasePageResponse<HomeSteelPriceComparisonBean.DataBean> {

    public List<DataBean> getData() {
        return data;
    }

    public int getMaxPage() {
        return maxPage;
    }

    /**
     * taxIncluded is "0" when the price excludes tax; priceChanges is signed text such as "+20".
     */
    public static class DataBean {

        private String id;
        /**
         * An id separate from id; both are kept as received and are not derived from each other
         * here.
         */
        private String secondMaterialId;
        private String steelName;
        private String materialName;
        /**
         * The price is text, like priceChanges, so any sign or unit stays as sent.
         */
        private String price;
        private String specs;
        private String taxIncluded;
        private String address;
        private String priceChanges;

        public String getId() {
            return id;
        }

        public String getSecondMaterialId() {
            return secondMaterialId;
        }

        public String getSteelName() {
            return steelName;
        }

        public String getMaterialName() {
            return materialName;
        }

        public String getPrice() {
            return price;
        }

        public String getSpecs() {
            return specs;
        }

        public String getTaxIncluded() {
            return taxIncluded;
        }

        public String getAddress() {
            return address;
        }

        public String getPriceChanges() {
            return priceChanges;
        }

    }
}
