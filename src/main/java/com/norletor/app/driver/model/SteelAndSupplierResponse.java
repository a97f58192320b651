/*
 * Holds a parsed list of steel mills, each with its own list of supplying companies, so a screen
 * can show the mills and, under a chosen mill, its suppliers. The public select flags on both
 * levels are the only fields the screen writes back into these objects. SupplierListBean is
 * Serializable too, because a serialized DataBean carries a list of them.
 */
package com.norletor.app.driver.model;

import java.io.Serializable;
import java.util.List;

/**
 * Steel mills with the trading companies supplying them: {"data":[...]}.
 */
public class SteelAndSupplierResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * select marks the pick made on screen.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String name;
        private String location;
        /**
         * Returned as stored; nothing here swaps a missing list for an empty one, so callers check
         * for null.
         */
        private List<SupplierListBean> supplierList;
        public boolean select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLocation() {
            return location;
        }

        public List<SupplierListBean> getSupplierList() {
            return supplierList;
        }

        public static class SupplierListBean implements Serializable {

            private String id;
            private String name;
            /**
             * This flag is separate from the mill's select, and nothing here keeps the two in
             * step.
             */
            public boolean select;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            @Override
            public String toString() {
                // Leaves out select. For example, id "7" and name "A" print as
                // SupplierListBean{id='7', name='A'}.
                return "SupplierListBean{id='" + id + "', name='" + name + "'}";
            }
        }
    }
}
