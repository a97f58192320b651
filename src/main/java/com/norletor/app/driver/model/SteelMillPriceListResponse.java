/*
 * Paged list of steel price rows that also inherits Base's fields; each row keeps its price and
 * its change as strings.
 */
package com.norletor.app.driver.model;

import com.norletor.app.driver.model.req.Base;

import java.util.List;

public class SteelMillPriceListResponse extends Base{
    public int currentPage;
    public List<DataBean> data;

    /**
     * Inner, non-static class, so rows need an enclosing response instance.
     */
    public class DataBean{
        public String id;
        public String steelType;
        public String change;//浮动
        public String price;//基准价格
        public String updatedDate;
        public String steelFactoryName;
    }
}
