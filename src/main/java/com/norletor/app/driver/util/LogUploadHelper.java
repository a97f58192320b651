/*
 * Uploads the app's log files. startUploadLog gathers the files under filesDir/log/lyzs, except
 * the one LogCacheHelper is currently writing. startUpload zips them into cacheDir/log.zip and
 * posts the zip as a multipart "file" part. The static uploading flag stops a second
 * startUploadLog while one is running; every early return after it is set clears it, and so do the
 * observer's finish and error paths. Source files are deleted only after a successful response,
 * while the zip is deleted in either case.
 */
package com.norletor.app.driver.util;

import android.content.Context;
import android.text.TextUtils;

import com.norletor.app.driver.api.ApiRequest;
import com.norletor.app.driver.widget.FileUtil;
import com.norletor.app.driver.model.UploadFileResponseEntity;
import com.bribero.networklib.util.LogCacheHelper;
import com.bribero.networklib.util.NetUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

public class LogUploadHelper {

    /**
     * Set before work starts and cleared on every finishing path; startUpload does not check it
     * but clears it.
     */
    private static boolean uploading;

    public static void startUploadLog(Context cxt) {

       // Requires a logged-in user and a network; otherwise it returns without touching the flag.
       if(!UserInfoUtil.getInstants().isLogin()) return;
       if(!NetUtil.isNetworkAvailable(cxt)) return; // 没有网络
       if(uploading) return; // 不要有多线程
       uploading = true;
       try {
            String logDir = cxt.getFilesDir().getAbsolutePath() + "/log/lyzs";
            File dir = new File(logDir);
            if (dir.exists()) {
                File[] files = dir.listFiles();
                // A failed listing or a directory holding only one file ends without an upload.
                if(files == null || files.length == 1){
                    uploading = false;
                    return;
                }
                LogUtils.i("upload log files = " + Arrays.toString(files));
                // Collects the listing, leaving out the file LogCacheHelper is
                // currently writing.
                File[] files2 = new File[files.length];
                int index = 0;
                for (File file : files){
                    // Skips the file LogCacheHelper is writing; of 3 files with one current, 2 are
                    // kept.
                    if(TextUtils.equals(file.getName(), LogCacheHelper.currentFileName)){
                        continue;
                    }
                    files2[index++] = file;
                }
                if (index == 0) {
                    uploading = false;
                    return;
                }
                // Trims the array to the filled count, here 2.
                files2 = Arrays.copyOf(files2, index);

                startUpload(cxt, files2, null);
            } else {
                uploading = false;
            }

        }catch (Exception e){
            LogUtils.i(e.toString());
            uploading = false;
        }
    }


    public static void startUpload(Context cxt, File[] files, UploadCallback callback) {
       try {
           LogUtils.i("upload log 2 files = " + Arrays.toString(files));
           File zip = new File(cxt.getCacheDir().getAbsolutePath() + File.separator + "log.zip");
           // Zipping runs on the io scheduler because of subscribeOn, and results arrive on the
           // main thread.
           Observable.create((ObservableOnSubscribe<File>) emitter -> {
               FileUtil.zip(zip, files);
               emitter.onNext(zip);
           })
                   .flatMap((Function<File, ObservableSource<Response<UploadFileResponseEntity>>>) file -> {
                               // Sends a form part "Logs" typed multipart/form-data and the zip as
                               // part "file" typed application/zip.
                               RequestBody fileNameRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "Logs");
                               MultipartBody.Part requestBody = MultipartBody.Part.createFormData("file", file.getName(),
                                       RequestBody.create(MediaType.parse("application/zip"), file));
                               return ApiRequest.getUploadApi().uploadFile(fileNameRequestBody, requestBody);
                           }
                   )
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new Observer<Object>() {
                       @Override
                       public void onSubscribe(Disposable d) {

                       }

                       @Override
                       public void onNext(Object result) {
                           LogUtils.i("upload log onNext");
                           // A Response counts as success only with a 2xx status; any other
                           // emitted object is treated as success.
                           boolean ok = !(result instanceof Response) || ((Response<?>) result).isSuccessful();
                           uploading = false;
                           if (zip != null)
                               zip.delete();
                           // Originals are deleted only on success, so after a failed upload they
                           // remain for the next attempt.
                           if (ok && files != null) {
                               for (File f : files) {
                                   if (f != null && f.exists()) {
                                       f.delete();
                                   }
                               }
                           }
                           if (null != callback) {
                               callback.onFinish(ok);
                           }
                       }

                       @Override
                       public void onError(Throwable e) {
                           LogUtils.i("upload log onError");
                           uploading = false;
                           if (zip != null)
                               zip.delete();
                           if (null != callback) {
                               callback.onFinish(false);
                           }
                           e.printStackTrace();
                       }

                       @Override
                       public void onComplete() {
                           // Clears the flag again in case completion arrives without onNext.
                           uploading = false;
                       }
                   });
       }catch (Exception e){
           LogUtils.i(e.toString());
           uploading = false;
       }


    }

    public interface UploadCallback {
        void onFinish(boolean isSuccess);
    }
}
