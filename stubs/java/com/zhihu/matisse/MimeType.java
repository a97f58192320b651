// Stand-in for Matisse (com.zhihu.matisse.MimeType): the image types a pick may be limited to.
package com.zhihu.matisse;

import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/x-ms-bmp", "bmp"),
    WEBP("image/webp", "webp");

    private final String mimeTypeName;
    private final Set<String> extensions;

    MimeType(String mimeTypeName, String... extensions) {
        this.mimeTypeName = mimeTypeName;
        this.extensions = new HashSet<>(Arrays.asList(extensions));
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }

    public String getMimeTypeName() {
        return mimeTypeName;
    }

    /**
     * True when the picked item (its reported MIME type, or failing that the extension of its
     * path) is of this type.
     */
    public boolean checkType(ContentResolver resolver, Uri uri) {
        String type = typeOf(resolver, uri);
        if (type != null) {
            if (mimeTypeName.equals(type)) return true;
            // "image/bmp" and "image/x-ms-bmp" name the same type.
            if (this == BMP && "image/bmp".equals(type)) return true;
            if (this == JPEG && "image/jpg".equals(type)) return true;
        }
        String path = uri == null ? null : uri.getPath();
        if (path == null) return false;
        int dot = path.lastIndexOf('.');
        return dot >= 0 && extensions.contains(path.substring(dot + 1).toLowerCase(Locale.US));
    }

    /** The MIME type of an item: from the content resolver, else from the file extension. */
    public static String typeOf(ContentResolver resolver, Uri uri) {
        if (uri == null) return null;
        String type = null;
        if (resolver != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            type = resolver.getType(uri);
        }
        if (TextUtils.isEmpty(type)) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (!TextUtils.isEmpty(ext)) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.US));
            }
        }
        return TextUtils.isEmpty(type) ? null : type.toLowerCase(Locale.US);
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
