/* Stand-in for SmartTable's TableData: the table's name, its columns and its row objects, the
 * title draw format, and the row click / long-click listeners. */
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.title.TitleImageDrawFormat;

import java.util.ArrayList;
import java.util.List;

public class TableData<T> {

    private String tableName;
    private List<T> t;
    private List<Column> columns;
    private TitleImageDrawFormat titleDrawFormat;
    private OnRowClickListener<T> onRowClickListener;
    private OnRowLongClickListener<T> onRowLongClickListener;

    public TableData(String tableName, List<T> t, List<Column> columns) {
        this.tableName = tableName;
        this.t = t == null ? new ArrayList<>() : t;
        this.columns = columns == null ? new ArrayList<>() : columns;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    /** The row objects (the list given to the constructor). */
    public List<T> getT() {
        return t;
    }

    public List<Column> getColumns() {
        return columns;
    }

    public int getLineSize() {
        return t.size();
    }

    /** Appends rows at the end (isFoot) or puts them before the first row. */
    public void addData(List<T> data, boolean isFoot) {
        if (data == null) {
            return;
        }
        if (isFoot) {
            t.addAll(data);
        } else {
            t.addAll(0, data);
        }
    }

    /** Removes the row at this index (nothing if out of range). */
    public void remove(int row) {
        if (row >= 0 && row < t.size()) {
            t.remove(row);
        }
    }

    /** Removes every row (the columns stay). */
    public void clear() {
        t.clear();
    }

    public TitleImageDrawFormat getTitleDrawFormat() {
        return titleDrawFormat;
    }

    public void setTitleDrawFormat(TitleImageDrawFormat titleDrawFormat) {
        this.titleDrawFormat = titleDrawFormat;
    }

    public OnRowClickListener<T> getOnRowClickListener() {
        return onRowClickListener;
    }

    public void setOnRowClickListener(OnRowClickListener<T> onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }

    public OnRowLongClickListener<T> getOnRowLongClickListener() {
        return onRowLongClickListener;
    }

    public void setOnRowLongClickListener(OnRowLongClickListener<T> onRowLongClickListener) {
        this.onRowLongClickListener = onRowLongClickListener;
    }

    /** A tap on a content cell: its column, row object, column index and row index. */
    public interface OnRowClickListener<T> {
        void onClick(Column column, T t, int col, int row);
    }

    public interface OnRowLongClickListener<T> {
        void onLongClick(Column column, T t, int col, int row);
    }
}
