package com.norletor.app.driver.tradecircle.entity;

import com.norletor.app.driver.model.BasePageResponse;

import java.io.Serializable;

/**
 * One page of business posts.
 */
public class BusinessListResponse extends BasePageResponse<BusinessListResponse.DataBean> {

    /**
     * A post and the user who made it.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String userId;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

    }
}
