/*
 * Envelope with status, message and rel flags around one Entity holding two amount strings.
 */
package com.norletor.app.driver.model;

public class SteelSettlementMoneyResponse {

    public int status;
    public String message;
    public boolean rel;
    public Entity data;

    public static class Entity{
        public String money;
        public String payMoney;
    }
}
