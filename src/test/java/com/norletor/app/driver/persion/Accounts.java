package com.norletor.app.driver.persion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spanned;
import android.view.View;
import android.text.style.ClickableSpan;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.StandInApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendServer;

/**
 * Test helper for the account screens: fresh phone numbers, accounts registered straight at the
 * backend stand-in, its shared answers, link taps (in texts and on the web pages a WebView shows)
 * and waiting for the next screen.
 */
public final class Accounts {

    private Accounts() {
    }

    /** An 11-digit phone number no other test uses. */
    public static String freshPhone() {
        long n = (System.nanoTime() / 1000) % 100_000_000L;
        return "136" + String.format("%08d", n);
    }

    /** Registers an account at the stand-in as the register call does (SMS code included). */
    public static void register(String phone, String password) throws Exception {
        BackendServer server = StandInApplication.backend();
        String query = "mobileNumber=" + phone + "&password=" + URLEncoder.encode(password, "UTF-8")
                + "&veriCode=" + server.getSmsCode();
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "/api/v1.0/saveUser?" + query).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().close();
        try (InputStream in = c.getInputStream()) {
            String answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (!answer.contains("注册成功")) throw new IllegalStateException(answer);
        }
    }

    /** A shared object of the stand-in's world (e.g. "version"), changed in place by tests. */
    public static JsonObject shared(String name) throws Exception {
        BackendServer server = StandInApplication.backend();
        Field field = BackendServer.class.getDeclaredField("world");
        field.setAccessible(true);
        Object world = field.get(server);
        Method method = world.getClass().getDeclaredMethod("sharedObject", String.class);
        method.setAccessible(true);
        return (JsonObject) method.invoke(world, name);
    }

    /** The stand-in's own data of an account (userInfo, moment, feedback, ...), read in place. */
    public static JsonObject data(String phone) throws Exception {
        BackendServer server = StandInApplication.backend();
        Field field = BackendServer.class.getDeclaredField("world");
        field.setAccessible(true);
        Object world = field.get(server);
        Field accounts = world.getClass().getDeclaredField("accounts");
        accounts.setAccessible(true);
        Object account = ((java.util.Map<?, ?>) accounts.get(world)).get(phone);
        Field data = account.getClass().getDeclaredField("data");
        data.setAccessible(true);
        return (JsonObject) data.get(account);
    }

    /**
     * A photo of more than 100 KB picked in the gallery: taps the picture that asks for one,
     * 从相册选择 in the photo dialog, and hands the JPEG back to the gallery request.
     */
    public static void pickPhoto(Activity activity, View ask) throws Exception {
        Screens.tapPicture(activity.getWindow().getDecorView(), ask.getId());
        Screens.idle();
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        Screens.idle();
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        if (!Intent.ACTION_PICK.equals(gallery.getAction())) throw new AssertionError("no gallery: " + gallery);
        Screens.drain(activity); // the gallery is answered here, not a next screen
        int size = 900;
        int[] pixels = new int[size * size];
        Random random = new Random(7);
        for (int i = 0; i < pixels.length; i++) pixels[i] = Color.rgb(random.nextInt(256), (i % size) % 256, (i / size) % 256);
        Bitmap bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        File file = new File(activity.getCacheDir(), "gallery_" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        if (file.length() <= 100 * 1024) throw new AssertionError("photo too small: " + file.length());
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Taps the link span that covers the given words of a TextView. */
    public static void tapLink(TextView view, String words) {
        Spanned text = (Spanned) view.getText();
        int start = text.toString().indexOf(words);
        ClickableSpan[] spans = text.getSpans(start, start + words.length(), ClickableSpan.class);
        if (spans.length == 0) throw new AssertionError("no link on " + words + " in " + text);
        spans[0].onClick(view);
    }

    /**
     * The page a WebView was last asked to load, fetched as the WebView would (this host's WebView
     * loads nothing itself).
     */
    public static String page(WebView web) throws Exception {
        String url = shadowOf(web).getLastLoadedUrl();
        if (url == null) throw new AssertionError("the WebView loaded no page");
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Taps the link labelled so on the page the WebView shows: the screen's WebViewClient is asked
     * first, as a WebView does; an address it lets load is loaded. Answers the page then shown, or
     * null when the link left the page (an app callback).
     */
    public static String tapPageLink(WebView web, String page, String label) throws Exception {
        Matcher m = Pattern.compile("<a href=\"([^\"]*)\">" + Pattern.quote(label) + "</a>").matcher(page);
        if (!m.find()) throw new AssertionError("no link " + label + " on " + page);
        String href = m.group(1);
        String before = shadowOf(web).getLastLoadedUrl();
        WebResourceRequest tap = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(href); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
        WebViewClient client = shadowOf(web).getWebViewClient();
        boolean kept = client != null && client.shouldOverrideUrlLoading(web, tap);
        if (!kept && href.startsWith("http") && !href.equals(shadowOf(web).getLastLoadedUrl())) web.loadUrl(href);
        Screens.idle();
        String now = shadowOf(web).getLastLoadedUrl();
        return now != null && !now.equals(before) && now.equals(href) ? page(web) : null;
    }
}
