package com.norletor.app.driver.model;

/**
 * Header row of the subsidy list: the time it groups by.
 */
public class SubsidyDetailTitleTime {

    public String time;
}
