/*
 * Shows short and long toasts centered with the view_toast layout, keeping one Toast per duration
 * so later calls only change its text. init must run first because every path builds the toast or
 * resolves text through the stored context. Both show methods share the timing and last-message
 * fields, and reset drops the cached toasts.
 */
package com.norletor.app.driver.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.norletor.app.driver.R;

/**
 * Toast 工具类
 *
 */
public class ToastUtil {
    private static long mOneTime;
    private static long mTwoTime;
    /**
     * Last message shown through the replace branch; an equal message takes the repeat branch
     * instead.
     */
    private static String mOldMsg;
    protected static Toast mToast;
    protected static Toast mLongToast;
    /**
     * Set by init; showToast(int) reads it outside the try block, so calling it before init
     * throws.
     */
    private static Context mContext;

    public static void init(Context context) {
        mContext = context;
    }

    public static void showToast(int resId) {
        showToast(mContext.getString(resId));
    }

    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        try {

            // The inflated layout root is cast to TextView, so view_toast must have a TextView
            // root or the cast throws and is caught below.
            if (mToast == null) {
                mToast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
                View toast = LayoutInflater.from(mContext).inflate(R.layout.view_toast, null);
                mToast.setView(toast);
                mToast.setGravity(Gravity.CENTER, 0, 0);
                TextView textView = (TextView) mToast.getView();
                textView.setText(msg);
                mToast.show();
                mOneTime = System.currentTimeMillis();
            } else {
                mTwoTime = System.currentTimeMillis();
                // A repeated message is shown again only when the clock has advanced since the
                // stored time; a different message is stored and shown at once.
                if (msg.equals(mOldMsg)) {
                    if (mTwoTime - mOneTime > 0) {
                        TextView textView = (TextView) mToast.getView();
                        textView.setText(msg);
                        mToast.show();
                    }
                } else {
                    mOldMsg = msg;
                    TextView textView = (TextView) mToast.getView();
                    textView.setText(msg);
                    mToast.show();
                }
            }
            mOneTime = mTwoTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showLongToast(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        try {
            if (mLongToast == null) {
                mLongToast = Toast.makeText(mContext, msg, Toast.LENGTH_LONG);
                View toast = LayoutInflater.from(mContext).inflate(R.layout.view_toast, null);
                mLongToast.setView(toast);
                mLongToast.setGravity(Gravity.CENTER, 0, 0);
                TextView textView = (TextView) mLongToast.getView();
                textView.setText(msg);
                mLongToast.show();
                mOneTime = System.currentTimeMillis();
            } else {
                mTwoTime = System.currentTimeMillis();
                if (msg.equals(mOldMsg)) {
                    // Unlike showToast, a repeated message waits until the elapsed milliseconds
                    // exceed the Toast.LENGTH_LONG constant.
                    if (mTwoTime - mOneTime > Toast.LENGTH_LONG) {
                        TextView textView = (TextView) mLongToast.getView();
                        textView.setText(msg);
                        mLongToast.show();
                    }
                } else {
                    mOldMsg = msg;
                    TextView textView = (TextView) mLongToast.getView();
                    textView.setText(msg);
                    mLongToast.show();
                }
            }
            mOneTime = mTwoTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The next show call then inflates and configures a new toast.
     */
    public static void reset() {
        mToast = null;
        mLongToast = null;
    }
}
