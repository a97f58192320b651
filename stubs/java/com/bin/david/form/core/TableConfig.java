/* Stand-in for SmartTable's TableConfig: paddings, text styles, background formats and what the
 * table shows (its name row). Setters chain. */
package com.bin.david.form.core;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;

public class TableConfig {

    /** A format's getTextColor returning this keeps the style's colour. */
    public static final int INVALID_COLOR = 0;

    private int verticalPadding = 20;
    private int horizontalPadding = 24;
    private boolean showTableTitle = true;
    private boolean showXSequence = true;
    private boolean showYSequence = true;
    private boolean fixedXSequence;
    private boolean fixedYSequence;
    private FontStyle tableTitleStyle = new FontStyle();
    private FontStyle columnTitleStyle = new FontStyle();
    private FontStyle contentStyle = new FontStyle();
    private ICellBackgroundFormat<CellInfo> contentCellBackgroundFormat;
    private ICellBackgroundFormat<Column> columnCellBackgroundFormat;

    public int getVerticalPadding() {
        return verticalPadding;
    }

    /** Space above and below each cell's text (px). */
    public TableConfig setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
        return this;
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public boolean isShowTableTitle() {
        return showTableTitle;
    }

    public TableConfig setShowTableTitle(boolean showTableTitle) {
        this.showTableTitle = showTableTitle;
        return this;
    }

    /** Kept as a setting: no column-letter row is drawn. */
    public TableConfig setShowXSequence(boolean showXSequence) {
        this.showXSequence = showXSequence;
        return this;
    }

    /** Kept as a setting: no row-number column is drawn. */
    public TableConfig setShowYSequence(boolean showYSequence) {
        this.showYSequence = showYSequence;
        return this;
    }

    /**
     * Stored only: no column-letter row is drawn, so this changes nothing here, while in
     * SmartTable it holds that row in place as the table scrolls.
     */
    public TableConfig setFixedXSequence(boolean fixedXSequence) {
        this.fixedXSequence = fixedXSequence;
        return this;
    }

    /**
     * Stored only: no row-number column is drawn, so this changes nothing here, while in
     * SmartTable it holds that column in place as the table scrolls.
     */
    public TableConfig setFixedYSequence(boolean fixedYSequence) {
        this.fixedYSequence = fixedYSequence;
        return this;
    }

    public FontStyle getTableTitleStyle() {
        return tableTitleStyle;
    }

    public FontStyle getColumnTitleStyle() {
        return columnTitleStyle;
    }

    public TableConfig setColumnTitleStyle(FontStyle columnTitleStyle) {
        this.columnTitleStyle = columnTitleStyle == null ? new FontStyle() : columnTitleStyle;
        return this;
    }

    public FontStyle getContentStyle() {
        return contentStyle;
    }

    public TableConfig setContentStyle(FontStyle contentStyle) {
        this.contentStyle = contentStyle == null ? new FontStyle() : contentStyle;
        return this;
    }

    public ICellBackgroundFormat<CellInfo> getContentCellBackgroundFormat() {
        return contentCellBackgroundFormat;
    }

    public TableConfig setContentCellBackgroundFormat(ICellBackgroundFormat<CellInfo> format) {
        this.contentCellBackgroundFormat = format;
        return this;
    }

    public ICellBackgroundFormat<Column> getColumnCellBackgroundFormat() {
        return columnCellBackgroundFormat;
    }

    public TableConfig setColumnCellBackgroundFormat(ICellBackgroundFormat<Column> format) {
        this.columnCellBackgroundFormat = format;
        return this;
    }
}
