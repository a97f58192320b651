/*
 * Shows the back camera's preview through the old android.hardware.Camera API inside a TextureView
 * that fills the view. The TextureView's surface callbacks decide how long the camera is held:
 * when the surface becomes available the camera is opened and the preview starts, and when it is
 * destroyed the camera is stopped and released. Size changes and frame updates are ignored. The
 * single camera field is the only shared state, and releaseCamera clears it, so opening and
 * releasing can happen in either order.
 */
package com.norletor.app.driver.tencent.uikit.component.video;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.norletor.app.driver.util.LogUtils;

import java.io.IOException;

/**
 * Live preview of the back camera. The camera is opened when the preview surface appears and
 * released when it goes away (the view leaves the screen or the screen stops), so other apps can
 * use it in between. Without the camera permission, or when no camera can be opened, the view
 * stays black.
 */
@SuppressWarnings("deprecation")
public class JCameraView extends FrameLayout implements TextureView.SurfaceTextureListener {

    private final TextureView textureView;
    /**
     * Null whenever no camera is held. Every failed open ends in releaseCamera, so this never
     * points at a released camera.
     */
    private Camera camera;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This black shows through whenever no preview is running.
        setBackgroundColor(0xFF000000);
        textureView = new TextureView(context);
        // This view is the listener, so the TextureView's surface lifetime decides when the camera
        // is opened and released.
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        openCamera(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        releaseCamera();
        // Returning true lets the TextureView release the SurfaceTexture itself; the camera was
        // released on the line above and no longer draws into it.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }

    private void openCamera(SurfaceTexture surface) {
        // The permission is only checked here, never requested. Without it the method returns,
        // camera stays null, and the view stays black.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            LogUtils.e("JCameraView: no camera permission");
            return;
        }
        // Frees any camera still held, so a repeated available callback does not open the device a
        // second time.
        releaseCamera();
        try {
            int id = backCameraId();
            // -1 only when the device reports no cameras at all.
            if (id < 0) {
                return;
            }
            camera = Camera.open(id);
            camera.setDisplayOrientation(displayOrientation(id));
            Camera.Parameters parameters = camera.getParameters();
            // Continuous focus is set only when listed as supported, since setParameters throws a
            // RuntimeException for unsupported values. The null check covers a device that returns
            // no focus-mode list.
            if (parameters.getSupportedFocusModes() != null && parameters.getSupportedFocusModes()
                    .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // The preview texture has to be set before startPreview, or the preview has nowhere to
            // draw.
            camera.setPreviewTexture(surface);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            LogUtils.e("JCameraView: camera could not be opened", e);
            releaseCamera();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            try {
                // A failure here is ignored, so release() still runs and the field is still
                // cleared.
                camera.stopPreview();
            } catch (RuntimeException ignored) {
            }
            camera.release();
            camera = null;
        }
    }

    /**
     * Returns the first back-facing camera. If there is none, it falls back to camera 0, so a
     * device with only a front camera still shows a preview.
     */
    private static int backCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        int count = Camera.getNumberOfCameras();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
        }
        return count > 0 ? 0 : -1;
    }

    /**
     * Rotation that makes the preview upright for the current screen rotation.
     */
    private int displayOrientation(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // The screen rotation in degrees; if no WindowManager is available it stays 0.
        int degrees = 0;
        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (manager != null) {
            switch (manager.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    break;
            }
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front camera is mirrored, so the two angles are added and then inverted: sensor
            // 270 with screen 90 gives (270+90)%360=0, then (360-0)%360=0.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // For the back camera the screen rotation is subtracted: sensor 90 gives 90 at screen 0
        // and 0 at screen 90. Adding 360 keeps the value non-negative before the %.
        return (info.orientation - degrees + 360) % 360;
    }
}
