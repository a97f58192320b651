/*
 * Holds the parsed cooperating-supplier list as nested holders. The outer object wraps DataBeanX,
 * which pairs a total kept as text with a ResponsePageBean. That page carries the paging limits
 * and the list of DataBean supplier records. Fields are private and have only getters, so nothing
 * here changes a value once the object exists. Only the supplier record is Serializable, so a
 * single supplier can be passed on by itself but the wrappers cannot.
 */
package com.norletor.app.driver.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Cooperating suppliers: data holds the total and one page of suppliers.
 */
public class HomeSupplierBean {

    /**
     * Nothing here gives data a default, so it is null unless whoever builds the object sets it.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * The total is text, not a number, so a caller must parse it before doing arithmetic with
         * it.
         */
        private String allTotal;
        private ResponsePageBean responsePage;

        public String getAllTotal() {
            return allTotal;
        }

        public ResponsePageBean getResponsePage() {
            return responsePage;
        }

        public static class ResponsePageBean {

            /**
             * maxPage and maxSize are ints, so an absent value reads as 0 rather than null.
             */
            private int maxPage;
            private int maxSize;
            private List<DataBean> data;

            public int getMaxPage() {
                return maxPage;
            }

            public int getMaxSize() {
                return maxSize;
            }

            public List<DataBean> getData() {
                return data;
            }

            /**
             * location is "longitude,latitude"; areaPicture a comma-separated list of picture urls.
             */
            public static class DataBean implements Serializable {

                /**
                 * Every supplier field is a String, including counts and rates such as
                 * vehicleCount and deductRate, so any numeric use needs a null check and parsing
                 * first.
                 */
                private String friendId;
                private String friendName;
                private String cityName;
                private String location;
                private String areaBase;
                private String areaPicture;
                private String description;
                private String phoneNumber;
                private String vehicleCount;
                private String deductRate;
                private String cheatingRate;
                private String actualNetWeight;

                public String getFriendId() {
                    return friendId;
                }

                public String getFriendName() {
                    return friendName;
                }

                public String getCityName() {
                    return cityName;
                }

                public String getLocation() {
                    return location;
                }

                public String getAreaBase() {
                    return areaBase;
                }

                public String getAreaPicture() {
                    return areaPicture;
                }

                public String getDescription() {
                    return description;
                }

                public String getPhoneNumber() {
                    return phoneNumber;
                }

                public String getVehicleCount() {
                    return vehicleCount;
                }

                public String getDeductRate() {
                    return deductRate;
                }

                public String getCheatingRate() {
                    return cheatingRate;
                }

                public String getActualNetWeight() {
                    return actualNetWeight;
                }

            }
        }
    }
}
