// Stand-in for Luban (top.zibin.luban.Luban): compresses images into JPEG files. Each image is
// decoded with a sample size that brings its long side near 1280 px, turned upright from its EXIF
// orientation and written at quality 60 into the target directory. Images no bigger than ignoreBy
// KB, or refused by the filter, are handed back uncompressed.
package top.zibin.luban;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Luban {
    private static final int LONG_SIDE = 1280;
    private static final int QUALITY = 60;
    private static final String CACHE_DIR = "luban_disk_cache";
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "luban");
        t.setDaemon(true);
        return t;
    });
    private static final Random RANDOM = new Random();

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<Object> sources = new ArrayList<>();
        private int ignoreBy = 100;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(File file) {
            sources.add(file);
            return this;
        }

        public Builder load(String path) {
            sources.add(path);
            return this;
        }

        public Builder load(Uri uri) {
            sources.add(uri);
            return this;
        }

        /** Each element a File, a path String or a Uri. */
        public <T> Builder load(List<T> list) {
            for (T item : list) {
                if (item instanceof File || item instanceof String || item instanceof Uri) {
                    sources.add(item);
                } else {
                    throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri");
                }
            }
            return this;
        }

        /** Images of this many KB or less are not compressed. */
        public Builder ignoreBy(int size) {
            this.ignoreBy = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses on a background thread; the listener hears of each image on the main thread. */
        public void launch() {
            final List<Object> items = new ArrayList<>(sources);
            final OnCompressListener l = listener;
            final Handler main = new Handler(Looper.getMainLooper());
            EXECUTOR.execute(() -> {
                for (Object item : items) {
                    if (l != null) main.post(l::onStart);
                    try {
                        final File result = compress(item);
                        if (l != null) main.post(() -> l.onSuccess(result));
                    } catch (final Throwable e) {
                        if (l != null) main.post(() -> l.onError(e));
                    }
                }
            });
        }

        /** Compresses on the calling thread (not the main one). */
        public List<File> get() throws IOException {
            List<File> results = new ArrayList<>();
            for (Object item : sources) {
                results.add(compress(item));
            }
            return results;
        }

        private File compress(Object item) throws IOException {
            File source = sourceFile(item);
            String path = source.getAbsolutePath();
            if (predicate != null && !predicate.apply(path)) return source;
            if (source.length() <= ignoreBy * 1024L) return source;
            return compressFile(source);
        }

        /** A Uri other than a file one is first copied into the cache directory. */
        private File sourceFile(Object item) throws IOException {
            if (item instanceof File) return (File) item;
            if (item instanceof String) return new File((String) item);
            Uri uri = (Uri) item;
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return new File(uri.getPath());
            File copy = new File(cacheDir(), "src_" + System.currentTimeMillis() + RANDOM.nextInt(1000));
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                if (in == null) throw new IOException("cannot open " + uri);
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            }
            return copy;
        }

        private File compressFile(File source) throws IOException {
            String path = source.getAbsolutePath();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // Decoded from the bytes, not the file: no file descriptor is handed to the decoder.
            byte[] bytes = java.nio.file.Files.readAllBytes(source.toPath());
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("not an image: " + path);
            }
            int longSide = Math.max(options.outWidth, options.outHeight);
            int sample = 1;
            while (longSide / (sample * 2) >= LONG_SIDE) sample *= 2;
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (bitmap == null) throw new IOException("cannot decode " + path);

            int degrees = rotation(path);
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (rotated != bitmap) bitmap.recycle();
                bitmap = rotated;
            }
            // Luban can keep transparency by writing PNG when setFocusAlpha is set; this stub has
            // no such option, so a transparent image always loses its alpha and comes out as JPEG.
            if (bitmap.hasAlpha()) {
                // JPEG has no alpha: transparent parts become white rather than black.
                Bitmap opaque = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(opaque);
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(bitmap, 0, 0, null);
                bitmap.recycle();
                bitmap = opaque;
            }

            File dir = TextUtils.isEmpty(targetDir) ? cacheDir() : new File(targetDir);
            if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            // The name here always ends in .jpg, whereas Luban takes the suffix from the source
            // image.
            File out = new File(dir, System.currentTimeMillis() + (int) (Math.random() * 1000) + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) {
                    throw new IOException("cannot write " + out);
                }
            } finally {
                bitmap.recycle();
            }
            return out;
        }

        private File cacheDir() throws IOException {
            File base = context.getExternalCacheDir();
            if (base == null) base = context.getCacheDir();
            File dir = new File(base, CACHE_DIR);
            if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            return dir;
        }

        private static int rotation(String path) {
            // Read through a buffered stream: ExifInterface seeks a plain file by its descriptor.
            try (InputStream in = new java.io.BufferedInputStream(new java.io.FileInputStream(path))) {
                int o = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                switch (o) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } catch (IOException e) {
                return 0;
            }
        }
    }
}
