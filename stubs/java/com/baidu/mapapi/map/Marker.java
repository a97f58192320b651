/* Stand-in for the Baidu Map SDK's Marker: an icon at a position on the map. Its animation is
 * played as timed listener callbacks (start, repeats, end) on the main thread. */
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private LatLng position;
    private BitmapDescriptor icon;
    private final boolean perspective;
    /**
     * This flag is only stored. The view handles no long press, so a draggable marker cannot be
     * dragged here as it can in the SDK.
     */
    private final boolean draggable;
    private final Point fixedScreenPosition;
    private Animation animation;
    private final Object animationToken = new Object();
    private boolean animating;

    Marker(MarkerOptions options) {
        position = options.position;
        icon = options.icon;
        perspective = options.perspective;
        draggable = options.draggable;
        fixedScreenPosition = options.fixedScreenPosition;
        zIndex = options.zIndex;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        if (map != null) map.refresh();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        if (map != null) map.refresh();
    }

    public boolean isPerspective() {
        return perspective;
    }

    public boolean isDraggable() {
        return draggable;
    }

    /** The view point the marker is pinned to, or null when it follows its position. */
    public Point getFixedScreenPosition() {
        return fixedScreenPosition;
    }

    public void setAnimation(Animation animation) {
        cancelAnimation();
        this.animation = animation;
    }

    public void startAnimation() {
        final Animation a = animation;
        if (a == null) {
            return;
        }
        cancelAnimation();
        animating = true;
        final Animation.AnimationListener listener = a.getAnimationListener();
        if (listener != null) listener.onAnimationStart();
        long duration = a.getDuration();
        // The repeat mode is never read, so REVERSE plays like RESTART. The icon never moves, and
        // only the listener callbacks fire.
        int repeats = a.getRepeatCount();
        if (repeats < 0) {
            return; // repeats until cancelled
        }
        for (int i = 1; i <= repeats; i++) {
            MAIN.postAtTime(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onAnimationRepeat();
                }
            }, animationToken, android.os.SystemClock.uptimeMillis() + duration * i);
        }
        MAIN.postAtTime(new Runnable() {
            @Override
            public void run() {
                animating = false;
                if (listener != null) listener.onAnimationEnd();
            }
        }, animationToken, android.os.SystemClock.uptimeMillis() + duration * (repeats + 1));
    }

    public void cancelAnimation() {
        MAIN.removeCallbacksAndMessages(animationToken);
        if (animating) {
            animating = false;
            if (animation != null && animation.getAnimationListener() != null) {
                animation.getAnimationListener().onAnimationCancel();
            }
        }
    }

    @Override
    public void remove() {
        cancelAnimation();
        super.remove();
    }
}
