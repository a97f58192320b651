/*
 * Wraps a list of withdrawal records with their amount, date, status and reason strings.
 */
package com.norletor.app.driver.model;

import java.util.List;

public class WithdrawRecordEntity {


    /**
     * applymoney : 500.00
     * applytime : 2018-09-03
     * status : 2
     * reason : 测试数据
     */

    public List<DataBean> data;

    /**
     * Inner, non-static class; status is a string, for example 2 in the sample.
     */
    public class DataBean {
        public String applymoney;
        public String applytime;
        public String status;
        public String reason;
    }
}
