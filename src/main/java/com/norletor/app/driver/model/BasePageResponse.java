package com.norletor.app.driver.model;

import java.util.List;

public class BasePageResponse<T> {


    /**
     * currentPage : 1
     * maxPage : 0
     * size : 0
     * maxSize : 0
     * start : 0
     * end : 0
     * data : []
     */

    public int currentPage;//当前页面
    public int maxPage;//总页数
    public int size;//实际页面大小
    public int maxSize;//页面最大容量
    public int start;//此页第一条记录编号
    public int end;//此页最后一条记录编号
    public List<T> data;

    /**
     * True once currentPage reaches maxPage. maxPage 0, as in the empty sample, gives true from
     * page 1.
     */
    public boolean isMaxPage(){
        return currentPage>=maxPage;
    }
}
