package com.norletor.app.driver.data.bean;

import java.util.List;
import java.util.Map;

/**
 * Daily report table: headers maps each column key to its title, and each row of data maps the
 * same keys to the cell text.
 */
public class DailyListBean {

    private Map<String, String> headers;
    private List<Map<String, String>> data;

    public Map<String, String> getHeaders() {
        return headers;
    }

    public List<Map<String, String>> getData() {
        return data;
    }

}
