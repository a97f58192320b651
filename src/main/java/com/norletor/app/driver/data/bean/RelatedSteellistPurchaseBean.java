/*
 * Wraps a list of steel mills, each with an id and a name. Each also has a select flag which,
 * unlike the other fields, has a setter, so a screen can mark mills as chosen.
 */
package com.norletor.app.driver.data.bean;

import java.util.List;

/**
 * Steel mills related to the user's purchases: {"data":[...]}.
 */
public class RelatedSteellistPurchaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private boolean select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

    }
}
