/* Stand-in for SmartTable's CellInfo: which content cell a background format is drawing (its row,
 * column and row object, and the text shown). */
package com.bin.david.form.data;

import com.bin.david.form.data.column.Column;

public class CellInfo {
    /** Row index in the table data (0 = first data row). */
    public int row;
    /** Column index. */
    public int col;
    public Column column;
    /** The row object. */
    public Object data;
    /** The text drawn in the cell. */
    public String value;

    public void set(Column column, Object data, String value, int row, int col) {
        this.column = column;
        this.data = data;
        this.value = value;
        this.row = row;
        this.col = col;
    }
}
