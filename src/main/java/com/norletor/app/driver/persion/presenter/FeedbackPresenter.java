/*
 * Submits a feedback title and description and reports to an IFeedBackView whether they were
 * accepted. A network or server error and a result other than true both end in feedBackError. The
 * first passes the server's message, and the second passes a fixed "提交失败" (submission failed)
 * text.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.persion.iview.IFeedBackView;
import com.bribero.networklib.entity.BaseNetObserver;

public class FeedbackPresenter extends BasePresenter<IFeedBackView> {

    public FeedbackPresenter(IFeedBackView callback) {
        super(callback);
    }

    /**
     * Fixed request code 22; title and discription go into User.FeedBack in that order.
     */
    public void postFeedBack(String title, String discription) {
        executeRequest(22, getHttpApi().getFeedBack(new User.FeedBack(title, discription)))
                .subscribe(new BaseNetObserver<Boolean>() {
                    @Override
                    public void onRequestDataReady(int responseCode, Boolean isSuccess) {
                        // Success is reported only when the server returns true; otherwise
                        // the view is told the feedback failed.
                        if (viewCallback != null) {
                            // Boolean.TRUE.equals also covers a null result, which takes the
                            // failure branch instead of throwing on unboxing.
                            if (Boolean.TRUE.equals(isSuccess))
                                viewCallback.feedBackSucceed();
                            else
                                viewCallback.feedBackError("提交失败");
                        }
                    }

                    @Override
                    public void onRequestDataError(int responseCode, int errorCode, String msg) {
                        if (viewCallback != null)
                            viewCallback.feedBackError(msg);
                    }
                });
    }
}
