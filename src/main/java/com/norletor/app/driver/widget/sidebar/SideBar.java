/*
 * Draws the 27 index labels and maps a finger's height on the bar to one of them. Touch and
 * drawing share only choose: onTouchEvent sets it from the touch position and invalidates, and
 * onDraw uses it for the backdrop and the highlighted letter.
 */
package com.norletor.app.driver.widget.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A–Z index bar (with "#" last) at the side of a user list. The letters share the
 * height evenly; while a finger is on the bar the letter under it is highlighted and the bar gets
 * a light backdrop.
 */
public class SideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private static final int COLOR_TEXT = 0xFF666666;
    private static final int COLOR_SELECTED = 0xFF0096FF;
    private static final int COLOR_PRESSED_BG = 0x22000000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 while no finger is down; otherwise an index into LETTERS from 0 to 26.
     */
    private int choose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (choose >= 0) {
            canvas.drawColor(COLOR_PRESSED_BG);
        }
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // For example, 540 px of content height gives each letter a 20 px cell.
        float cell = height / (float) LETTERS.length;
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? COLOR_SELECTED : COLOR_TEXT);
            paint.setFakeBoldText(i == choose);
            // Centre each letter vertically in its cell.
            float y = getPaddingTop() + cell * i + cell / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // A touch 275 px below the top padding on a 540 px bar gives 275 / 540 × 27 = 13.75,
        // truncated to 13, the letter "N".
        int index = height <= 0 ? -1 : (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        // Touches above or below the bar clamp to "A" or "#", and a zero height also ends at 0.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling clears the highlight and the backdrop.
                choose = -1;
                break;
            default:
                choose = index;
                break;
        }
        invalidate();
        // Returning true for every event, including ACTION_DOWN, keeps the following move and up
        // events coming to this view.
        return true;
    }
}
