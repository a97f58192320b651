package com.norletor.app.driver.model;

import java.io.File;
import java.util.List;

/**
 * The fields a logistics configuration asks for when a car starts or arrives.
 */
public class StartCaroffVariableResponse {

    private String id;
    private List<RuleVariablesBean> ruleVariables;

    public String getId() {
        return id;
    }

    public List<RuleVariablesBean> getRuleVariables() {
        return ruleVariables;
    }

    /**
     * Element type one screen names for the checks; the checks arrive as text, see getChecks().
     */
    public static class ChecksBean {
    }

    /**
     * One field. keyGroup is the step it belongs to ("start", "driver", "arrive"), paramType its kind
     * ("images", "text_double", "text_int", ...), resourceKey the key its value is sent under. checks are
     * rule texts such as "radio:1" (required) or "upload_require_local:true"; paramRegexp bounds such as
     * "gtEq:10". The rest is what the screen works out and enters.
     */
    public static class RuleVariablesBean {

        private String id;
        private String apiKey;
        private String keyGroup;
        private String paramType;
        private String resourceKey;
        private String resourceName;
        private String placeHolder;
        private String description;
        private List<String> paramRegexp;
        private List<String> checks;
        private String value;
        private List<String> picList;
        private transient File file; // the picked picture, shown before upload
        private boolean editlayout;
        private boolean required;
        private boolean local;
        private double min;
        private double max;
        private boolean gtEq;
        private boolean ltEq;

        public String getId() {
            return id;
        }

        public String getApiKey() {
            return apiKey;
        }

        public String getKeyGroup() {
            return keyGroup;
        }

        public String getParamType() {
            return paramType;
        }

        public String getResourceKey() {
            return resourceKey;
        }

        public String getResourceName() {
            return resourceName;
        }

        public String getPlaceHolder() {
            return placeHolder;
        }

        public String getDescription() {
            return description;
        }

        public List<String> getParamRegexp() {
            return paramRegexp;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<String> getPicList() {
            return picList;
        }

        public void setPicList(List<String> picList) {
            this.picList = picList;
        }

        public File getFile() {
            return file;
        }

        public void setFile(File file) {
            this.file = file;
        }

        public boolean isEditlayout() {
            return editlayout;
        }

        public void setEditlayout(boolean editlayout) {
            this.editlayout = editlayout;
        }

        public boolean isRequired() {
            return required;
        }

        public void setRequired(boolean required) {
            this.required = required;
        }

        public boolean isLocal() {
            return local;
        }

        public void setLocal(boolean local) {
            this.local = local;
        }

        public double getMin() {
            return min;
        }

        public void setMin(double min) {
            this.min = min;
        }

        public double getMax() {
            return max;
        }

        public void setMax(double max) {
            this.max = max;
        }

        public void setGtEq(boolean gtEq) {
            this.gtEq = gtEq;
        }

        public void setLtEq(boolean ltEq) {
            this.ltEq = ltEq;
        }

        public boolean isGtEq() {
            return gtEq;
        }

        public boolean isLtEq() {
            return ltEq;
        }

        /**
         * The check texts. Returned as a plain list: callers take it as a list of texts.
         */
        @SuppressWarnings("rawtypes")
        public List getChecks() {
            return checks;
        }
    }
}
