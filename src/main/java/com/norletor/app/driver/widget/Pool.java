/*
 * Creates and caches one object per integer key, calling the factory only the first time a key is
 * requested. Later calls return the cached instance.
 */
package com.norletor.app.driver.widget;

import androidx.collection.SparseArrayCompat;

public class Pool<T> {
    private New<T> mNewInstance;
    private SparseArrayCompat<T> mPool = new SparseArrayCompat<>();

    public Pool(New<T> mNewInstance) {
        this.mNewInstance = mNewInstance;
    }

    public T get(int key) {
        T value = mPool.get(key);
        if (value == null) {
            value = mNewInstance.get();
            mPool.put(key, value);
        }
        return value;
    }

    public interface New<T> {
        T get();
    }
}
