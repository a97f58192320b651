/*
 * Matisse calls these loaders for its grid cells and preview pages, and each one builds a single
 * Glide request bound to the given context and puts its result into the given view. Grid
 * thumbnails are decoded as still bitmaps cut to a square of the picker's size, so a GIF cell
 * shows a still frame. Preview loads keep the whole picture within the picker's width and height
 * bounds and are marked high priority. Only loadGifImage asks Glide for an animated result, which
 * matches supportAnimatedGif returning true.
 */
package com.norletor.app.driver.tradecircle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * Image engine of the Matisse picker over Glide: square centre-cropped thumbnails in the grid and
 * whole pictures in the preview, GIFs animated.
 */
public class GlideLoadEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap gives a still image; override makes the target square and centerCrop fills it,
        // so a 400x300 photo at resize 200 becomes 200x200 with its left and right edges cut off.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // The grid shows the first frame only, like the other thumbnails.
        loadThumbnail(context, resize, placeholder, imageView, uri);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // No asBitmap or asGif here, so Glide picks the drawable type itself; fitCenter keeps the
        // whole picture inside resizeX by resizeY without cropping.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // asGif decodes an animated drawable, so the preview plays the GIF instead of showing one
        // frame.
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        return true;
    }
}
