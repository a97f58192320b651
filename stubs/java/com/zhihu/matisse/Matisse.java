// Stand-in for Matisse (com.zhihu.matisse.Matisse): picks images through the system picker and
// reads the result. The picked items pass the chosen types, the filters and maxSelectable of the
// pick they answer; obtainPathResult gives each a readable file path (content the provider does
// not expose as a file is copied into the cache directory).
package com.zhihu.matisse;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Matisse's own picker screen applies types, filters and the count limit while the user chooses,
 * and returns the selection in result extras. This stub instead reads whatever the system picker
 * or camera returned and applies those checks when the result is read, showing a message for each
 * item it refuses.
 */
public final class Matisse {
    private static final String TAG = "Matisse";

    private final WeakReference<Activity> mContext;
    private final WeakReference<Fragment> mFragment;

    /** The last result read, so that reading it twice refuses nothing twice. */
    private static Intent sLastData;
    private static List<Uri> sLastUris;

    private Matisse(Activity activity, Fragment fragment) {
        mContext = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return choose(mimeTypes, true);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    Activity getActivity() {
        return mContext.get();
    }

    Fragment getFragment() {
        return mFragment.get();
    }

    /** The picked items that passed the pick's types, filters and count limit. */
    public static synchronized List<Uri> obtainResult(Intent data) {
        if (data != null && data == sLastData && sLastUris != null) {
            return new ArrayList<>(sLastUris);
        }
        SelectionSpec spec = SelectionSpec.getCurrent();
        Context context = spec != null && spec.appContext != null ? spec.appContext : application();
        List<Uri> picked = readUris(data, spec);
        List<Uri> accepted = new ArrayList<>();
        ContentResolver resolver = context == null ? null : context.getContentResolver();
        for (Uri uri : picked) {
            if (spec == null || context == null) {
                accepted.add(uri);
                continue;
            }
            Context messages = spec.messageContext();
            // The limit is applied in the order the items came back: the first item past
            // maxSelectable gets one message and it and all later items are dropped, where Matisse
            // stops further selection inside its picker.
            if (accepted.size() >= spec.maxSelectable) {
                IncapableCause.handleCause(messages, new IncapableCause(
                        "最多只能选择" + spec.maxSelectable + "张图片"));
                break;
            }
            String type = MimeType.typeOf(resolver, uri);
            // An item of unknown type is let through; one of a type not chosen is refused.
            if (type != null && !spec.acceptsType(resolver, uri)) {
                IncapableCause.handleCause(messages, new IncapableCause("不支持该文件类型"));
                continue;
            }
            Item item = new Item(uri, type, sizeOf(resolver, uri));
            IncapableCause cause = null;
            // Filters run here once per returned item; Matisse runs them as the user taps items in
            // its picker.
            for (Filter filter : spec.filters) {
                cause = filter.check(context, item);
                if (cause != null) break;
            }
            if (cause != null) {
                IncapableCause.handleCause(messages, cause);
                continue;
            }
            accepted.add(uri);
        }
        if (spec != null && spec.captureFile != null && spec.captureFile.length() > 0
                && accepted.contains(spec.captureUri) && spec.captureStrategy != null
                && spec.captureStrategy.isPublic && context != null) {
            MediaScannerConnection.scanFile(context, new String[]{spec.captureFile.getAbsolutePath()}, null, null);
        }
        sLastData = data;
        sLastUris = accepted;
        return new ArrayList<>(accepted);
    }

    /** The file paths of obtainResult's items. */
    public static List<String> obtainPathResult(Intent data) {
        // Matisse returns the path list it put into the result. Here each accepted item is
        // resolved to a path, content with no readable path is copied into the cache directory,
        // and items that fail are left out, so this list can be shorter than obtainResult's.
        List<Uri> uris = obtainResult(data);
        SelectionSpec spec = SelectionSpec.getCurrent();
        Context context = spec != null && spec.appContext != null ? spec.appContext : application();
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            String path = pathOf(context, spec, uri);
            if (path != null) paths.add(path);
        }
        return paths;
    }

    private static List<Uri> readUris(Intent data, SelectionSpec spec) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null && !uris.contains(uri)) uris.add(uri);
                }
            }
            if (uris.isEmpty() && data.getData() != null) uris.add(data.getData());
        }
        if (spec != null && spec.captureFile != null) {
            boolean taken = spec.captureFile.length() > 0;
            if (uris.isEmpty() && taken) {
                uris.add(spec.captureUri);
            } else if (!taken) {
                spec.captureFile.delete();
            }
        }
        return uris;
    }

    private static long sizeOf(ContentResolver resolver, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath()).length();
        }
        try (Cursor c = resolver.query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (c != null && c.moveToFirst() && !c.isNull(0)) return c.getLong(0);
        } catch (Exception e) {
            Log.w(TAG, "size of " + uri, e);
        }
        return 0;
    }

    private static String pathOf(Context context, SelectionSpec spec, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        if (spec != null && uri.equals(spec.captureUri) && spec.captureFile != null) {
            return spec.captureFile.getAbsolutePath();
        }
        if (context == null) return null;
        ContentResolver resolver = context.getContentResolver();
        try (Cursor c = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                String path = c.getString(0);
                if (path != null && new File(path).canRead()) return path;
            }
        } catch (Exception e) {
            // Not a media store item: copied below.
        }
        return copyToCache(context, uri);
    }

    private static String copyToCache(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        try (Cursor c = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) name = c.getString(0);
        } catch (Exception e) {
            // The name is made up below.
        }
        if (TextUtils.isEmpty(name)) {
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            name = "IMG" + (ext == null ? ".jpg" : "." + ext);
        }
        File dir = new File(context.getCacheDir(), "matisse");
        if (!dir.exists() && !dir.mkdirs()) return null;
        File out = new File(dir, System.currentTimeMillis() + "_" + name.replace('/', '_'));
        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
            return out.getAbsolutePath();
        } catch (Exception e) {
            Log.w(TAG, "copy " + uri, e);
            out.delete();
            Toast.makeText(context, "图片读取失败", Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /** The application, for a result read after the process was restarted. */
    private static Context application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
