/*
 * Holds a user's verified profile in four parts: base user data with group memberships, an
 * enterprise record with a nested region, a verification record and a verification time string.
 * Every part is public fields in static nested classes, filled and read directly.
 */
package com.norletor.app.driver.model;

import java.util.List;

public class LoginUserVerifiedInfoEntity {

    public UserBaseData userBaseData;
    public String verifyTimeStr;
    public EnterpriseInfo enterpriseInfo;
    public VerifyInfo verifyInfo;

    public static class UserBaseData {

        public String id;
        public List<Groups> groups;
        public int status;
        public String idCardStatus;
        public String idCardFront;
        public String userType;
        public String identity;
        /**
         * identityPhotoId is an array while groups and industry are Lists, so null and size checks
         * differ by field.
         */
        public String[] identityPhotoId;
        public String realName;
        public String sex;
        public String photoId;
        public String registerTime;
        public String idCard;
        public String mobile;

        public static class Groups {
            public String id;
            public String name;
        }
    }

    public static class EnterpriseInfo {

        public String id;
        public String address;
        public Areas areas;
        public String legalPersonIdNo;
        public String subName;
        public String operatorName;
        public String legalPerson;
        public String telephone;
        public String operatorIdNo;
        public String businessLicensePics;
        /**
         * EnterpriseInfo.status is a String, but UserBaseData.status and VerifyInfo.status are
         * ints.
         */
        public String status;
        public String unifiedSocialCreditCode;
        public String founderId;
        public String supplierType;
        public String name;
        public List<String> industry;

        /**
         * The region is a fixed chain of three levels, from Areas to ParentAreaOne to
         * ParentAreaTwo, each with a name and an id; ParentAreaTwo has no parent field, so a
         * fourth level cannot be held.
         */
        public static class Areas {

            public ParentAreaOne parentArea;
            public String name;
            public String id;

            public static class ParentAreaOne {

                public ParentAreaTwo parentArea;
                public String name;
                public String id;

                public static class ParentAreaTwo {
                    public String name;
                    public String id;
                }
            }
        }
    }

    public static class VerifyInfo {

        public String verifyMessage;
        public String verifyTarget;
        public String verifyType;
        public String verifyTime;
        public String id;
        public String verifyUser;
        public int status;
    }
}
