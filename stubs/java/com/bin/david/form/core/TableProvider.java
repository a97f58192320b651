/* Stand-in for SmartTable's TableProvider: holds the tip drawn over a tapped cell and where the
 * last tapped row ends. */
package com.bin.david.form.core;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.tip.SingleLineBubbleTip;

public class TableProvider<T> {

    private SingleLineBubbleTip<? super Column> tip;
    private int clickRowBottom;

    public void setTip(SingleLineBubbleTip<? super Column> tip) {
        this.tip = tip;
    }

    public SingleLineBubbleTip<? super Column> getTip() {
        return tip;
    }

    /** Bottom edge of the last tapped (or long-pressed) row, in window coordinates (px). */
    public int getClickRowBottom() {
        return clickRowBottom;
    }

    void setClickRowBottom(int clickRowBottom) {
        this.clickRowBottom = clickRowBottom;
    }
}
