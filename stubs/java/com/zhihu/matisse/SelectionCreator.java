// Stand-in for Matisse (com.zhihu.matisse.SelectionCreator): the chained options of a pick and
// forResult, which opens the system image picker (and, with capture on, a camera choice) for the
// Activity or Fragment given to Matisse.from(...).
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class SelectionCreator {
    private final Matisse mMatisse;
    /**
     * Matisse's creator clears and fills one shared selection spec when it is built; here each
     * creator fills its own spec, which becomes the current one only when forResult runs.
     */
    private final SelectionSpec mSpec = new SelectionSpec();

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        mMatisse = matisse;
        mSpec.mimeTypeSet = mimeTypes;
        mSpec.mediaTypeExclusive = mediaTypeExclusive;
    }

    /**
     * Theme, countable, orientation, thumbnail scale, grid size and image engine are only stored
     * in this stub; the system picker it opens uses none of them.
     */
    public SelectionCreator theme(int themeId) {
        mSpec.themeId = themeId;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        mSpec.countable = countable;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        mSpec.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        if (filter == null) throw new IllegalArgumentException("filter cannot be null");
        mSpec.filters.add(filter);
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        mSpec.capture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        mSpec.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        mSpec.orientation = orientation;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        if (scale <= 0f || scale > 1f) {
            throw new IllegalArgumentException("Thumbnail scale must be between (0.0, 1.0]");
        }
        mSpec.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        mSpec.gridExpectedSize = size;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        mSpec.imageEngine = imageEngine;
        return this;
    }

    /** Opens the picker; the result comes to onActivityResult with this request code. */
    public void forResult(int requestCode) {
        Activity activity = mMatisse.getActivity();
        if (activity == null) return;
        mSpec.appContext = activity.getApplicationContext();
        mSpec.activity = new WeakReference<>(activity);

        // Matisse opens its own picker activity. This stub opens the system content picker, falls
        // back to the gallery pick action, and offers the camera through a chooser.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        String[] types = mimeTypeNames();
        pick.setType(types.length == 1 ? types[0] : "image/*");
        if (types.length > 1) pick.putExtra(Intent.EXTRA_MIME_TYPES, types);
        // No count limit is passed to the system picker; maxSelectable is applied only when
        // Matisse reads the result.
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mSpec.maxSelectable > 1);

        Intent launch = pick;
        Intent camera = mSpec.capture ? captureIntent(activity) : null;
        if (camera != null) {
            launch = Intent.createChooser(pick, null);
            launch.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        SelectionSpec.setCurrent(mSpec);
        try {
            start(launch, requestCode);
        } catch (ActivityNotFoundException e) {
            Intent gallery = new Intent(Intent.ACTION_PICK);
            gallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            gallery.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mSpec.maxSelectable > 1);
            try {
                start(gallery, requestCode);
            } catch (ActivityNotFoundException e2) {
                SelectionSpec.setCurrent(null);
                Toast.makeText(activity, "没有可用的相册", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void start(Intent intent, int requestCode) {
        Fragment fragment = mMatisse.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            mMatisse.getActivity().startActivityForResult(intent, requestCode);
        }
    }

    private String[] mimeTypeNames() {
        List<String> names = new ArrayList<>();
        if (mSpec.mimeTypeSet != null) {
            for (MimeType type : mSpec.mimeTypeSet) names.add(type.getMimeTypeName());
        }
        if (names.isEmpty()) names.add("image/*");
        return names.toArray(new String[0]);
    }

    /**
     * A camera intent writing into a new file shared through the strategy's FileProvider
     * authority, or null when there is no strategy or the provider does not cover the file.
     */
    private Intent captureIntent(Activity activity) {
        CaptureStrategy strategy = mSpec.captureStrategy;
        if (strategy == null || TextUtils.isEmpty(strategy.authority)) return null;
        String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        File[] dirs = {activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), activity.getCacheDir()};
        for (File base : dirs) {
            if (base == null) continue;
            File dir = TextUtils.isEmpty(strategy.directory) ? base : new File(base, strategy.directory);
            if (!dir.exists() && !dir.mkdirs()) continue;
            File file = new File(dir, name);
            Uri uri;
            try {
                uri = FileProvider.getUriForFile(activity, strategy.authority, file);
            } catch (IllegalArgumentException e) {
                continue;
            }
            mSpec.captureFile = file;
            mSpec.captureUri = uri;
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            camera.setClipData(ClipData.newRawUri("output", uri));
            camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return camera;
        }
        return null;
    }
}
