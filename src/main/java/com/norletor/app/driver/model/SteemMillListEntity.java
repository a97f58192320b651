/*
 * Serializable paged list of entries with an id, a name and a location, plus a selection flag per
 * entry.
 */
package com.norletor.app.driver.model;

import java.io.Serializable;
import java.util.List;

public class SteemMillListEntity implements Serializable{

    public int currentPage;
    public int end;
    public int maxPage;
    public int maxSize;
    public int size;
    public int start;
    public List<DataBean> data;

    public static class DataBean implements Serializable{
        public String id;
        public String name;
        public String location;
        /**
         * Selection state kept on the entry itself; it starts false.
         */
        public boolean select;
    }
}
