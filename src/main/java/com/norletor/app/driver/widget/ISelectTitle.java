package com.norletor.app.driver.widget;

/**
 * An item of a selection list (SelectTitleAdapter / SelectTextDialog) that shows one line of text.
 */
public interface ISelectTitle {

    /**
     * Text shown for this item in the list.
     */
    String getTitle();
}
