/*
 * Gates function behind four environment checks run in order: root, Xposed, emulator, and a
 * multi-instance check through a local server socket named after the app package. The first check
 * that fires shows a toast and returns, so function runs only when all four pass.
 */
package com.norletor.app.driver.util;

import android.content.Context;

import com.lahm.library.EasyProtectorLib;
import com.lahm.library.VirtualApkCheckUtil;
import com.norletor.app.driver.util.callback.Function;

public class SecurityCheckUtil {

    public static void isSafe(Context context, Function function) {
        //检测是否root
        if (EasyProtectorLib.checkIsRoot()) {
            ToastUtil.showToast("您系统已root，不能使用此软件");
            return;
        }
        //检测是否是Xposed环境
        if (EasyProtectorLib.checkIsXposedExist()) {
            ToastUtil.showToast("您有运行Xpose，不能使用此软件");
            return;
        }
        //检测是否在模拟器中运行
        if (EasyProtectorLib.checkIsRunningInEmulator(context, isEmu -> {
        })) {
            ToastUtil.showToast("您正在使用模拟器，不能使用此软件");
            return;
        }

        //检测是否在多开应用内
        if (VirtualApkCheckUtil.getSingleInstance().checkByCreateLocalServerSocket("com.norletor.app", null)) {
            ToastUtil.showToast("您正在使用多开软件，不能使用此软件");
            return;
        }
        function.call();
    }
}
