/*
 * Describes one page of the driver's orders. The page's list and page count are fields inherited
 * from BasePageResponse, and the two getters here return them unchanged. Each DataBean keeps an
 * order's values mostly as strings, exactly as they arrived, so prices, weights, lengths and times
 * must be parsed by the caller before any arithmetic. Only confirmed and dissentEnable are
 * booleans, and they read as false when they were never set.
 */
package com.norletor.app.driver.trans.bean;

import com.norletor.app.driver.model.BasePageResponse;

import java.util.List;

/**
 * One page of the driver's freight orders.
 */
public class DriverFreightResponse extends BasePageResponse<DriverFreightResponse.DataBean> {

    /**
     * Returns the inherited list itself rather than a copy, so changing it changes this response;
     * it is null if the page never filled it.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Inherited page count, returned as set; it is 0 if the answer did not carry one.
     */
    public int getMaxPage() {
        return maxPage;
    }

    /**
     * One order. priceType "bargaining" when the driver offered a price; settlementMethod "unit_price" or
     * "total_price"; logisticStatus the transport state ("complete" when done); vehicleType "1" for a
     * semi-trailer. confirmed is true once the owner confirmed the receipt; dissentEnable whether the
     * driver may still object.
     */
    public static class DataBean {

        private String id;
        private String logisticsConfigId;
        private String departure;
        private String destination;
        private String ownerName;
        private String ownerMobile;
        private String goodTypeName;
        private String netWeigt;
        private String vehicleLength;
        private String vehicleType;
        private String loadingTime;
        private String arrivalTime;
        /**
         * Kept as text; read it together with settlementMethod to know whether it is a price per
         * unit or for the whole load.
         */
        private String price;
        private String priceType;
        private String settlementMethod;
        /**
         * Compare against the exact string "complete" to test for a finished transport; other
         * values are passed through untouched.
         */
        private String logisticStatus;
        private String distanceTraveled;
        /**
         * Primitive, so an order without the flag counts as not yet confirmed.
         */
        private boolean confirmed;
        /**
         * Also a primitive, so a missing flag means the driver may not object.
         */
        private boolean dissentEnable;

        public String getId() {
            return id;
        }

        public String getLogisticsConfigId() {
            return logisticsConfigId;
        }

        public String getDeparture() {
            return departure;
        }

        public String getDestination() {
            return destination;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getOwnerMobile() {
            return ownerMobile;
        }

        public String getGoodTypeName() {
            return goodTypeName;
        }

        public String getNetWeigt() {
            return netWeigt;
        }

        public String getVehicleLength() {
            return vehicleLength;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public String getLoadingTime() {
            return loadingTime;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public String getPrice() {
            return price;
        }

        public String getPriceType() {
            return priceType;
        }

        public String getSettlementMethod() {
            return settlementMethod;
        }

        public String getLogisticStatus() {
            return logisticStatus;
        }

        public String getDistanceTraveled() {
            return distanceTraveled;
        }

        public boolean getConfirmed() {
            return confirmed;
        }

        public boolean isDissentEnable() {
            return dissentEnable;
        }

    }
}
