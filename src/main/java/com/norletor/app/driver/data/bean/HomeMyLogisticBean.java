/*
 * Holds one page of logistics records. Each record carries its vehicle, goods and company fields,
 * its weights and an optional nested quality test. The record and its test both implement
 * Serializable, so a whole record can be put into an Intent or Bundle; without that on the nested
 * class, serializing a record with a test would throw NotSerializableException.
 */
package com.norletor.app.driver.data.bean;

import com.norletor.app.driver.model.BasePageResponse;

import java.io.Serializable;
import java.util.List;

/**
 * One page of logistics records.
 */
public class HomeMyLogisticBean extends BasePageResponse<HomeMyLogisticBean.DataBean> {

    public List<DataBean> getData() {
        return data;
    }

    public int getMaxPage() {
        return maxPage;
    }

    /**
     * One logistics record. testType tells the row layout: "driving", "unexecuted" or executed.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String numberPlate;
        private String mobile;
        private String goodsTypeName;
        private String netWeight;
        private String supplierName;
        private String supplyCompanyName;
        private String testType;
        /**
         * A long, while netWeightDate below carries its time as text, so the two are handled
         * differently by any code that formats them.
         */
        private long endTime;
        private String netWeightDate; // millis as text
        /**
         * Weights stay text, exactly as received. netWeight and the three actual* values are
         * separate fields, and no field is worked out from another here.
         */
        private String actualGrossWeight;
        private String actualTare;
        private String actualNetWeight;
        /**
         * Left null when the response carries no quality test, so callers check it before reading
         * any test field.
         */
        private QualityTestingBean qualityTesting;

        public String getId() {
            return id;
        }

        public String getNumberPlate() {
            return numberPlate;
        }

        public String getMobile() {
            return mobile;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public String getNetWeight() {
            return netWeight;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getSupplyCompanyName() {
            return supplyCompanyName;
        }

        public String getTestType() {
            return testType;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getNetWeightDate() {
            return netWeightDate;
        }

        public String getActualGrossWeight() {
            return actualGrossWeight;
        }

        public String getActualTare() {
            return actualTare;
        }

        public String getActualNetWeight() {
            return actualNetWeight;
        }

        public QualityTestingBean getQualityTesting() {
            return qualityTesting;
        }

        /**
         * The quality test result of one record: grade-and-ratio text, deduction, seal, other
         * penalty, a cheat flag and a remark.
         */
        public static class QualityTestingBean implements Serializable {

            private String gradeAndRatio;
            private String deduct;
            private String sealingElement;
            private String otherPenalty;
            /**
             * A primitive boolean, so a test without this field reads as false.
             */
            private boolean cheat;
            private String remark;

            public String getGradeAndRatio() {
                return gradeAndRatio;
            }

            public String getDeduct() {
                return deduct;
            }

            public String getSealingElement() {
                return sealingElement;
            }

            public String getOtherPenalty() {
                return otherPenalty;
            }

            public boolean isCheat() {
                return cheat;
            }

            public String getRemark() {
                return remark;
            }

        }
    }
}
