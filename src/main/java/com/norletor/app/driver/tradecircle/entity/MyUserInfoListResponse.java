/*
 * A plain holder for the user's profile as the server sends it; every field is exposed through a
 * getter. Only photoId and introduce have setters, so an edited avatar or introduction can be
 * written into the same object in place. The nested details object has getters only. Fields that
 * were never filled keep Java defaults: null for objects and lists, 0 for friendNum and false for
 * auth.
 */
package com.norletor.app.driver.tradecircle.entity;

import java.util.List;

/**
 * The user's profile in the trade circle; kept in the preferences.
 */
public class MyUserInfoListResponse {

    private String id;
    private String userName;
    private String photoId;
    private String introduce;
    /**
     * A primitive, so an answer without it reads as 0, never null.
     */
    private int friendNum;
    /**
     * Stays null when the answer carries no details, so callers must check it before reading any
     * nested field.
     */
    private UserPerfectInfo userPerfectInfo;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhotoId() {
        return photoId;
    }

    /**
     * Stores the value as given, with no check or trimming.
     */
    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public String getIntroduce() {
        return introduce;
    }

    /**
     * Stores the value as given; null and "" are both accepted.
     */
    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getFriendNum() {
        return friendNum;
    }

    public UserPerfectInfo getUserPerfectInfo() {
        return userPerfectInfo;
    }

    /**
     * auth is true once the user is verified; sex "M" or "F"; areaId the city.
     */
    public static class UserPerfectInfo {

        /**
         * A primitive, so a missing value reads as false, that is, not verified.
         */
        private boolean auth;
        private String sex;
        private String birthday;
        private String areaId;
        private String companyType;
        /**
         * A list, so the user can have several industries; it is null when none were sent.
         */
        private List<String> industry;
        private String company;
        private String position;
        private String advantage;
        private String baseArea;
        private String intention;

        public boolean isAuth() {
            return auth;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getCompanyType() {
            return companyType;
        }

        public List<String> getIndustry() {
            return industry;
        }

        public String getCompany() {
            return company;
        }

        public String getPosition() {
            return position;
        }

        public String getAdvantage() {
            return advantage;
        }

        public String getBaseArea() {
            return baseArea;
        }

        public String getIntention() {
            return intention;
        }

    }
}
