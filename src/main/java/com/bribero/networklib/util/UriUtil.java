package com.bribero.networklib.util;

import android.net.Uri;
import android.util.Pair;

/**
 * The app's links and QR payloads: norletor://TYPE/ID, TYPE one of im, contract, user, redpack.
 * checkUri/checkPath give (TYPE, ID); for anything else checkUri gives ("", "") and checkPath ("", the
 * text as it is), which the scanner shows or hands on (e.g. a web-login code "qrlogin:TOKEN").
 */
public class UriUtil {
    public static final String SCHEME = "norletor";
    private static final String IM = "im";
    private static final String CONTRACT = "contract";
    private static final String USER = "user";
    private static final String RED_PACK = "redpack";

    public static Pair<String, String> checkUri(Uri uri) {
        if (uri == null || !SCHEME.equals(uri.getScheme()) || uri.getHost() == null
                || uri.getLastPathSegment() == null) {
            return new Pair<>("", "");
        }
        return new Pair<>(uri.getHost(), uri.getLastPathSegment());
    }

    public static Pair<String, String> checkPath(String path) {
        Pair<String, String> pair = checkUri(path == null ? null : Uri.parse(path));
        if (pair.first.isEmpty() && path != null) {
            return new Pair<>("", path);
        }
        return pair;
    }

    public static String createUser(String id) {
        return SCHEME + "://" + USER + "/" + id;
    }

    public static boolean isIM(String type) {
        return IM.equals(type);
    }

    public static boolean isContract(String type) {
        return CONTRACT.equals(type);
    }

    public static boolean isUser(String type) {
        return USER.equals(type);
    }

    public static boolean isRedPack(String type) {
        return RED_PACK.equals(type);
    }
}
