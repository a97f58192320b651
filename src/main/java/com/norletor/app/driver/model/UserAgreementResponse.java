/*
 * Holds one agreement article; the sample shows that articleBody carries HTML markup such as p
 * tags rather than plain text.
 */
package com.norletor.app.driver.model;

public class UserAgreementResponse {

    /**
     * articleId : CarrierServiceAgreement
     * articleName : 承运协议
     * articleBody : <p>创建并登陆平台后，根据界面提示输入相关车辆信息，系统将根据接单车辆联单信息进行自动审核</p>
     */

    public String articleId;
    public String articleName;
    /**
     * Display code should render this as HTML, not show it raw.
     */
    public String articleBody;

    @Override
    public String toString() {
        return "UserAgreementResponse{" +
                "articleBody='" + articleBody + '\'' +
                ", articleId='" + articleId + '\'' +
                ", articleName='" + articleName + '\'' +
                '}';
    }
}
