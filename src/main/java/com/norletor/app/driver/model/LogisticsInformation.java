/*
 * Wraps a list of entries that each carry an image reference and bank name and card strings; it
 * has no behaviour.
 */
package com.norletor.app.driver.model;

import java.util.List;

public class LogisticsInformation {


    /**
     * status : 0
     * rel : true
     */

    public List<DataBean> data;


    /**
     * Inner, non-static class, so instances need an enclosing LogisticsInformation.
     */
    public class DataBean {
        /**
         * id : 19c1715ff9894b719a339ed6aa8f2dc4
         * img :
         */

        public String img;
        public String bankName;
        public String bankCard;
    }
}
