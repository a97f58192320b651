/*
 * Read-only model of an enterprise's verified details: the outer object holds one
 * EnterpriseInfoBean with names, codes, address and an area chain. No field has a setter or
 * constructor, so values come only from deserialization and stay null where the answer lacks them.
 */
package com.norletor.app.driver.model;

/**
 * Verified data of an enterprise.
 */
public class EnterpriseAuthResponse {

    /**
     * Null when absent, so check it before calling any nested getter.
     */
    private EnterpriseInfoBean enterpriseInfo;

    public EnterpriseInfoBean getEnterpriseInfo() {
        return enterpriseInfo;
    }

    public static class EnterpriseInfoBean {

        private String name;
        private String subName;
        private String unifiedSocialCreditCode;
        private String legalPerson;
        private String address;
        private AreasBean areas;

        public String getName() {
            return name;
        }

        public String getSubName() {
            return subName;
        }

        public String getUnifiedSocialCreditCode() {
            return unifiedSocialCreditCode;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public String getAddress() {
            return address;
        }

        public AreasBean getAreas() {
            return areas;
        }

        /**
         * The district, with its city and province as parents.
         */
        public static class AreasBean {

            private String name;
            /**
             * getParentArea() returns null at the top, so walk the chain in a loop until null
             * rather than assuming a fixed depth.
             */
            private AreasBean parentArea;

            public String getName() {
                return name;
            }

            public AreasBean getParentArea() {
                return parentArea;
            }

        }
    }
}
