/*
 * Models one page of freight-source search results: paging counters plus a list of FreightSource
 * entries. The outer class has only getters, so its values are set by code outside these methods;
 * unset ints read as 0 and the list as null. Each FreightSource carries shipper, cargo, vehicle,
 * route, timing and pricing fields. Of these, only recordId and expireTime can be changed through
 * setters after the entry is built. FreightSource implements Serializable while the page class
 * does not, so single entries can go through Java serialization on their own, but a whole page
 * cannot.
 */
package com.norletor.app.driver.trans.bean;

import java.io.Serializable;
import java.util.List;

public class FreightSourceSearchResponse {

    /**
     * The paging values are primitive ints, so an absent value reads as 0 and cannot be told apart
     * from a real 0; no method here checks that currentPage stays within maxPage or that start is
     * at most end.
     */
    private int currentPage;
    private int maxPage;
    private int size;
    private int maxSize;
    private int start;
    private int end;
    /**
     * getData returns this same list object, or null when no list was set, so check it before
     * reading its size or iterating.
     */
    private List<FreightSource> data;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public int getSize() {
        return size;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public List<FreightSource> getData() {
        return data;
    }


    /**
     * Static nested, so an entry can exist without a page instance. Serializable requires every
     * field to be serializable, as the String and primitive fields here are. No serialVersionUID
     * is declared, so the JVM derives one from the class shape, and adding or removing a field
     * stops older serialized copies from being read back.
     */
    public static class FreightSource implements Serializable {

        private String id;
        private String userId;
        private String userName;
        private String userMobile;
        private String status;
        private String source;
        private String type;
        /**
         * A primitive boolean, so it reads false when unset; it is read through getDistribute,
         * while single uses isSingle.
         */
        private boolean distribute;
        private String goodsType;
        private String goodsTypeName;
        private String firstGoodsId;
        private String secondGoodsId;
        private String vehicleType;
        private String vehicleLength;
        /**
         * Both times are primitive longs, so an unset time reads as 0; this class does not fix
         * their unit, and it does not require arrivalTime to come after loadingTime.
         */
        private long loadingTime;
        private long arrivalTime;
        private String departure;
        private String departurePoint;
        private String departureAreaId;
        private String departureCity;
        private String sender;
        private String senderMobile;
        private String destination;
        private String destinationPoint;
        private String destinationAreaId;
        private String destinationCity;
        private String priceType;
        private String settlementMethod;
        private boolean single;

        /**
         * Fee and weight are doubles, unlike the string amounts in the bill response; binary
         * floating point cannot hold most decimal fractions exactly, so round before displaying or
         * summing them.
         */
        private double freightFee;
        private double netWeight;
        private String purchaseId;

        /**
         * 行驶距离
         */
        private double driveDistance;
        /**
         * 行驶时间
         */
        private long driveTime;

        /**
         * 货源id
         * **/
        private String recordId;
        /**
         * 过期时间
         * **/
        private long expireTime;


        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public String getStatus() {
            return status;
        }

        public String getSource() {
            return source;
        }

        public String getType() {
            return type;
        }

        public boolean getDistribute() {
            return distribute;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public String getFirstGoodsId() {
            return firstGoodsId;
        }

        public String getSecondGoodsId() {
            return secondGoodsId;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public String getVehicleLength() {
            return vehicleLength;
        }

        public long getLoadingTime() {
            return loadingTime;
        }

        public long getArrivalTime() {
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

        public String getDepartureCity() {
            return departureCity;
        }

        public String getSender() {
            return sender;
        }

        public String getSenderMobile() {
            return senderMobile;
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

        public String getDestinationCity() {
            return destinationCity;
        }


        public String getPriceType() {
            return priceType;
        }

        public String getSettlementMethod() {
            return settlementMethod;
        }

        public boolean isSingle() {
            return single;
        }

        public double getFreightFee() {
            return freightFee;
        }

        public double getNetWeight() {
            return netWeight;
        }

        public String getPurchaseId() {
            return purchaseId;
        }

        public double getDriveDistance() {
            return driveDistance;
        }

        public long getDriveTime() {
            return driveTime;
        }

        public String getRecordId() {
            return recordId;
        }

        /**
         * recordId is a separate field from id, and it and expireTime are the only fields with
         * setters, so these two are the values a caller can change on an entry after it is built.
         */
        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public long getExpireTime() {
            return expireTime;
        }

        /**
         * Accepts any long, including 0 or a negative value, and no check against loadingTime or
         * the current time happens here.
         */
        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        /**
         * Prints all fields in declaration order, including the user and sender mobile numbers;
         * distribute is wrapped in quotes even though it is a boolean, while recordId, a String,
         * is not.
         */
        @Override
        public String toString() {
            return "FreightSource{" +
                    "id='" + id + '\'' +
                    ", userId='" + userId + '\'' +
                    ", userName='" + userName + '\'' +
                    ", userMobile='" + userMobile + '\'' +
                    ", status='" + status + '\'' +
                    ", source='" + source + '\'' +
                    ", type='" + type + '\'' +
                    ", distribute='" + distribute + '\'' +
                    ", goodsType='" + goodsType + '\'' +
                    ", goodsTypeName='" + goodsTypeName + '\'' +
                    ", firstGoodsId='" + firstGoodsId + '\'' +
                    ", secondGoodsId='" + secondGoodsId + '\'' +
                    ", vehicleType='" + vehicleType + '\'' +
                    ", vehicleLength='" + vehicleLength + '\'' +
                    ", loadingTime=" + loadingTime +
                    ", arrivalTime=" + arrivalTime +
                    ", departure='" + departure + '\'' +
                    ", departurePoint='" + departurePoint + '\'' +
                    ", departureAreaId='" + departureAreaId + '\'' +
                    ", departureCity='" + departureCity + '\'' +
                    ", sender='" + sender + '\'' +
                    ", senderMobile='" + senderMobile + '\'' +
                    ", destination='" + destination + '\'' +
                    ", destinationPoint='" + destinationPoint + '\'' +
                    ", destinationAreaId='" + destinationAreaId + '\'' +
                    ", destinationCity='" + destinationCity + '\'' +
                    ", priceType='" + priceType + '\'' +
                    ", settlementMethod='" + settlementMethod + '\'' +
                    ", single=" + single +
                    ", freightFee=" + freightFee +
                    ", netWeight=" + netWeight +
                    ", purchaseId='" + purchaseId + '\'' +
                    ", driveDistance=" + driveDistance +
                    ", driveTime=" + driveTime +
                    ", recordId=" + recordId +
                    ", expireTime=" + expireTime +
                    '}';
        }
    }
}
