/*
 * Submits an enterprise verification request and reports the result to an IAuthBusinessView. The
 * authPersonal method builds a User.AuthBusiness from its thirteen arguments plus a fixed platform
 * string, and logs it. It then sends the request to the authBusiness endpoint through
 * executeRequest and forwards either the AuthResponseEntity or the error message to viewCallback.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.AuthResponseEntity;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.persion.iview.IAuthBusinessView;
import com.norletor.app.driver.util.LogUtils;
import com.bribero.networklib.entity.BaseNetObserver;

import java.util.List;

/**
 * 企业认证
 */
public class AuthBusinessPresenter extends BasePresenter<IAuthBusinessView> {

    public AuthBusinessPresenter(IAuthBusinessView viewCallback) {
        super(viewCallback);
    }

    /**
     * @param companyName  公司名称
     * @param creditCode   社会统一信用代码
     * @param legalName    法人名字
     * @param legalIdCard  法人身份证号
     * @param address      公司地址
     * @param contact      联系人
     * @param phone        手机号
     * @param email        邮箱
     * @param region       所属地区
     * @param bankAccount  对公银行卡
     * @param bankName     开户行
     * @param licenseUrl   营业执照图片
     * @param attachments  ID
     */
    public void authPersonal(String companyName, String creditCode, String legalName, String legalIdCard,
                             String address, String contact, String phone, String email, String region, String bankAccount,
                             String bankName, String licenseUrl, List<String> attachments) {

        // The literal "android" is inserted after region and before bankAccount; the constructor
        // takes values by position, so this order is what maps each argument to its field, and
        // moving one shifts every later field.
        User.AuthBusiness authBusiness = new User.AuthBusiness(companyName, creditCode, legalName, legalIdCard, address,
                contact, phone, email, region, "android", bankAccount, bankName, licenseUrl, attachments);
        LogUtils.e("authBusiness=" + authBusiness.toString());
        // The request is issued only after the log call. On success the entity is passed through
        // unchanged, and a null viewCallback turns both callbacks into no-ops.
        executeRequest(22, getHttpApi().authBusiness(authBusiness))
                .subscribe(new BaseNetObserver<AuthResponseEntity>() {
                    @Override
                    public void onRequestDataReady(int reCode, AuthResponseEntity entity) {
                        if (viewCallback != null) {
                            viewCallback.authBusinessSucceed(entity);
                        }
                    }

                    @Override
                    public void onRequestDataError(int errorCode, int status, String msg) {
                        if (viewCallback != null) {
                            viewCallback.authBusinessError(msg);
                        }
                    }
                });

    }
}
