/*
 * Data holder for the reply with the stage counts. Each stage is its own NumBean inside DataBean,
 * and callers read them through getters only, since nothing here sets a value.
 */
package com.norletor.app.driver.findcar.bean;

/**
 * Counts of the cargo owner's orders per stage: {"data":{...}}.
 */
public class StatisticsBean {

    /**
     * Stays null unless it is filled from the reply, and getData returns it as is, so callers
     * check for null before reaching the counts.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each stage count is a separate object and may be null on its own, independent of the
         * other three.
         */
        private NumBean delistNum;
        private NumBean transitNum;
        private NumBean preSettleNum;
        private NumBean prePayNum;

        public NumBean getDelistNum() {
            return delistNum;
        }

        public NumBean getTransitNum() {
            return transitNum;
        }

        public NumBean getPreSettleNum() {
            return preSettleNum;
        }

        public NumBean getPrePayNum() {
            return prePayNum;
        }

        /**
         * num orders in the stage, notViewed of them not seen yet.
         */
        public static class NumBean {

            private int num;
            private int notViewed;

            public int getNum() {
                return num;
            }

            public int getNotViewed() {
                return notViewed;
            }

        }
    }
}
