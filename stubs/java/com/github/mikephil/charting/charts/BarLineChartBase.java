// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting.charts.BarLineChartBase): a chart with x and y axes; its
// placeholder draws each data set as a polyline.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDrawGridBackground;
    protected int mGridBackgroundColor = Color.rgb(240, 240, 240);
    protected boolean mDrawBorders;
    protected int mBorderColor = Color.BLACK;
    protected float mBorderWidth = 1f;
    /**
     * This and the other drag, scale, zoom and highlight flags are only stored: this stub handles
     * no touches, unlike the library's chart.
     */
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    protected boolean mAutoScaleMinMaxEnabled;
    protected boolean mKeepPositionOnRotation;
    protected float mMinOffset = 15f;
    protected float mVisibleXRangeMaximum = Float.MAX_VALUE;
    protected float mVisibleXRangeMinimum;
    protected float mScaleX = 1f;
    protected float mScaleY = 1f;
    private final Path mPath = new Path();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public void setBorderWidth(float width) {
        mBorderWidth = width;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    public void setKeepPositionOnRotation(boolean keep) {
        mKeepPositionOnRotation = keep;
    }

    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        mVisibleXRangeMinimum = minXRange;
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        mVisibleXRangeMinimum = minXRange;
        mVisibleXRangeMaximum = maxXRange;
    }

    /**
     * Empty in this stub; the library caps how much of the axis's y range shows at once.
     */
    public void setVisibleYRangeMaximum(float maxYRange, YAxis.AxisDependency axis) {
    }

    /**
     * Only redraws; the library scrolls so the view's left edge sits at xValue.
     */
    public void moveViewToX(float xValue) {
        invalidate();
    }

    public void fitScreen() {
        mScaleX = 1f;
        mScaleY = 1f;
        invalidate();
    }

    /**
     * The factors are stored but drawPlaceholder ignores them; the library multiplies the current
     * zoom by them around the pixel point x, y.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        mScaleX = scaleX;
        mScaleY = scaleY;
        invalidate();
    }

    /**
     * Taken from the axis minimum and the data rather than the on-screen view, as the library
     * does, so scrolling and zoom never change it.
     */
    public float getLowestVisibleX() {
        return mData == null ? 0 : Math.max(mXAxis.getAxisMinimum(), mData.getXMin());
    }

    public float getHighestVisibleX() {
        return mData == null ? 0 : Math.min(mXAxis.getAxisMaximum(), mData.getXMax());
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData != null) {
            mXAxis.calculate(mData.getXMin(), mData.getXMax());
            mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
            mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        }
        super.notifyDataSetChanged();
    }

    /**
     * Stands in for the library's renderers: each visible set becomes a polyline in the padded
     * area, with no labels, grid or values.
     */
    @Override
    protected void drawPlaceholder(Canvas canvas) {
        float pad = Utils.convertDpToPixel(mMinOffset);
        RectF area = new RectF(getPaddingLeft() + pad + mExtraLeftOffset, getPaddingTop() + pad + mExtraTopOffset,
                getWidth() - getPaddingRight() - pad - mExtraRightOffset,
                getHeight() - getPaddingBottom() - pad - mExtraBottomOffset);
        if (area.width() <= 0 || area.height() <= 0) return;
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(area, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mPaint.setColor(mXAxis.getAxisLineColor());
        canvas.drawLine(area.left, area.bottom, area.right, area.bottom, mPaint);
        float xMin = mXAxis.getAxisMinimum();
        float xRange = Math.max(1e-6f, mXAxis.getAxisMaximum() - xMin);
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            YAxis axis = getAxis(set.getAxisDependency());
            float yMin = axis.getAxisMinimum();
            float yRange = Math.max(1e-6f, axis.getAxisMaximum() - yMin);
            mPath.reset();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = area.left + (e.getX() - xMin) / xRange * area.width();
                float py = area.bottom - (e.getY() - yMin) / yRange * area.height();
                if (i == 0) mPath.moveTo(px, py);
                else mPath.lineTo(px, py);
            }
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(Utils.convertDpToPixel(
                    set instanceof ILineDataSet ? ((ILineDataSet) set).getLineWidth() : 1f));
            canvas.drawPath(mPath, mPaint);
        }
        if (mDrawBorders) {
            mPaint.setColor(mBorderColor);
            mPaint.setStrokeWidth(Utils.convertDpToPixel(mBorderWidth));
            canvas.drawRect(area, mPaint);
        }
    }
}
