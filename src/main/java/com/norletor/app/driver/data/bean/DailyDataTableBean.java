/*
 * Flat holder of public mutable totals: four int counts and ten double amounts, all zero until
 * assigned and none derived from another.
 */
package com.norletor.app.driver.data.bean;

public class DailyDataTableBean {


    public int supplierNum;
    public int logisticsNum;
    public int arriveNum;
    public int steelNum;
    public double netWeight;
    public double arriveNetWeight;
    public double totalAmount;
    public double paidMoney;
    public double allUnPaid;
    public double supplierSettlement;
    public double paidSupplier;
    public double allUnPaidSupplier;




    public double totalFreezeAmount;
    public double settlementMoney;
}
