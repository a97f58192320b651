package com.norletor.app.driver.model;

/**
 * Lets a list item report the view type it should be rendered with.
 */
public interface MultiItemEntity {
    /**
     *  The item type of this entity
     */
    int getItemType();
}
