/*
 * Draws the left compound drawable and the text as one block centred horizontally, by shifting the
 * canvas before the normal TextView drawing runs.
 */
package com.norletor.app.driver.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableCenterTextView extends AppCompatTextView {

	public DrawableCenterTextView(Context context) {
		super(context);
	}

	public DrawableCenterTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable[] dra = getCompoundDrawables();
		if (dra != null) {
			Drawable drawableLeft = dra[0];

			if (drawableLeft != null) {
				float textWidth = getPaint().measureText(getText().toString());
				int drawablePadding = getCompoundDrawablePadding();
				int drawableWidth = drawableLeft.getIntrinsicWidth();
				float bodyWidth = textWidth + drawableWidth + drawablePadding;
				// The shift is half the unused width, using only the left drawable (index 0 of
				// left, top, right, bottom) and treating the text as one line. For example, a
				// width of 300, text of 100, a drawable of 24 and padding of 8 give a body of 132
				// and a shift of 84 px.
				canvas.translate((getWidth() - bodyWidth) / 2, 0);
			}
		}
		super.onDraw(canvas);
	}
}
