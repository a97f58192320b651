/* Stand-in for the Baidu Map SDK's DrivingRoutePlanOption: the from and to nodes of a driving
 * route request. */
package com.baidu.mapapi.search.route;

public final class DrivingRoutePlanOption {

    PlanNode from;
    PlanNode to;

    public DrivingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public DrivingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }
}
