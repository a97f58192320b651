package com.norletor.app.driver.model;

import java.io.Serializable;

public class AuthResultEntity implements Serializable {


    /**
     * rel : true
     * message : 实名验证成功
     * status : 1000
     * data : {"code":"0","desc":"成功","message":"一致"}
     */

    public boolean rel;
    public String message;
    /**
     * The sample pairs status 1000 with rel true.
     */
    public int status;
    public Data data;

    /**
     * code is declared int, though the sample above shows it as the string "0".
     */
    public static class Data {
        /**
         * code : 0
         * desc : 成功
         * message : 一致
         */

        public int code;
        public String desc;
        public String message;
    }
}
