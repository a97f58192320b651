/*
 * Collects a driver's real-name verification data (name, sex, ID number and a driving-licence
 * photo) and submits it through VerifiedPresenter. The photo is picked from the gallery or taken
 * with the camera into a FileProvider URI. It is then compressed with Luban and uploaded by
 * UploadFilePresenter, whose returned id is kept in driverLicence. Submission is refused until
 * that id is present. Sex comes from a two-item dialog, and its displayed text decides the code
 * sent. After a successful submission an authentication event is posted on EventBus and
 * MainActivity is opened.
 */
package com.norletor.app.driver.persion.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.norletor.app.driver.MainActivity;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityVerifiedBinding;
import com.norletor.app.driver.model.UploadFileResponseEntity;
import com.norletor.app.driver.persion.iview.IUploadFileView;
import com.norletor.app.driver.persion.iview.IVerifiedView;
import com.norletor.app.driver.persion.presenter.UploadFilePresenter;
import com.norletor.app.driver.persion.presenter.VerifiedPresenter;
import com.norletor.app.driver.tencent.uikit.utils.PermissionUtils;
import com.norletor.app.driver.util.GlideLoader;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.widget.CustomPhotoCameraDialog;
import com.norletor.app.driver.widget.FileUtil;
import com.norletor.app.driver.widget.SelectTextDialog;
import com.bribero.networklib.even.BaseMessageBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 实名认证
 */
public class VerifiedActivity extends BaseSimpleCompatActivity<ActivityVerifiedBinding> implements IVerifiedView, IUploadFileView {

    /*
     * 请求相册
     */
    private static final int CODE_GALLERY_REQUEST = 256;
    /*
     * 请求相机
     */
    private static final int CODE_CAMERA_REQUEST = 512;
    /*
     * 请求截图
     */
    private static final int CROP_PICTURE_REQUEST = 768;

    /**
     * Name of the file behind icon_path, in the app-specific "user_icon" directory.
     */
    private static final String TEMP_FILE_NAME = "temp_icon.jpg";

    protected static Uri tempUri;
    /**
     * Content URI the camera app writes its picture to; it is read back in the camera branch of
     * onActivityResult.
     */
    private Uri camera_path;
    /**
     * Content URI read in the crop branch of onActivityResult to decode the cropped bitmap.
     */
    private Uri icon_path;

    List<SelectTextDialog.SimpleSelectTitleBean> sexList = new ArrayList<>();
    SelectTextDialog.SimpleSelectTitleBean simpleSelectTitleBean;
    VerifiedPresenter verifiedPresenter;
    UploadFilePresenter uploadFilePresenter;
    /**
     * Single-slot array holding the uploaded licence id; it is filled by uploadFileSucceed and
     * passed whole to verfiedpost, and an empty slot blocks submission.
     */
    String[] driverLicence = new String[1];

    /**
     * Directory path from FileUtil, used as the target path for compression and for the cropped
     * bitmap; it may be null, so every mkdirs call checks it first.
     */
    private String imageFilePath;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("实名认证");
    }

    @Override
    protected void initData() {
        super.initData();
        // The ids 1 and 2 are not used later; submission decides by the title text, so these
        // strings must match the comparison in submintVerfied.
        sexList.add(new SelectTextDialog.SimpleSelectTitleBean(1, "男"));
        sexList.add(new SelectTextDialog.SimpleSelectTitleBean(2, "女"));
        binder.bottonTextview.tvBottom.setOnClickListener(this);
        verifiedPresenter = new VerifiedPresenter(this);
        uploadFilePresenter = new UploadFilePresenter(this);
        // Registers both presenters with the base activity so it can manage them alongside the
        // activity's lifecycle.
        addPresenter(verifiedPresenter, uploadFilePresenter);
        binder.rlUserSex.setOnClickListener(this);
        binder.tvDriverLicensePhoto.setOnClickListener(this);
        binder.bottonTextview.tvBottom.setText("提交");
        //设置路径
        imageFilePath = FileUtil.getAbsolutePath();
        // Creates the directory up front; the same check is repeated before each pick because the
        // directory may be removed meanwhile.
        if (imageFilePath != null) {
            File file = new File(imageFilePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        // Both URIs below point into this directory and use the authority built from the package
        // name, so the FileProvider declaration must cover it.
        File output = getExternalFilesDir("user_icon");
        /*
         * 给新照的照片文件命名
         */
        icon_path = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".laiyue.fileprovider", new File(output, TEMP_FILE_NAME));

        camera_path = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".laiyue.fileprovider", new File(output, "camera_pic.jpg"));

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_verified;
    }

    @Override
    protected void onSingleClick(View v) {
        // Clicks arrive through the base class's onSingleClick, and every listener registered in
        // initData routes here by view id.
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tv_bottom:
                submintVerfied();
                break;
            case R.id.rl_user_sex:
                chooseSex();
                break;
            case R.id.tv_driver_license_photo:
                postDriverLicence();
                break;
        }
    }

    /**
     * 相册、相机与截图回调，处理并上传驾驶证照片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results skip all handling, so the preview and driverLicence stay
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST: {
                    // The gallery returns a content URI in data, which is converted to a File
                    // before compression.
                    File targetFile = FileUtil.uriToFile(data.getData(), this);
                    compressFile("drivingLicense", targetFile, imageFilePath);
                }
                break;
                case CODE_CAMERA_REQUEST: {
                    // The camera returns no image in data; the picture is read from camera_path,
                    // which fromCamera passed as EXTRA_OUTPUT.
                    File targetFile = FileUtil.uriToFile(camera_path, this);
                    compressFile("drivingLicense", targetFile, imageFilePath);
                }
                break;
                case CROP_PICTURE_REQUEST: {
                    // The bitmap is written to imageFilePath and uploaded without compression,
                    // unlike the gallery and camera branches.
                    Bitmap bitmap = Util.decodeUriAsBitmap(this, icon_path);
                    FileUtil.setBitmapToFile(imageFilePath, bitmap);
                    uploadFilePresenter.uploadFile("drivingLicense", new File(imageFilePath));
                    binder.ivDrivingLicense.setVisibility(View.VISIBLE);
                    binder.ivDrivingLicense.setImageBitmap(bitmap);
                }
                break;

                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 压缩文件
     * @param file
     */
    private void compressFile(final String apiType, File file, final String savePath) {
        // Luban compresses asynchronously and reports through the listener; the filter skips
        // compression for empty paths and GIFs, e.g. "scan.GIF" lowercases to "scan.gif" and is
        // excluded, and ignoreBy(100) sets the size threshold below which a file is left as is.
        Luban.with(this)
                .load(file)                     //传入要压缩的图片
                .ignoreBy(100)
                .filter((path) -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() { //设置回调

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(final File file) {
                        // The upload runs before the preview is shown; driverLicence is only set
                        // later, when uploadFileSucceed reports the server id.
                        uploadFilePresenter.uploadFile(apiType, file);
                        if ("drivingLicense".equals(apiType)) {
                            binder.ivDrivingLicense.setVisibility(View.VISIBLE);
                            GlideLoader.loadImage(file, binder.ivDrivingLicense, R.mipmap.default_home_opt);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure is only logged, so no upload happens and
                        // submission stays blocked until another photo succeeds.
                        LogUtils.e("压缩onError" + e.getMessage());
                    }
                }).launch();
    }

    /**
     * 上传驾驶证照片
     */
    private void postDriverLicence() {
        // The positive button leads to the gallery after the file permission check, and the
        // negative button to the camera after the camera permission check.
        new CustomPhotoCameraDialog.Builder(this).setPositiveButton((v1, which) -> {
            PermissionUtils.checkFile(this, new PermissionUtils.Function() {
                @Override
                public void call() {
                    // Each callback recreates the save directory before launching the picker,
                    // since the result handlers write into it.
                    if (imageFilePath != null) {
                        File file = new File(imageFilePath);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                    }
                    fromGallery();
                }
            });
        }).setNegativeButton((v1, which) -> {
            PermissionUtils.checkCamera(this, new PermissionUtils.Function() {
                @Override
                public void call() {
                    if (imageFilePath != null) {
                        File file = new File(imageFilePath);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                    }
                    fromCamera();
                }
            });
        }).create();
    }

    /*
     * 从相机获取
     */
    private void fromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, camera_path);
        // Grants read access on the FileProvider URI to the app that handles the capture intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, CODE_CAMERA_REQUEST);
    }

    /*
     * 从相册获取
     */
    private void fromGallery() {
        // 激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_PICK,
                null);
        // 开启一个带有返回值的Activity，请求码为CODE_GALLERY_REQUEST
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        // The result arrives in onActivityResult under CODE_GALLERY_REQUEST.
        startActivityForResult(intent, CODE_GALLERY_REQUEST);
    }



    private void chooseSex() {
        new SelectTextDialog.Builder(this)
                .setTitle("选择")
                .setDataList(sexList)
                .setClickItem(new SelectTextDialog.SelectItemClickListener<SelectTextDialog.SimpleSelectTitleBean>() {
                    @Override
                    public void selectCurrentItem(final SelectTextDialog.SimpleSelectTitleBean title) {
                        // The text set here is what submit maps to "M" or "F".
                        simpleSelectTitleBean = title;
                        binder.tvSex.setText(simpleSelectTitleBean.getTitle());
                    }
                }).createDialog();
    }

    /*
     * 提交认证
     */
    private void submintVerfied() {
        // Fields are trimmed, so input made only of spaces counts as empty and fails the checks
        // below.
        String userName = binder.etUserName.getText().toString().trim();
        String sex = binder.tvSex.getText().toString().trim();
        String userIdcard = binder.etUserIdcard.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showToast("请输入您的姓名");
            return;
        }
        if (TextUtils.isEmpty(sex)) {
            ToastUtil.showToast("请选择性别");
            return;
        }
        // Only the length is checked: a 15- or 18-character value passes whatever its characters,
        // and e.g. 16 characters shows the error toast.
        if (TextUtils.isEmpty(userIdcard)) {
            ToastUtil.showToast("请输入身份证号");
            return;
        } else if (userIdcard.length() == 15 || userIdcard.length() == 18) {
        } else {
            ToastUtil.showToast("身份证号码为15或者18位数字");
            return;
        }
        // The photo must have finished uploading; a preview alone does not fill driverLicence.
        if (TextUtils.isEmpty(driverLicence[0])) {
            ToastUtil.showToast("请上传驾驶证照片");
            return;
        }
        // Any text other than "男" is sent as "F"; the empty case was rejected above, so only the
        // dialog's second option reaches that branch in normal use.
        if ("男".equals(sex)) {
            verifiedPresenter.verfiedpost(userName, "M", userIdcard, driverLicence);
        } else {
            verifiedPresenter.verfiedpost(userName, "F", userIdcard, driverLicence);
        }
    }

    @Override
    public void verfiedSucceed() {
        ToastUtil.showToast("提交成功，请等待审核");
        Intent intent = new Intent(this, MainActivity.class);
        // The event is posted before MainActivity starts, so subscribers already registered
        // receive the success message; this activity is not finished here.
        EventBus.getDefault().post(new BaseMessageBean("action_authentication", "message_success"));
        startActivity(intent);
    }

    @Override
    public void verfiedErroe(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void uploadFileSucceed(UploadFileResponseEntity uploadFileResponseEntity, String apiType) {
        ToastUtil.showToast("驾驶证照片上传成功");
        // Replaces any earlier id, so the most recently uploaded photo is the one submitted.
        driverLicence[0] = uploadFileResponseEntity.id;
    }

    @Override
    public void uploadFileError(String erroe) {
        ToastUtil.showToast(erroe);
    }
}
