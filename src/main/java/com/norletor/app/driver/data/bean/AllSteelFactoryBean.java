package com.norletor.app.driver.data.bean;

import java.util.List;

/**
 * Whole answer of the steel factory list: {"data":[{"id","name"}]}.
 */
public class AllSteelFactoryBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }
}
