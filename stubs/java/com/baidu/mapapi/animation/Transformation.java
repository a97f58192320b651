/* Stand-in for the Baidu Map SDK's Transformation animation: moves a marker through the given
 * screen points; the points are kept for whoever draws the marker. */
package com.baidu.mapapi.animation;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Transformation extends Animation {

    private final List<Point> points;

    public Transformation(Point... points) {
        this.points = points == null ? new ArrayList<Point>() : new ArrayList<>(Arrays.asList(points));
    }

    public List<Point> getPoints() {
        return Collections.unmodifiableList(points);
    }
}
