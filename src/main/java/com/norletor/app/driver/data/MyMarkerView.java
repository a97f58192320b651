package com.norletor.app.driver.data;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.norletor.app.driver.R;

import java.math.BigDecimal;

/**
 * Bubble shown over the touched point of a trend chart with the point's value. Its layout holds
 * the value TextView tv_content; the bubble is centred above the point.
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tv_content);
    }

    /**
     * Shows the value without trailing zeros, e.g. 12.50 as "12.5" and 3.0 as "3".
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (tvContent != null && e != null) {
            tvContent.setText(new BigDecimal(Float.toString(e.getY())).stripTrailingZeros().toPlainString());
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
