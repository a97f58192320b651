/*
 * Holds one page of freight orders waiting for settlement, as parsed from the server's answer. The
 * list and the page count live in the inherited BasePageResponse fields, and the two getters
 * expose them. Each DataBean describes one order: its route, goods, driver, price, confirmation
 * flag and picture ids. No field has a setter, so every value is whatever the parsing put in.
 */
package com.norletor.app.driver.findcar.bean;

import com.norletor.app.driver.model.BasePageResponse;

import java.util.List;

/**
 * One page of freight orders waiting for settlement.
 */
public class CargoOwnerSettleBean extends BasePageResponse<CargoOwnerSettleBean.DataBean> {

    /**
     * Returns the inherited list itself, not a copy, so changes made to it show up in this
     * response.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Reads the inherited maxPage field as is; nothing here checks it against the size of the
     * list.
     */
    public int getMaxPage() {
        return maxPage;
    }

    /**
     * confirmed is true once the receipt has been confirmed.
     */
    public static class DataBean {

        private String id;
        private String departure;
        private String destination;
        private String goodTypeName;
        /**
         * Weight and price are kept as text, so callers that need numbers parse them themselves.
         */
        private String netWeigt;
        private String driverName;
        private String driverMobile;
        private String numberPlate;
        private String price;
        /**
         * Primitive boolean, so it reads false unless the answer sets it.
         */
        private boolean confirmed;
        /**
         * Object field, so it is null unless set; check it before reaching the picture lists.
         */
        private ImageInfoBean imageInfo;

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

        public String getDriverName() {
            return driverName;
        }

        public String getDriverMobile() {
            return driverMobile;
        }

        public String getNumberPlate() {
            return numberPlate;
        }

        public String getPrice() {
            return price;
        }

        public boolean isConfirmed() {
            return confirmed;
        }

        public ImageInfoBean getImageInfo() {
            return imageInfo;
        }

        /**
         * Ids of the pictures taken along the way; each list may be null or empty.
         */
        public static class ImageInfoBean {

            private List<String> outVoucherUrl;
            private List<String> weightPhotoUrl;
            private List<String> dischargeVoucherUrl;
            private List<String> livePhotoId;

            public List<String> getOutVoucherUrl() {
                return outVoucherUrl;
            }

            public List<String> getWeightPhotoUrl() {
                return weightPhotoUrl;
            }

            public List<String> getDischargeVoucherUrl() {
                return dischargeVoucherUrl;
            }

            public List<String> getLivePhotoId() {
                return livePhotoId;
            }

        }
    }
}
