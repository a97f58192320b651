package com.norletor.app.driver.widget;

/**
 * An item of a selection list (SelectTitleAdapter / SelectTextDialog) that shows one line of text.
 */
public interface ISelectTitle {

    /**
     * Text shown for this item in the list.
     */
    String getTitle();

    /**
     * Called with the picked item when this object is used as a pick callback. Items that are only
     * shown in a list keep this empty default.
     */
    default void selectTitle(Object item) {
    }
}
