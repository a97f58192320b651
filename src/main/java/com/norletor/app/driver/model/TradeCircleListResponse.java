/*
 * Holds one timed, named entry with image URLs and an expand flag for display.
 */
package com.norletor.app.driver.model;

import java.util.List;

public class TradeCircleListResponse {
    public String time;
    public String name;
    public List<String> imgList;
    public boolean isExpand;//是否展开
}
