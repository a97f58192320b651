package com.norletor.app.driver.model;

/**
 * A stored file: url is relative to the file host, mimeType empty for pictures.
 */
public class FileDetailResponse {

    private String id;
    private String url;
    private String thumbUrl;
    private String mimeType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getMimeType() {
        return mimeType;
    }

}
