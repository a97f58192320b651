package com.norletor.app.driver.model;

import com.norletor.app.driver.util.OptUtil;

/**
 * One entry of the home menu or banner. id names the function (or a web address), type its group
 * (see OptUtil), url the action the screen runs for it; for an ERP entry prcture is an icon glyph and
 * color its colour, otherwise prcture is a picture url.
 */
public class BannerResponse {

    private String id;
    private String title;
    private String type;
    private String url;
    private String prcture;
    private String color;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getPrcture() {
        return prcture;
    }

    public String getColor() {
        return color;
    }

    /**
     * An entry made on the phone for an in-app function, e.g. from a banner: like the server's own
     * function entries, its url is the function id.
     */
    public BannerResponse(String id, String title) {
        this.id = id;
        this.title = title;
        this.url = id;
    }

    /**
     * True for an entry of the ERP group (type "ERP").
     */
    public boolean isERP() {
        return OptUtil.isTypeERP(type);
    }
}
