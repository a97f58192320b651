/*
 * Groups overview figures into two keyed lists. ByteMapBean pairs a key with a single double.
 * DrawingMapBean pairs a key with the current net weight and percent as text, plus a list of
 * EntityBean chart points. Points compare in descending order of value, so sorting an entity list
 * puts the largest point at index 0.
 */
package com.norletor.app.driver.data.bean;

import java.util.List;

/**
 * Overview data: byteMap holds the headline figures, drawingMap the chart series, each by key.
 */
public class ResourceListBean {

    private List<ByteMapBean> byteMap;
    private List<DrawingMapBean> drawingMap;

    public List<ByteMapBean> getByteMap() {
        return byteMap;
    }

    public List<DrawingMapBean> getDrawingMap() {
        return drawingMap;
    }

    public static class ByteMapBean {

        private String key;
        private double entity;

        public String getKey() {
            return key;
        }

        public double getEntity() {
            return entity;
        }

    }

    public static class DrawingMapBean {

        private String key;
        private String currentNetWeight;
        private String percent;
        private List<EntityBean> entity;

        public String getKey() {
            return key;
        }

        public String getCurrentNetWeight() {
            return currentNetWeight;
        }

        public String getPercent() {
            return percent;
        }

        public List<EntityBean> getEntity() {
            return entity;
        }

        /**
         * One chart point. Sorting puts the largest value first.
         */
        public static class EntityBean implements Comparable<EntityBean> {

            private String key;
            private double value;

            public String getKey() {
                return key;
            }

            public double getValue() {
                return value;
            }

            @Override
            public int compareTo(EntityBean o) {
                // The arguments are swapped to reverse the natural order. For values 3 and 5,
                // Double.compare(5, 3) is 1, so 3 sorts after 5. Equal values give 0, and NaN
                // sorts ahead of every number.
                return Double.compare(o.value, value);
            }
        }
    }
}
