/*
 * Holds the reply to an image upload: a stored image path, a message, a status string and a
 * picture id, all printed by toString.
 */
package com.norletor.app.driver.model;

public class BaseImageEntity {


    /**
     * imagePath : /mdc/new/0005995082
     * message : 上传成功！
     * status : 100001
     * pictureId : 1364d067ff82419d866cdaffe5507450
     */

    public String imagePath;
    public String message;
    /**
     * status is a String even though the sample value is numeric.
     */
    public String status;
    public String pictureId;

    @Override
    public String toString() {
        return "BaseImageEntity{" +
                "imagePath='" + imagePath + '\'' +
                ", message='" + message + '\'' +
                ", status='" + status + '\'' +
                ", pictureId='" + pictureId + '\'' +
                '}';
    }
}
