/*
 * Integer status codes for responses, mixing HTTP-style values, -1 for no connection, and 8xx
 * codes for session and permission states.
 */
package com.bribero.networklib.util;

public interface ErrorCode {
    int SUCCESS = 200;
    int CODEERROR = 300;
    int CODE_VERFI = 301;
    int ERROR_PASSORD = 403;
    int ERR_CODE_404 = 404;
    int ERR_CODE_500 = 500;
    int ERR_CODE_NO_CONN = -1;
    //其他设备登录踢下线，重新登录
    int LOGIN_KILL = 803;
    //登录信息已失效，请重新登录
    int LOGIN_LOST = 802;
    int CHANGE_POWER = 804;
    //当前账户无该模块权限
    int NO_POWER = 805;
}
