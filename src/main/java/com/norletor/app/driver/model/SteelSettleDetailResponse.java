/*
 * Carries one steel settlement as parsed from the server: the parties, amounts and contract, the
 * bill and invoice pictures, the payments made so far, and the logistics records it covers.
 * Amounts, progress and time stay strings exactly as received, so no arithmetic or formatting
 * happens in this class. The outer class and both nested bean types implement Serializable, so the
 * whole detail can be serialized as one object.
 */
package com.norletor.app.driver.model;

import java.io.Serializable;
import java.util.List;

/**
 * One steel settlement. type "UN_BILLING" while it is being settled. billUrl and invoiceUrl entries are
 * "id,url".
 */
public class SteelSettleDetailResponse implements Serializable {

    private String id;
    private String type;
    private String steelName;
    private String supplyCompanyName;
    private String juniorSupplierName;
    /**
     * money, payMoney and payProgress are strings that nothing here parses, so a caller that
     * compares or adds them must convert them first and handle null.
     */
    private String money;
    private String payMoney;
    private String payProgress;
    private String time;
    private String contractNo;
    /**
     * To read an entry, split it at the comma: "12,bill.jpg" gives the id "12" and the picture
     * "bill.jpg".
     */
    private List<String> billUrl;
    private List<String> invoiceUrl;
    /**
     * Either list may be null when the server sends none; the getters return them unchanged.
     */
    private List<PaymentProgressesBean> paymentProgresses;
    private List<SettlementLogisticssBean> settlementLogisticss;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getSteelName() {
        return steelName;
    }

    public String getSupplyCompanyName() {
        return supplyCompanyName;
    }

    public String getJuniorSupplierName() {
        return juniorSupplierName;
    }

    public String getMoney() {
        return money;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPayProgress() {
        return payProgress;
    }

    public String getTime() {
        return time;
    }

    public String getContractNo() {
        return contractNo;
    }

    public List<String> getBillUrl() {
        return billUrl;
    }

    public List<String> getInvoiceUrl() {
        return invoiceUrl;
    }

    public List<PaymentProgressesBean> getPaymentProgresses() {
        return paymentProgresses;
    }

    public List<SettlementLogisticssBean> getSettlementLogisticss() {
        return settlementLogisticss;
    }

    /**
     * One payment; paymentPic entries are "id,url".
     */
    public static class PaymentProgressesBean implements Serializable {

        private String payMoney;
        private String payTime;
        private String comment;
        /**
         * Uses the same "id,url" format as the settlement's billUrl and invoiceUrl, so the same
         * split applies.
         */
        private List<String> paymentPic;

        public String getPayMoney() {
            return payMoney;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getComment() {
            return comment;
        }

        public List<String> getPaymentPic() {
            return paymentPic;
        }

    }

    /**
     * One logistics record of the settlement; type as in LogisticsInfoResponse.
     */
    public static class SettlementLogisticssBean implements Serializable {

        /**
         * An int code whose meanings are set out in LogisticsInfoResponse, not here.
         */
        private int type;
        private String numberPlate;
        private String goodsTypeName;
        private String netWeight;
        private String steelName;
        /**
         * The only numeric time in this file; payTime and the settlement time are strings.
         */
        private long beginTime;
        /**
         * Like netWeight, distance is kept as the text received.
         */
        private String distance;

        public int getType() {
            return type;
        }

        public String getNumberPlate() {
            return numberPlate;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public String getNetWeight() {
            return netWeight;
        }

        public String getSteelName() {
            return steelName;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public String getDistance() {
            return distance;
        }

    }
}
