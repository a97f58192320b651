/* Stand-in for the Baidu Navigation SDK's IBNaviListener: hears guidance events; each does nothing
 * unless overridden. */
package com.baidu.navisdk.adapter;

public interface IBNaviListener {

    enum DayNightMode {
        DAY,
        NIGHT
    }

    /** Guidance has ended (the user left it or arrived). */
    default void onNaviGuideEnd() {
    }
}
