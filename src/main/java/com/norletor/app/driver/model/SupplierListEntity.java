/*
 * Paged list of entries that each carry an id, a name and an ID-card string.
 */
package com.norletor.app.driver.model;

import java.util.List;

public class SupplierListEntity {

    /**
     * currentPage : 1
     * end : 1
     * maxPage : 1
     * maxSize : 20
     * size : 1
     * start : 1
     */

    public int currentPage;
    public int end;
    public int maxPage;
    public int maxSize;
    public int size;
    public int start;
    public List<DataBean> data;

    /**
     * Static nested class; the sample shows idCard may be empty.
     */
    public static class DataBean {
        /**
         * id : e9cb0b0b0cb04a8a8cc1b1a089a8e9a6
         * idCard :
         */

        public String id;
        public String name;
        public String idCard;
    }
}
