/*
 * Deletes a logistics record by id through one of two server calls and reports the outcome to an
 * IDeleteLogisticsView. Both methods wrap the id in User.DeleteCar and pass request code 10 to
 * executeRequest. Each subscribes an observer that forwards the Boolean result or the error
 * message to viewCallback.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IDeleteLogisticsView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class DeleteLogisticsPresenter extends BasePresenter<IDeleteLogisticsView> {
    public DeleteLogisticsPresenter(IDeleteLogisticsView viewCallback) {
        super(viewCallback);
    }

    /**
     * Uses the deleteLogistics call. The server's Boolean goes to deleteLogisticsSucceed as is, so
     * a false reply still arrives through the success callback.
     */
    public void deleteLogistics(String id){
        executeRequest(10,getHttpApi().deleteLogistics(new User.DeleteCar(id)))
                .subscribe(new BaseNetObserver<Boolean>() {
                    @Override
                    public void onRequestDataReady(int requestCode, Boolean data) {
                        if(viewCallback!=null){
                            viewCallback.deleteLogisticsSucceed(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if(viewCallback!=null){
                            viewCallback.deleteLogisticsError(msg);
                        }
                    }
                });
    }

    /**
     * Same flow as deleteLogistics but through supplierDeleteLogistics. Both methods share the
     * request code and the two view methods, so the view cannot tell which call answered.
     */
    public void supplierDeleteLogistics(String id){
        executeRequest(10,getHttpApi().supplierDeleteLogistics(new User.DeleteCar(id)))
                .subscribe(new BaseNetObserver<Boolean>() {
                    @Override
                    public void onRequestDataReady(int requestCode, Boolean data) {
                        if(viewCallback!=null){
                            viewCallback.deleteLogisticsSucceed(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if(viewCallback!=null){
                            viewCallback.deleteLogisticsError(msg);
                        }
                    }
                });
    }
}
