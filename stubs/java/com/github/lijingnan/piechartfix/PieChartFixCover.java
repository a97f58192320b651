// Stand-in for piechartfix (com.github.lijingnan.piechartfix.PieChartFixCover): a PieChart whose
// outside value labels do not overlap. The stand-in PieChart draws no labels, so it is a plain
// PieChart.
package com.github.lijingnan.piechartfix;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;

public class PieChartFixCover extends PieChart {
    public PieChartFixCover(Context context) {
        super(context);
    }

    public PieChartFixCover(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChartFixCover(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
