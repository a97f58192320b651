package com.norletor.app.driver.model;

import java.io.Serializable;
import java.util.List;

/**
 * Represents one enterprise's monthly report as a Serializable holder. Its warnings are split into
 * three lists, one per warning kind, and each WarningReport carries its own month, status, reply
 * times and image URLs. All nested types are Serializable too, so the whole report can be passed
 * as one serialized value.
 */
public class MonthlyReportResponse implements Serializable {
    public String id;
    public String enterpriseId;
    public String month;//yyyy-MM
    public String title;
    public String enterpriseName;
    public boolean readOnly;
    public int number;//报告编号,
    /**
     * Each of the three lists is meant to hold WarningReport entries of one warning type; nothing
     * here checks that an entry's warningType matches its list.
     */
    public List<WarningReport> distance;
    public List<WarningReport> price;
    /**
     * Any list may be null; toString prints null for it.
     */
    public List<WarningReport> weight;

    @Override
    public String toString() {
        return "MonthlyReportResponse{" +
                "id='" + id + '\'' +
                ", enterpriseId='" + enterpriseId + '\'' +
                ", month='" + month + '\'' +
                ", title='" + title + '\'' +
                ", enterpriseName='" + enterpriseName + '\'' +
                ", readOnly=" + readOnly +
                ", number=" + number +
                ", distance=" + distance +
                ", price=" + price +
                ", weight=" + weight +
                '}';
    }

    /**
     * Static nested class, so it can be created and serialized without an enclosing report.
     */
    public static class WarningReport implements Serializable {
        public String id;            // string 主键ID *
        public String enterpriseId; // string 所属干系人，匹配的用户以此标识为准 *
        public String month; // string 按月份管理 *yyyy-MM
        public String warningType; // string 预警类型 *距离预警 DISTANCE 、价格预警 PRICE 、 重量预警 WEIGHT
        /**
         * A null or empty value means the report text has not been generated yet, so readers
         * should check reportStatus before showing it.
         */
        public String report; // string 预警报告，内容为空表示还未生成
        /**
         * Expected values are BUILDING, LIMIT and DONE; it is kept as a plain string, so other
         * values are not rejected.
         */
        public String reportStatus; // string 预警报告状态，BUILDING：生成中，LIMIT：分段处理中，DONE：生成完成
        public String description; // string 描述 *
        public String replyDate; // string 回复时间 yyyy-MM-dd
        public int number; // number 报告编号
        /**
         * Epoch-style long timestamp, while replyDate holds the same moment as a yyyy-MM-dd
         * string.
         */
        public long replyTime;//  number 回复时间
        public long reportCreateTime;//  number 预警报告生成时间
        /**
         * Despite being a long, its comment marks it as a can-reply indicator; it is printed as a
         * number.
         */
        public long explainEndDay;// 是否可回复
        public List<String> descImageUrls;//描述定义的图片，url 集合JSON

        @Override
        public String toString() {
            return "WarningReport{" +
                    "id='" + id + '\'' +
                    ", enterpriseId='" + enterpriseId + '\'' +
                    ", month='" + month + '\'' +
                    ", warningType='" + warningType + '\'' +
                    ", report='" + report + '\'' +
                    ", reportStatus='" + reportStatus + '\'' +
                    ", description='" + description + '\'' +
                    ", replyDate='" + replyDate + '\'' +
                    ", number=" + number +
                    ", replyTime=" + replyTime +
                    ", reportCreateTime=" + reportCreateTime +
                    ", explainEndDay=" + explainEndDay +
                    ", descImageUrls=" + descImageUrls +
                    '}';
        }
    }
}
