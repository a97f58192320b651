package com.norletor.app.driver;

/**
 * Implemented by list view holders whose row can be swiped open to show action buttons.
 */
public interface Extension {

    /**
     * Width in pixels of the action area revealed when the row is swiped open.
     */
    float getActionWidth();
}
