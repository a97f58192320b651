/*
 * Asks the server to pause navigation for the record with the given id and tells an
 * IPauseNavigationView whether it worked.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IPauseNavigationView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class PauseNavigationPresenter extends BasePresenter<IPauseNavigationView> {
    public PauseNavigationPresenter(IPauseNavigationView viewCallback) {
        super(viewCallback);
    }

    /**
     * The id is wrapped in a User.DeleteCar body, the request type this API call takes. The
     * Boolean result is not inspected, so any data-ready response counts as success, and only
     * failures carry a tip.
     */
    public void pauseNavigation(String id){
        executeRequest(9,getHttpApi().pauseNavigation(new User.DeleteCar(id)))
                .subscribe(new BaseNetObserver<Boolean>() {
                    @Override
                    public void onRequestDataReady(int requestCode, Boolean data) {
                        if (viewCallback != null){
                            viewCallback.pauseNavigationSucceed();
                        }
                    }

                    @Override
                    public void onRequestDataError(int code, int requestCode, String tips) {
                        if (viewCallback != null){
                            viewCallback.pauseNavigationError(tips);
                        }
                    }
                });
    }
}
