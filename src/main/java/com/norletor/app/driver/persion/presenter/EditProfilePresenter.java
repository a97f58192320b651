/*
 * Binds an IEditProfileView to BasePresenter and adds no requests or logic of its own.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.persion.iview.IEditProfileView;

public class EditProfilePresenter extends BasePresenter<IEditProfileView> {

    public EditProfilePresenter(IEditProfileView callback) {
        super(callback);
    }
}
