/*
 * The steel type distribution arrives as a List of TypeDistributionOfStellBean entries, or as a
 * string on failure.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.TypeDistributionOfStellBean;

import java.util.List;

public interface ITypeDistributionOfSteelView extends BaseView {
    void getTypeDistributionOfSteelSucceed(List<TypeDistributionOfStellBean> bean);

    void getTypeDistributionOfSteelError(String str);
}
