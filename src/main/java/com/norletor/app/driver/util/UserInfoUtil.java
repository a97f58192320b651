/*
 * Keeps the signed-in user's profile, moment profile, area tree and login token in SPUtil storage
 * under fixed keys, and answers questions built on them: the user's id, avatar, login state and
 * city name. getCityName walks the stored three-level area list to turn an area id into a joined
 * name, and getSelfCityName feeds it the area id from the moment profile. logout clears the stored
 * account and user info, and checkLogin either runs a callback or sends the user to LoginActivity.
 */
package com.norletor.app.driver.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.norletor.app.driver.base.MyApplication;
import com.norletor.app.driver.model.AreaEntity;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.persion.activity.LoginActivity;
import com.norletor.app.driver.tencent.uikit.utils.ImageUtil;
import com.norletor.app.driver.tradecircle.entity.MyUserInfoListResponse;
import com.norletor.app.driver.util.callback.Function;
import com.bribero.networklib.LoginInfo;
import com.bribero.networklib.even.BaseMessageBean;
import com.bribero.networklib.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 获取用户的信息，本地保存
 */
public class UserInfoUtil {

    /**
     * Eagerly created single instance; every method reads storage afresh, so nothing is cached
     * here.
     */
    private static UserInfoUtil instants = new UserInfoUtil();

    private UserInfoUtil() {

    }

    public static UserInfoUtil getInstants() {
        return instants;
    }

    public UserInfoEntity getUserInfo() {
        return SPUtil.getObject("user_info", UserInfoEntity.class);
    }

    public void setUserInfo(UserInfoEntity userInfo) {
        SPUtil.put("user_info", userInfo);
    }

    public void setUserMomentInfo(MyUserInfoListResponse response) {
        SPUtil.put("sp_user_moment_info", response);
    }

    public void setAreaList(List<AreaEntity> list) {
        SPUtil.put("areaList", list);
    }

    /**
     * Never returns null: a missing entry yields an empty list.
     */
    public List<AreaEntity> getAreaList() {
        List<AreaEntity> list = SPUtil.getListObject("areaList",AreaEntity.class);
         if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Missing data yields an empty response, so getAvatar can call getPhotoId without a null
     * check.
     */
    public MyUserInfoListResponse getUserMomentInfo() {
        MyUserInfoListResponse response = SPUtil.getObject("sp_user_moment_info", MyUserInfoListResponse.class);
        if (response == null) {
            return new MyUserInfoListResponse();
        }
        return response;
    }

    /**
     * Returns an empty string when no user info is stored.
     */
    public String getSelfID() {
        return getUserInfo()==null?"":getUserInfo().userId;
    }

    public String getAvatar() {
        return ImageUtil.checkLYImage(getUserMomentInfo().getPhotoId());
    }

    /**
     * Counts as logged in only if a token object is stored and reports itself as logged in.
     */
    public boolean isLogin() {
        LoginInfo info = SPUtil.getObject("token", LoginInfo.class);
        return info != null && info.isLogin();
    }

    public void setLoginInfo(LoginInfo info) {
        SPUtil.put("token", info);
    }

    public void logout() {
        //好友请求提示的数量提示清除
        SPUtil.put("friend_request_number",0);
        EventBus.getDefault().post(new BaseMessageBean("friend_request_number"));

        SPUtil.clearAccount();  //登出时清除登录信息
        UserInfoUtil.getInstants().setUserInfo(null);  //清除本地用户基本信息
        MyApplication.instance.stopTrace();


    }

    /**
     * Returns false whenever the user is not logged in, even if the ids would match.
     */
    public boolean isSelf(String fromUserId) {

        if (isLogin()) {
            return TextUtils.equals(fromUserId, getSelfID());
        }
        return false;
    }

    public LoginInfo getLoginInfo() {
        return SPUtil.getObject("token", LoginInfo.class);
    }

    public String getSelfCityName() {
        MyUserInfoListResponse response = getUserMomentInfo();
        if (response==null || response.getUserPerfectInfo()==null) {
            return "";
        }
        String cityId = response.getUserPerfectInfo().getAreaId();
        return getCityName(cityId);
    }

    /**
     * Searches top-level areas, their sub-areas and those sub-areas' own sub-areas, returning the
     * names along the path joined without a separator; for example, an id matching a second-level
     * entry named "B" under top-level "A" yields "AB". An id found nowhere yields an empty string.
     */
    public String getCityName(String cityId) {
        List<AreaEntity> areaLists = getAreaList();
        String cityName = "";
        if (areaLists == null || areaLists.size() == 0) {
            return cityName;
        }
        for(int i=0;i<areaLists.size();i++) {
            if (cityId.equals(areaLists.get(i).id)) {
                return areaLists.get(i).name;
            }

            for (int j=0;j<areaLists.get(i).subAreas.size();j++) {
                if (cityId.equals(areaLists.get(i).subAreas.get(j).id)) {
                    return areaLists.get(i).name + areaLists.get(i).subAreas.get(j).name;
                }

                for (int k=0;k<areaLists.get(i).subAreas.get(j).subAreas.size();k++) {
                    if (cityId.equals(areaLists.get(i).subAreas.get(j).subAreas.get(k).id)) {
                        return areaLists.get(i).name + areaLists.get(i).subAreas.get(j).name + areaLists.get(i).subAreas.get(j).subAreas.get(k).name;
                    }
                }
            }
        }
        return cityName;
    }

    /**
     * When logged in, runs the callback right away; otherwise opens LoginActivity with the given
     * intent's extras, or with action "login" when no intent is passed, and the callback is not
     * run.
     */
    public static void checkLogin(Context context, Intent intent, Function function) {
        if (getInstants().isLogin()) {
            LogUtils.i("isLogin");
            function.call();
        } else {
            LogUtils.i("gotoLogin");
            Intent i = new Intent(context, LoginActivity.class);
            if (intent == null) {
                i.putExtra("action", "login");
            } else {
                i.putExtras(intent);
            }
            context.startActivity(i);
        }
    }
}
