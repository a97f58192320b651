package com.norletor.app.driver.data.bean;

/**
 * Share of one cargo type. percentage is a fraction as text, e.g. "0.125". Sorting puts the largest
 * percentage first; a percentage that is not a number counts as 0.
 */
public class TypeDistributionOfStellBean implements Comparable<TypeDistributionOfStellBean> {

    private String key;
    private String motorCoachNumber;
    private String weight;
    private String percentage;

    public String getKey() {
        return key;
    }

    public String getMotorCoachNumber() {
        return motorCoachNumber;
    }

    public String getWeight() {
        return weight;
    }

    public String getPercentage() {
        return percentage;
    }

    @Override
    public int compareTo(TypeDistributionOfStellBean o) {
        return Double.compare(parse(o.percentage), parse(percentage));
    }

    private static double parse(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
