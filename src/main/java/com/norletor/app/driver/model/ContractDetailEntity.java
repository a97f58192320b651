/*
 * Holds one contract's detail: identity and type fields, a status code, validity start and end, an
 * optional PDF URL, the users tied to the contract, and a content template. The template text
 * carries {name} placeholders, and the ContractVariables list describes each placeholder under the
 * same name with a required flag, a length and a value.
 */
package com.norletor.app.driver.model;

import java.util.List;

public class ContractDetailEntity {


    /**
     * contractStatus : 3
     * contractContent : {"content":"{shipName}\u7ecf***\u81f3\uff08\u6587\u5b57\u63cf\u8ff0+\u6309\u23deA\u9690\u85cf)\n\u8d27\u7269\u540d\u79f0{goods}\n\u6742\u8d28\u542b\u91cf{content}\n\u8d27\u7269\u7c7b\u522b{materials}\n\u6570\u91cf\n\u4ef7\u683c\u66f4\u65b0\u65f6\u95f4{refreshPriceTime}\n\u5356\u65b9\u53d6\u8d27\u540d\u79f0{shipAgent}\n","contractVariables":[{"isRequired":true,"name":"shipName","numberLength":0,"value":""},{"isRequired":true,"name":"goods","numberLength":0,"value":""},{"isRequired":true,"name":"content","numberLength":0,"value":""},{"isRequired":true,"name":"materials","numberLength":0,"value":""},{"isRequired":true,"name":"refreshPriceTime","numberLength":0,"value":""},{"isRequired":true,"name":"shipAgent","numberLength":5,"value":""}],"id":"EFDBC99238F34053ABD3D9B30B712126"}
     * createTime : 1567647646909
     * id : DDE8960ABBED4F09B44CEEBF6E2B519C
     * modifyTime : 1567647646909
     * signingType : MANUAL
     * templateId : 910BDFE83F574790AED93888D0743662
     * type : ROAD
     * validityEndTime : 1567612799000
     * validityStartTime : 1567612800000
     */

    public int contractStatus;
    /**
     * In the sample this arrives as a nested JSON object that maps onto ContractContent, so the
     * content text and its variable list travel together.
     */
    public ContractContent contractContent;
    public String id;
    public String templateId;
    public String name;
    public String type;
    public String signingType;
    /**
     * Both validity bounds are Strings although the sample gives long numbers, so callers must
     * parse them before comparing.
     */
    public String validityStartTime;
    public String validityEndTime;
    public String pdfUrl;
    /**
     * Each related user records an email, a phone, a user id and type, a name, the operation type
     * and the operation time, all as Strings.
     */
    public List<DataBean> contractRelatedUsers;

    /**
     * The nested DataBean and ContractContent types declare no toString, so this output shows them
     * only as a class name and hash, not their fields.
     */
    @Override
    public String toString() {
        return "ContractDetailEntity{" +
                "id='" + id + '\'' +
                ", templateId='" + templateId + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", signingType='" + signingType + '\'' +
                ", contractStatus=" + contractStatus +
                ", validityStartTime='" + validityStartTime + '\'' +
                ", validityEndTime='" + validityEndTime + '\'' +
                ", contractRelatedUsers=" + contractRelatedUsers +
                ", contractContent=" + contractContent +
                ", pdfUrl='" + pdfUrl + '\'' +
                '}';
    }

    public static class DataBean {
        /**
         * operateType : SIGN
         * signUserType : NORMAL
         * userType : PERSON
         */

        public String email;
        public String operateType;
        public String phone;
        public String signUserType;
        public String userId;
        public String userType;
        public String name;
        public String operateTime;
    }

    public static class ContractContent {
        /**
         * content : {shipName}经***至（文字描述+按⏞A隐藏)
         货物名称{goods}
         杂质含量{content}
         货物类别{materials}
         数量
         价格更新时间{refreshPriceTime}
         卖方取货名称{shipAgent}

         * contractVariables : [{"isRequired":true,"name":"shipName","numberLength":0,"value":""},{"isRequired":true,"name":"goods","numberLength":0,"value":""},{"isRequired":true,"name":"content","numberLength":0,"value":""},{"isRequired":true,"name":"materials","numberLength":0,"value":""},{"isRequired":true,"name":"refreshPriceTime","numberLength":0,"value":""},{"isRequired":true,"name":"shipAgent","numberLength":5,"value":""}]
         * id : EFDBC99238F34053ABD3D9B30B712126
         */

        public String content;
        public String id;
        /**
         * In the sample, every name in this list appears as a {name} token in content, and every
         * value is empty.
         */
        public List<ContractVariables> contractVariables;

        public static class ContractVariables {
            /**
             * isRequired : true
             * name : shipName
             * numberLength : 0
             * value :
             */

            public boolean isRequired;
            public String name;
            /**
             * numberLength is a String although the sample gives numbers such as 0 and 5.
             */
            public String numberLength;
            public String value;
        }
    }
}
