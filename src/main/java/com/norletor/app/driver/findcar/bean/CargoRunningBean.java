/*
 * Holds one page of freight orders being transported, with the list and page count taken from the
 * inherited BasePageResponse fields. Each DataBean carries the route, goods, truck, driver and
 * progress of one order, all as text, so any number or time in it has to be parsed by the caller.
 * No field has a setter.
 */
package com.norletor.app.driver.findcar.bean;

import com.norletor.app.driver.model.BasePageResponse;

import java.util.List;

/**
 * One page of freight orders in transport.
 */
public class CargoRunningBean extends BasePageResponse<CargoRunningBean.DataBean> {

    /**
     * Returns the inherited list itself, not a copy.
     */
    public List<DataBean> getData() {
        return data;
    }

    public int getMaxPage() {
        return maxPage;
    }

    /**
     * loadingTime and arrivalTime are "yyyy-MM-dd HH:mm:ss" text; vehicleType "0" is an ordinary truck.
     */
    public static class DataBean {

        private String id;
        private String departure;
        private String destination;
        private String goodTypeName;
        private String netWeigt;
        /**
         * vehicleLength, distanceTraveled and logisticStatus are text too; a value the answer
         * leaves out reads null, not zero.
         */
        private String vehicleLength;
        private String vehicleType;
        private String driverName;
        private String driverMobile;
        private String distanceTraveled;
        private String logisticStatus;
        /**
         * The text carries no time zone, so parsing it with SimpleDateFormat applies the device's
         * default zone unless one is set on the formatter.
         */
        private String loadingTime;
        private String arrivalTime;

        public String getId() {
            return id;
        }

        public String getDeparture() {
            return departure;
        }

        public String getDestination() {
            return destination;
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

        public String getDriverName() {
            return driverName;
        }

        public String getDriverMobile() {
            return driverMobile;
        }

        public String getDistanceTraveled() {
            return distanceTraveled;
        }

        public String getLogisticStatus() {
            return logisticStatus;
        }

        public String getLoadingTime() {
            return loadingTime;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

    }
}
