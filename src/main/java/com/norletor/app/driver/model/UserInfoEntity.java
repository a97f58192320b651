/*
 * Holds a user profile as a Serializable object: names, contact data, reward and earning amounts
 * as strings, enterprise links and a set of role flags. canLoginDriver decides from those role
 * flags and the identifies list whether the account may use the driver login. All flags are
 * booleans that default to false, so any missing role counts as not held.
 */
package com.norletor.app.driver.model;

import java.io.Serializable;
import java.util.List;

public class UserInfoEntity implements Serializable {

    /**
     * userName :
     * userId :
     * nickName :
     * photo :
     * mobileNumber :
     * isBuilderPartner : false
     * rechargeMoney :
     * withdrawMoney :
     * builderAward :
     * jewelAward :
     * loanAward :
     * monthTotalAward :
     * receivedInterest :
     * receivableInterest :
     * receivableInterestAll :
     * receivedCorpus :
     * receivableCorpus :
     * receivableCorpusAll :
     * id :
     * userprofession :
     * realName :
     * mobile :
     * email :
     * identifyNames :
     * enterpriseId :
     * enterpriseName :
     * identifies :
     * enterpriseIdentifies :
     * admin : false
     * driver : false
     * supplier : false
     * supply :
     * supplyMember :
     * shipOwner : false
     * steel :
     * steelMember : false
     * authority : false
     * authorityMember : false
     * stoneMember : false
     * stone : false
     * enterprise :
     */

    public String userName;
    public String userId;
    public String nickName;
    public String photo;
    public String mobileNumber;
    /**
     * Reward and earning amounts from here on are kept as strings, which preserves their
     * formatting.
     */
    public boolean isBuilderPartner;//钢建合伙人
    public String rechargeMoney;//充值金额
    public String withdrawMoney;//可提现
    public String builderAward;//最近钢建奖励
    public String jewelAward;//最近宝石奖励
    public String loanAward;//理财奖励
    public String monthTotalAward;//月奖励
    public String receivedInterest;//收益
    public String receivableInterest;//收益
    public String receivableInterestAll;//收益
    public String receivedCorpus;//收益
    public String receivableCorpus;//收益
    public String receivableCorpusAll;//收益
    public String id;
    public String userprofession;
    public String realName;
    public String mobile;
    public String email;
    public String identifyNames;
    public String enterpriseId;
    public String enterpriseName;
    /**
     * canLoginDriver searches this list for UNAUTH; a null list is allowed and simply fails that
     * check.
     */
    public List<String> identifies;
    public List<String> enterpriseIdentifies;
    public boolean admin;
    public boolean driver;
    public boolean supplier;
    public boolean supply;
    public boolean supplyMember;
    public boolean shipOwner;
    public boolean steel;
    public boolean steelMember;
    public boolean authority;
    public boolean authorityMember;
    public boolean stoneMember;
    public boolean stone;
    public boolean enterprise;

    /**
     * Decision order: the driver flag wins first. Otherwise any one of the twelve other role flags
     * denies access. Otherwise access is allowed only when identifies contains UNAUTH. Example:
     * driver and admin both true returns true. driver false, admin false, no other roles,
     * identifies holding UNAUTH returns true. All flags false with identifies null returns false.
     */
    public boolean canLoginDriver() {
        if (driver) return true;

        // isBuilderPartner is not in this list, so it never blocks the driver login.
        if (admin || supplier || enterprise || supply || supplyMember || shipOwner
                || steel || steelMember || authority || authorityMember || stone || stoneMember) {
            return false;
        }
        // Exact, case-sensitive match through List.contains.
        if (identifies != null && identifies.contains("UNAUTH")) return true;

        return false;
    }

    @Override
    public String toString() {
        // Prints every profile field, including mobile, email and real name.
        return "UserInfoEntity{" +
                "userName='" + userName + '\'' +
                ", userId='" + userId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", photo='" + photo + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", isBuilderPartner=" + isBuilderPartner +
                ", rechargeMoney='" + rechargeMoney + '\'' +
                ", withdrawMoney='" + withdrawMoney + '\'' +
                ", builderAward='" + builderAward + '\'' +
                ", jewelAward='" + jewelAward + '\'' +
                ", loanAward='" + loanAward + '\'' +
                ", monthTotalAward='" + monthTotalAward + '\'' +
                ", receivedInterest='" + receivedInterest + '\'' +
                ", receivableInterest='" + receivableInterest + '\'' +
                ", receivableInterestAll='" + receivableInterestAll + '\'' +
                ", receivedCorpus='" + receivedCorpus + '\'' +
                ", receivableCorpus='" + receivableCorpus + '\'' +
                ", receivableCorpusAll='" + receivableCorpusAll + '\'' +
                ", userprofession='" + userprofession + '\'' +
                ", id='" + id + '\'' +
                ", realName='" + realName + '\'' +
                ", mobile='" + mobile + '\'' +
                ", email='" + email + '\'' +
                ", identifyNames='" + identifyNames + '\'' +
                ", enterpriseId='" + enterpriseId + '\'' +
                ", enterpriseName='" + enterpriseName + '\'' +
                ", identifies=" + identifies +
                ", enterpriseIdentifies=" + enterpriseIdentifies +
                ", admin=" + admin +
                ", driver=" + driver +
                ", supplier=" + supplier +
                ", supply=" + supply +
                ", supplyMember=" + supplyMember +
                ", shipOwner=" + shipOwner +
                ", steel=" + steel +
                ", steelMember=" + steelMember +
                ", authority=" + authority +
                ", authorityMember=" + authorityMember +
                ", stoneMember=" + stoneMember +
                ", stone=" + stone +
                ", enterprise=" + enterprise +
                '}';
    }
}
