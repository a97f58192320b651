package com.norletor.app.driver.baidumap.listener;

import com.baidu.navisdk.adapter.IBNaviListener;

/**
 * Guidance listener for the route guide screen; a screen overrides only the events it handles,
 * e.g. onNaviGuideEnd to close when guidance ends.
 */
public class BNDemoNaviListener implements IBNaviListener {

    /**
     * Guidance has ended (the driver left it or arrived). Nothing to do by default.
     */
    @Override
    public void onNaviGuideEnd() {
    }
}
