/*
 * Paged list of vehicles. Each entry has an id, a number plate, a default flag kept as a string,
 * and loosely typed owner, model and photo-list fields.
 */
package com.norletor.app.driver.model;

import java.util.List;

public class VehicleInformationList {

    /**
     * currentPage : 1
     * end : 1
     * maxPage : 1
     * maxSize : 100
     * size : 1
     * start : 1
     */

    public int currentPage;
    public int end;
    public int maxPage;
    public int maxSize;
    public int size;
    public int start;
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String numberPlate;
        /**
         * Declared as Object because the sample value is null, so the stored type depends on what
         * is supplied.
         */
        public Object vehicleUserName;
        /**
         * A string, not a boolean, so callers must compare its text rather than test it directly.
         */
        public String isDefaultVehicle;
        public Object vehicleModel;
        /**
         * Wildcard lists; their element type is not fixed here.
         */
        public List<?> drivingLicens;
        public List<?> driverLicense;
        public List<?> vehiclePhoto;
    }
}
