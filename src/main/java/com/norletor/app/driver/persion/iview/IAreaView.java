package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.AreaEntity;

import java.util.List;

/**
 * 获取地区信息
 */
public interface IAreaView extends BaseView{

    /**
     * 获取地区信息成功
     * @param entity
     */
    void getAreaSucceed(List<AreaEntity> entity);

    /**
     * 获取地区信息失败
     * @param message
     */
    void getAreaError(String message);
}
