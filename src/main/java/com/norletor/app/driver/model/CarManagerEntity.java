/*
 * Holds one page of vehicle records: the same six paging counters as BasePageResponse, with no
 * isMaxPage helper, plus a list of DataBean entries. Both classes are Serializable, so the page or
 * a single vehicle can be written out whole.
 */
package com.norletor.app.driver.model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class CarManagerEntity implements Serializable{

    public int currentPage;
    public int maxPage;
    public int size;
    public int maxSize;
    public int start;
    public int end;
    public List<DataBean> data;


    public static class DataBean implements Serializable{
        /**
         * ID : 97
         * id : 17
         * numberPlate : 京A00000
         * vehicleModel : 吉普
         * vehicleLength : 9.6 米
         * isDefaultVehicle : true
         * drivingLicens : ["/mdc/new/1364d067ff82419d866cdaffe5507450"]
         * vehiclePhoto : ["/mdc/new/1364d067ff82419d866cdaffe5507450"]
         * driverLicense : ["/mdc/new/1364d067ff82419d866cdaffe5507450"]
         * index : -1
         * userId : 2
         * shipNumber : 客运
         * shipName : 京杭
         * isDefaultShip : false
         * select : false
         * shipStandardId : []
         * shipPhotoId : ["/mdc/new/0005995082"]
         */

        public String ID;
        /**
         * ID and id are separate fields whose names differ only by case, matching the two keys in
         * the sample, so each key fills its own field.
         */
        public String id;
        public String numberPlate;
        public String vehicleModel;
        public String vehicleUserName;
        public String vehicleLength;
        /**
         * isDefaultVehicle is a boxed Boolean and can be null, while isDefaultShip is a String and
         * select is a primitive boolean; compare each by its own type.
         */
        public Boolean isDefaultVehicle;
        /**
         * The image fields hold path strings. toString prints them through Arrays.toString, which
         * lists the contents and shows null for an absent array.
         */
        public String[] drivingLicens;
        public String[] vehiclePhoto;
        public String[] driverLicense;
        /**
         * index and userId are Strings although the sample gives them as numbers.
         */
        public String index;
        public String userId;
        public String shipNumber;
        public String shipName;
        public String mobileNumber;
        public String isDefaultShip;
        /**
         * select is a primitive boolean, so it is false until something sets it.
         */
        public boolean select;
        public String[] shipStandardId;
        public String[] shipPhotoId;

        @Override
        public String toString() {
            return "DataBean{" +
                    "ID='" + ID + '\'' +
                    ", id='" + id + '\'' +
                    ", numberPlate='" + numberPlate + '\'' +
                    ", vehicleModel='" + vehicleModel + '\'' +
                    ", vehicleUserName='" + vehicleUserName + '\'' +
                    ", vehicleLength='" + vehicleLength + '\'' +
                    ", isDefaultVehicle=" + isDefaultVehicle +
                    ", select=" + select +
                    ", drivingLicens=" + Arrays.toString(drivingLicens) +
                    ", vehiclePhoto=" + Arrays.toString(vehiclePhoto) +
                    ", driverLicense=" + Arrays.toString(driverLicense) +
                    ", index='" + index + '\'' +
                    ", userId='" + userId + '\'' +
                    ", shipNumber='" + shipNumber + '\'' +
                    ", shipName='" + shipName + '\'' +
                    ", mobileNumber='" + mobileNumber + '\'' +
                    ", isDefaultShip='" + isDefaultShip + '\'' +
                    ", shipStandardId=" + Arrays.toString(shipStandardId) +
                    ", shipPhotoId=" + Arrays.toString(shipPhotoId) +
                    '}';
        }
    }
}
