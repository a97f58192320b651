package com.norletor.app.h5plus;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.norletor.app.driver.util.LogUtils;

/**
 * Lets the H5 face-verification page of the real-name check record its video in a WebView. The
 * page asks for a file through the WebView's file chooser; the request is answered by the camera
 * app recording a video with the front camera, and the recording is handed back to the page.
 * The screen passes every activity result to receiveH5FaceVerifyResult, which answers only its
 * own request.
 */
public class WBH5FaceVerifySDK {

    /**
     * Request code of the video recording; no other request of the verification screen uses it.
     */
    public static final int VIDEO_REQUEST = 0x11;

    private static final String EXTRA_CAMERA_FACING = "android.intent.extras.CAMERA_FACING";
    private static final String EXTRA_USE_FRONT_CAMERA = "android.intent.extra.USE_FRONT_CAMERA";

    private static volatile WBH5FaceVerifySDK instance;

    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    private WBH5FaceVerifySDK() {
    }

    public static WBH5FaceVerifySDK getInstance() {
        if (instance == null) {
            synchronized (WBH5FaceVerifySDK.class) {
                if (instance == null) {
                    instance = new WBH5FaceVerifySDK();
                }
            }
        }
        return instance;
    }

    /**
     * Settings the verification page needs: JavaScript and DOM storage, media that may start
     * without a tap, file access for the recorded video, and the app's name appended to the user
     * agent.
     */
    public void setWebViewSettings(WebView webView, Context context) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setTextZoom(100);
        String agent = settings.getUserAgentString();
        String appName = context == null ? null : context.getPackageName();
        if (appName != null && (agent == null || !agent.contains(appName))) {
            settings.setUserAgentString((agent == null ? "" : agent + " ") + appName);
        }
    }

    /**
     * File chooser of old WebViews (before Android 5): records a video and gives its Uri to
     * uploadFile.
     */
    public void recordVideoForApiBelow21(ValueCallback<Uri> uploadFile, String acceptType, Activity activity) {
        cancelPending();
        uploadMessage = uploadFile;
        startRecord(activity);
    }

    /**
     * File chooser of Android 5+: records a video and gives its Uri to filePathCallback. The
     * callback always gets an answer, null when nothing was recorded.
     */
    public void recordVideoForApi21(WebView webView, ValueCallback<Uri[]> filePathCallback, Activity activity,
                                    WebChromeClient.FileChooserParams fileChooserParams) {
        cancelPending();
        uploadMessageAboveL = filePathCallback;
        startRecord(activity);
    }

    private void startRecord(Activity activity) {
        if (activity == null) {
            deliver(null);
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // The face check needs the front camera; camera apps that know these extras open it.
        intent.putExtra(EXTRA_CAMERA_FACING, 1);
        intent.putExtra(EXTRA_USE_FRONT_CAMERA, true);
        try {
            activity.startActivityForResult(intent, VIDEO_REQUEST);
        } catch (ActivityNotFoundException e) {
            LogUtils.e("no camera app for the face video", e);
            deliver(null);
        }
    }

    /**
     * Hands the recording back to the page when requestCode is the recording's; other results are
     * ignored. A cancelled recording answers the page with null.
     */
    public void receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != VIDEO_REQUEST) {
            return;
        }
        Uri result = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        deliver(result);
    }

    private void deliver(Uri result) {
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(result == null ? null : new Uri[]{result});
            uploadMessageAboveL = null;
        }
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        }
    }

    /**
     * A new request while an older one is open answers the older one with null first, as a
     * WebView waits for every file chooser callback.
     */
    private void cancelPending() {
        deliver(null);
    }
}
