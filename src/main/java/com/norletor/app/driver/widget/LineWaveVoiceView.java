/*
 * Draws a row of rounded vertical bars centred on the view's horizontal midline, whose
 * half-heights jitter while recording is on. startRecord fills the bar list and submits
 * LineJitterTask to a cached pool. That loop changes the heights under the view's lock, sleeps
 * updateSpeed milliseconds, then calls postInvalidate. onDraw reads the same list under the same
 * lock. stopRecord clears isStart, and the loop ends at its next keepRunning check, which also
 * clears running so that a later startRecord submits a fresh loop.
 */
package com.norletor.app.driver.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.norletor.app.driver.R;
import com.norletor.app.driver.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LineWaveVoiceView extends View {
    /**
     * Default pixel size for both bar width and bar spacing when the layout gives no attribute.
     */
    private static final int LINE_WIDTH = 10;
    private static final int UPDATE_INTERVAL_TIME = 400;
    private final RectF rectRight = new RectF();
    private final List<Integer> waveList = new ArrayList<>();
    public boolean isStart = false;
    private int heightCentre;
    private int lineColor;
    private int lineWidth;
    private int lineSpace;
    private int updateSpeed;
    /**
     * -1 marks a colour as unset, and startColor alone decides whether a gradient is used.
     */
    private int startColor, centerColor, endColor;
    private LinearGradient gradient;
    private final Paint paint = new Paint();
    private final ExecutorService executorService = Executors.newCachedThreadPool();
    private final Runnable task;
    /**
     * True while a loop is submitted and has not yet seen isStart false; it is read and written
     * only under the view's lock.
     */
    private boolean running;

    public LineWaveVoiceView(Context context) {
        this(context, null);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, context);
        // At construction getWidth() is 0, so this adds no bars; the list is filled on the first
        // draw or in startRecord once the width is known.
        resetView();
        task = new LineJitterTask();
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(AttributeSet attrs, Context context) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineWaveVoiceView);

        lineColor = typedArray.getColor(R.styleable.LineWaveVoiceView_voiceLineColor, Color.BLACK);
        startColor = typedArray.getColor(R.styleable.LineWaveVoiceView_startColor, -1);
        centerColor = typedArray.getColor(R.styleable.LineWaveVoiceView_centerColor, -1);
        endColor = typedArray.getColor(R.styleable.LineWaveVoiceView_endColor, -1);
        lineWidth = typedArray.getDimensionPixelSize(R.styleable.LineWaveVoiceView_voiceLineWidth, LINE_WIDTH);
        lineSpace = typedArray.getDimensionPixelSize(R.styleable.LineWaveVoiceView_lineSpace, LINE_WIDTH);
        updateSpeed = typedArray.getInteger(R.styleable.LineWaveVoiceView_updateSpeed, UPDATE_INTERVAL_TIME);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        heightCentre = getHeight() / 2;
        synchronized (this) {
            // Fills the bars on the first draw, now that the width and heightCentre are known.
            if (waveList.size() == 0) {
                resetView();
            }
        }

        paint.setStrokeWidth(0);
        paint.setColor(lineColor);
        // The gradient is built only once, on the first draw that has a start colour. A missing
        // centre colour falls back to the start colour, and a missing end colour falls back to the
        // centre colour.
        if (startColor != -1 && gradient == null) {
            LogUtils.i("paint.setShader");
            centerColor = (centerColor == -1) ? startColor : centerColor;
            endColor = (endColor == -1) ? centerColor : endColor;
            gradient = new LinearGradient(0, 0, getWidth(), getHeight(), new int[]{startColor, centerColor, endColor}, null, Shader.TileMode.MIRROR);
            paint.setShader(gradient);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        synchronized (this) {
            for (int i = 0, size = waveList.size(); i < size; i++) {
                // Bar i starts at lineSpace*i + lineWidth, so lineSpace is the distance between
                // left edges; with both at 10, bar 0 spans 10–20 and bar 1 spans 20–30, touching.
                rectRight.left = lineSpace * i + lineWidth;
                rectRight.top = heightCentre - waveList.get(i);
                rectRight.right = rectRight.left + lineWidth;
                rectRight.bottom = heightCentre + waveList.get(i);
                canvas.drawRoundRect(rectRight, 6, 6, paint);
            }
        }
    }

    private void resetView() {
        // One bar per two bar widths, for example width 400 / 10 / 2 = 20 bars, each given a
        // random half-height below heightCentre but at least 20.
        int size = getWidth() / lineWidth / 2;
        while (waveList.size() < size) {
            waveList.add(Math.max(20, (int) (Math.random() * heightCentre)));
        }
    }

    /**
     * Locks with startRecord, stopRecord and onDraw.
     */
    private synchronized void refreshElement() {
        int size = waveList.size();
        int randSize = 37;
        for (int i = 0; i < size; i++) {
            // Adds 0–36 and wraps modulo heightCentre, with a floor of 20; for example, with
            // heightCentre 50, 40 + 15 = 55 % 50 = 5, which is raised to 20.
            waveList.set(i, Math.max(20, (waveList.get(i) + (int) (Math.random() * randSize)) % heightCentre));
        }
    }

    /**
     * 开始录音
     */
    public synchronized void startRecord() {
        isStart = true;
        resetView();
        // A task is submitted to the cached pool only when no loop is running.
        if (!running) {
            running = true;
            executorService.execute(task);
        }
    }

    /**
     * Runs under the same lock as startRecord, so a start that arrives while a loop is ending
     * either keeps this loop going or submits a new one.
     */
    private synchronized boolean keepRunning() {
        if (!isStart) {
            running = false;
        }
        return isStart;
    }

    /**
     * 停止录音
     */
    public synchronized void stopRecord() {
        isStart = false;
    }

    public void setUpdateSpeed(int updateSpeed) {
        this.updateSpeed = updateSpeed;
    }

    private class LineJitterTask implements Runnable {

        @Override
        public void run() {
            while (keepRunning()) {
                refreshElement();
                try {
                    // The loop sleeps before invalidating; an interrupted sleep is only logged and
                    // the loop carries on.
                    Thread.sleep(updateSpeed);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // postInvalidate is used because this runs on a pool thread, not the UI thread.
                postInvalidate();
            }
        }

    }
}
