package com.norletor.app.h5plus;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.web.WebActivity;

/**
 * Opens the e-sign (tsign) H5 pages, such as the contract signing page, inside the app.
 */
public class TsignH5Plus {

    /**
     * Shows the signing page at url in the app's web screen, with a close button so the user can
     * leave the signing flow from any of its pages. The screen's title bar shows the page's own
     * title once it loads; title names the page in the log. An empty url is reported with a toast
     * and nothing opens.
     */
    public static void loadUrl(Activity activity, String title, String url) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast("签署地址为空，请稍后再试");
            return;
        }
        LogUtils.i("open " + title + ": " + url);
        Intent intent = WebActivity.create(activity, url);
        // The same extra WebActivity.create(context, url, true) sets: shows the close button.
        intent.putExtra("showClose", true);
        activity.startActivity(intent);
    }
}
