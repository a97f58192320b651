/*
 * Holds a reply with rel and status fields, a message, and a Data object carrying a url and a
 * shortUrl.
 */
package com.norletor.app.driver.model;

public class ContractManageEntity {


    /**
     * message : {"code":"SUCCESS","desc":"操作成功","success":true}
     * rel : true
     * status : 1000
     */

    public Data data;
    public String message;
    public boolean rel;
    public int status;

    public static class Data {

        public String shortUrl;
        public String url;

    }
}
