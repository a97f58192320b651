package com.norletor.app.driver.tencent.uikit.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norletor.app.driver.util.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runtime permission checks before camera, gallery and location features. Each check runs the
 * given function right away when its permissions are held; otherwise it asks the user and runs
 * the function only when everything was granted. A refusal ends with a toast naming what is
 * missing, and the function is not run.
 */
public class PermissionUtils {

    /**
     * Work that needs the checked permissions.
     */
    public interface Function {
        void call();
    }

    private static final String FRAGMENT_TAG = "PermissionUtils.request";

    private static final String[] CAMERA = {Manifest.permission.CAMERA};
    private static final String[] AUDIO = {Manifest.permission.RECORD_AUDIO};
    /**
     * Precise or approximate location; either one is enough for the location features.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    public static void checkCamera(FragmentActivity activity, Function function) {
        check(activity, function, "相机", CAMERA);
    }

    /**
     * Camera and microphone, for taking photos or recording videos.
     */
    public static void checkCameraAndVideo(FragmentActivity activity, Function function) {
        check(activity, function, "相机、麦克风", CAMERA, AUDIO);
    }

    public static void checkCameraFile(FragmentActivity activity, Function function) {
        List<String[]> groups = storageGroups();
        groups.add(0, CAMERA);
        check(activity, function, "相机、存储", groups.toArray(new String[0][]));
    }

    /**
     * Reading pictures and videos (and, before Android 10, writing to shared storage).
     */
    public static void checkFile(FragmentActivity activity, Function function) {
        check(activity, function, "存储", storageGroups().toArray(new String[0][]));
    }

    public static void checkLocation(FragmentActivity activity, Function function) {
        check(activity, function, "定位", LOCATION);
    }

    public static void checkLocationFile(FragmentActivity activity, Function function) {
        List<String[]> groups = storageGroups();
        groups.add(0, LOCATION);
        check(activity, function, "定位、存储", groups.toArray(new String[0][]));
    }

    /**
     * The media permissions of the running Android version, one group per permission that must be
     * held.
     */
    private static List<String[]> storageGroups() {
        List<String[]> groups = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            groups.add(new String[]{Manifest.permission.READ_MEDIA_IMAGES});
            groups.add(new String[]{Manifest.permission.READ_MEDIA_VIDEO});
        } else {
            groups.add(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                groups.add(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
            }
        }
        return groups;
    }

    /**
     * Each group is satisfied when any one of its permissions is granted.
     */
    private static boolean allGranted(Context context, String[][] groups) {
        for (String[] group : groups) {
            boolean granted = false;
            for (String permission : group) {
                if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                    break;
                }
            }
            if (!granted) {
                return false;
            }
        }
        return true;
    }

    private static void check(FragmentActivity activity, Function function, String names, String[]... groups) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (allGranted(activity, groups)) {
            if (function != null) {
                function.call();
            }
            return;
        }
        Set<String> missing = new LinkedHashSet<>();
        for (String[] group : groups) {
            for (String permission : group) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        RequestFragment fragment = RequestFragment.get(activity.getSupportFragmentManager());
        fragment.request(missing.toArray(new String[0]), () -> {
            if (allGranted(activity, groups)) {
                if (function != null) {
                    function.call();
                }
            } else {
                ToastUtil.showToast("未获得" + names + "权限，请在系统设置中开启");
            }
        });
    }

    /**
     * Invisible fragment that receives the answer to the permission dialog for its activity. It
     * keeps the pending callbacks by request code; callbacks of a request still open when the
     * activity is recreated are dropped.
     */
    public static class RequestFragment extends Fragment {

        private final SparseArray<Runnable> pending = new SparseArray<>();
        private int nextCode = 1;

        static RequestFragment get(FragmentManager manager) {
            Fragment found = manager.findFragmentByTag(FRAGMENT_TAG);
            if (found instanceof RequestFragment) {
                return (RequestFragment) found;
            }
            RequestFragment fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
            return fragment;
        }

        void request(String[] permissions, Runnable onResult) {
            // Request codes must fit in the lower 16 bits.
            int code = nextCode;
            nextCode = nextCode % 0xFFFF + 1;
            pending.put(code, onResult);
            requestPermissions(permissions, code);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            Runnable onResult = pending.get(requestCode);
            pending.remove(requestCode);
            if (onResult != null) {
                onResult.run();
            }
        }
    }
}
