/*
 * Bundles filter criteria into one Serializable object whose toString prints every field: plain
 * string ids and names, a tax flag, a list of province codes and an optional price sort.
 */
package com.norletor.app.driver.model;

import java.io.Serializable;
import java.util.List;

public class HomeScreeningConditionEntity implements Serializable{
    public String userId;
    public String steelId;
    public String materialName;
    public String secondGoodsId;
    public String firstGoodsName;
    public String taxIncluded;
    public List<String> provinceCode;
    /**
     * sortPrice is a boxed Boolean set to null, so null, true and false are three distinct states,
     * and unboxing it while it is null throws.
     */
    public Boolean sortPrice = null;

    @Override
    public String toString() {
        return "HomeScreeningConditionEntity{" +
                "userId='" + userId + '\'' +
                ", steelId='" + steelId + '\'' +
                ", materialName='" + materialName + '\'' +
                ", secondGoodsId='" + secondGoodsId + '\'' +
                ", firstGoodsName='" + firstGoodsName + '\'' +
                ", taxIncluded='" + taxIncluded + '\'' +
                ", provinceCode=" + provinceCode +
                ", sortPrice=" + sortPrice +
                '}';
    }
}
