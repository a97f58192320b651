/*
 * Every loader first passes the view through canLoad, which walks the view's context down to its
 * Activity and skips the load when that activity is finishing or destroyed. Otherwise it builds a
 * Glide request for the view with Glide.with(imageView) and loads into it. Loaders that take an
 * int placeholder get it from request, which sets that one resource as the placeholder, error and
 * fallback images together. The Drawable-placeholder loaders set the same three inline, and the
 * remaining loaders set none. Cropping is chained last: centre crop, circle crop, or centre crop
 * followed by rounded corners.
 */
package com.norletor.app.driver.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.File;

/**
 * Image loading through Glide. The int after the view is the placeholder (also shown on error;
 * 0 for none). Corner radii are in pixels unless the name says otherwise.
 */
public class GlideLoader {

    /**
     * Glide refuses loads for a finished activity; such a view is left as it is.
     */
    private static boolean canLoad(ImageView imageView) {
        if (imageView == null) {
            return false;
        }
        Context context = imageView.getContext();
        // A view inflated through a themed wrapper holds the wrapper, not the activity, so the
        // loop unwraps base contexts until it reaches an Activity.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            // Stops a wrapper whose base is itself from looping forever; a null base also ends the
            // loop, because null is not a ContextWrapper.
            if (base == context) {
                break;
            }
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // A context that is not an activity, such as the application, has no finishing state, so
        // the load goes ahead.
        return true;
    }

    private static RequestBuilder<Drawable> request(Object model, ImageView imageView, int placeholder) {
        RequestBuilder<Drawable> builder = Glide.with(imageView).load(model);
        if (placeholder != 0) {
            // The fallback covers a null model, so a missing url shows the placeholder instead of
            // a blank view.
            builder = builder.placeholder(placeholder).error(placeholder).fallback(placeholder);
        }
        return builder;
    }

    public static void loadImage(String url, ImageView imageView, int placeholder) {
        if (canLoad(imageView)) {
            request(url, imageView, placeholder).into(imageView);
        }
    }

    public static void loadImage(int resId, ImageView imageView, int placeholder) {
        if (canLoad(imageView)) {
            request(resId, imageView, placeholder).into(imageView);
        }
    }

    public static void loadImage(File file, ImageView imageView, int placeholder) {
        if (canLoad(imageView)) {
            request(file, imageView, placeholder).into(imageView);
        }
    }

    /**
     * A file on the device by its path (a content:// or file:// address works too).
     */
    public static void loadLocalImage(String path, ImageView imageView, int placeholder) {
        if (!canLoad(imageView)) {
            return;
        }
        Object model = path;
        if (path != null && !path.contains("://")) {
            model = new File(path);
        }
        request(model, imageView, placeholder).into(imageView);
    }

    /**
     * Banner pictures fill their slot (centre crop).
     */
    public static void loadBannerImage(String url, ImageView imageView, int placeholder) {
        if (canLoad(imageView)) {
            request(url, imageView, placeholder).centerCrop().into(imageView);
        }
    }

    public static void loadCircleImage(String url, ImageView imageView) {
        if (canLoad(imageView)) {
            // No placeholder is set here, so the view stays empty while loading and after an
            // error.
            Glide.with(imageView).load(url).transform(new CircleCrop()).into(imageView);
        }
    }

    /**
     * Centre-cropped with rounded corners of radius pixels.
     */
    public static void loadCircleImage(String url, ImageView imageView, int placeholder, int radius) {
        if (canLoad(imageView)) {
            // The crop comes first so the corners are rounded on the final visible shape; Glide's
            // RoundedCorners needs a radius above 0, so 0 or a negative radius becomes 1 px.
            request(url, imageView, placeholder)
                    .transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius)))
                    .into(imageView);
        }
    }

    public static void loadCornerImage(String url, ImageView imageView, int radius) {
        if (canLoad(imageView)) {
            // The same crop-then-round order as above, but with no placeholder, error or fallback
            // image.
            Glide.with(imageView).load(url)
                    .transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius)))
                    .into(imageView);
        }
    }

    public static void loadCornerImage(File file, ImageView imageView, int radius) {
        if (canLoad(imageView)) {
            Glide.with(imageView).load(file)
                    .transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius)))
                    .into(imageView);
        }
    }

    public static void loadCornerImage(File file, ImageView imageView, Drawable placeholder, int radius) {
        if (canLoad(imageView)) {
            // Takes a Drawable instead of a resource id, so the placeholder can be built at run
            // time, for example a name avatar.
            Glide.with(imageView).load(file)
                    .placeholder(placeholder).error(placeholder).fallback(placeholder)
                    .transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius)))
                    .into(imageView);
        }
    }

    /**
     * Rounded corners of 8dp; an empty url shows placeholder.
     */
    public static void loadCornerImage8(String url, ImageView imageView, Drawable placeholder) {
        if (canLoad(imageView)) {
            Glide.with(imageView).load(url)
                    .placeholder(placeholder).error(placeholder).fallback(placeholder)
                    .transform(new CenterCrop(), new RoundedCorners(Util.dip2px(8)))
                    .into(imageView);
        }
    }
}
