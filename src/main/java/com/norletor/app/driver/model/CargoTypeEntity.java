/*
 * Holds one page of cargo types with the same paging counters as BasePageResponse, each entry
 * holding an id, a name and a select flag; the page and its entries are Serializable.
 */
package com.norletor.app.driver.model;

import java.io.Serializable;
import java.util.List;

public class CargoTypeEntity implements Serializable{

    /**
     * currentPage : 1
     * maxPage : 0
     * size : 0
     * maxSize : 0
     * start : 0
     * end : 0
     * data : [{"id":"17","name":"大籽钢3","select":false},{"id":"1468089976607","name":"黄金1","select":false},{"id":"3","name":"大梁钢","select":false},{"id":"2","name":"大方钢","select":false},{"id":"1","name":"大子钢1","select":false},{"id":"8","name":"中子钢","select":false},{"id":"7","name":"高线","select":false},{"id":"6","name":"机子钢","select":false},{"id":"5","name":"中板带","select":false},{"id":"4","name":"小梁钢","select":false},{"id":"10","name":"钢绞线","select":false},{"id":"9","name":"热卷","select":false}]
     */

    public int currentPage;//当前页面
    public int maxPage;//总页数
    public int size;//实际页面大小
    public int maxSize;//页面最大容量
    public int start;//此页第一条记录编号
    public int end;//此页最后一条记录编号
    public List<DataBean> data;

    /**
     * The id is a String, so both short and long numeric ids in the sample are kept exactly as
     * text.
     */
    public static class DataBean implements Serializable{
        /**
         * id : 17
         * name : 大籽钢3
         * select : false
         */

        public String id;
        public String name;
        /**
         * select is a primitive boolean, so an entry whose payload lacks the key reads as false.
         */
        public boolean select;
    }
}
