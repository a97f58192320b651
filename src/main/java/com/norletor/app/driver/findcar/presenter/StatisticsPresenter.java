/*
 * Loads statistics and passes them to an IStatisticsView. getStatistics sends a Base request built
 * with no arguments. It routes the resulting StatisticsBean, or the error message, to
 * viewCallback.
 */
package com.norletor.app.driver.findcar.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.findcar.bean.StatisticsBean;
import com.norletor.app.driver.findcar.iview.IStatisticsView;
import com.norletor.app.driver.model.req.Base;
import com.bribero.networklib.entity.BaseNetObserver;

public class StatisticsPresenter extends BasePresenter<IStatisticsView> {
    public StatisticsPresenter(IStatisticsView view) {
        super(view);
    }

    public void getStatistics() {
        executeRequest(22, getHttpApi().statistics(new Base())).subscribe(new BaseNetObserver<StatisticsBean>() {
            @Override
            public void onRequestDataReady(int i, StatisticsBean data) {
                // Both callbacks are skipped while viewCallback is null, and the error path drops
                // requestCode and errorCode.
                if (viewCallback != null) {
                    viewCallback.getStatisticsSucceed(data);
                }
            }

            @Override
            public void onRequestDataError(int requestCode, int errorCode, String msg) {
                if (viewCallback != null) {
                    viewCallback.getStatisticsError(msg);
                }
            }
        });
    }
}
