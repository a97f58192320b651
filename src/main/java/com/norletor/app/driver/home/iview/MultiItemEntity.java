/*
 * Unlike its neighbours it does not extend BaseView; implementers expose one int type code.
 */
package com.norletor.app.driver.home.iview;

/**
 * 多条目的Item
 */

public interface MultiItemEntity {

    int getItemType();
}
