package com.norletor.app.driver.model;

import java.util.List;

/**
 * Suggestions for a search field: status 200 with the texts in data, else message.
 */
public class SearchSQResponse {

    private int status;
    private String message;
    private List<String> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }

}
