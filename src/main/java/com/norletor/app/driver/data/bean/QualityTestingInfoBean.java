package com.norletor.app.driver.data.bean;

import java.util.List;

/**
 * Quality test of one logistics record: {"data":{...}}.
 */
public class QualityTestingInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Each entry of resourceUrls is "id,url".
     */
    public static class DataBean {

        private String gradeAndRatio;
        private List<String> resourceUrls;

        public String getGradeAndRatio() {
            return gradeAndRatio;
        }

        public List<String> getResourceUrls() {
            return resourceUrls;
        }

    }
}
