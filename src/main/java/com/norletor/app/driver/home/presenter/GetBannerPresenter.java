/*
 * Fetches two lists of BannerResponse items for an IGetBannerView. Each method wraps its type
 * string in User.BannerRequest, calls a different API with its own request code, and forwards the
 * list or the error message to its own pair of view callbacks. Because the callbacks are separate,
 * results from the two requests are not mixed.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IGetBannerView;
import com.norletor.app.driver.model.BannerResponse;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

import java.util.List;

public class GetBannerPresenter extends BasePresenter<IGetBannerView> {
    public GetBannerPresenter(IGetBannerView viewCallback) {
        super(viewCallback);
    }

    /**
     * Calls getHomeBannerList with request code 10 and reports via getBannerSucceed or
     * getBannerError.
     */
    public void getBannerList(String adsType){
        executeRequest(10, getHttpApi().getHomeBannerList(new User.BannerRequest(adsType)))
                .subscribe(new BaseNetObserver<List<BannerResponse>>() {
                    @Override
                    public void onRequestDataReady(int requestCode, List<BannerResponse> data) {
                        if(viewCallback!=null){
                            viewCallback.getBannerSucceed(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if(viewCallback!=null){
                            viewCallback.getBannerError(msg);
                        }
                    }
                });
    }

    /**
     * Calls getBanner, not getHomeBannerList, with request code 11, and reports via
     * getHomeOptSucceed or getHomeOptError. The same User.BannerRequest type carries the type
     * string here.
     */
    public void getHomeOptList(String type){
        executeRequest(11,getHttpApi().getBanner(new User.BannerRequest(type)))
                .subscribe(new BaseNetObserver<List<BannerResponse>>() {
                    @Override
                    public void onRequestDataReady(int requestCode, List<BannerResponse> data) {
                        if(viewCallback!=null){
                            viewCallback.getHomeOptSucceed(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if(viewCallback!=null){
                            viewCallback.getHomeOptError(msg);
                        }
                    }
                });
    }
}
