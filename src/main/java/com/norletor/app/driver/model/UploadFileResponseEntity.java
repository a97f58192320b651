/*
 * Describes one uploaded file, with its id, URL, owner, type, size, privacy flag and status.
 */
package com.norletor.app.driver.model;

public class UploadFileResponseEntity {

    public String createDate;
    public String createTime;
    public String updateDate;
    public String updateTime;
    public String id;
    public String url;
    public String userId;
    public String type;
    /**
     * Long rather than int, so sizes over 2 GB still fit.
     */
    public long size;
    public boolean isPrivate;
    public int status;

    /**
     * Prints every field in declaration order, which is convenient for logging an upload result.
     */
    @Override
    public String toString() {
        return "UploadFileResponseEntity{" +
                "createDate='" + createDate + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", id='" + id + '\'' +
                ", url='" + url + '\'' +
                ", userId='" + userId + '\'' +
                ", type='" + type + '\'' +
                ", size=" + size +
                ", isPrivate=" + isPrivate +
                ", status=" + status +
                '}';
    }
}
