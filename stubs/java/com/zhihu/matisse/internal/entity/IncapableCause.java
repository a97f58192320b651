// Stand-in for Matisse (com.zhihu.matisse.internal.entity.IncapableCause): why a picked item was
// refused, and how the user is told (toast, dialog or not at all).
package com.zhihu.matisse.internal.entity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class IncapableCause {
    public static final int TOAST = 0x00;
    public static final int DIALOG = 0x01;
    public static final int NONE = 0x02;

    private final int mForm;
    private final String mTitle;
    private final String mMessage;

    public IncapableCause(String message) {
        this(TOAST, null, message);
    }

    public IncapableCause(String title, String message) {
        this(TOAST, title, message);
    }

    public IncapableCause(int form, String message) {
        this(form, null, message);
    }

    public IncapableCause(int form, String title, String message) {
        mForm = form;
        mTitle = title;
        mMessage = message;
    }

    public int getForm() {
        return mForm;
    }

    public String getMessage() {
        return mMessage;
    }

    /** Shows the cause on the main thread: a dialog needs a live activity, else it falls back to a toast. */
    public static void handleCause(Context context, IncapableCause cause) {
        if (context == null || cause == null) return;
        if (cause.mForm == NONE) return;
        if (cause.mForm == DIALOG && context instanceof Activity
                && !((Activity) context).isFinishing()) {
            new AlertDialog.Builder(context)
                    .setTitle(TextUtils.isEmpty(cause.mTitle) ? null : cause.mTitle)
                    .setMessage(cause.mMessage)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
            return;
        }
        Toast.makeText(context.getApplicationContext(), cause.mMessage, Toast.LENGTH_SHORT).show();
    }
}
