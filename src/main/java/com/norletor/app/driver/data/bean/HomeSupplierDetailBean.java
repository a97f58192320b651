/*
 * Describes one page of cooperation applications by extending BasePageResponse with DataBean as
 * its element type. The page list and size are fields the superclass declares, and this class only
 * exposes them. Each DataBean is one application with its status, counts, rates and creation time.
 * It also holds a ConfigDefaultBean with the applicant's standard details and a list of
 * ConfigDetailBean extra items. The nested classes are Serializable, so one application can be
 * handed on whole, and they hold values without setters.
 */
package com.norletor.app.driver.data.bean;

import com.norletor.app.driver.model.BasePageResponse;

import java.io.Serializable;
import java.util.List;

/**
 * One page of cooperation applications.
 */
public class HomeSupplierDetailBean extends BasePageResponse<HomeSupplierDetailBean.DataBean> {

    /**
     * Returns the inherited data field as is, typed as List<DataBean> through the generic
     * argument, with no copy or null check made here.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Reads the inherited maxSize field; this class adds no paging logic of its own.
     */
    public int getMaxSize() {
        return maxSize;
    }

    /**
     * status: 0 pending, 1 approved, anything else rejected.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String friendName;
        /**
         * createTime is a long, unlike the text fields around it, so it reads as 0 when unset.
         */
        private long createTime;
        /**
         * status is an int, so a missing value reads as 0 and falls into the first case of the
         * status rule.
         */
        private int status;
        private int steelCount;
        private int supplyCompanyCount;
        private int vehicleCount;
        private String actualNetWeight;
        private String deductRate;
        private String cheatingRate;
        /**
         * configDefault is a single object and configDetail a list; neither has a default, so
         * either may be null.
         */
        private ConfigDefaultBean configDefault;
        private List<ConfigDetailBean> configDetail;

        public String getId() {
            return id;
        }

        public String getFriendName() {
            return friendName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

        public int getSteelCount() {
            return steelCount;
        }

        public int getSupplyCompanyCount() {
            return supplyCompanyCount;
        }

        public int getVehicleCount() {
            return vehicleCount;
        }

        public String getActualNetWeight() {
            return actualNetWeight;
        }

        public String getDeductRate() {
            return deductRate;
        }

        public String getCheatingRate() {
            return cheatingRate;
        }

        public ConfigDefaultBean getConfigDefault() {
            return configDefault;
        }

        public List<ConfigDetailBean> getConfigDetail() {
            return configDetail;
        }

        /**
         * location is "longitude,latitude"; areaPicture a comma-separated list of pictures.
         */
        public static class ConfigDefaultBean implements Serializable {

            private String companyName;
            private String cityName;
            private String phoneNumber;
            private String location;
            private String areaBase;
            private String areaPicture;
            private String description;

            public String getCompanyName() {
                return companyName;
            }

            public String getCityName() {
                return cityName;
            }

            public String getPhoneNumber() {
                return phoneNumber;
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

        }

        /**
         * One additional item; for type "pic" value is a comma-separated list of picture ids.
         */
        public static class ConfigDetailBean implements Serializable {

            private String name;
            private String type;
            /**
             * value is raw text for every type, and callers split it themselves when type says it
             * holds a list.
             */
            private String value;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getValue() {
                return value;
            }

        }
    }
}
