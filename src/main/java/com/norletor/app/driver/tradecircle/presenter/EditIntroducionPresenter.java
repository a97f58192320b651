/*
 * Sends one edit to the editIntroduction endpoint and reports the server's string or error message
 * to IEditIntroductionView. Both callbacks are skipped when viewCallback is null.
 */
package com.norletor.app.driver.tradecircle.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.tradecircle.iview.IEditIntroductionView;
import com.bribero.networklib.entity.BaseNetObserver;

public class EditIntroducionPresenter extends BasePresenter<IEditIntroductionView> {

    public EditIntroducionPresenter(IEditIntroductionView iView) {
        super(iView);
    }

    /**
     * The flag decides which field receives word, and only one of them is set per call.
     */
    public void editeIntroduction(boolean oneceTime, String uid, String word) {

        User.EditIntroduction data = new User.EditIntroduction(uid);
        // When true, word is stored as photoId and introduce stays unset. When false, word is
        // stored as introduce and photoId stays unset.
        if (oneceTime) {

            data.photoId = word;
        } else {
            data.introduce = word;
        }
        executeRequest(10, getHttpApi().editIntroduction(data))
                .subscribe(new BaseNetObserver<String>() {
                    @Override
                    public void onRequestDataReady(int apiId, String data) {
                        if (viewCallback != null) {
                            viewCallback.editIntroductionSucceed(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int apiId, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.editIntroductionError(msg);
                        }
                    }
                });
    }

}
