/*
 * Holds a list of contract summaries, each with ids, name, type, creator, signing type, validity
 * and route fields, all Strings except contractStatus.
 */
package com.norletor.app.driver.model;

import java.util.List;

public class ContractListEntity {

    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String name;
        public String type;
        public String createUser;
        public String signingType;
        public String createTime;
        public String validityEndTime;
        public String validityStartTime;
        /**
         * contractStatus is the only int field in DataBean.
         */
        public int contractStatus;
        public String startime;
        public String destination;
        public String businessno;
        public String vehicleno;
        public String waylength;

    }
}
