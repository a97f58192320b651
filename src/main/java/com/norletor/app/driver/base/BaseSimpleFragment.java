package com.norletor.app.driver.base;

import androidx.viewbinding.ViewBinding;

/**
 * 基础的fragment，默认采用懒加载方式
 */
public abstract class BaseSimpleFragment<B extends ViewBinding> extends BaseFragment<BasePresenter<BaseView>, B> {

}
