package com.norletor.app.driver.data.bean;

import java.util.List;

/**
 * Whole answer of the steel factory list: {"data":[{"id","name"}]}.
 */
public class AllSteelFactoryBean {

    public List<DataBean> data;

    public static class DataBean {

        private String name;

        public String getName() {
            return name;
        }

    }
}
