/*
 * Builds a paged request for subsidy records by adding a record type and a start date to the
 * paging fields inherited from Page. The parent constructor receives the page number, the page
 * size and the sort orders.
 */
package com.norletor.app.driver.model;

import com.norletor.app.driver.model.req.Page;

import java.util.List;

public class MySubsidyDetail extends Page {
    /*"type": "RECHARGE",//
            "startTime": "2018-10-19" //开始时间*/
    public String type;
    public String startTime;

    public MySubsidyDetail(int currentPage, int maxSize, List<Pager.Orders> data,
                           String type, String startTime) {
        // Must run first; Page stores the paging values that toString later prints through the
        // inherited page field.
        super(currentPage, maxSize, data);
        this.type = type;
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        // Prints only the two added fields plus the inherited page, and omits the orders list.
        return "MySubsidyDetail{" +
                "type='" + type + '\'' +
                ", startTime='" + startTime + '\'' +
                ", page=" + page +
                '}';
    }
}
