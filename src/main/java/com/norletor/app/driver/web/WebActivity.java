/*
 * Shows a web page in an in-app WebView, opened through the create factories with a URL and,
 * optionally, an article or a raffle id. onCreate picks the start URL (for an article it appends
 * the article's read path to a fixed base), sets up the WebView, sets session cookies for raffle
 * pages and loads the page. The WebViewClient records each page that starts loading in pageUrl,
 * and the JavaScript bridge checks that value before it returns the user's phone or name. For
 * articles, a praise button toggles a like through two presenters, and onDestroy posts update
 * events and tears the WebView down.
 */
package com.norletor.app.driver.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.norletor.app.driver.BuildConfig;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityWebBinding;
import com.norletor.app.driver.tradecircle.entity.ArticleBean;
import com.norletor.app.driver.tradecircle.iview.IAddThumbView;
import com.norletor.app.driver.tradecircle.iview.ICleanThumbView;
import com.norletor.app.driver.tradecircle.presenter.AddThumbPresenter;
import com.norletor.app.driver.tradecircle.presenter.CleanThumbPresenter;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.StatusBarUtil;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;
import com.bribero.networklib.LoginInfo;
import com.bribero.networklib.even.BaseMessageBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 加载网页页面
 */
public class WebActivity extends BaseSimpleCompatActivity<ActivityWebBinding> implements IAddThumbView, ICleanThumbView {

    private WebView webView;
    private ContentLoadingProgressBar progress_bar;
    private TextView tvTitle;
    /**
     * The start URL chosen in onCreate, kept so the JavaScript bridge can compare later pages
     * against its host and scheme.
     */
    String url = null;
    String raffleID = null;
    private ImageView ivPraise, ivShare;
    /**
     * Tracks whether the article is liked and decides which presenter the praise button calls; it
     * changes only in the success callbacks.
     */
    boolean isPraised;
    /**
     * The article id; it is non-null only when an article was passed, and onReceivedTitle uses
     * that to keep the page title off article screens.
     */
    String id_2;
    ArticleBean articleBean;
    AddThumbPresenter addThumbPresenter;
    CleanThumbPresenter cleanThumbPresenter;
    /**
     * Written on the UI thread in onPageStarted and read from the JavaScript bridge, whose calls
     * run on a WebView background thread, so it is volatile.
     */
    private volatile String pageUrl;

    public static Intent create(Context context, String url) {
        Intent it = new Intent(context, WebActivity.class);
        it.putExtra("url", url);
        return it;
    }

    /**
     * showClose makes onCreate show a close icon that finishes the activity at once, whatever the
     * web history holds.
     */
    public static Intent create(Context context, String url, boolean showClose) {
        Intent it = new Intent(context, WebActivity.class);
        it.putExtra("url", url);
        it.putExtra("showClose", showClose);
        return it;
    }

    public static Intent create(Context context, String url, ArticleBean articleBean) {
        Intent it = new Intent(context, WebActivity.class);
        it.putExtra("articleBean", articleBean);
        it.putExtra("url", url);
        return it;
    }

    //抽奖页面
    public static Intent createRaffle(Context context, String url, String raffleID) {
        Intent it = new Intent(context, WebActivity.class);
        it.putExtra("raffleID", raffleID);
        it.putExtra("url", url);
        return it;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        if (getIntent() == null) {
            finish();
        }
        articleBean = (ArticleBean) getIntent().getSerializableExtra("articleBean");
        if (articleBean != null) {
            // An article's page address is its read path appended to a fixed base, and any url
            // extra is ignored in this case.
            url = "https://api.service.example" + articleBean.getReadUrl();
        } else {
            url = getIntent().getStringExtra("url");
            raffleID = getIntent().getStringExtra("raffleID");
        }
        if (TextUtils.isEmpty(url)) {
            finish();
        }
        initArticleBean();
        findViewById(R.id.iv_toolbar_back).setOnClickListener(this);
        progress_bar = findViewById(R.id.progress_bar);
        LinearLayout layoutRoot = findViewById(R.id.layout_root);
        tvTitle = findViewById(R.id.tv_title);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // Built with the application context rather than the activity, so the view does not keep a
        // reference to this activity.
        webView = new WebView(getApplicationContext());
        webView.setLayoutParams(layoutParams);
        layoutRoot.addView(webView);

        WebSettings ws = webView.getSettings();
        //启用支持缩放
        ws.setSupportZoom(true);
        // 页面自适应手机屏幕
        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);
        //设置默认编码
        ws.setDefaultTextEncodingName("utf-8");
        //自动加载图片
        ws.setLoadsImagesAutomatically(true);
        //开启javaScript
        ws.setJavaScriptEnabled(true);
        saveData(ws);
        newWin(ws);
        //为js设置本地调用android的方法名称
        webView.addJavascriptInterface(new JavascriptObj(this), JavascriptObj.NAME);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        //允许加载混合内容
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Raffle pages hide the toolbar, tint the system bars and receive the login token, raffle
        // id and service bases as cookies for the start URL before it loads.
        if (!TextUtils.isEmpty(raffleID)) {
            StatusBarUtil.setColor(this, Color.parseColor("#3f097c"), 0);
            findViewById(R.id.layout_toolbar).setVisibility(View.GONE);
            StatusBarUtil.setNavigationBarColor(getWindow(), Color.parseColor("#4f19ac"));
            CookieManager cookieManager = CookieManager.getInstance();
            // 同步cookie
            LoginInfo loginInfo = UserInfoUtil.getInstants().getLoginInfo();
            cookieManager.setCookie(url, "token=" + loginInfo.getAuthorization());
            cookieManager.setCookie(url, "id=" + raffleID);
            cookieManager.setCookie(url, "apiurl=https://api.service.example");
            // The image base depends on the build: a non-debug build gets one host and a debug
            // build gets the API host.
            cookieManager.setCookie(url, "imgurl=" + (!BuildConfig.isDebug.booleanValue()
                    ? "https://oss.service.example" : "https://api.service.example"));
            // flush writes the cookies to storage before loadUrl runs, so the first request
            // already carries them.
            cookieManager.flush();
        }

        if (getIntent().getBooleanExtra("showClose", false)) {
            findViewById(R.id.iv_toolbar_close).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_toolbar_close).setOnClickListener(this);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
            // Both margins get the same 72dp so the title stays centred once the close icon takes
            // space on one side.
            params.leftMargin = Util.dip2px(72);
            params.rightMargin = Util.dip2px(72);
            tvTitle.setLayoutParams(params);
        }
        webView.loadUrl(url);
    }

    private void initArticleBean() {
        if (articleBean != null) {
            id_2 = articleBean.getId();
            isPraised = articleBean.isHasPraise();
            ivPraise = findViewById(R.id.iv_praise);
            ivShare = findViewById(R.id.iv_share);
            ivPraise.setVisibility(View.VISIBLE);
            ivShare.setVisibility(View.VISIBLE);
            ivPraise.setOnClickListener(this);
            ivShare.setOnClickListener(this);
            if (isPraised) {
                ivPraise.setImageResource(R.mipmap.thumbs_up);
            } else {
                ivPraise.setImageResource(R.mipmap.thumbs_down);
            }
            addThumbPresenter = new AddThumbPresenter(this);
            cleanThumbPresenter = new CleanThumbPresenter(this);
            // The presenters are created only for article screens, so the praise callbacks below
            // assume an article is present.
            addPresenter(addThumbPresenter, cleanThumbPresenter);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web;
    }

    @Override
    protected void onSingleClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_toolbar_back) {
            // Back first walks the web history; the activity closes only when the WebView has no
            // earlier page.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        } else if (id == R.id.iv_toolbar_close) {
            finish();
        } else if (id == R.id.iv_praise) {
            // The like request runs only after the login check passes, and isPraised picks the
            // call: not liked adds a thumb, liked removes it.
            UserInfoUtil.checkLogin(this, null, () -> {
                if (!isPraised) {
                    addThumbPresenter.addThumb(id_2);
                } else {
                    cleanThumbPresenter.cleanThumb(id_2);
                }
            });
        } else if (id == R.id.iv_share) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        // pauseTimers is global to every WebView in the process, which is why onResume pairs it
        // with resumeTimers.
        webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
    }

    /**
     * 设置多窗口
     */
    private void newWin(WebSettings webSettings) {
        //多窗口
        webSettings.setSupportMultipleWindows(false);
        //允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * 设置存储与缓存模式
     */
    private void saveData(WebSettings webSettings) {
        //DOM Storage
        webSettings.setDomStorageEnabled(true);
        // 开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        //缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rule as the toolbar back button, and it falls
        // through to default handling only when there is no web history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The check passes only when the current page has the same host as the start URL, ignoring
     * case, and exactly the same scheme. For example, a start page on https host a.b and a current
     * page on https host A.B give true, while a current page on http gives false. It returns false
     * when no page has started yet.
     */
    private boolean isOnStartPageHost() {
        String current = pageUrl;
        String start = url;
        if (current == null || start == null) {
            return false;
        }
        Uri startUri = Uri.parse(start);
        Uri pageUri = Uri.parse(current);
        return startUri.getHost() != null
                && startUri.getHost().equalsIgnoreCase(pageUri.getHost())
                && TextUtils.equals(startUri.getScheme(), pageUri.getScheme());
    }

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            pageUrl = url;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            LogUtils.e("url = " + url);
            // http and https links are loaded in this same WebView, and returning true stops the
            // default handling. Any other scheme also returns true without loading, so the WebView
            // neither opens it nor passes it on.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                view.loadUrl(url);
                return true;
            } else {
                return true;
            }
        }
    };

    WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page title replaces the toolbar text only when no article id is set.
            if (TextUtils.isEmpty(id_2) && tvTitle != null) {
                tvTitle.setText(title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (progress_bar != null) {
                // Below 100 the bar shows the progress. At 100 it hides and resets to 0, so the
                // next load starts from an empty bar.
                if (newProgress < 100) {
                    progress_bar.setProgress(newProgress);
                    if (!progress_bar.isShown()) {
                        progress_bar.show();
                    }
                } else {
                    progress_bar.hide();
                    progress_bar.setProgress(0);
                }
            }
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Each origin is granted location access without a prompt, and retain is false, so the
            // grant is not stored for later.
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // The request is answered with this same WebView, so a page that asks for a new window
            // loads into the current view.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }

    };

    /**
     * This object is exposed to page scripts under NAME. It is static and holds the activity
     * explicitly, and it reads pageUrl through isOnStartPageHost on each call.
     */
    private static class JavascriptObj {

        public static final String NAME = "lyzs";

        private final WebActivity activity;

        JavascriptObj(WebActivity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public String getPhone() {
            // Returns null unless the current page is on the start page's host and scheme, so
            // pages reached by navigating elsewhere get nothing.
            if (!activity.isOnStartPageHost()) {
                return null;
            }
            return UserInfoUtil.getInstants().getUserInfo().mobileNumber;
        }

        @JavascriptInterface
        public String getUserName() {
            if (!activity.isOnStartPageHost()) {
                return null;
            }
            return UserInfoUtil.getInstants().getUserInfo().userName;
        }
    }

    @Override
    public void addThumbSucceed(int code, String msg) {
        // Only a message equal to SUCCESS counts, and the code is ignored. The icon and isPraised
        // change, and an event carries the article id and the new liked state to the article list.
        if ("SUCCESS".equals(msg)) {
            isPraised = true;
            ivPraise.setImageResource(R.mipmap.thumbs_up);
            EventBus.getDefault().post(new BaseMessageBean("refresh_article_list", articleBean.getId(), true));
            ToastUtil.showLongToast("点赞成功");
        }
    }

    @Override
    public void addThumbError(String msg) {
        ToastUtil.showLongToast("点赞失败：" + msg);
    }

    @Override
    public void cleanThumbSucceed(int code, String msg) {
        // Mirrors addThumbSucceed: on SUCCESS it clears isPraised, restores the icon and posts
        // false for the article.
        if ("SUCCESS".equals(msg)) {
            ToastUtil.showLongToast("取消点赞");
            isPraised = false;
            ivPraise.setImageResource(R.mipmap.thumbs_down);
            EventBus.getDefault().post(new BaseMessageBean("refresh_article_list", articleBean.getId(), false));
        }
    }

    @Override
    public void cleanThumbError(String msg) {
        ToastUtil.showLongToast("取消点赞失败：" + msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both events are posted on every close, and for pages that are not articles id_2 is null
        // in the view count event.
        EventBus.getDefault().post(new BaseMessageBean("update_article_view_count", id_2));
        EventBus.getDefault().post(new BaseMessageBean("update_pay_page", "message_success"));
        if (webView != null) {
            // The WebView is detached from its parent before destroy, blank content stops page
            // activity, and the clients are cleared so no callback reaches this finished activity.
            // The field is set to null afterwards.
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
            webView = null;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
