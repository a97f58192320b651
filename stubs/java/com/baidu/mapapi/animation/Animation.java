/* Stand-in for the Baidu Map SDK's marker Animation (the renderer is not rebuilt): keeps duration,
 * repeat settings and listener; Marker.startAnimation plays it as timed listener callbacks. */
package com.baidu.mapapi.animation;

public abstract class Animation {

    public enum RepeatMode {
        RESTART,
        REVERSE
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationCancel();

        void onAnimationRepeat();
    }

    long duration = 300;
    int repeatCount;
    RepeatMode repeatMode = RepeatMode.RESTART;
    AnimationListener listener;

    public void setDuration(long duration) {
        this.duration = Math.max(0, duration);
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setRepeatMode(RepeatMode repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    public long getDuration() {
        return duration;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public RepeatMode getRepeatMode() {
        return repeatMode;
    }

    public AnimationListener getAnimationListener() {
        return listener;
    }
}
