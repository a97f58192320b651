/*
 * Read-only model of one logistics record in four parts: the record, its goods type, the quality
 * test and the driver's papers. Every class here implements Serializable, so the whole object
 * graph can go through Java serialization; a nested type added without it makes serialization
 * throw NotSerializableException. No member has a setter, so values come only from deserialization
 * and any part may be null.
 */
package com.norletor.app.driver.model;

import java.io.Serializable;
import java.util.List;

/**
 * Details of one logistics record.
 */
public class LogisticsInfoResponse implements Serializable {

    /**
     * Each of the four parts is null when absent, so check it before calling its getters.
     */
    private ConversionLogisticsBean conversionLogistics;
    private GoodsTypeBean goodsType;
    private QualityTestingBean qualityTesting;
    private UserBaseDataBean userBaseData;

    public ConversionLogisticsBean getConversionLogistics() {
        return conversionLogistics;
    }

    public GoodsTypeBean getGoodsType() {
        return goodsType;
    }

    public QualityTestingBean getQualityTesting() {
        return qualityTesting;
    }

    public UserBaseDataBean getUserBaseData() {
        return userBaseData;
    }

    /**
     * The record. Times are millis; type is the state (-1 abnormal, 0 to 5 the steps). The track comes
     * from one of three sources (clogistics, sinoiov, baidu) with their distances; defaultTrackInfoType
     * names the preferred one.
     */
    public static class ConversionLogisticsBean implements Serializable {

        private String id;
        private String numberPlate;
        private String userId;
        private String userName;
        private String steelId;
        private String steelName;
        private String supplier;
        private String supplierName;
        private String supplyCompany;
        private String supplyCompanyName;
        private String destination;
        private String destinationPoint; // "longitude,latitude"
        private int type;
        private String testType;
        /**
         * A missing time reads 0, which formats as the epoch start in 1970, so check for 0 before
         * showing it.
         */
        private long beginTime;
        private long endTime;
        private String netWeightDate;
        /**
         * Weights are text, so parse them before any arithmetic; an absent one is null, not zero.
         */
        private String grossWeight;
        private String netWeight;
        private String actualGrossWeight;
        private String actualTare;
        private String actualNetWeight;
        private String defaultTrackInfoType;
        /**
         * Each distance is declared right after its track field: cdistance with clogistics,
         * sdistance with sinoiov, distance with baidu.
         */
        private String clogistics;
        /**
         * Distances are primitive doubles, so a missing one reads 0.0 and cannot be told apart
         * from a real zero.
         */
        private double cdistance;
        private String sinoiov;
        private double sdistance;
        private String baidu;
        private double distance;
        /**
         * The four picture lists may be null or empty; check both before showing them.
         */
        private List<String> weightPhotoUrl;
        private List<String> outVoucherUrl;
        private List<String> livePhotoId;
        private List<String> dischargeVoucherUrl;

        public String getId() {
            return id;
        }

        public String getNumberPlate() {
            return numberPlate;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getSteelId() {
            return steelId;
        }

        public String getSteelName() {
            return steelName;
        }

        public String getSupplier() {
            return supplier;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getSupplyCompany() {
            return supplyCompany;
        }

        public String getSupplyCompanyName() {
            return supplyCompanyName;
        }

        public String getDestination() {
            return destination;
        }

        /**
         * Split at the comma, longitude first: "116.40,39.90" gives longitude 116.40 and latitude
         * 39.90, the same order SelectPositionInfo's constructor takes.
         */
        public String getDestinationPoint() {
            return destinationPoint;
        }

        public int getType() {
            return type;
        }

        public String getTestType() {
            return testType;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getNetWeightDate() {
            return netWeightDate;
        }

        public String getGrossWeight() {
            return grossWeight;
        }

        public String getNetWeight() {
            return netWeight;
        }

        public String getActualGrossWeight() {
            return actualGrossWeight;
        }

        public String getActualTare() {
            return actualTare;
        }

        public String getActualNetWeight() {
            return actualNetWeight;
        }

        public String getDefaultTrackInfoType() {
            return defaultTrackInfoType;
        }

        public String getClogistics() {
            return clogistics;
        }

        public double getCdistance() {
            return cdistance;
        }

        public String getSinoiov() {
            return sinoiov;
        }

        public double getSdistance() {
            return sdistance;
        }

        public String getBaidu() {
            return baidu;
        }

        public double getDistance() {
            return distance;
        }

        public List<String> getWeightPhotoUrl() {
            return weightPhotoUrl;
        }

        public List<String> getOutVoucherUrl() {
            return outVoucherUrl;
        }

        public List<String> getLivePhotoId() {
            return livePhotoId;
        }

        public List<String> getDischargeVoucherUrl() {
            return dischargeVoucherUrl;
        }

    }

    /**
     * A goods type with its parent types.
     */
    public static class GoodsTypeBean implements Serializable {

        private String name;
        /**
         * Walk getParentGoodsType() until it returns null to collect the chain; the depth is not
         * fixed.
         */
        private GoodsTypeBean parentGoodsType;

        public String getName() {
            return name;
        }

        public GoodsTypeBean getParentGoodsType() {
            return parentGoodsType;
        }

    }

    /**
     * The quality test part: three text results, a cheat flag and a remark, all filled only by
     * deserialization.
     */
    public static class QualityTestingBean implements Serializable {

        private String deduct;
        private String sealingElement;
        private String otherPenalty;
        /**
         * Primitive, so false when the answer omits it.
         */
        private boolean cheat;
        private String remark;

        public String getDeduct() {
            return deduct;
        }

        public String getSealingElement() {
            return sealingElement;
        }

        public String getOtherPenalty() {
            return otherPenalty;
        }

        public boolean isCheat() {
            return cheat;
        }

        public String getRemark() {
            return remark;
        }

    }

    /**
     * Picture ids of the driver's papers.
     */
    public static class UserBaseDataBean implements Serializable {

        /**
         * Each list is null when absent; otherwise it holds picture ids, possibly several per
         * paper.
         */
        private List<String> vehiclePhoto;
        private List<String> driverLicences;
        private List<String> identityPhotoId;

        public List<String> getVehiclePhoto() {
            return vehiclePhoto;
        }

        public List<String> getDriverLicences() {
            return driverLicences;
        }

        public List<String> getIdentityPhotoId() {
            return identityPhotoId;
        }

    }
}
