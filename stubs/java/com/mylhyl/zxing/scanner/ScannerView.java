// Stand-in for mylhyl zxing scanner (com.mylhyl.zxing.scanner.ScannerView). The camera preview
// and live decoding need a device camera and are not rebuilt: this view draws the scan frame,
// laser line and hint text over a dark background and never reports a scan by itself. The torch
// switch is real (CameraManager torch mode on a back camera with a flash).
package com.mylhyl.zxing.scanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class ScannerView extends FrameLayout {
    private static final String TAG = "ScannerView";

    private OnScannerCompletionListener mListener;
    private int mMediaResId;
    private String mDrawText = "";
    private boolean mDrawTextBottom = true;
    private int mDrawTextSizeSp = 16;
    private String mScanMode;
    private boolean mShowResThumbnail;
    private boolean mScanFullScreen;
    private boolean mHideLaserFrame;
    private int mLaserFrameBoundColor = Color.GREEN;
    private boolean mLightOn;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFrame = new Rect();

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
    }

    public ScannerView setOnScannerCompletionListener(OnScannerCompletionListener listener) {
        mListener = listener;
        return this;
    }

    public OnScannerCompletionListener getOnScannerCompletionListener() {
        return mListener;
    }

    /** Sound played on a successful scan. */
    public ScannerView setMediaResId(int resId) {
        // The id is only stored and no sound is ever played in this stub, whereas the library
        // plays it after a successful decode.
        mMediaResId = resId;
        return this;
    }

    /** Hint drawn below (or above) the frame. */
    public ScannerView setDrawText(String text, boolean bottom) {
        mDrawText = text == null ? "" : text;
        mDrawTextBottom = bottom;
        invalidate();
        return this;
    }

    public ScannerView setDrawTextSize(int sizeSp) {
        mDrawTextSizeSp = sizeSp;
        invalidate();
        return this;
    }

    /** The zxing format names to decode, e.g. "QR_CODE". */
    public ScannerView setScanMode(String scanMode) {
        // The mode is stored but never read here, whereas the library uses it to choose the
        // formats it decodes.
        mScanMode = scanMode;
        return this;
    }

    public ScannerView isShowResThumbnail(boolean show) {
        mShowResThumbnail = show;
        return this;
    }

    public ScannerView isScanFullScreen(boolean fullScreen) {
        mScanFullScreen = fullScreen;
        invalidate();
        return this;
    }

    public ScannerView isHideLaserFrame(boolean hide) {
        mHideLaserFrame = hide;
        invalidate();
        return this;
    }

    public ScannerView setLaserFrameBoundColor(int color) {
        mLaserFrameBoundColor = color;
        invalidate();
        return this;
    }

    /**
     * This only turns the torch back on, whereas the library's onResume also opens the camera and
     * starts the preview and decoding, and its onPause closes them again.
     */
    public void onResume() {
        if (mLightOn) setTorch(true);
    }

    public void onPause() {
        if (mLightOn) setTorch(false);
    }

    /** Turns the torch on or off. */
    public void toggleLight(boolean on) {
        mLightOn = on;
        setTorch(on);
    }

    private void setTorch(boolean on) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        CameraManager cm = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
        if (cm == null) return;
        try {
            for (String id : cm.getCameraIdList()) {
                CameraCharacteristics c = cm.getCameraCharacteristics(id);
                Boolean flash = c.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                Integer facing = c.get(CameraCharacteristics.LENS_FACING);
                if (Boolean.TRUE.equals(flash) && facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    cm.setTorchMode(id, on);
                    return;
                }
            }
        } catch (CameraAccessException | RuntimeException e) {
            Log.w(TAG, "torch", e);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        float density = getResources().getDisplayMetrics().density;
        if (mScanFullScreen) {
            mFrame.set(0, 0, w, h);
        } else {
            int size = Math.min(w, h) * 2 / 3;
            int left = (w - size) / 2;
            int top = (h - size) / 2;
            mFrame.set(left, top, left + size, top + size);
        }
        if (!mHideLaserFrame) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(3 * density);
            mPaint.setColor(mLaserFrameBoundColor);
            canvas.drawRect(mFrame, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(mFrame.left + 8 * density, mFrame.centerY() - density,
                    mFrame.right - 8 * density, mFrame.centerY() + density, mPaint);
        }
        if (!mDrawText.isEmpty()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.WHITE);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(mDrawTextSizeSp * getResources().getDisplayMetrics().scaledDensity);
            float y = mDrawTextBottom ? mFrame.bottom + 24 * density - mPaint.ascent()
                    : mFrame.top - 24 * density;
            canvas.drawText(mDrawText, w / 2f, y, mPaint);
        }
    }
}
