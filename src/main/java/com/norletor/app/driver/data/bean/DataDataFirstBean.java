/*
 * Carries the same four statistics (arrived and arriving counts, a double total weight and a
 * departure count) for six reporting periods, each held by its own nested type. The outer object
 * only stores and returns references to these period objects. It computes nothing and links no
 * period to another. Every nested type implements Serializable, as the outer one does, so the
 * whole tree can be written by Java object serialization as long as each reference is null or one
 * of these types.
 */
package com.norletor.app.driver.data.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Changing
 * fields here alters it and stops older serialized data from being read back.
 */
public class DataDataFirstBean implements Serializable {

    /**
     * Each period field is null until its setter runs, so callers must check before reading
     * through a getter.
     */
    private TodayBean today;
    private YesterdayBean yesterday;
    private ThisWeekBean thisWeek;
    private ThisMonthBean thisMonth;
    private ThisQuarterBean thisQuarter;
    private ThisYearBean thisYear;

    /**
     * Returns the stored object itself rather than a copy, so changes made through it show up in
     * this bean.
     */
    public TodayBean getToday() {
        return today;
    }

    /**
     * Stores the reference as given; passing null clears the period, and nothing is validated.
     */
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

    /**
     * The six nested period types declare identical fields but are distinct classes. A TodayBean
     * cannot be assigned where a YesterdayBean is expected, so code handling all periods must
     * repeat its work for each type.
     */
    public static class TodayBean implements Serializable {

        /**
         * Numeric fields start at zero, so an unset count reads the same as a real zero.
         */
        private int arrived;
        private int arriving;
        private double allWeight;
        private int departureCount;

        public int getDepartureCount() {
            return departureCount;
        }

        public void setDepartureCount(int departureCount) {
            this.departureCount = departureCount;
        }

        public double getAllWeight() {
            return allWeight;
        }

        public void setAllWeight(double allWeight) {
            this.allWeight = allWeight;
        }

        public int getArrived() {
            return arrived;
        }

        public void setArrived(int arrived) {
            this.arrived = arrived;
        }

        public int getArriving() {
            return arriving;
        }

        public void setArriving(int arriving) {
            this.arriving = arriving;
        }
    }

    public static class YesterdayBean implements Serializable {

        /**
         * Fields are declared in a different order than in TodayBean. Default serialization
         * matches fields by name, so the order has no effect on the stored form.
         */
        private int departureCount;
        private int arrived;
        private int arriving;
        private double allWeight;

        public int getDepartureCount() {
            return departureCount;
        }

        public void setDepartureCount(int departureCount) {
            this.departureCount = departureCount;
        }

        public double getAllWeight() {
            return allWeight;
        }

        public void setAllWeight(double allWeight) {
            this.allWeight = allWeight;
        }

        public int getArrived() {
            return arrived;
        }

        public void setArrived(int arrived) {
            this.arrived = arrived;
        }

        public int getArriving() {
            return arriving;
        }

        public void setArriving(int arriving) {
            this.arriving = arriving;
        }
    }

    /**
     * Same four fields and plain accessors as TodayBean, with no logic of its own.
     */
    public static class ThisWeekBean implements Serializable {

        private int departureCount;
        private int arrived;
        private int arriving;
        private double allWeight;

        public int getDepartureCount() {
            return departureCount;
        }

        public void setDepartureCount(int departureCount) {
            this.departureCount = departureCount;
        }

        public double getAllWeight() {
            return allWeight;
        }

        public void setAllWeight(double allWeight) {
            this.allWeight = allWeight;
        }

        public int getArrived() {
            return arrived;
        }

        public void setArrived(int arrived) {
            this.arrived = arrived;
        }

        public int getArriving() {
            return arriving;
        }

        public void setArriving(int arriving) {
            this.arriving = arriving;
        }
    }

    /**
     * Field order here matches TodayBean. Setters accept any int or double, including negatives,
     * with no range check.
     */
    public static class ThisMonthBean implements Serializable {

        private int arrived;
        private int arriving;
        private double allWeight;
        private int departureCount;

        public int getDepartureCount() {
            return departureCount;
        }

        public void setDepartureCount(int departureCount) {
            this.departureCount = departureCount;
        }

        public double getAllWeight() {
            return allWeight;
        }

        public void setAllWeight(double allWeight) {
            this.allWeight = allWeight;
        }

        public int getArrived() {
            return arrived;
        }

        public void setArrived(int arrived) {
            this.arrived = arrived;
        }

        public int getArriving() {
            return arriving;
        }

        public void setArriving(int arriving) {
            this.arriving = arriving;
        }
    }

    /**
     * As in the other period types, reading a getter never changes state, and setters overwrite
     * without merging.
     */
    public static class ThisQuarterBean implements Serializable {

        private int arrived;
        private int arriving;
        private double allWeight;
        private int departureCount;

        public int getDepartureCount() {
            return departureCount;
        }

        public void setDepartureCount(int departureCount) {
            this.departureCount = departureCount;
        }

        public double getAllWeight() {
            return allWeight;
        }

        public void setAllWeight(double allWeight) {
            this.allWeight = allWeight;
        }

        public int getArrived() {
            return arrived;
        }

        public void setArrived(int arrived) {
            this.arrived = arrived;
        }

        public int getArriving() {
            return arriving;
        }

        public void setArriving(int arriving) {
            this.arriving = arriving;
        }
    }

    /**
     * Each field set here is independent: nothing keeps arrived or arriving consistent with
     * departureCount.
     */
    public static class ThisYearBean implements Serializable {

        private int arrived;
        private int arriving;
        private double allWeight;
        private int departureCount;

        public int getDepartureCount() {
            return departureCount;
        }

        public void setDepartureCount(int departureCount) {
            this.departureCount = departureCount;
        }

        public double getAllWeight() {
            return allWeight;
        }

        public void setAllWeight(double allWeight) {
            this.allWeight = allWeight;
        }

        public int getArrived() {
            return arrived;
        }

        public void setArrived(int arrived) {
            this.arrived = arrived;
        }

        public int getArriving() {
            return arriving;
        }

        public void setArriving(int arriving) {
            this.arriving = arriving;
        }
    }
}
