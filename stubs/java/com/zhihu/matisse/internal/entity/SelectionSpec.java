// Stand-in for Matisse (com.zhihu.matisse.internal.entity.SelectionSpec): the options of the pick
// in progress, kept until its result is read so that the filters and limits apply to it.
package com.zhihu.matisse.internal.entity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionSpec {
    private static SelectionSpec current;

    public Set<MimeType> mimeTypeSet;
    public boolean mediaTypeExclusive = true;
    public int themeId;
    public int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    public boolean countable;
    public int maxSelectable = 1;
    public final List<Filter> filters = new ArrayList<>();
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int gridExpectedSize;
    public float thumbnailScale = 0.5f;
    public ImageEngine imageEngine;

    /** Set when the pick starts. */
    public Context appContext;
    public WeakReference<Activity> activity;
    /** The file a photo taken from the picker goes to, and its shared uri. */
    public File captureFile;
    public Uri captureUri;

    public static synchronized SelectionSpec getCurrent() {
        return current;
    }

    public static synchronized void setCurrent(SelectionSpec spec) {
        current = spec;
    }

    /** True when the item is of one of the chosen types (or no types were chosen). */
    public boolean acceptsType(ContentResolver resolver, Uri uri) {
        if (mimeTypeSet == null || mimeTypeSet.isEmpty()) return true;
        for (MimeType type : mimeTypeSet) {
            if (type.checkType(resolver, uri)) return true;
        }
        return false;
    }

    /** The activity to show a refusal on, else the application context. */
    public Context messageContext() {
        Activity a = activity == null ? null : activity.get();
        if (a != null && !a.isFinishing()) return a;
        return appContext;
    }
}
