/* Stand-in for the Baidu Navigation SDK's IBNRoutePlanManager: plans a route to navigate and
 * reports to the given Handler (1000 started, 1002 succeeded, 1003 failed). */
package com.baidu.navisdk.adapter;

import android.os.Bundle;
import android.os.Handler;

import java.util.List;

public interface IBNRoutePlanManager {

    int MSG_NAVI_ROUTE_PLAN_START = 1000;
    int MSG_NAVI_ROUTE_PLAN_SUCCESS = 1002;
    int MSG_NAVI_ROUTE_PLAN_FAILED = 1003;

    void routePlan(List<BNRoutePlanNode> nodes, int preference, Bundle extras, Handler handler);
}
