/*
 * Paged list of settlement records. Each Entity keeps its amounts, dates, times and status as
 * strings in the sample formats shown beside the fields.
 */
package com.norletor.app.driver.model;

import java.util.List;

public class SteelSettlementListResponse {
    public int currentPage;
    public int end;
    public int maxPage;
    public int maxSize;
    public int size;
    public int start;
    /**
     * The list holds one page; currentPage, maxPage and size describe where it sits.
     */
    public List<Entity> data;

    public static class Entity{
        public String id;
        public String updateTime;//":"09:11:31",
        public String type;//":"STEELSETTLEMENTINFO",
        public String contractNo;//":"460615b2d57644ef940c8be464bfcf7c",
        public String createTime;//":"09:11:31",
        public String steelId;//":"9fd66dc3c4894f10a9d933c9cbf5a44f",
        /**
         * money and payMoney are separate decimal strings; a sample pair, 3600.00 and 1800.00,
         * shows they can differ.
         */
        public String money;//":"3600.00",
        public String logisticsNum;
        public String userId;//":"9caed4c6f5a94cc480717d4987156f75",
        public String updateDate;//":"2019-02-01",
        /**
         * The sample value is an all-zero id string; no meaning is attached to it here.
         */
        public String juniorSupplierId;//":"0000000000000000000000000000000",
        public String juniorSupplierName;
        public String steelName;//":"4545种类",
        public String time;//":"2019-02-01",
        public String supplyCompanyName;
        public String supplyCompany;//:"a63d43f5e5b8456daacf1c5ce83d2c73",
        public String payMoney;//":"1800.00",
        public String status;//":"PAY",
        public String createDate;//":"2019-02-01",
        public String settlementInfoType;//":"SUPPLIER"
    }
}
