package com.norletor.app.driver.tradecircle.entity;

import java.io.Serializable;

/**
 * A headline article; readUrl is relative to the article host, hasPraise whether the user liked it.
 */
public class ArticleBean implements Serializable {

    private String id;
    private String title;
    private String readUrl;
    private boolean hasPraise;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getReadUrl() {
        return readUrl;
    }

    public boolean isHasPraise() {
        return hasPraise;
    }

}
