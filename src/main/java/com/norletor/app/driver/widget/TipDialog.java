/*
 * Builds and shows a centred dialog with one message and two buttons. Callers chain the Builder
 * setters and then call create, which inflates dialog_tip, fills its text views from the stored
 * values, wires both buttons and shows the dialog right away; create returns nothing, so the
 * caller keeps no handle to dismiss the dialog later.
 */
package com.norletor.app.driver.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norletor.app.driver.R;
import com.norletor.app.driver.util.Util;

public class TipDialog extends Dialog {

    /**
     * Applies the BaseDialogTheme style to the dialog window.
     */
    public TipDialog(@NonNull Context context) {
        super(context, R.style.BaseDialogTheme);
    }

    public static class Builder {

        private Context context;

        private String content;

        private String leftBtn;

        private String rightBtn;

        private View.OnClickListener onLeftClick;

        private View.OnClickListener onRightClick;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setLeftBtn(String leftBtn) {
            this.leftBtn = leftBtn;
            return this;
        }

        public Builder setRightBtn(String rightBtn) {
            this.rightBtn = rightBtn;
            return this;
        }

        public Builder setOnLeftClick(View.OnClickListener onLeftClick) {
            this.onLeftClick = onLeftClick;
            return this;
        }

        public Builder setOnRightClick(View.OnClickListener onRightClick) {
            this.onRightClick = onRightClick;
            return this;
        }

        /**
         * The context must be able to host a dialog window, since the dialog is shown immediately.
         * The content view takes the full width from Util.getScreenWidth, and its height wraps the
         * content.
         */
        public void create() {
            View v = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null);
            TipDialog dialog = new TipDialog(context);
            dialog.setContentView(v, new ViewGroup.LayoutParams(Util.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            TextView tvContext = v.findViewById(R.id.tv_context);
            TextView tvLeft = v.findViewById(R.id.tv_left);
            TextView tvRight = v.findViewById(R.id.tv_right);

            // Null or empty content clears the message view, so a blank message never shows the
            // layout's placeholder text.
            if (TextUtils.isEmpty(content)) {
                tvContext.setText("");
            } else {
                tvContext.setText(content);
            }

            // Button labels are replaced only when non-empty; otherwise the layout's own labels
            // remain.
            if (!TextUtils.isEmpty(leftBtn)) {
                tvLeft.setText(leftBtn);
            }

            if (!TextUtils.isEmpty(rightBtn)) {
                tvRight.setText(rightBtn);
            }

            // Each button dismisses the dialog first and then calls its optional listener, so a
            // listener never has to close the dialog itself.
            tvLeft.setOnClickListener(view -> {
                dialog.dismiss();
                if (onLeftClick != null) {
                    onLeftClick.onClick(view);
                }
            });

            tvRight.setOnClickListener(view -> {
                dialog.dismiss();
                if (onRightClick != null) {
                    onRightClick.onClick(view);
                }
            });

            if (dialog.getWindow() != null) {
                dialog.getWindow().setGravity(Gravity.CENTER);
            }
            dialog.show();
        }
    }
}
