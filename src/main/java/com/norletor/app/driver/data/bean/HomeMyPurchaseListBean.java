/*
 * Holds one page of the user's purchase materials. Every field comes from the response except
 * newPrice, which is the only field with a setter. The record is Serializable so it can move
 * between screens with its typed price.
 */
package com.norletor.app.driver.data.bean;

import com.norletor.app.driver.model.BasePageResponse;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the materials the user purchases.
 */
public class HomeMyPurchaseListBean extends BasePageResponse<HomeMyPurchaseListBean.DataBean> {

    public List<DataBean> getData() {
        return data;
    }

    public int getMaxPage() {
        return maxPage;
    }

    /**
     * newPrice holds the price typed on the modify-price screen, null until then.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String name;
        private String materialName;
        private String materialNumber;
        /**
         * The price as received; the edited value goes into newPrice, so this one stays as it was.
         */
        private String price;
        private String specs;
        private String newPrice;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMaterialName() {
            return materialName;
        }

        public String getMaterialNumber() {
            return materialNumber;
        }

        public String getPrice() {
            return price;
        }

        public String getSpecs() {
            return specs;
        }

        public String getNewPrice() {
            return newPrice;
        }

        /**
         * The screen stores the typed text here as it is; a null value means no new price has been
         * entered yet.
         */
        public void setNewPrice(String newPrice) {
            this.newPrice = newPrice;
        }

    }
}
