/*
 * Exposes one page of a supplier's supply records through the data and maxPage fields inherited
 * from BasePageResponse, with DataBean as the element type. Each record holds its time, mill,
 * plate, goods type, weight, deduction and ratio, all as text.
 */
package com.norletor.app.driver.data.bean;

import com.norletor.app.driver.model.BasePageResponse;

import java.util.List;

/**
 * One page of a supplier's supply records.
 */
public class SupplierSupplyRecordsBean extends BasePageResponse<SupplierSupplyRecordsBean.DataBean> {

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Returns the inherited maxPage value unchanged; this class does no page arithmetic.
     */
    public int getMaxPage() {
        return maxPage;
    }

    /**
     * beginTime is millis as text.
     */
    public static class DataBean {

        private String beginTime;
        private String steelName;
        private String numberPlate;
        private String goodsTypeName;
        /**
         * Weight, deduction and ratio are text, so any sum or comparison needs parsing first.
         */
        private String actualNetWeight;
        private String deduct;
        private String ratio;

        public String getBeginTime() {
            return beginTime;
        }

        public String getSteelName() {
            return steelName;
        }

        public String getNumberPlate() {
            return numberPlate;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public String getActualNetWeight() {
            return actualNetWeight;
        }

        public String getDeduct() {
            return deduct;
        }

        public String getRatio() {
            return ratio;
        }

    }
}
