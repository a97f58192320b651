/*
 * Models a page of bank transfer records together with one transfer's own header fields. Each
 * PingAnTransInfo keeps its date as yyyyMMdd and its time as HHmmss strings and offers formatted
 * versions. The time getter pads short times with leading zeros before formatting, so
 * formatTransTime can rely on at least six characters.
 */
package com.norletor.app.driver.model;

import android.text.TextUtils;

import java.util.List;

public class PingAnTranInfoEntity {
    public int currentPage;
    public List<PingAnTransInfo> data;
    public String description;
    public int end;
    public String fromAcct;
    public String fromAcctName;
    public String fromAcctType;
    public String id;
    public int maxPage;
    public int maxSize;
    public String message;
    public String reqId;
    public int size;
    public int start;
    public String transDate;
    public String transCode;
    public String transFlag;
    public String transId;
    public String transMoney;
    public String transTime;
    public String toAcct;
    public String toAcctName;

    /**
     * Static nested class, so entries can be created without an outer page object.
     */
    public static class PingAnTransInfo{
        public String accountType;
        public String balance;
        public String description;
        public String fromAcct;
        public String fromAcctName;
        public String fromAcctType;
        public String id;
        public String refundMoney;
        public String reqId;
        public String toAcct;
        public String toAcctName;
        public String transCode;
        public String transDate;//":"20181122","
        public String transFlag;//":"40P","
        public String transId;
        public String transMoney;
        public String transTime;//":"114249",

        /**
         * Passes the raw field through the padding step, so callers always get at least six
         * characters.
         */
        public String getTransTime() {
            return checkTransTime(transTime);
        }

        /**
         * Recursive left-padding: each call prepends one zero until the length reaches six.
         * Example: 91530 becomes 091530. The emptiness test reads the field rather than the
         * parameter, so an empty field yields 000000, and strings longer than six come back
         * unchanged.
         */
        private String checkTransTime(String transTime) {
            if (TextUtils.isEmpty(this.transTime)) return "000000";
            if (transTime.length() < 6) {
                return checkTransTime("0" + transTime);
            }
            return transTime;
        }

        /**
         * Relies on getTransTime's minimum length of six. Example: 114249 becomes 11:42:49; the
         * second insert uses index 5 because the first colon has already shifted the text by one.
         */
        public String formatTransTime(){
            StringBuilder stringBuilder = new StringBuilder(getTransTime());
            stringBuilder.insert(2, ":");
            stringBuilder.insert(5, ":");
            return stringBuilder.toString();
        }
        public void setTransTime(String transTime) {
            this.transTime = transTime;
        }

        public String getTransDate() {
            return transDate;
        }

        public void setTransDate(String transDate) {
            this.transDate = transDate;
        }

        /**
         * Returns an empty string for a null or empty date. Otherwise the date needs at least six
         * characters or StringBuilder.insert throws. Example: 20181122 becomes 2018-11-22.
         */
        public String formatTransDate(){
            if (TextUtils.isEmpty(getTransDate())) return "";
            StringBuilder stringBuilder = new StringBuilder(getTransDate());
            stringBuilder.insert(4, "-");
            stringBuilder.insert(7, "-");
            return stringBuilder.toString();
        }
    }
}
