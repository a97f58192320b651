/*
 * Turns chart floats into label text through one DecimalFormat, used alike for data-point labels
 * and axis labels.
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

public class LineValueFormatter implements IValueFormatter, IAxisValueFormatter {


    protected DecimalFormat mFormat;

    public LineValueFormatter()
    {
        // Groups thousands and keeps exactly two fraction digits, so 1234.5 shows as "1,234.50"
        // and 0.3 as "0.30".
        mFormat = new DecimalFormat("###,###,##0.00");
    }

    public LineValueFormatter(DecimalFormat format)
    {
        this.mFormat = format;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return mFormat.format(value);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        return mFormat.format(value);
    }


    /**
     * Reads the limit from the format itself, so it is 2 for the default pattern.
     */
    public int getDecimalDigits() { return mFormat.getMaximumFractionDigits(); }

}
