/*
 * Base type for paged responses: page counters, a start/end range, and a data list exposed through
 * subclasses' getData.
 */
package com.norletor.app.driver.model.resp;

import java.util.List;

public abstract class Page<T> {

    public int currentPage;

    public int maxPage;

    protected List<T> data;

    public int maxSize;

    public int size;

    public abstract List<T> getData();

    public int start;
    public int end;
}
