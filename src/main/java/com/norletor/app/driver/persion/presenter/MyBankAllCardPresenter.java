/*
 * Fetches one page of the user's bank cards and passes the response, or the error message, to an
 * IMyBankAllCardView.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.pay.response.LaiyueBankResponse;
import com.norletor.app.driver.persion.iview.IMyBankAllCardView;
import com.bribero.networklib.entity.BaseNetObserver;

public class MyBankAllCardPresenter extends BasePresenter<IMyBankAllCardView> {
    public MyBankAllCardPresenter(IMyBankAllCardView callback) {
        super(callback);
    }

    /**
     * pageNo and pageSize go into User.LaiyueBankList unchanged, with no range check here, so
     * paging limits are left to the caller and the server. Fixed request code 21.
     */
    public void getMyBankList(int pageNo, int pageSize) {
        executeRequest(21, getHttpApi().laiyueBankList(new User.LaiyueBankList(pageNo, pageSize)))
                .subscribe(new BaseNetObserver<LaiyueBankResponse>() {
                    @Override
                    public void onRequestDataReady(int responseCode, LaiyueBankResponse laiyueBankResponse) {
                        // This presenter always passes false as the first argument.
                        if (viewCallback != null)
                            viewCallback.getMyBankCardSucceed(false, laiyueBankResponse);
                    }

                    @Override
                    public void onRequestDataError(int responseCode, int errorCode, String msg) {
                        if (viewCallback != null)
                            viewCallback.getMyBankCardError(msg);
                    }
                });
    }
}
