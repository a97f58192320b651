package com.norletor.app.driver.tencent.uikit.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.LruCache;

import com.norletor.app.driver.api.ApiRestClient;

/**
 * Image helpers: server image paths to loadable URLs and back, name avatars drawn as text, and
 * decoding of picked pictures.
 */
public class ImageUtil {

    private static final int AVATAR_COLOR = 0xFF0096FF;
    private static final int MAX_DECODE_SIDE = 1280;

    /**
     * Name avatars by size and text; the drawables made from them are new each time, so views
     * never share one drawable's state.
     */
    private static final LruCache<String, Bitmap> TEXT_BITMAPS = new LruCache<>(32);

    /**
     * URL to load a server image from. Full http(s) URLs are kept; a path or file id the server
     * stores is appended to the API host (ApiRestClient.APP_URL), with a "/" between them. Null
     * or empty gives "".
     */
    public static String checkPhotoUrl(String photo) {
        if (TextUtils.isEmpty(photo)) {
            return "";
        }
        String value = photo.trim();
        if (value.startsWith("http://") || value.startsWith("https://")) {
            return value;
        }
        return ApiRestClient.APP_URL + (value.startsWith("/") ? "" : "/") + value;
    }

    /**
     * The value to send back to the server for an image: a URL on the API host is cut back to the
     * path the server stored (the reverse of checkPhotoUrl); anything else is kept. Null gives "".
     */
    public static String checkPhotoId(String photo) {
        if (photo == null) {
            return "";
        }
        String value = photo.trim();
        if (value.startsWith(ApiRestClient.APP_URL)) {
            return value.substring(ApiRestClient.APP_URL.length());
        }
        return value;
    }

    /**
     * URL of an image kept on the app's own server (avatars, report pictures), like
     * checkPhotoUrl; null when there is no image, so the image loader shows its placeholder
     * without a request.
     */
    public static String checkLYImage(String photoId) {
        if (TextUtils.isEmpty(photoId)) {
            return null;
        }
        return checkPhotoUrl(photoId);
    }

    /**
     * Name avatar of the given pixel size: the last two characters of the name in white on the
     * theme blue, with rounded corners. Drawn once per size and name and then taken from a cache.
     */
    public static Drawable checkCashTextDrawable(int width, int height, String name) {
        String key = width + "x" + height + ":" + name;
        Bitmap bitmap = TEXT_BITMAPS.get(key);
        if (bitmap == null) {
            bitmap = drawText(width, height, name);
            TEXT_BITMAPS.put(key, bitmap);
        }
        return new BitmapDrawable(Resources.getSystem(), bitmap);
    }

    /**
     * Name avatar like checkCashTextDrawable, always drawn anew.
     */
    public static Drawable createTextDrawable(int width, int height, String name) {
        return new BitmapDrawable(Resources.getSystem(), drawText(width, height, name));
    }

    private static Bitmap drawText(int width, int height, String name) {
        int w = Math.max(1, width);
        int h = Math.max(1, height);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(AVATAR_COLOR);
        float corner = Math.min(w, h) / 8f;
        canvas.drawRoundRect(new RectF(0, 0, w, h), corner, corner, paint);
        String text = name == null ? "" : name.trim();
        // Chinese names show the given name: "张小明" gives "小明".
        if (text.length() > 2) {
            text = text.substring(text.length() - 2);
        }
        if (!text.isEmpty()) {
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(Math.min(w, h) / 3f);
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, w / 2f, h / 2f - (fm.ascent + fm.descent) / 2f, paint);
        }
        return bitmap;
    }

    /**
     * Decodes the picture file, scaled down by powers of two until its longer side is at most
     * 1280 px. Returns null when the file is not a readable picture.
     */
    public static Bitmap getBitmapFormPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_DECODE_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
