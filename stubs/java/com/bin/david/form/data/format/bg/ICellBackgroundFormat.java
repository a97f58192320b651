/* Stand-in for SmartTable's ICellBackgroundFormat: paints a cell's background and may pick its
 * text colour (0 keeps the style's colour). T is CellInfo for content cells, Column for the
 * column title cells. */
package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface ICellBackgroundFormat<T> {

    void drawBackground(Canvas canvas, Rect rect, T t, Paint paint);

    int getTextColor(T t);
}
