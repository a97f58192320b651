/*
 * Carries the settlement bill of one freight order for display. DataBean pairs the order summary
 * (route, goods, driver, plate, offer) with the sent, received and settled weights, the settled
 * price and base, and the prompt. It also holds an ImageInfoBean of picture ids grouped by stage.
 * No field has a setter and nothing is derived here, so the weight difference and the prompt both
 * come from the server, not from this class.
 */
package com.norletor.app.driver.findcar.bean;

import java.util.List;

/**
 * Settlement bill of one freight order: {"data":{...}}. Weights and amounts are text.
 */
public class SettlementBean {

    private DataBean data;

    /**
     * null until filled; every read of the bill goes through this object.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * prompt is the hint shown when sent and received weight differ by 10 or more.
     */
    public static class DataBean {

        private String logisticsId;
        private String departure;
        private String destination;
        private String goodTypeName;
        private String netWeigt;
        private String myOffer;
        private String driverName;
        private String numberPlate;
        /**
         * departureWeight, receiveWeight and settlementWeight are separate text values; the
         * settled weight comes from the answer as is, so it need not equal either of the other
         * two.
         */
        private String departureWeight;
        private String receiveWeight;
        private String settlementWeight;
        private String settlementPrice;
        private String settlementBase;
        /**
         * null unless the answer sets it, so check it before showing it.
         */
        private String prompt;
        /**
         * null unless set, and each of its four lists has to be checked for null before use as
         * well.
         */
        private ImageInfoBean imageInfo;

        public String getLogisticsId() {
            return logisticsId;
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

        public String getMyOffer() {
            return myOffer;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getNumberPlate() {
            return numberPlate;
        }

        public String getDepartureWeight() {
            return departureWeight;
        }

        public String getReceiveWeight() {
            return receiveWeight;
        }

        public String getSettlementWeight() {
            return settlementWeight;
        }

        public String getSettlementPrice() {
            return settlementPrice;
        }

        public String getSettlementBase() {
            return settlementBase;
        }

        public String getPrompt() {
            return prompt;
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

            /**
             * Returns the list itself, not a copy.
             */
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
