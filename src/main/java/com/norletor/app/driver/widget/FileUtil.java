package com.norletor.app.driver.widget;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.norletor.app.driver.base.MyApplication;
import com.norletor.app.driver.util.LogUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * File helpers of the photo screens: the app's picture folder, content-Uri to file, bitmap to
 * file, the FileProvider Uri handed to other apps, and zipping of log files.
 */
public class FileUtil {

    /**
     * Authority suffix of the app's FileProvider; the full authority is the package name plus
     * this, the same one the photo screens use.
     */
    private static final String PROVIDER_SUFFIX = ".laiyue.fileprovider";

    private static final String[] PIC_SUFFIXES = {"jpg", "jpeg", "png", "gif", "bmp", "webp"};

    /**
     * Folder for the app's own pictures (compressed uploads, crops, saved QR codes): the app's
     * external Pictures folder, or its internal files folder when no external storage is mounted.
     * Returns null before the application has started. The folder may not exist yet; callers
     * create it.
     */
    public static String getAbsolutePath() {
        Context context = MyApplication.instance;
        if (context == null) {
            return null;
        }
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        return dir.getAbsolutePath();
    }

    /**
     * Total size of the files in megabytes, e.g. 150 MB of videos gives 150.0. Missing files count
     * as 0.
     */
    public static double getFileSize(List<File> files) {
        long bytes = 0;
        if (files != null) {
            for (File file : files) {
                if (file != null && file.isFile()) {
                    bytes += file.length();
                }
            }
        }
        return bytes / 1024.0 / 1024.0;
    }

    /**
     * Uri under which another app (e.g. the package installer) may read the file: a content Uri of
     * the app's FileProvider from Android 7 on, a plain file Uri before.
     */
    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + PROVIDER_SUFFIX, file);
        }
        return Uri.fromFile(file);
    }

    /**
     * True when the file name ends in a picture extension (jpg, jpeg, png, gif, bmp, webp),
     * whatever its case.
     */
    public static boolean isPic(String fileName) {
        if (TextUtils.isEmpty(fileName) || !fileName.contains(".")) {
            return false;
        }
        String suffix = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        for (String pic : PIC_SUFFIXES) {
            if (pic.equals(suffix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the bitmap to the path, as PNG when the path ends in .png and as JPEG otherwise, and
     * creates the missing parent folders. A failure is only logged.
     */
    public static void setBitmapToFile(String path, Bitmap bitmap) {
        if (TextUtils.isEmpty(path) || bitmap == null) {
            return;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Bitmap.CompressFormat format = path.toLowerCase(Locale.ROOT).endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(format, 100, out);
            out.flush();
        } catch (IOException e) {
            LogUtils.e("setBitmapToFile failed: " + path, e);
        }
    }

    /**
     * File behind a Uri from the camera or a picker. A file Uri gives its path; a content Uri is
     * copied into the app's cache folder under the name the provider reports. Returns null when
     * the Uri cannot be read.
     */
    public static File uriToFile(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            LogUtils.e("uriToFile query failed: " + uri, e);
        }
        if (TextUtils.isEmpty(name)) {
            name = System.currentTimeMillis() + ".jpg";
        }
        // Only the last path segment is kept, so a reported name cannot leave the cache folder.
        File target = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = resolver.openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            copy(in, out);
            return target;
        } catch (IOException e) {
            LogUtils.e("uriToFile copy failed: " + uri, e);
            return null;
        }
    }

    /**
     * Packs the files into the zip file, each under its own name, replacing an older zip. Null
     * entries and folders are skipped.
     */
    public static void zip(File zipFile, File[] files) throws IOException {
        File parent = zipFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile)))) {
            if (files == null) {
                return;
            }
            for (File file : files) {
                if (file == null || !file.isFile()) {
                    continue;
                }
                out.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    copy(in, out);
                }
                out.closeEntry();
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
