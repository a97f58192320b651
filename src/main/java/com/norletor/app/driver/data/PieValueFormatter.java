/*
 * Formats pie chart values as percentages: the DecimalFormat renders the number, then a space and
 * a percent sign are appended, for both slice labels and axis labels.
 */
package com.norletor.app.driver.data;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * 自定义值处理类
 * 用于控制坐标轴或者曲线图上点的显示内容
 *
 */

public class PieValueFormatter implements IValueFormatter, IAxisValueFormatter {


    protected DecimalFormat mFormat;

    public PieValueFormatter()
    {
        mFormat = new DecimalFormat("###,###,##0.00");
    }

    public PieValueFormatter(DecimalFormat format)
    {
        this.mFormat = format;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // With the default pattern 45.5 becomes "45.50 %"; nothing here multiplies by 100, so the
        // value must already be a percentage.
        return mFormat.format(value) + " %";
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        return mFormat.format(value) + " %";
    }


    /**
     * Returns 1 whatever pattern mFormat holds.
     */
    public int getDecimalDigits() { return 1; }

}
