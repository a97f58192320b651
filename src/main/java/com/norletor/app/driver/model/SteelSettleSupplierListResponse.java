/*
 * Serializable paged list of id and name pairs. Each entry carries a select flag, so a list can
 * keep which entries the user picked.
 */
package com.norletor.app.driver.model;

import java.io.Serializable;
import java.util.List;

public class SteelSettleSupplierListResponse implements Serializable {
    public int currentPage;
    public int end;
    public int maxPage;
    public int maxSize;
    public int size;
    public int start;
    public List<Data> data;

    public static class Data implements Serializable {
        public String id;
        public String name;
        /**
         * Starts false for new entries; it is not part of any identity check.
         */
        public boolean select;
    }
}
