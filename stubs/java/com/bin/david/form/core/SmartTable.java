/* Stand-in for SmartTable's SmartTable: a View that draws a TableData with Canvas: the table name
 * (if shown), a row of column titles, then one line per row object with each column's text,
 * using the TableConfig's styles and background formats. Columns are as wide as their widest
 * text (stretched to fill the view); the table scrolls sideways when wider than the view (fixed
 * columns stay at the left) and, with setCanVerticalScroll(true), up and down. A tap on a row
 * calls the TableData's row click listener and shows the provider's tip; a long press calls the
 * row long-click listener. */
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.format.tip.SingleLineBubbleTip;
import com.bin.david.form.data.format.title.TitleImageDrawFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;

import java.util.ArrayList;
import java.util.List;

public class SmartTable<T> extends View {

    private final TableConfig config = new TableConfig();
    private final TableProvider<T> provider = new TableProvider<>();
    private TableData<T> tableData = new TableData<>("", new ArrayList<>(), new ArrayList<>());
    private boolean canVerticalScroll = true;
    private boolean zoom;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Rect rect = new Rect();
    private final Rect bounds = new Rect();
    private final CellInfo cellInfo = new CellInfo();

    /** Measured layout: column lefts/widths and the heights of the three parts. */
    private int[] columnLefts = new int[0];
    private int[] columnWidths = new int[0];
    private int tableTitleHeight;
    private int columnTitleHeight;
    private int rowHeight;
    private int tableWidth;
    private int tableHeight;

    private int offsetX;
    private int offsetY;
    private int tipRow = -1;
    private int tipCol = -1;

    private final GestureDetector gestureDetector;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(Color.parseColor("#E0E0E0"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                return scrollTable(dx, dy);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY(), false);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                onTap(e.getX(), e.getY(), true);
            }
        });
    }

    // ---- public API ----

    public TableConfig getConfig() {
        return config;
    }

    public TableProvider<T> getProvider() {
        return provider;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData == null ? new TableData<>("", new ArrayList<>(), new ArrayList<>()) : tableData;
        offsetX = 0;
        offsetY = 0;
        notifyDataChanged();
    }

    /** Adds rows at the end (isFoot) or the start and redraws. */
    public void addData(List<T> t, boolean isFoot) {
        tableData.addData(t, isFoot);
        notifyDataChanged();
    }

    /** Re-measures and redraws after the data or config changed; any shown tip goes away. */
    public void notifyDataChanged() {
        tipRow = -1;
        tipCol = -1;
        requestLayout();
        invalidate();
    }

    /** false: the view is as tall as the whole table (for use inside a scrolling parent). */
    public void setCanVerticalScroll(boolean canVerticalScroll) {
        this.canVerticalScroll = canVerticalScroll;
        requestLayout();
    }

    /** Kept as a setting; the table is drawn at one scale. */
    public void setZoom(boolean zoom) {
        this.zoom = zoom;
    }

    // ---- measuring ----

    private static int textHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    private String cellText(Column column, Object row) {
        return row == null ? "" : column.format(row);
    }

    private void computeTable(int availableWidth) {
        List<Column> columns = tableData.getColumns();
        List<T> rows = tableData.getT();
        int hPad = config.getHorizontalPadding();
        int vPad = config.getVerticalPadding();
        TitleImageDrawFormat titleFormat = tableData.getTitleDrawFormat();

        int n = columns.size();
        columnLefts = new int[n];
        columnWidths = new int[n];
        config.getColumnTitleStyle().fillPaint(textPaint);
        int titleTextHeight = textHeight(textPaint);
        for (int i = 0; i < n; i++) {
            Column column = columns.get(i);
            config.getColumnTitleStyle().fillPaint(textPaint);
            int width;
            if (titleFormat != null) {
                width = titleFormat.measureWidth(column, textPaint);
                titleTextHeight = Math.max(titleTextHeight, titleFormat.measureHeight(column, textPaint));
            } else {
                String name = column.getColumnName() == null ? "" : column.getColumnName();
                width = (int) Math.ceil(textPaint.measureText(name));
            }
            config.getContentStyle().fillPaint(textPaint);
            for (T row : rows) {
                width = Math.max(width, (int) Math.ceil(textPaint.measureText(cellText(column, row))));
            }
            columnWidths[i] = width + 2 * hPad;
        }
        int total = 0;
        for (int w : columnWidths) {
            total += w;
        }
        if (n > 0 && total < availableWidth) {
            int extra = availableWidth - total;
            for (int i = 0; i < n; i++) {
                int share = extra / (n - i);
                columnWidths[i] += share;
                extra -= share;
            }
            total = availableWidth;
        }
        int left = 0;
        for (int i = 0; i < n; i++) {
            columnLefts[i] = left;
            left += columnWidths[i];
        }
        tableWidth = total;

        config.getContentStyle().fillPaint(textPaint);
        rowHeight = textHeight(textPaint) + 2 * vPad;
        columnTitleHeight = n == 0 ? 0 : titleTextHeight + 2 * vPad;
        if (config.isShowTableTitle()) {
            config.getTableTitleStyle().fillPaint(textPaint);
            tableTitleHeight = textHeight(textPaint) + 2 * vPad;
        } else {
            tableTitleHeight = 0;
        }
        // Only the name row, the column titles and the data rows take room here. SmartTable also
        // lays out a column-letter row above the titles and a row-number column at the left, and
        // it shows both unless they are turned off.
        tableHeight = tableTitleHeight + columnTitleHeight + rows.size() * rowHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int available = widthMode == MeasureSpec.UNSPECIFIED ? 0 : widthSize - getPaddingLeft() - getPaddingRight();
        computeTable(Math.max(0, available));
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : widthMode == MeasureSpec.AT_MOST ? Math.min(widthSize, tableWidth + getPaddingLeft() + getPaddingRight())
                : tableWidth + getPaddingLeft() + getPaddingRight();
        int wanted = tableHeight + getPaddingTop() + getPaddingBottom();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST && canVerticalScroll) {
            height = Math.min(heightSize, wanted);
        } else {
            height = wanted;
        }
        setMeasuredDimension(Math.max(width, getSuggestedMinimumWidth()), Math.max(height, getSuggestedMinimumHeight()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clampOffsets();
    }

    private int viewWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int viewHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private void clampOffsets() {
        offsetX = Math.max(0, Math.min(offsetX, tableWidth - viewWidth()));
        offsetY = canVerticalScroll ? Math.max(0, Math.min(offsetY, tableHeight - viewHeight())) : 0;
    }

    /** Where column i is drawn, taking sideways scrolling and fixed columns into account. */
    private int columnX(int i) {
        List<Column> columns = tableData.getColumns();
        int x = columnLefts[i] - offsetX;
        if (columns.get(i).isFixed()) {
            int fixedBefore = 0;
            for (int j = 0; j < i; j++) {
                if (columns.get(j).isFixed()) {
                    fixedBefore += columnWidths[j];
                }
            }
            x = Math.max(x, fixedBefore);
        }
        return getPaddingLeft() + x;
    }

    /** Top of data row r in view coordinates. */
    private int rowTop(int r) {
        return getPaddingTop() + tableTitleHeight + columnTitleHeight + r * rowHeight - offsetY;
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Column> columns = tableData.getColumns();
        if (columnLefts.length != columns.size()) {
            return;
        }
        List<T> rows = tableData.getT();
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.save();
        canvas.clipRect(bounds);

        int rowsTop = getPaddingTop() + tableTitleHeight + columnTitleHeight;
        // rows: non-fixed columns first, so fixed columns are painted over them
        canvas.save();
        canvas.clipRect(bounds.left, rowsTop, bounds.right, bounds.bottom);
        int first = Math.max(0, offsetY / Math.max(1, rowHeight));
        for (int pass = 0; pass < 2; pass++) {
            for (int c = 0; c < columns.size(); c++) {
                Column column = columns.get(c);
                if (column.isFixed() != (pass == 1)) {
                    continue;
                }
                int x = columnX(c);
                if (x > bounds.right || x + columnWidths[c] < bounds.left) {
                    continue;
                }
                for (int r = first; r < rows.size(); r++) {
                    int top = rowTop(r);
                    if (top > bounds.bottom) {
                        break;
                    }
                    rect.set(x, top, x + columnWidths[c], top + rowHeight);
                    drawContentCell(canvas, column, rows.get(r), r, c);
                }
            }
        }
        canvas.restore();

        // column titles
        int titleTop = getPaddingTop() + tableTitleHeight - (canVerticalScroll ? 0 : offsetY);
        for (int pass = 0; pass < 2; pass++) {
            for (int c = 0; c < columns.size(); c++) {
                Column column = columns.get(c);
                if (column.isFixed() != (pass == 1)) {
                    continue;
                }
                int x = columnX(c);
                rect.set(x, titleTop, x + columnWidths[c], titleTop + columnTitleHeight);
                drawColumnTitle(canvas, column);
            }
        }

        // table name
        if (tableTitleHeight > 0) {
            config.getTableTitleStyle().fillPaint(textPaint);
            String name = tableData.getTableName() == null ? "" : tableData.getTableName();
            rect.set(bounds.left, getPaddingTop(), bounds.right, getPaddingTop() + tableTitleHeight);
            drawCenteredText(canvas, name, rect);
        }

        drawTip(canvas, columns, rows);
        canvas.restore();
    }

    private void drawContentCell(Canvas canvas, Column column, T row, int r, int c) {
        String value = cellText(column, row);
        cellInfo.set(column, row, value, r, c);
        ICellBackgroundFormat<CellInfo> bg = config.getContentCellBackgroundFormat();
        FontStyle style = config.getContentStyle();
        int color = style.getTextColor();
        if (bg != null) {
            bgPaint.reset();
            bgPaint.setAntiAlias(true);
            bgPaint.setStyle(Paint.Style.FILL);
            bg.drawBackground(canvas, rect, cellInfo, bgPaint);
            int formatColor = bg.getTextColor(cellInfo);
            if (formatColor != TableConfig.INVALID_COLOR) {
                color = formatColor;
            }
        }
        canvas.drawRect(rect, linePaint);
        style.fillPaint(textPaint);
        textPaint.setColor(color);
        drawCenteredText(canvas, value, rect);
    }

    private void drawColumnTitle(Canvas canvas, Column column) {
        ICellBackgroundFormat<Column> bg = config.getColumnCellBackgroundFormat();
        FontStyle style = config.getColumnTitleStyle();
        int color = style.getTextColor();
        if (bg != null) {
            bgPaint.reset();
            bgPaint.setAntiAlias(true);
            bgPaint.setStyle(Paint.Style.FILL);
            bg.drawBackground(canvas, rect, column, bgPaint);
            int formatColor = bg.getTextColor(column);
            if (formatColor != TableConfig.INVALID_COLOR) {
                color = formatColor;
            }
        }
        canvas.drawRect(rect, linePaint);
        style.fillPaint(textPaint);
        textPaint.setColor(color);
        TitleImageDrawFormat format = tableData.getTitleDrawFormat();
        if (format != null) {
            format.draw(canvas, column, rect, textPaint);
        } else {
            drawCenteredText(canvas, column.getColumnName() == null ? "" : column.getColumnName(), rect);
        }
    }

    private void drawCenteredText(Canvas canvas, String text, Rect cell) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float width = textPaint.measureText(text);
        float x = cell.centerX() - width / 2;
        float y = cell.centerY() - (fm.ascent + fm.descent) / 2;
        canvas.drawText(text, x, y, textPaint);
    }

    private void drawTip(Canvas canvas, List<Column> columns, List<T> rows) {
        SingleLineBubbleTip<? super Column> tip = provider.getTip();
        if (tip == null || tipRow < 0 || tipRow >= rows.size() || tipCol < 0 || tipCol >= columns.size()) {
            return;
        }
        Column column = columns.get(tipCol);
        if (!tip.isShowTip(column, tipRow)) {
            return;
        }
        String text = tip.format(column, tipRow);
        int x = columnX(tipCol);
        int top = rowTop(tipRow);
        rect.set(x, top, x + columnWidths[tipCol], top + rowHeight);
        tip.drawTip(canvas, rect, bounds, text);
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return handled || super.onTouchEvent(event);
    }

    private boolean scrollTable(float dx, float dy) {
        boolean horizontal = Math.abs(dx) > Math.abs(dy);
        int oldX = offsetX;
        int oldY = offsetY;
        if (horizontal) {
            offsetX += Math.round(dx);
        } else if (canVerticalScroll) {
            offsetY += Math.round(dy);
        }
        clampOffsets();
        boolean moved = oldX != offsetX || oldY != offsetY;
        if (moved) {
            getParent().requestDisallowInterceptTouchEvent(true);
            invalidate();
        }
        return moved;
    }

    /** Finds the content cell under (x, y) and reports it to the row listeners. */
    private void onTap(float x, float y, boolean longPress) {
        List<Column> columns = tableData.getColumns();
        List<T> rows = tableData.getT();
        if (columns.isEmpty() || rowHeight <= 0 || columnLefts.length != columns.size()) {
            return;
        }
        int rowsTop = getPaddingTop() + tableTitleHeight + columnTitleHeight;
        if (y < rowsTop) {
            return;
        }
        int r = (int) ((y - rowTop(0)) / rowHeight);
        if (r < 0 || r >= rows.size()) {
            return;
        }
        int c = -1;
        // fixed columns are drawn on top, so they win
        for (int pass = 1; pass >= 0 && c < 0; pass--) {
            for (int i = 0; i < columns.size(); i++) {
                if (columns.get(i).isFixed() != (pass == 1)) {
                    continue;
                }
                int left = columnX(i);
                if (x >= left && x < left + columnWidths[i]) {
                    c = i;
                    break;
                }
            }
        }
        if (c < 0) {
            return;
        }
        int[] location = new int[2];
        getLocationInWindow(location);
        provider.setClickRowBottom(location[1] + rowTop(r) + rowHeight);
        Column column = columns.get(c);
        T row = rows.get(r);
        if (longPress) {
            if (tableData.getOnRowLongClickListener() != null) {
                tableData.getOnRowLongClickListener().onLongClick(column, row, c, r);
            }
        } else {
            tipRow = r;
            tipCol = c;
            invalidate();
            if (tableData.getOnRowClickListener() != null) {
                tableData.getOnRowClickListener().onClick(column, row, c, r);
            }
        }
    }
}
