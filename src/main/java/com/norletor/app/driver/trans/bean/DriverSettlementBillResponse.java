/*
 * Holds a read-only settlement bill: route, cargo, driver and vehicle details, weights taken at
 * several stages, prices, a list of deduction reasons and a map of image lists. Every field is a
 * String except the reason list and the image map, so numbers arrive as text and callers must
 * parse them before doing arithmetic. The class has no setters or constructors, so values get in
 * only through code outside these methods, and any field left unset stays null. toString joins
 * every field for logging and prints an unset field as the text null.
 */
package com.norletor.app.driver.trans.bean;

import java.util.List;
import java.util.Map;

public class DriverSettlementBillResponse {

    private String logisticsId;
    private String departure;
    private String destination;
    private String goodTypeName;
    /**
     * 装货重量
     */
    private String netWeigt;
    private String myOffer;
    private String driverName;
    private String numberPlate;
    private String vehicleLength;
    private String vehicleType;
    /**
     * 出发重量
     * **/
    private String departureWeight;
    /**
     * 收货重量
     * **/
    private String receiveWeight;
    /**
     * 结算重量
     * **/
    private String settlementWeight;
    /**
     * 结算价格
     * **/
    private String settlementPrice;
    private String singlePrice;
    private String settlementBase;

    /**
     * 扣除原因
     */
    private List<Reason> deductionReason;

    /**
     * 价格
     * **/
    private String price;
    /**
     * 结算方式
     */
    private String settlementMethod;

    /**
     * 图片和确认时间
     */
    private Map<String,List<String>> imageInfo;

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

    public String getVehicleLength() {
        return vehicleLength;
    }

    public String getVehicleType() {
        return vehicleType;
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


    public String getSinglePrice() {
        return singlePrice;
    }

    public String getSettlementBase() {
        return settlementBase;
    }

    public String getSettlementPrice() {
        return settlementPrice;
    }

    public List<Reason> getDeductionReason() {
        return deductionReason;
    }

    public Map<String, List<String>> getImageInfo() {
        return imageInfo;
    }

    public String getPrice() {
        return price;
    }

    public String getSettlementMethod() {
        return settlementMethod;
    }

    /**
     * Prints fields in declaration order; price, settlementMethod and the two collections appear
     * without quotes, and the collections print through their own toString, which for
     * deductionReason calls Reason.toString for each entry.
     */
    @Override
    public String toString() {
        return "DriverSettlementBillResponse{" +
                "logisticsId='" + logisticsId + '\'' +
                ", departure='" + departure + '\'' +
                ", destination='" + destination + '\'' +
                ", goodTypeName='" + goodTypeName + '\'' +
                ", netWeigt='" + netWeigt + '\'' +
                ", myOffer='" + myOffer + '\'' +
                ", driverName='" + driverName + '\'' +
                ", numberPlate='" + numberPlate + '\'' +
                ", vehicleLength='" + vehicleLength + '\'' +
                ", vehicleType='" + vehicleType + '\'' +
                ", departureWeight='" + departureWeight + '\'' +
                ", receiveWeight='" + receiveWeight + '\'' +
                ", settlementWeight='" + settlementWeight + '\'' +
                ", settlementPrice='" + settlementPrice + '\'' +
                ", singlePrice='" + singlePrice + '\'' +
                ", settlementBase='" + settlementBase + '\'' +
                ", deductionReason=" + deductionReason +
                ", price=" + price +
                ", settlementMethod=" + settlementMethod +
                ", imageInfo=" + imageInfo +
                '}';
    }

    /**
     * Static nested, so an entry can exist without an enclosing bill; it holds one deduction as an
     * amount string and a reason string, readable only through its getters.
     */
    public static class Reason {

        private String amount;
        private String reason;

        public String getAmount() {
            return amount;
        }

        public String getReason() {
            return reason;
        }

        @Override
        public String toString() {
            return "Reason{" +
                    "amount='" + amount + '\'' +
                    ", reason='" + reason + '\'' +
                    '}';
        }
    }

}
