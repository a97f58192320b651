/* Stand-in for the Baidu Map SDK's BitmapDescriptor: the image of a marker, a bitmap or a drawable
 * resource drawn into one when first needed. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.baidu.mapapi.SDKInitializer;

public final class BitmapDescriptor {

    private static final int DEFAULT_SIZE = 48;

    private final int resId;
    private Bitmap bitmap;
    private boolean recycled;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    BitmapDescriptor(Bitmap bitmap) {
        this.resId = 0;
        this.bitmap = bitmap;
    }

    /** The image, drawn from the resource with the SDK's or the given context; null after recycle. */
    public Bitmap getBitmap(Context fallback) {
        if (recycled) {
            return null;
        }
        if (bitmap == null && resId != 0) {
            Context context = SDKInitializer.getContext() != null ? SDKInitializer.getContext() : fallback;
            if (context != null) {
                bitmap = draw(context, resId);
            }
        }
        return bitmap;
    }

    public Bitmap getBitmap() {
        return getBitmap(null);
    }

    public void recycle() {
        recycled = true;
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }

    private static Bitmap draw(Context context, int resId) {
        try {
            Drawable drawable = context.getDrawable(resId);
            if (drawable == null) {
                return null;
            }
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : DEFAULT_SIZE;
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : DEFAULT_SIZE;
            Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(result));
            return result;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
