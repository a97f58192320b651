/*
 * Callbacks for the driver list; success passes an isFresh flag with a CarManagerEntity, failure
 * an error message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.CarManagerEntity;

/**
 * 司机列表接口
 */
public interface IDriverInfoListView extends BaseView {

    void getDriverInfoListSucceed(boolean isFresh,CarManagerEntity data);
    void getDriverInfoListError(String msg);
}
