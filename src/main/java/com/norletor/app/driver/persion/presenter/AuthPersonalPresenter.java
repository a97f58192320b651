/*
 * Starts a personal verification for an IAuthPersonalView. authPersonal packs the name, ID card
 * number, phone and face image URL into a User.AuthPersonal and sends it via executeRequest. It
 * then relays the AuthResponseEntity or the error message to viewCallback.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.AuthResponseEntity;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.persion.iview.IAuthPersonalView;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * 个人认证
 */
public class AuthPersonalPresenter extends BasePresenter<IAuthPersonalView> {

    public AuthPersonalPresenter(IAuthPersonalView viewCallback) {
        super(viewCallback);
    }

    /**
     * @param name     个人姓名
     * @param idCard   个人身份证
     * @param telPhone 手机号
     * @param pic      人脸url
     */
    public void authPersonal(String name, String idCard, String telPhone, String pic) {
        // The constructor receives name, idCard, telPhone, the literal "android", and then pic;
        // values match by position, so inserting or moving one shifts every later field.
        executeRequest(22, getHttpApi().authPersonal(new User.AuthPersonal(name, idCard, telPhone, "android", pic)))
                .subscribe(new BaseNetObserver<AuthResponseEntity>() {
                    @Override
                    public void onRequestDataReady(int reCode, AuthResponseEntity entity) {
                        // A result that arrives while viewCallback is null is discarded.
                        if (viewCallback != null) {
                            viewCallback.authPersonalSucceed(entity);
                        }
                    }

                    @Override
                    public void onRequestDataError(int errorCode, int status, String msg) {
                        if (viewCallback != null) {
                            viewCallback.authPersonalError(msg);
                        }
                    }
                });

    }
}
