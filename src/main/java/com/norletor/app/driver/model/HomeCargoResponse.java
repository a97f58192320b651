package com.norletor.app.driver.model;

import java.util.List;

/**
 * Markets around an address: {"data":[...]}.
 */
public class HomeCargoResponse {

    public List<DataBean> data;

    /**
     * A cargo type with the steel mills that buy it.
     */
    public static class DataBean {

        private String name;
        private List<SteelsBean> steels;

        public String getName() {
            return name;
        }

        public List<SteelsBean> getSteels() {
            return steels;
        }

        /**
         * priceChanges is signed text such as "+20".
         */
        public static class SteelsBean {

            private String subName;
            private String price;
            private String priceChanges;

            public String getSubName() {
                return subName;
            }

            public String getPrice() {
                return price;
            }

            public String getPriceChanges() {
                return priceChanges;
            }

        }
    }
}
