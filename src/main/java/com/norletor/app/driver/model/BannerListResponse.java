/*
 * Describes one banner: an id, an image id and URL, an outside-site flag, and a type string that
 * the is* helpers compare against four constants.
 */
package com.norletor.app.driver.model;

import android.text.TextUtils;

public class BannerListResponse {

    /**
     * The constants differ in case: inside and article are lowercase, COUPON and SHOPPING are
     * uppercase. The comparisons are case-sensitive, so a type of "coupon" matches none of them.
     */
    public static final String TYPE_INSIDE = "inside";
    public static final String TYPE_ARTICLE = "article";

    public static final String TYPE_COUPON = "COUPON";
    public static final String TYPE_SHOPPING = "SHOPPING";

    private String id;
    private String type;
    private String imgId;
    private String imgUrl;
    /**
     * isOutSite is a bare int with no helper; nothing in this class interprets its values.
     */
    private int isOutSite;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImgId() {
        return imgId;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getIsOutSite() {
        return isOutSite;
    }

    public void setIsOutSite(int isOutSite) {
        this.isOutSite = isOutSite;
    }

    public boolean isInside() {
        // TextUtils.equals is true only when both sides are null or equal, and the constant is
        // never null, so a null type makes all four checks false.
        return TextUtils.equals(type, TYPE_INSIDE);
    }

    public boolean isArticle() {
        return TextUtils.equals(type, TYPE_ARTICLE);
    }

    public boolean isCoupon() {
        return TextUtils.equals(type, TYPE_COUPON);
    }

    public boolean isShopping() {
        return TextUtils.equals(type, TYPE_SHOPPING);
    }


    @Override
    public String toString() {
        return "BannerListResponse{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", imgId='" + imgId + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", isOutSite=" + isOutSite +
                '}';
    }
}
