/*
 * Activity base with the presenter type fixed, leaving only the binding type open.
 */
package com.norletor.app.driver.base;

import androidx.viewbinding.ViewBinding;

public abstract class BaseSimpleCompatActivity<B extends ViewBinding> extends BaseCompatActivity<BasePresenter<BaseView>, B> {

}
