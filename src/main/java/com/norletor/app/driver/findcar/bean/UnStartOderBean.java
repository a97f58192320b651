/*
 * Data holder for one page of unstarted freight sources. The inherited page fields data and
 * maxPage are exposed through getters. Each DataBean describes one source and nests its driver
 * records as FreightRecordsBean. After parsing, only open and expireTime can be changed.
 */
package com.norletor.app.driver.findcar.bean;

import com.norletor.app.driver.model.BasePageResponse;

import java.util.List;

/**
 * One page of freight sources not started yet.
 */
public class UnStartOderBean extends BasePageResponse<UnStartOderBean.DataBean> {

    /**
     * Returns the inherited page list as is, with no copy and no null check.
     */
    public List<DataBean> getData() {
        return data;
    }

    public int getMaxPage() {
        return maxPage;
    }

    /**
     * type is the state ("unpay", "effective", ...); priceType "bargaining" lets drivers offer a price;
     * settlementMethod "unit_price" or "total_price". Times are millis. open marks the row as expanded;
     * expireTime is the end of the countdown in millis.
     */
    public static class DataBean {

        private String id;
        private String type;
        private String priceType;
        private String settlementMethod;
        private String departure;
        private String destination;
        private String goodsTypeName;
        private String netWeight;
        /**
         * Held as a double here, while FreightRecordsBean keeps its vehicleLength as a String, so
         * code that shows both has to handle the two types differently.
         */
        private double vehicleLength;
        private String vehicleType;
        private String userName;
        private long loadingTime;
        private long arrivalTime;
        /**
         * This is the only time field with a setter, so a screen can move the countdown end after
         * the row is loaded.
         */
        private long expireTime;
        /**
         * Defaults to false, so a row starts collapsed unless the reply or setOpen sets it.
         */
        private boolean open;
        /**
         * Returned as is by getFreightRecords, with no copy, so edits through the getter change
         * this row. It may be null if it was never filled.
         */
        private List<FreightRecordsBean> freightRecords;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getPriceType() {
            return priceType;
        }

        public String getSettlementMethod() {
            return settlementMethod;
        }

        public String getDeparture() {
            return departure;
        }

        public String getDestination() {
            return destination;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public String getNetWeight() {
            return netWeight;
        }

        public double getVehicleLength() {
            return vehicleLength;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public String getUserName() {
            return userName;
        }

        public long getLoadingTime() {
            return loadingTime;
        }

        public long getArrivalTime() {
            return arrivalTime;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public List<FreightRecordsBean> getFreightRecords() {
            return freightRecords;
        }

        /**
         * A driver's taking of the order; type "waitconfirm" until the owner confirms. distance in metres.
         */
        public static class FreightRecordsBean {

            private String id;
            private String type;
            private String numberPlate;
            private String vehicleLength;
            private String vehicleType;
            /**
             * In metres, so 1500.0 reads as 1.5 km after dividing by 1000.
             */
            private double distance;
            /**
             * Kept as a String, so any sum or comparison needs parsing first.
             */
            private String freightFee;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getNumberPlate() {
                return numberPlate;
            }

            public String getVehicleLength() {
                return vehicleLength;
            }

            public String getVehicleType() {
                return vehicleType;
            }

            public double getDistance() {
                return distance;
            }

            public String getFreightFee() {
                return freightFee;
            }

        }
    }
}
