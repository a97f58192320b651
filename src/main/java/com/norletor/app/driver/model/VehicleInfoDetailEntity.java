/*
 * Extends the network library's BaseEntity and adds a list of entries, each with an image
 * reference and bank name and card strings.
 */
package com.norletor.app.driver.model;

import com.bribero.networklib.entity.BaseEntity;

import java.util.List;

public class VehicleInfoDetailEntity extends BaseEntity {
    public List<DataBean> data;

    /**
     * Inner, non-static class, so instances need an enclosing VehicleInfoDetailEntity.
     */
    public class DataBean {
        /**
         * id : 19c1715ff9894b719a339ed6aa8f2dc4
         * img :
         */
        public String img;
        public String bankName;
        public String bankCard;
    }
}
