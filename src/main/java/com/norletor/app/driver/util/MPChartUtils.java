package com.norletor.app.driver.util;

import android.graphics.Color;

import com.github.lijingnan.piechartfix.PieChartFixCover;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.norletor.app.driver.data.LineValueFormatter;
import com.norletor.app.driver.data.PieValueFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Set-up of the data pages' charts: the trend line (CombinedChart) and the share pies.
 */
public class MPChartUtils {

    /** Slice colours, used in turn. */
    private static final int[] PIE_COLORS = {
            Color.parseColor("#1082FF"), Color.parseColor("#36CBCB"), Color.parseColor("#4ECB73"),
            Color.parseColor("#FBD437"), Color.parseColor("#F2637B"), Color.parseColor("#975FE5"),
            Color.parseColor("#FF9F40"), Color.parseColor("#5A6073"), Color.parseColor("#9EA5BB"),
            Color.parseColor("#3AA1FF"), Color.parseColor("#C0C4CC")};

    /**
     * X axis at the bottom labelled with xLabels (entry x = label index), left Y axis from minY to
     * maxY (widened by one when they are equal), no right axis and no description; the legend is
     * shown when showLegend.
     */
    public static void configLineChart(CombinedChart chart, List<String> xLabels, int maxY, int minY, boolean showLegend) {
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(showLegend);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        final List<String> labels = xLabels == null ? new ArrayList<>() : xLabels;
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = Math.round(value);
                return index >= 0 && index < labels.size() ? labels.get(index) : "";
            }

            public int getDecimalDigits() {
                return 0;
            }
        });

        YAxis left = chart.getAxisLeft();
        float min = minY;
        float max = maxY > min ? maxY : min + 1;
        left.setAxisMinimum(min);
        left.setAxisMaximum(max);
        left.setValueFormatter(new LineValueFormatter());
        chart.getAxisRight().setEnabled(false);
    }

    /**
     * One line: lineColor for the line and its dots, valueColor for the value labels (formatted
     * with LineValueFormatter); filled shades the area under the line.
     */
    public static LineDataSet getLineData(ArrayList<Entry> entries, String label, int valueColor, int lineColor, boolean filled) {
        LineDataSet dataSet = new LineDataSet(entries, label);
        dataSet.setColor(lineColor);
        dataSet.setCircleColor(lineColor);
        dataSet.setLineWidth(1.5f);
        dataSet.setValueTextColor(valueColor);
        dataSet.setValueFormatter(new LineValueFormatter());
        dataSet.setDrawFilled(filled);
        if (filled) {
            dataSet.setFillColor(lineColor);
        }
        return dataSet;
    }

    /**
     * Shows lineData in chart and redraws it.
     */
    public static void initData(CombinedChart chart, LineData lineData) {
        CombinedData data = new CombinedData();
        data.setData(lineData);
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * One slice per map entry, in the map's order (label = key, value = percentage, shown with
     * PieValueFormatter as "12.50 %"); the legend is shown when showLegend.
     */
    public static void setPieChartData(PieChartFixCover chart, Map<String, Double> values, boolean showLegend) {
        List<PieEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (values != null) {
            for (Map.Entry<String, Double> entry : values.entrySet()) {
                float value = entry.getValue() == null ? 0f : entry.getValue().floatValue();
                entries.add(new PieEntry(value, entry.getKey()));
                colors.add(PIE_COLORS[colors.size() % PIE_COLORS.length]);
            }
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        dataSet.setValueFormatter(new PieValueFormatter());
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(showLegend);
        chart.setData(new PieData(dataSet));
        chart.invalidate();
    }
}
