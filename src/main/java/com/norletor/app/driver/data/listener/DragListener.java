/*
 * Callback pair reporting a boolean drag-start state and delete state.
 */
package com.norletor.app.driver.data.listener;

public interface DragListener {
    void deleteState(boolean isDelete);

    void dragState(boolean isStart);
}
