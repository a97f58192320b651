/*
 * Serializable paged list of company entries with an id, a name and a selection flag, so it can be
 * passed whole between screens.
 */
package com.norletor.app.driver.model;

import java.io.Serializable;
import java.util.List;

public class SupplyCompanyListEntity implements Serializable{
    public int currentPage;
    public int end;
    public int maxPage;
    public int maxSize;
    public int size;
    public int start;
    public List<DataBean> data;

    public static class DataBean implements Serializable{
        /**
         * id : 0000000000000000000000000000000
         */

        public String id;
        public String name;
        /**
         * Client-side selection state; it starts false.
         */
        public boolean select;
    }
}
