package com.norletor.app.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text of a trade-circle post. A long text is folded to its first COLLAPSED_LINES lines with an
 * ellipsis; a tap on the text unfolds it, and another tap folds it again. Short texts are shown
 * whole, and a tap on them counts as a tap on the row around the text.
 */
public class ExpandTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 6;

    private boolean expanded = false;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        applyState();
        setOnClickListener(v -> {
            // Only a text that is longer than the folded height can be unfolded; a tap on a short
            // text goes on to the row around it.
            if (expanded || isFolded()) {
                expanded = !expanded;
                applyState();
            } else if (getParent() instanceof View) {
                ((View) getParent()).performClick();
            }
        });
    }

    /**
     * True when the folded text hides some of its lines.
     */
    private boolean isFolded() {
        if (getLayout() == null) {
            return false;
        }
        int lines = getLayout().getLineCount();
        return lines > 0 && getLayout().getEllipsisCount(lines - 1) > 0;
    }

    private void applyState() {
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // New text (a recycled list row) starts folded.
        expanded = false;
        super.setText(text, type);
        applyState();
    }
}
