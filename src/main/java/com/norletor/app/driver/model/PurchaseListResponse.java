/*
 * Holds one named, timed entry with groups of string lists and an isExpand flag for display state.
 */
package com.norletor.app.driver.model;

import java.util.List;

public class PurchaseListResponse {
    public String name;
    public String time;
    public List<Detail> imgList;
    /**
     * Client-side state; it starts false unless set.
     */
    public boolean isExpand;

    public static class Detail{
        public String id;
        public List<String> innerList;
    }
}
