// Stand-in for AndroidVideoCache (com.danikula.videocache.HttpProxyCacheServer). There is no
// local caching proxy: getProxyUrl gives the file of a video already kept in the cache directory
// (named by the MD5 of its URL), and otherwise the original URL, which the player streams itself.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HttpProxyCacheServer {
    private final File mCacheRoot;

    public HttpProxyCacheServer(Context context) {
        File base = context.getExternalCacheDir();
        if (base == null) base = context.getCacheDir();
        mCacheRoot = new File(base, "video-cache");
    }

    public String getProxyUrl(String url) {
        return getProxyUrl(url, true);
    }

    public String getProxyUrl(String url, boolean allowCachedFileUri) {
        if (allowCachedFileUri && isCached(url)) {
            File file = cacheFile(url);
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        // For a URL not yet cached, this stub returns the URL itself, so nothing gets written to
        // the cache; the library instead returns a local proxy URL that caches while streaming.
        return url;
    }

    public boolean isCached(String url) {
        if (TextUtils.isEmpty(url)) return false;
        File file = cacheFile(url);
        return file.isFile() && file.length() > 0;
    }

    public File getCacheRoot() {
        return mCacheRoot;
    }

    public void shutdown() {
    }

    private File cacheFile(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        String ext = "";
        if (path != null) {
            int dot = path.lastIndexOf('.');
            if (dot >= 0 && path.length() - dot <= 5) ext = path.substring(dot);
        }
        return new File(mCacheRoot, md5(url) + ext);
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
