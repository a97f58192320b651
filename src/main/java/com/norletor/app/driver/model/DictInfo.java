package com.norletor.app.driver.model;

import java.io.Serializable;
import java.util.List;

/**
 * A dictionary entry with its sub entries (e.g. CATEGORY_NAME or COMPANY_TYPE). selected is the
 * pick made on screen.
 */
public class DictInfo implements Serializable {

    private String id;
    private String name;
    private String value;
    private String imgId;
    private List<DictInfo> subDicts;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getImgId() {
        return imgId;
    }

    public List<DictInfo> getSubDicts() {
        return subDicts;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
