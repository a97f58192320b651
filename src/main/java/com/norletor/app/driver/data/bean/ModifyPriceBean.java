/*
 * Keeps the name, current price and new price as unparsed strings that are never compared.
 */
package com.norletor.app.driver.data.bean;

public class ModifyPriceBean {

  public  String name;
  public  String newPrice;
  public  String price;
}
