package com.norletor.app.driver.data.bean;

/**
 * One material type of the filter list; select marks it as picked.
 */
public class HomeMaterialListBean {

    private String id;
    private String name;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
