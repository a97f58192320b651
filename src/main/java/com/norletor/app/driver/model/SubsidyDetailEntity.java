/*
 * Holds a page of subsidy changes for one day. It carries page counters, the day's subsidy totals
 * and per-entry type, amount and time values. The day appears twice, in time and in timeCh, which
 * the samples show as 2018-08-30 and 8月30日.
 */
package com.norletor.app.driver.model;

import java.util.List;

public class SubsidyDetailEntity {
    /**
     * currentPage : 1
     * maxPage : 1
     * maxSize : 20
     * size : 1
     * currentsubsidy : 10684587
     * subsidy : 0.00
     * data : [{"type":"补贴转换","subsidy":"0.00","currentsubsidy":"10684587.1","time":"11:44:10"}]
     * start : 1
     * end : 1
     * time : 2018-08-30
     * timeCh : 8月30日
     */

    public int currentPage;
    public int maxPage;
    public int maxSize;
    public int size;
    public String currentsubsidy;
    public String subsidy;
    /**
     * Unlike other paged types here, start and end are strings.
     */
    public String start;
    public String end;
    public String time;
    public String timeCh;
    public List<DataBean> data;

    /**
     * Inner, non-static class; SubsidyMutiEntity wraps these entries as list rows.
     */
    public class DataBean {
        /**
         * type : 补贴转换
         * subsidy : 0.00
         * currentsubsidy : 10684587.1
         * time : 11:44:10
         */

        public String type;
        public String subsidy;
        public String currentsubsidy;
        public String time;
    }
}
