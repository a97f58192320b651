package com.norletor.app.driver.data.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Form of a cooperation application: {"message":"SUCCESS","data":[...]}. Each entry is one form field;
 * the screen sets its item type from the field type and keeps what the user enters in value.
 */
public class ApplyForCooperationDetailBean {

    private String message;
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One form field. type is the control kind ("u", "sl", "num", "ml", "d", "a", "pic"); for "pic" the
     * pictures picked so far are in stringList (with a trailing empty slot for the add button) and the
     * uploaded ids in imageUrl.
     */
    public static class DataBean implements MultiItemEntity, Serializable {

        private String name;
        private String type;
        private String desc;
        private String value;
        private int picNum;
        private List<String> stringList;
        private List<String> imageUrl;
        private int itemType;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getPicNum() {
            return picNum;
        }

        public List<String> getStringList() {
            return stringList;
        }

        public void setStringList(List<String> stringList) {
            this.stringList = stringList;
        }

        public List<String> getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(List<String> imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
