/* Stand-in for SmartTable's Column: a table column with a title and the name of the field its
 * cells show. A cell's text is the row's value under that name: a Map entry (row.get(name)), or
 * the row object's field or getter of that name; "a.b" follows nested values; null shows "". */
package com.bin.david.form.data.column;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public class Column<T> {

    private String columnName;
    private final String fieldName;
    private boolean autoMerge;
    private boolean fixed;

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    /** Kept as a setting: equal neighbouring cells are drawn separately. */
    public void setAutoMerge(boolean autoMerge) {
        this.autoMerge = autoMerge;
    }

    public boolean isAutoMerge() {
        return autoMerge;
    }

    /** A fixed column stays at the left edge while the table scrolls sideways. */
    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public boolean isFixed() {
        return fixed;
    }

    /** The text this column shows for a row object. */
    public String format(Object row) {
        Object value = getValue(row);
        return value == null ? "" : String.valueOf(value);
    }

    public Object getValue(Object row) {
        if (fieldName == null) {
            return null;
        }
        Object value = row;
        for (String name : fieldName.split("\\.")) {
            if (value == null) {
                return null;
            }
            value = readOne(value, name);
        }
        return value;
    }

    private static Object readOne(Object target, String name) {
        if (target instanceof Map) {
            return ((Map<?, ?>) target).get(name);
        }
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        String suffix = name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (String getter : new String[]{"get" + suffix, "is" + suffix}) {
            try {
                Method method = target.getClass().getMethod(getter);
                return method.invoke(target);
            } catch (ReflectiveOperationException ignored) {
                // try the next form
            }
        }
        return null;
    }
}
