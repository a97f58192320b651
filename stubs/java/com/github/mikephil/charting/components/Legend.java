// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting.components.Legend): the legend's form, placement and spacing.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    public enum LegendDirection {
        LEFT_TO_RIGHT, RIGHT_TO_LEFT
    }

    /** The older single placement setting; setPosition maps it onto the alignments. */
    public enum LegendPosition {
        RIGHT_OF_CHART, RIGHT_OF_CHART_CENTER, RIGHT_OF_CHART_INSIDE,
        LEFT_OF_CHART, LEFT_OF_CHART_CENTER, LEFT_OF_CHART_INSIDE,
        BELOW_CHART_LEFT, BELOW_CHART_RIGHT, BELOW_CHART_CENTER,
        ABOVE_CHART_LEFT, ABOVE_CHART_RIGHT, ABOVE_CHART_CENTER,
        PIECHART_CENTER
    }

    private LegendForm mShape = LegendForm.SQUARE;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private LegendDirection mDirection = LegendDirection.LEFT_TO_RIGHT;
    private boolean mDrawInside;
    private boolean mWordWrapEnabled;
    private float mFormSize = 8f;
    private float mFormLineWidth = 3f;
    private float mXEntrySpace = 6f;
    private float mYEntrySpace;
    private float mFormToTextSpace = 5f;
    private float mStackSpace = 3f;
    private float mMaxSizePercent = 0.95f;

    public Legend() {
        // These defaults stay in dp here, while the library's constructor converts the text size
        // and both offsets to pixels.
        mTextSize = 10f;
        mXOffset = 5f;
        mYOffset = 3f;
    }

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    public LegendForm getForm() {
        return mShape;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        mHorizontalAlignment = value;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        mVerticalAlignment = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    public void setOrientation(LegendOrientation value) {
        mOrientation = value;
    }

    public LegendOrientation getOrientation() {
        return mOrientation;
    }

    public void setDirection(LegendDirection direction) {
        mDirection = direction;
    }

    public LegendDirection getDirection() {
        return mDirection;
    }

    public void setDrawInside(boolean value) {
        mDrawInside = value;
    }

    public boolean isDrawInsideEnabled() {
        return mDrawInside;
    }

    public void setPosition(LegendPosition position) {
        String name = position.name();
        if (name.startsWith("RIGHT_OF")) {
            mHorizontalAlignment = LegendHorizontalAlignment.RIGHT;
            mOrientation = LegendOrientation.VERTICAL;
            mVerticalAlignment = name.endsWith("CENTER") ? LegendVerticalAlignment.CENTER : LegendVerticalAlignment.TOP;
        } else if (name.startsWith("LEFT_OF")) {
            mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
            mOrientation = LegendOrientation.VERTICAL;
            mVerticalAlignment = name.endsWith("CENTER") ? LegendVerticalAlignment.CENTER : LegendVerticalAlignment.TOP;
        } else if (position == LegendPosition.PIECHART_CENTER) {
            mHorizontalAlignment = LegendHorizontalAlignment.CENTER;
            mVerticalAlignment = LegendVerticalAlignment.CENTER;
            mOrientation = LegendOrientation.VERTICAL;
        } else {
            mVerticalAlignment = name.startsWith("BELOW") ? LegendVerticalAlignment.BOTTOM : LegendVerticalAlignment.TOP;
            mHorizontalAlignment = name.endsWith("LEFT") ? LegendHorizontalAlignment.LEFT
                    : name.endsWith("RIGHT") ? LegendHorizontalAlignment.RIGHT : LegendHorizontalAlignment.CENTER;
            mOrientation = LegendOrientation.HORIZONTAL;
        }
        mDrawInside = name.endsWith("INSIDE") || position == LegendPosition.PIECHART_CENTER;
    }

    public void setWordWrapEnabled(boolean enabled) {
        mWordWrapEnabled = enabled;
    }

    public boolean isWordWrapEnabled() {
        return mWordWrapEnabled;
    }

    public void setFormSize(float size) {
        mFormSize = size;
    }

    public float getFormSize() {
        return mFormSize;
    }

    public void setFormLineWidth(float size) {
        mFormLineWidth = size;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }

    public void setYEntrySpace(float space) {
        mYEntrySpace = space;
    }

    public void setFormToTextSpace(float space) {
        mFormToTextSpace = space;
    }

    public void setStackSpace(float space) {
        mStackSpace = space;
    }

    public void setMaxSizePercent(float maxSize) {
        mMaxSizePercent = maxSize;
    }
}
