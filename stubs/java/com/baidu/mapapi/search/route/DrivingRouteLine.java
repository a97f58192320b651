/* Stand-in for the Baidu Map SDK's DrivingRouteLine: one driving route, its start and end nodes
 * and its steps (each with the points it passes through). */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DrivingRouteLine {

    public static class DrivingStep {
        private final RouteNode entrance;
        private final RouteNode exit;
        private final List<LatLng> wayPoints;
        private final int distance;

        DrivingStep(RouteNode entrance, RouteNode exit, List<LatLng> wayPoints, int distance) {
            this.entrance = entrance;
            this.exit = exit;
            this.wayPoints = new ArrayList<>(wayPoints);
            this.distance = distance;
        }

        public RouteNode getEntrance() {
            return entrance;
        }

        public RouteNode getExit() {
            return exit;
        }

        public List<LatLng> getWayPoints() {
            return Collections.unmodifiableList(wayPoints);
        }

        /** Metres. */
        public int getDistance() {
            return distance;
        }
    }

    private final RouteNode starting;
    private final RouteNode terminal;
    private final List<DrivingStep> steps;
    private final int distance;

    DrivingRouteLine(RouteNode starting, RouteNode terminal, List<DrivingStep> steps, int distance) {
        this.starting = starting;
        this.terminal = terminal;
        this.steps = new ArrayList<>(steps);
        this.distance = distance;
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public List<DrivingStep> getAllStep() {
        return Collections.unmodifiableList(steps);
    }

    /** Metres. */
    public int getDistance() {
        return distance;
    }
}
