/*
 * Holds the same three values (a String payOnLine plus double moneyBack and surplus) for six
 * reporting periods, each in its own nested Serializable type. The outer bean only stores and
 * hands back references. It performs no arithmetic and does not relate the periods to one another,
 * so callers must compute any totals or comparisons. Because every type here is Serializable, the
 * full tree can be written with Java object serialization.
 */
package com.norletor.app.driver.data.bean;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, adding, removing or retyping fields here changes the
 * derived identifier and makes earlier serialized copies unreadable.
 */
public class DataDataSecondBean implements Serializable {

    /**
     * Period references stay null until set; a getter on an unset period returns null.
     */
    private TodayBean today;
    private YesterdayBean yesterday;
    private ThisWeekBean thisWeek;
    private ThisMonthBean thisMonth;
    private ThisQuarterBean thisQuarter;
    private ThisYearBean thisYear;

    /**
     * Hands back the same nested instance that was stored, so edits through it change this bean.
     */
    public TodayBean getToday() {
        return today;
    }

    public void setToday(TodayBean today) {
        this.today = today;
    }

    public YesterdayBean getYesterday() {
        return yesterday;
    }

    public void setYesterday(YesterdayBean yesterday) {
        this.yesterday = yesterday;
    }

    public ThisWeekBean getThisWeek() {
        return thisWeek;
    }

    public void setThisWeek(ThisWeekBean thisWeek) {
        this.thisWeek = thisWeek;
    }

    public ThisMonthBean getThisMonth() {
        return thisMonth;
    }

    public void setThisMonth(ThisMonthBean thisMonth) {
        this.thisMonth = thisMonth;
    }

    public ThisQuarterBean getThisQuarter() {
        return thisQuarter;
    }

    public void setThisQuarter(ThisQuarterBean thisQuarter) {
        this.thisQuarter = thisQuarter;
    }

    public ThisYearBean getThisYear() {
        return thisYear;
    }

    public void setThisYear(ThisYearBean thisYear) {
        this.thisYear = thisYear;
    }

    public static class TodayBean implements Serializable {

        /**
         * payOnLine is a String while the other two values are double. It starts null rather than
         * zero and is never parsed or checked as a number here.
         */
        private String payOnLine;
        /**
         * Both doubles start at 0.0, which cannot be told apart from a value explicitly set to
         * zero.
         */
        private double moneyBack;
        private double surplus;

        public String getPayOnLine() {
            return payOnLine;
        }

        public void setPayOnLine(String payOnLine) {
            this.payOnLine = payOnLine;
        }

        public double getMoneyBack() {
            return moneyBack;
        }

        public void setMoneyBack(double moneyBack) {
            this.moneyBack = moneyBack;
        }

        public double getSurplus() {
            return surplus;
        }

        public void setSurplus(double surplus) {
            this.surplus = surplus;
        }
    }

    /**
     * Mirrors TodayBean field for field but is a separate class, so instances cannot be swapped
     * between periods.
     */
    public static class YesterdayBean implements Serializable {

        private String payOnLine;
        private double moneyBack;
        private double surplus;

        public String getPayOnLine() {
            return payOnLine;
        }

        public void setPayOnLine(String payOnLine) {
            this.payOnLine = payOnLine;
        }

        public double getMoneyBack() {
            return moneyBack;
        }

        public void setMoneyBack(double moneyBack) {
            this.moneyBack = moneyBack;
        }

        public double getSurplus() {
            return surplus;
        }

        public void setSurplus(double surplus) {
            this.surplus = surplus;
        }
    }

    /**
     * Setters overwrite the previous value with no validation; surplus is not computed from
     * moneyBack or payOnLine.
     */
    public static class ThisWeekBean implements Serializable {

        private String payOnLine;
        private double moneyBack;
        private double surplus;

        public String getPayOnLine() {
            return payOnLine;
        }

        public void setPayOnLine(String payOnLine) {
            this.payOnLine = payOnLine;
        }

        public double getMoneyBack() {
            return moneyBack;
        }

        public void setMoneyBack(double moneyBack) {
            this.moneyBack = moneyBack;
        }

        public double getSurplus() {
            return surplus;
        }

        public void setSurplus(double surplus) {
            this.surplus = surplus;
        }
    }

    /**
     * Same shape again; the getters have no side effects.
     */
    public static class ThisMonthBean implements Serializable {

        private String payOnLine;
        private double moneyBack;
        private double surplus;

        public String getPayOnLine() {
            return payOnLine;
        }

        public void setPayOnLine(String payOnLine) {
            this.payOnLine = payOnLine;
        }

        public double getMoneyBack() {
            return moneyBack;
        }

        public void setMoneyBack(double moneyBack) {
            this.moneyBack = moneyBack;
        }

        public double getSurplus() {
            return surplus;
        }

        public void setSurplus(double surplus) {
            this.surplus = surplus;
        }
    }

    /**
     * Any change to the three fields must be repeated in all six nested types to keep them
     * aligned.
     */
    public static class ThisQuarterBean implements Serializable {

        private String payOnLine;
        private double moneyBack;
        private double surplus;

        public String getPayOnLine() {
            return payOnLine;
        }

        public void setPayOnLine(String payOnLine) {
            this.payOnLine = payOnLine;
        }

        public double getMoneyBack() {
            return moneyBack;
        }

        public void setMoneyBack(double moneyBack) {
            this.moneyBack = moneyBack;
        }

        public double getSurplus() {
            return surplus;
        }

        public void setSurplus(double surplus) {
            this.surplus = surplus;
        }
    }

    /**
     * Final period type, identical in layout and behavior to the five before it.
     */
    public static class ThisYearBean implements Serializable {

        private String payOnLine;
        private double moneyBack;
        private double surplus;

        public String getPayOnLine() {
            return payOnLine;
        }

        public void setPayOnLine(String payOnLine) {
            this.payOnLine = payOnLine;
        }

        public double getMoneyBack() {
            return moneyBack;
        }

        public void setMoneyBack(double moneyBack) {
            this.moneyBack = moneyBack;
        }

        public double getSurplus() {
            return surplus;
        }

        public void setSurplus(double surplus) {
            this.surplus = surplus;
        }
    }
}
