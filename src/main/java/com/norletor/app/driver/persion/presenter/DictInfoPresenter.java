/*
 * Fetches dictionary data of a given type from the server and hands the result, or the error
 * message, to an IDictInfoView. The two-argument getDictInfo builds the request and routes both
 * outcomes to the view, while the one-argument overload only supplies request code 11. Each
 * callback checks viewCallback first, so when the view is null the result is dropped without an
 * error.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.DictInfo;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.persion.iview.IDictInfoView;
import com.bribero.networklib.entity.BaseNetObserver;

public class DictInfoPresenter extends BasePresenter<IDictInfoView> {

    public DictInfoPresenter(IDictInfoView callback) {
        super(callback);
    }

    /**
     * requestCode is passed to executeRequest unchanged, and type is wrapped in User.DictInfoParam
     * as the request body.
     */
    public void getDictInfo(int requestCode, String type) {
        executeRequest(requestCode, getHttpApi().getDictInfo(new User.DictInfoParam(type)))
                .subscribe(new BaseNetObserver<DictInfo>() {
                    @Override
                    public void onRequestDataReady(int responseCode, DictInfo dictInfo) {
                        if (viewCallback != null)
                            viewCallback.getDictInfoSucceed(dictInfo);
                    }

                    @Override
                    public void onRequestDataError(int responseCode, int errorCode, String msg) {
                        if (viewCallback != null)
                            viewCallback.getDictInfoError(msg);
                    }
                });
    }

    /** 获取字典信息*/
    public void getDictInfo(String type) {
        // Always uses request code 11.
        getDictInfo(11, type);
    }

}
