/*
 * Shortens overflowing text so its last character stays visible after an ellipsis, replacing the
 * text in onMeasure once the base layout reports an ellipsized last line; mShownText remembers
 * what it set so the next measure pass can recognise its own output.
 */
package com.norletor.app.driver.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * description:文本过长末尾缩略
 * 文字过长时保留最后一个字符，和省略号拼接在一起显示
 */
public class SymbolTextView extends AppCompatTextView {
    private String mShownText;

    public SymbolTextView(Context context) {
        super(context);
    }

    public SymbolTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SymbolTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (getLineCount() == 0) return;
        if (getLayout() == null) return;
        if (getLayout().getEllipsisCount(getLineCount() - 1) == 0) return;

        String text = getText().toString();

        String lastChar = text.substring(text.length() - 1, text.length());
        // Text set by this view already carries "..." and the last character; start from its base.
        if (text.equals(mShownText)) text = text.substring(0, text.length() - 4);
        // The budget is the view width times the line count, so for 200 px over two lines the
        // trimmed text plus "..." and the last character must measure within 400 px.
        int measuredWidth = getMeasuredWidth() * getLineCount();

        // Drops one trailing character per step until the combined string fits or nothing is left.
        while (text.length() > 0 && getPaint().measureText(text + "..." + lastChar) > measuredWidth) {
            text = text.substring(0, text.length() - 1);
        }
        mShownText = text + "..." + lastChar;
        setText(mShownText);
    }
}
