package com.norletor.app.driver.tencent.uikit.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.norletor.app.driver.util.ToastUtil;

/**
 * Copies text to the system clipboard.
 */
public class ClipboardUtil {

    /**
     * Puts the text on the clipboard and confirms with a toast. Empty text is not copied.
     */
    public static void copy(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            ToastUtil.showToast("没有可复制的内容");
            return;
        }
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null) {
            return;
        }
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.showToast("已复制到剪贴板");
    }
}
