/*
 * Sends edited vehicle details to the server's updateCarMessage call and reports success or
 * failure to an IModifyVehicleInfomationView. The request object is logged as JSON before it is
 * sent. The response body is not read beyond signalling success.
 */
package com.norletor.app.driver.home.presenter;

import com.alibaba.fastjson.JSON;
import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IModifyVehicleInfomationView;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.util.LogUtils;
import com.bribero.networklib.entity.BaseEntity;
import com.bribero.networklib.entity.BaseNetObserver;

public class ModifyVehicleInformationPresenter extends BasePresenter<IModifyVehicleInfomationView> {
    public ModifyVehicleInformationPresenter(IModifyVehicleInfomationView viewCallback) {
        super(viewCallback);
    }

    /**
     * The addVehicle object is passed through unchanged. On error only the tip string reaches the
     * view, and neither callback reaches anything when viewCallback is null.
     */
    public void saveVehicleInformation(User.AddVehicle addVehicle){
        LogUtils.e("修改车辆参数:"+ JSON.toJSONString(addVehicle));
        executeRequest(28,getHttpApi().updateCarMessage(addVehicle)).subscribe(new BaseNetObserver<BaseEntity>() {
            @Override
            public void onRequestDataReady(int requestCode, BaseEntity data) {
                if (viewCallback != null){
                    viewCallback.saveModifyVehicleInfomationSucceed();
                }
            }

            @Override
            public void onRequestDataError(int code, int requestCode, String tips) {
                if (viewCallback != null){
                    viewCallback.saveModifyVehicleInfomationError(tips);
                }
            }
        });

    }
}
