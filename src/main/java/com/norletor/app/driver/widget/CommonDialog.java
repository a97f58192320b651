/*
 * Builds and shows a confirmation-style dialog through a fluent Builder. The setters only record
 * the title, message, button texts, listeners, colours, flags and an optional list, and nothing is
 * inflated until create() runs. create() inflates a fixed layout and fills or hides each view from
 * that recorded state. It wires every button to call its listener, if any, and then dismiss, and
 * finally shows the dialog. The dialog instance is never returned, so callers reach it only
 * through the DialogInterface passed to their listeners.
 */
package com.norletor.app.driver.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.home.adapter.SimpleNameAdapter;
import com.norletor.app.driver.util.Util;

import java.util.ArrayList;

/**
 * Applies BaseDialogTheme and nothing else; Builder.create supplies all of the content and
 * behaviour.
 */
public class CommonDialog extends Dialog {
    public CommonDialog(Context mContext) {
        super(mContext, R.style.BaseDialogTheme);
    }

    public static class Builder {
        private Context mContext;

        private String mTitle;
        private String mContent;

        private String mConfirmBtnText;
        private String mCancelBtnText;
        private DialogInterface.OnClickListener mConfirmBtnClickListener;
        private DialogInterface.OnClickListener mCancelBtnClickListener;
        /**
         * Each colour field holds a value passed to setBackgroundResource. The default 0 means no
         * custom background, and any non-zero value also forces white button text.
         */
        private int mConfirmBtnColor;
        private int mCancelBtnColor;

        /**
         * These views are assigned anew on each create() call and overwritten by the next one, so
         * they hold nothing before create() runs.
         */
        private TextView tvTitle;
        private TextView tvContent;
        private TextView btnConfirm;
        private TextView btnCancel;

        /**
         * Both cancel flags default to false. Unless they are changed, Back and outside taps do
         * not cancel the dialog, and only the buttons or the close icon dismiss it.
         */
        private boolean isCancelable = false;
        private boolean isCancelOutside = false;
        private boolean isShowClose = false;

        /**
         * When this is non-null, create() replaces the message with a list of these strings; null
         * keeps the plain message layout.
         */
        private ArrayList<String> dataList;


        public Builder(Context context) {
            this.mContext = context;
        }

        public ArrayList<String> getDataList() {
            return dataList;
        }

        public Builder setDataList(ArrayList<String> dataList) {
            this.dataList = dataList;
            return this;
        }

        public Builder setShowClose(boolean showClose) {
            isShowClose = showClose;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            isCancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            isCancelOutside = cancelOutside;
            return this;
        }

        /**
         * getText(...).toString() drops any styling spans from the resource, so only plain text
         * reaches the TextView; the same holds for the other resource-id overloads.
         */
        public Builder setDialogTitle(int resId) {
            return setDialogTitle(mContext.getText(resId).toString());
        }

        public Builder setDialogTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setDialogContent(int resId) {
            return setDialogContent(mContext.getText(resId).toString());
        }

        public Builder setDialogContent(String content) {
            this.mContent = content;
            return this;
        }

        public Builder setPositiveButton(int resId, DialogInterface.OnClickListener clickListener) {
            return setPositiveButton(mContext.getText(resId).toString(), clickListener);
        }

        public Builder setPositiveButton(String resStr, DialogInterface.OnClickListener clickListener) {
            this.mConfirmBtnText = resStr;
            this.mConfirmBtnClickListener = clickListener;
            return this;
        }

        /**
         * Sets only the listener and keeps whatever text was set earlier, or the layout's own
         * label if no text was set.
         */
        public Builder setPositiveButton(DialogInterface.OnClickListener clickListener) {
            this.mConfirmBtnClickListener = clickListener;
            return this;
        }

        public Builder setNegativeButton(int resId, DialogInterface.OnClickListener clickListener) {
            return setNegativeButton(mContext.getText(resId).toString(), clickListener);
        }

        public Builder setNegativeButton(String resStr, DialogInterface.OnClickListener clickListener) {
            this.mCancelBtnText = resStr;
            this.mCancelBtnClickListener = clickListener;
            return this;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener clickListener) {
            this.mCancelBtnClickListener = clickListener;
            return this;
        }

        public Builder setConfirmBtnColor(int color) {
            this.mConfirmBtnColor = color;
            return this;
        }

        public Builder setCancelBtnColor(int color) {
            this.mCancelBtnColor = color;
            return this;
        }

        /**
         * Overwrites both button texts at once. Called after a text-taking setPositiveButton or
         * setNegativeButton, it replaces that text but keeps the listener; called before, the
         * later texts win.
         */
        public Builder chooseConfirmOrYes(boolean isConfirm){
            if (isConfirm) {
                this.mConfirmBtnText = mContext.getText(R.string.dialog_tonfirm).toString();
                this.mCancelBtnText = mContext.getText(R.string.dialog_text_cancel).toString();
            } else {
                this.mConfirmBtnText = mContext.getText(R.string.dialog_text_yes).toString();
                this.mCancelBtnText = mContext.getText(R.string.dialog_text_no).toString();
            }
            return this;
        }

        public void create() {
            final LayoutInflater inflater = LayoutInflater.from(mContext);
            View vDialog = inflater.inflate(R.layout.dialog_common2, null);
            CommonDialog dialog = new CommonDialog(mContext);

            // The content view takes the full screen width reported by Util, and its height wraps
            // the content.
            dialog.setContentView(vDialog, new ViewGroup.LayoutParams(Util.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelOutside);

            tvTitle = vDialog.findViewById(R.id.dialog_custom_title);
            // An empty or null title leaves the layout's own title text in place, whereas an empty
            // message hides the message view.
            if (!TextUtils.isEmpty(mTitle)) {
                tvTitle.setText(mTitle);
            }

            tvContent = vDialog.findViewById(R.id.dialog_custom_message);
            if (!TextUtils.isEmpty(mContent)) {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(mContent);
            } else {
                tvContent.setVisibility(View.GONE);
            }

            btnConfirm = vDialog.findViewById(R.id.dialog_custom_confirm);
            btnCancel = vDialog.findViewById(R.id.dialog_custom_cancel);
            if (!TextUtils.isEmpty(mConfirmBtnText)) {
                btnConfirm.setText(mConfirmBtnText);
            }

            // Zero counts as unset, so setConfirmBtnColor(0) keeps the layout's own styling and
            // text colour.
            if (mConfirmBtnColor != 0) {
                btnConfirm.setBackgroundResource(mConfirmBtnColor);
                btnConfirm.setTextColor(mContext.getResources().getColor(R.color.white));
            }

            if (mConfirmBtnClickListener != null) {
                // The listener runs before dismiss, so it still sees a showing dialog. The dialog
                // is then dismissed whatever the listener did.
                btnConfirm.setOnClickListener(v -> {
                    mConfirmBtnClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    dialog.dismiss();
                });
            } else {
                btnConfirm.setOnClickListener(v -> dialog.dismiss());
            }

            if (!TextUtils.isEmpty(mCancelBtnText)) {
                btnCancel.setText(mCancelBtnText);
            }

			if (mCancelBtnColor != 0) {
				btnCancel.setBackgroundResource(mCancelBtnColor);
				btnCancel.setTextColor(mContext.getResources().getColor(R.color.white));
			}

            if (mCancelBtnClickListener != null) {
                btnCancel.setOnClickListener(v -> {
                    mCancelBtnClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    dialog.dismiss();
                });
            } else {
                // With no cancel listener, the cancel button is hidden only when its text equals
                // this exact literal. Any other text, including an empty one, leaves the button
                // visible with a plain dismiss handler.
                if ("否".equals(mCancelBtnText)) {
                    btnCancel.setVisibility(View.GONE);
                } else {
                    btnCancel.setOnClickListener(v -> dialog.dismiss());
                }
            }

            RecyclerView rcv = vDialog.findViewById(R.id.rcv_name);
            // Only null is checked, so an empty list still hides the message and shows the tip
            // views and an empty list. Because this runs after the message handling, it overrides
            // any text given to setDialogContent.
            if (getDataList() != null) {
                tvContent.setVisibility(View.GONE);
                vDialog.findViewById(R.id.tv_tip).setVisibility(View.VISIBLE);
                vDialog.findViewById(R.id.tv_tip0).setVisibility(View.VISIBLE);
                rcv.setVisibility(View.VISIBLE);
                SimpleNameAdapter adapter = new SimpleNameAdapter(getDataList());
                rcv.setLayoutManager(new LinearLayoutManager(mContext));
                rcv.setAdapter(adapter);
            }

            // Unless isShowClose is true, the close icon keeps whatever visibility the layout
            // gives it and gets no click handler.
            if (isShowClose) {
                View imgClose = vDialog.findViewById(R.id.iv_close);
                imgClose.setVisibility(View.VISIBLE);
                imgClose.setOnClickListener(view -> dialog.dismiss());
            }

            dialog.show();
        }
    }
}
