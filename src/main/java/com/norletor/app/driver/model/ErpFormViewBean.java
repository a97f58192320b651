/*
 * Mutable model of one ERP form field, filled first by deserialization and then edited on screen.
 * Fields with only getters (key, name, type, desc, check, format, required) keep what the answer
 * gave. Values, the picked user, address and time, picture lists and boundaries have setters for
 * the screens. getItemType serves the list adapter through MultiItemEntity; itemType is never
 * derived from type here, so it stays 0 until setItemType is called.
 */
package com.norletor.app.driver.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One field of an ERP form. type is the control kind ("u", "sl", "num", "d", "pic", ...); check holds
 * its rule codes (e.g. "LT:[1,20]" a text length, "RG:[0,100]" a range, "MB" a mobile number);
 * format is the date format. value is what is entered and view the text shown for it. The
 * boundaries are parsed from check by the screens; the user, address and time fields hold what the
 * pickers give.
 */
public class ErpFormViewBean implements MultiItemEntity {

    private String key;
    private String name;
    private String type;
    private String desc;
    private String check;
    private String format;
    /**
     * Has a setter, so a screen may replace the default the answer gave; it is kept apart from
     * value.
     */
    private String defaultValue;
    /**
     * value and view are stored separately, so code that changes one must also update the other if
     * the shown text should match.
     */
    private String value;
    private String value2;
    private String view;
    /**
     * Primitive, so false when the answer omits it; it has no setter.
     */
    private boolean required;
    private int picNum;
    private List<String> stringList;
    private List<String> imageUrl;
    private List<String> oriIdList;
    private List<String> oriUrlList;
    /**
     * The three boundary pairs are 0 until a screen sets them, so a field with no parsed rule
     * reads a range of 0 to 0; check whether check holds a rule before enforcing them.
     */
    private double leftBoundary;
    private double rightBoundary;
    private double textLeftBoundary;
    private double textRightBoundary;
    private long longLeftBoundary;
    private long longRightBoundary;
    /**
     * timeLong and timeLong2 are Strings, so they need parsing before any numeric use.
     */
    private String timeLong;
    private String timeLong2;
    /**
     * The three user fields have separate setters and nothing here keeps them in step, so set them
     * together when a user is picked.
     */
    private String userId;
    private String userName;
    private String userMobile;
    private String addressCode;
    /**
     * Public and read or written directly, unlike the other fields; they have no accessors.
     */
    public String provinceId;
    public String cityId;
    private int itemType;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getCheck() {
        return check;
    }

    public String getFormat() {
        return format;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public boolean isRequired() {
        return required;
    }

    public int getPicNum() {
        return picNum;
    }

    public void setPicNum(int picNum) {
        this.picNum = picNum;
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

    public void setOriIdList(List<String> oriIdList) {
        this.oriIdList = oriIdList;
    }

    public void setOriUrlList(List<String> oriUrlList) {
        this.oriUrlList = oriUrlList;
    }

    public double getLeftBoundary() {
        return leftBoundary;
    }

    public void setLeftBoundary(double leftBoundary) {
        this.leftBoundary = leftBoundary;
    }

    public double getRightBoundary() {
        return rightBoundary;
    }

    public void setRightBoundary(double rightBoundary) {
        this.rightBoundary = rightBoundary;
    }

    public double getTextLeftBoundary() {
        return textLeftBoundary;
    }

    public void setTextLeftBoundary(double textLeftBoundary) {
        this.textLeftBoundary = textLeftBoundary;
    }

    public double getTextRightBoundary() {
        return textRightBoundary;
    }

    public void setTextRightBoundary(double textRightBoundary) {
        this.textRightBoundary = textRightBoundary;
    }

    public long getLongLeftBoundary() {
        return longLeftBoundary;
    }

    public void setLongLeftBoundary(long longLeftBoundary) {
        this.longLeftBoundary = longLeftBoundary;
    }

    public long getLongRightBoundary() {
        return longRightBoundary;
    }

    public void setLongRightBoundary(long longRightBoundary) {
        this.longRightBoundary = longRightBoundary;
    }

    public String getTimeLong() {
        return timeLong;
    }

    public void setTimeLong(String timeLong) {
        this.timeLong = timeLong;
    }

    public String getTimeLong2() {
        return timeLong2;
    }

    public void setTimeLong2(String timeLong2) {
        this.timeLong2 = timeLong2;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Called by the com.chad.library adapter to choose this row's layout; it returns whatever
     * setItemType stored.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
