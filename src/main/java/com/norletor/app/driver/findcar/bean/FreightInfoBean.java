/*
 * Carries a published freight source back to the editing screen, nested under data. DataBean types
 * its values by kind: ids and names as text, length and weight as Double, the two times as Long,
 * the fee as BigDecimal, and the truck count as the single flag. The goods type appears twice, as
 * the two id fields and as the goodsTypeObj chain, whose parent links lead up to the top level.
 */
package com.norletor.app.driver.findcar.bean;

import java.math.BigDecimal;

/**
 * One freight source as published, to edit it again: {"data":{...}}.
 */
public class FreightInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * single is true for one truck, false for several.
     */
    public static class DataBean {

        private String firstGoodsId;
        private String secondGoodsId;
        private GoodsTypeObjBean goodsTypeObj;
        private String vehicleType;
        /**
         * Boxed Double and Long fields such as this one are null when unset, so unboxing them into
         * double or long without a check throws NullPointerException.
         */
        private Double vehicleLength;
        private Long loadingTime;
        private Long arrivalTime;
        private String departure;
        private String departurePoint;
        private String departureAreaId;
        private String sender;
        private String senderMobile;
        /**
         * Primitive, so an unset value reads false, which by the class comment means several
         * trucks.
         */
        private boolean single;
        private String destination;
        private String destinationPoint;
        private String destinationAreaId;
        private String priceType;
        private String settlementMethod;
        /**
         * BigDecimal keeps the fee exact. Compare fees with compareTo, because equals also weighs
         * scale: 10.0 and 10.00 are not equal under equals.
         */
        private BigDecimal freightFee;
        private Double netWeight;
        private String targetDriveMobile;

        public String getFirstGoodsId() {
            return firstGoodsId;
        }

        public String getSecondGoodsId() {
            return secondGoodsId;
        }

        public GoodsTypeObjBean getGoodsTypeObj() {
            return goodsTypeObj;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public Double getVehicleLength() {
            return vehicleLength;
        }

        public Long getLoadingTime() {
            return loadingTime;
        }

        public Long getArrivalTime() {
            return arrivalTime;
        }

        public String getDeparture() {
            return departure;
        }

        public String getDeparturePoint() {
            return departurePoint;
        }

        public String getDepartureAreaId() {
            return departureAreaId;
        }

        public String getSender() {
            return sender;
        }

        public String getSenderMobile() {
            return senderMobile;
        }

        public boolean isSingle() {
            return single;
        }

        public String getDestination() {
            return destination;
        }

        public String getDestinationPoint() {
            return destinationPoint;
        }

        public String getDestinationAreaId() {
            return destinationAreaId;
        }

        public String getPriceType() {
            return priceType;
        }

        public String getSettlementMethod() {
            return settlementMethod;
        }

        public BigDecimal getFreightFee() {
            return freightFee;
        }

        public Double getNetWeight() {
            return netWeight;
        }

        public String getTargetDriveMobile() {
            return targetDriveMobile;
        }

        /**
         * A goods type with its parent type, up to the top level (whose parent is null).
         */
        public static class GoodsTypeObjBean {

            private String name;
            /**
             * Follow parentGoodsType until null to reach the top level; for a two-level type the
             * chain is sub type, then its top type, then null.
             */
            private GoodsTypeObjBean parentGoodsType;

            public String getName() {
                return name;
            }

            public GoodsTypeObjBean getParentGoodsType() {
                return parentGoodsType;
            }

        }
    }
}
