/*
 * Holds one page of a configurable table: paging counters, a headers list describing the columns,
 * and data rows stored as maps from column code to string value. Because rows are maps, a new
 * column code needs no change to this class. DataBean is a fixed, typed row for one set of codes,
 * where a code such as a_3 comes with suffixed companions like a_3_code, a_3_text and a_3_view.
 */
package com.norletor.app.driver.model;

import java.util.List;
import java.util.Map;

public class ErpTableResponse {

    /**
     * currentPage : 1
     * maxPage : 1
     * size : 7
     * maxSize : 20
     * start : 1
     * end : 7
     * headers : [{"headerCode":"d_1","headerName":"货物交货时间","headerType":3},{"headerCode":"id","headerName":"记录ID","headerType":9},{"headerCode":"m_1","headerName":"货物图片","headerType":11},{"headerCode":"m_3","headerName":"备注说明","headerType":12},{"headerCode":"owner","headerName":"记录所有人","headerType":9},{"headerCode":"s_1","headerName":"货物名称","headerType":1},{"headerCode":"edit_time","headerName":"最后修改时间","headerType":7},{"headerCode":"a_3","headerName":"目标地址","headerType":5},{"headerCode":"s_3","headerName":"销售价格","headerType":2},{"headerCode":"s_6","headerName":"第四个字段","headerType":1}]
     */

    private int currentPage;
    /**
     * In the sample, currentPage 1, maxPage 1, size 7, maxSize 20, start 1 and end 7 describe a
     * single page holding 7 of at most 20 rows, numbered 1 to 7, so end - start + 1 equals size.
     */
    private int maxPage;
    private int size;
    private int maxSize;
    private int start;
    private int end;
    /**
     * Each sample header has a headerCode, a display name and an int headerType; the sample codes
     * match the keys of DataBean's sample row.
     */
    private List<ErpFormViewBean> headers;
    /**
     * The map values are declared as String, whereas DataBean types d_1 and edit_time as long and
     * id as int.
     */
    private List<Map<String, String>> data;



    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * There is no isMaxPage helper here; the last-page test in BasePageResponse is currentPage >=
     * maxPage, which is true for the sample's 1 and 1.
     */
    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    /**
     * Returns the stored list itself, so changes made through it change this response.
     */
    public List<Map<String, String>> getData() {
        return data;
    }

    public void setData(List<Map<String, String>> data) {
        this.data = data;
    }

    public List<ErpFormViewBean> getHeaders() {
        return headers;
    }

    public void setHeaders(List<ErpFormViewBean> headers) {
        this.headers = headers;
    }

    /**
     * DataBean types one row field by field. In the sample, each _view field is the display form
     * of its base field, often wrapped in HTML markup, while the base field holds the raw value.
     */
    public static class DataBean {
        /**
         * d_1 : 1566979200000
         * id : 28
         * m_1 :
         * m_3 : 546566
         * s_1 : 11111
         * edit_time : 1566978919821
         * a_3_code : 1
         * s_3 : 12
         * a_3_addr : 成都市
         * s_6 : 删除了
         * a_3_text : 四川省/成都市
         * v_m_3 : 测试
         * v_m_1 : imagePath
         * s_1_view : <a href='javascript:void(0)' >11111</a>
         * s_6_view : <div style="color:red">删除了</div>
         * s_3_view : <div style="color:#0C6;text-align:right;font-weight:bold;">12</div>
         * d_1_view : 2019-08-28
         * m_1_view :
         * m_3_view : <div style="white-space: pre-line">546566
         * a_3_view : 四川省/成都市
         */
        private long d_1;
        private int id;
        private String m_1;
        private String m_3;
        private String owner;
        private String s_1;
        /**
         * d_1 and edit_time are longs, the only 64-bit fields, because their sample values exceed
         * int range.
         */
        private long edit_time;
        /**
         * a_3 is held as a_3_code, a_3_addr and a_3_text plus a_3_view; there is no bare a_3
         * field.
         */
        private String a_3_code;
        private String s_3;
        private String a_3_addr;
        private String s_6;
        private String a_3_text;
        /**
         * The u_1 group has mobile, name, id and view parts and, unlike the other groups, does not
         * appear in the sample row.
         */
        private String u_1_mobile;
        private String v_m_3;
        private String v_m_1;
        /**
         * The _view strings are stored as received; some sample values contain HTML tags and
         * inline styles, which would appear literally if shown as plain text.
         */
        private String s_1_view;
        private String s_6_view;
        private String s_3_view;
        /**
         * d_1_view carries the formatted form of d_1, so a display does not have to format the
         * long itself.
         */
        private String d_1_view;
        private String m_1_view;
        private String m_3_view;
        private String a_3_view;
        private String u_1_view;
        private String u_1_name;
        private String u_1_id;


        public String getU_1_name() {
            return u_1_name;
        }

        public void setU_1_name(String u_1_name) {
            this.u_1_name = u_1_name;
        }

        public String getU_1_id() {
            return u_1_id;
        }

        public void setU_1_id(String u_1_id) {
            this.u_1_id = u_1_id;
        }

        /**
         * If nothing sets d_1, this returns 0, the default for a long.
         */
        public long getD_1() {
            return d_1;
        }

        public void setD_1(long d_1) {
            this.d_1 = d_1;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getM_1() {
            return m_1;
        }

        public void setM_1(String m_1) {
            this.m_1 = m_1;
        }

        public String getM_3() {
            return m_3;
        }

        public void setM_3(String m_3) {
            this.m_3 = m_3;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getS_1() {
            return s_1;
        }

        public void setS_1(String s_1) {
            this.s_1 = s_1;
        }

        public long getEdit_time() {
            return edit_time;
        }

        public void setEdit_time(long edit_time) {
            this.edit_time = edit_time;
        }

        public String getA_3_code() {
            return a_3_code;
        }

        public void setA_3_code(String a_3_code) {
            this.a_3_code = a_3_code;
        }

        public String getS_3() {
            return s_3;
        }

        public void setS_3(String s_3) {
            this.s_3 = s_3;
        }

        public String getA_3_addr() {
            return a_3_addr;
        }

        public void setA_3_addr(String a_3_addr) {
            this.a_3_addr = a_3_addr;
        }

        public String getS_6() {
            return s_6;
        }

        public void setS_6(String s_6) {
            this.s_6 = s_6;
        }

        public String getA_3_text() {
            return a_3_text;
        }

        public void setA_3_text(String a_3_text) {
            this.a_3_text = a_3_text;
        }

        public String getU_1_mobile() {
            return u_1_mobile;
        }

        public void setU_1_mobile(String u_1_mobile) {
            this.u_1_mobile = u_1_mobile;
        }

        public String getV_m_3() {
            return v_m_3;
        }

        public void setV_m_3(String v_m_3) {
            this.v_m_3 = v_m_3;
        }

        public String getV_m_1() {
            return v_m_1;
        }

        public void setV_m_1(String v_m_1) {
            this.v_m_1 = v_m_1;
        }

        /**
         * Returns the markup as stored; in the sample, s_1_view is an anchor tag wrapping the s_1
         * value.
         */
        public String getS_1_view() {
            return s_1_view;
        }

        public void setS_1_view(String s_1_view) {
            this.s_1_view = s_1_view;
        }

        public String getS_6_view() {
            return s_6_view;
        }

        public void setS_6_view(String s_6_view) {
            this.s_6_view = s_6_view;
        }

        public String getS_3_view() {
            return s_3_view;
        }

        public void setS_3_view(String s_3_view) {
            this.s_3_view = s_3_view;
        }

        public String getD_1_view() {
            return d_1_view;
        }

        public void setD_1_view(String d_1_view) {
            this.d_1_view = d_1_view;
        }

        public String getM_1_view() {
            return m_1_view;
        }

        public void setM_1_view(String m_1_view) {
            this.m_1_view = m_1_view;
        }

        public String getM_3_view() {
            return m_3_view;
        }

        public void setM_3_view(String m_3_view) {
            this.m_3_view = m_3_view;
        }

        public String getA_3_view() {
            return a_3_view;
        }

        public void setA_3_view(String a_3_view) {
            this.a_3_view = a_3_view;
        }

        public String getU_1_view() {
            return u_1_view;
        }

        public void setU_1_view(String u_1_view) {
            this.u_1_view = u_1_view;
        }

    }

}
