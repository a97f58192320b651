package com.norletor.app.driver.baidumap;

/**
 * 当前定位信息
 *
 */
public class CurrentLocation {
    /**
     * 定位时间,时间戳
     */
    public static long locTime;
    /**
     * 纬度
     */
    public static double latitude;
    /**
     * 经度
     */
    public static double longitude;

}
