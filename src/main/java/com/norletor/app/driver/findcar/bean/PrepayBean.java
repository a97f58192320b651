/*
 * Holds one page of freight orders waiting for payment, with the list and page count taken from
 * the inherited BasePageResponse fields. DataBean is read-only except for select, its one setter.
 * A caller can therefore mark entries on the list it received and read the marks back later,
 * without a separate selection set.
 */
package com.norletor.app.driver.findcar.bean;

import com.norletor.app.driver.model.BasePageResponse;

import java.util.List;

/**
 * One page of freight orders waiting for payment.
 */
public class PrepayBean extends BasePageResponse<PrepayBean.DataBean> {

    /**
     * Returns the inherited list itself, so select flags set on its entries stay on this response.
     */
    public List<DataBean> getData() {
        return data;
    }

    public int getMaxPage() {
        return maxPage;
    }

    /**
     * price is the amount as text; select marks the order as picked for payment.
     */
    public static class DataBean {

        private String id;
        private String departure;
        private String destination;
        private String goodTypeName;
        private String netWeigt;
        private String driverName;
        private String numberPlate;
        /**
         * A missing price reads null, so anything that parses it, for example to add up picked
         * orders, has to check for null first.
         */
        private String price;
        /**
         * Primitive boolean, so every entry starts unpicked unless the answer sets it.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getDeparture() {
            return departure;
        }

        public String getDestination() {
            return destination;
        }

        public String getGoodTypeName() {
            return goodTypeName;
        }

        public String getNetWeigt() {
            return netWeigt;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getNumberPlate() {
            return numberPlate;
        }

        public String getPrice() {
            return price;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

    }
}
