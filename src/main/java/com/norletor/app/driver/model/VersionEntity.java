/*
 * Describes an available app release with a name, a version string, a description, a forced-update
 * flag, a package URL and a numeric version code.
 */
package com.norletor.app.driver.model;

public class VersionEntity {

    public String name;//名称
    public String version;//客户端指定版本号
    public String desc;
    public boolean isNecessary;//是否需要强制更新
    public String url;//安装包地址

    /**
     * Integer code kept next to the version string.
     */
    public int versionCode;
}
