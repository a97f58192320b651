/*
 * Collects a new ship's name, number and two photos (a standard photo and a ship photo), then
 * submits them through AddShipPresenter. Each photo is picked from the gallery or taken with the
 * camera and comes back in onActivityResult, keyed by request code. It is then compressed with
 * Luban, shown in its ImageView and uploaded through UploadFilePresenter. The apiType strings
 * "drivingLicense" and "vehiclePhoto" link these steps, so uploadFileSucceed knows whether to fill
 * shipStandardId or shipPhotoId. saveAddCar checks the text fields and needs both ids before it
 * submits. On success it posts an EventBus message and closes the screen.
 */
package com.norletor.app.driver.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityAddShipBinding;
import com.norletor.app.driver.home.iview.IAddShipView;
import com.norletor.app.driver.home.presenter.AddShipPresenter;
import com.norletor.app.driver.model.CarManagerEntity;
import com.norletor.app.driver.model.UploadFileResponseEntity;
import com.norletor.app.driver.persion.iview.IUploadFileView;
import com.norletor.app.driver.persion.presenter.UploadFilePresenter;
import com.norletor.app.driver.tencent.uikit.utils.PermissionUtils;
import com.norletor.app.driver.util.GlideLoader;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.TempFiles;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.widget.CustomPhotoCameraDialog;
import com.norletor.app.driver.widget.FileUtil;
import com.bribero.networklib.even.BaseMessageBean;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Summary: 添加船舶
 */

public class AddShipActivity extends BaseSimpleCompatActivity<ActivityAddShipBinding> implements IAddShipView, IUploadFileView{
    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("增加船舶");
    }

    /**
     * FileProvider URI for temp_icon.jpg in the user_icon folder. cropImage uses it as the crop
     * output target.
     */
    private Uri icon_path;
    /**
     * FileProvider URI that the camera writes to. Both camera request codes read the same file
     * back, so each new capture overwrites the previous one.
     */
    private Uri camera_path;
    /**
     * Static, so one value is shared by every instance of this activity. startPhotoZoom sets it
     * and the TAKE_PICTURE branch reads it.
     */
    protected static Uri tempUri;
    private String shipName;
    private String shipNo;
    /**
     * Set to 0 for the standard photo and 1 for the ship photo when the matching image is tapped.
     */
    int cropFrom = 0;
    /**
     * Folder path from FileUtil. The folder is created in initData and again before every gallery
     * or camera launch.
     */
    private String imageFilePath;
    String cardType;
    public String isDefaultVehicle;
    AddShipPresenter addShipPresenter;
    UploadFilePresenter uploadFilePresenter;
    CarManagerEntity.DataBean bean;
    private static final String TEMP_FILE_NAME = "temp_icon.jpg";
    /**
     * The gallery codes are 0x100/0x101 and the camera codes 0x200/0x201. The _CAR variant of each
     * pair routes to "vehiclePhoto". None of them equals CHOOSE_PICTURE, TAKE_PICTURE or
     * CROP_SMALL_PICTURE (0, 1, 2), so each switch case in onActivityResult is distinct.
     */
    private static final int CROP_PICTURE_REQUEST = 0x300;
    private static final int CROP_PICTURE_REQUEST_CAR = 0x301;
    private static final int CODE_GALLERY_REQUEST = 0x100;
    private static final int CODE_GALLERY_REQUEST_CAR = 0x101;
    private static final int CODE_CAMERA_REQUEST = 0x200;
    private static final int CODE_CAMERA_REQUEST_CAR = 0x201;

    protected static final int CHOOSE_PICTURE = 0;//相册标识
    protected static final int TAKE_PICTURE = 1;//相机标识
    private static final int CROP_SMALL_PICTURE = 2;//裁剪标识
    /**
     * One-element holders for the server ids returned by uploads. They stay null until
     * uploadFileSucceed fills them, and addShip receives the arrays themselves.
     */
    private String[] shipStandardId = new String[1];
    private String[] shipPhotoId = new String[1];
    private File tempFile;
    private final TempFiles tempFiles = new TempFiles();


    @Override
    protected void initData() {
        super.initData();
        // The assignment inside the condition both stores the path and skips folder creation when
        // FileUtil returns null.
        if ((imageFilePath = FileUtil.getAbsolutePath()) != null) {
            File file = new File(imageFilePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        File path = getExternalFilesDir("user_icon");
        // getUriForFile throws if this authority and folder are not declared for a FileProvider,
        // so the authority string must match that declaration.
        icon_path = FileProvider.getUriForFile(getApplicationContext(),
                getPackageName() + ".laiyue.fileprovider", new File(path, TEMP_FILE_NAME));
        camera_path = FileProvider.getUriForFile(getApplicationContext(),
                getPackageName() + ".laiyue.fileprovider", new File(path, "camera_pic.jpg"));
        // The activity itself is the listener, and the taps arrive in onSingleClick.
        binder.ivShipping.setOnClickListener(this);
        binder.ivDischarge.setOnClickListener(this);
        binder.tvSave.setOnClickListener(this);
        uploadFilePresenter = new UploadFilePresenter(this);
        addShipPresenter = new AddShipPresenter(this);
        addPresenter(uploadFilePresenter, addShipPresenter);
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_ship;
    }

    @Override
    protected void onSingleClick(View v) {
        // Dispatches by view id. The back button is matched here although initData does not
        // register it.
        int i = v.getId();
        if(i == R.id.iv_toolbar_back) {
            finish();
        } else if(i == R.id.iv_shipping) {
            cropFrom = 0;
            postShipStandard();
        } else if(i == R.id.iv_discharge) {
            cropFrom = 1;
            postShipPic();
        } else if(i == R.id.tv_save) {
            saveAddCar();
        }
    }

    /**
     * Positive button: gallery after the file permission check. Negative button: camera after the
     * camera permission check. Both pass the title that selects the standard-photo request codes.
     */
    private void postShipStandard() {
        new CustomPhotoCameraDialog.Builder(this)
                .setPositiveButton((dialog, which) -> {
                    PermissionUtils.checkFile(this, new PermissionUtils.Function() {
                        @Override
                        public void call() {
                            // Makes sure the folder exists at the moment of picking, not just at
                            // initData time.
                            if (imageFilePath != null) {
                                File file = new File(imageFilePath);
                                if (!file.exists()) {
                                    file.mkdirs();
                                }
                            }
                            fromGallery("行驶证");
                        }
                    });
                })
                .setNegativeButton((dialog, which) -> {
                    PermissionUtils.checkCamera(this, new PermissionUtils.Function() {
                        @Override
                        public void call() {
                            if (imageFilePath != null) {
                                File file = new File(imageFilePath);
                                if (!file.exists()) {
                                    file.mkdirs();
                                }
                            }
                            fromCamera("行驶证");
                        }
                    });
                }).create();
    }

    /**
     * Same dialog as postShipStandard, but the other title makes fromGallery and fromCamera use
     * the _CAR request codes. The result is uploaded as "vehiclePhoto".
     */
    private void postShipPic() {
        new CustomPhotoCameraDialog.Builder(this)
                .setPositiveButton((dialog, which) -> {
                    PermissionUtils.checkFile(this, new PermissionUtils.Function() {
                        @Override
                        public void call() {
                            if (imageFilePath != null) {
                                File file = new File(imageFilePath);
                                if (!file.exists()) {
                                    file.mkdirs();
                                }
                            }
                            fromGallery("车辆");
                        }
                    });
                })
                .setNegativeButton((dialog, which) -> {
                    PermissionUtils.checkCamera(this, new PermissionUtils.Function() {
                        @Override
                        public void call() {
                            if (imageFilePath != null) {
                                File file = new File(imageFilePath);
                                if (!file.exists()) {
                                    file.mkdirs();
                                }
                            }
                            fromCamera("车辆");
                        }
                    });
                }).create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Only successful results are handled; cancelled ones go to super. Example: the ship-photo
        // camera flow returns code 0x201, reads the file at camera_path and compresses it as
        // "vehiclePhoto".
        if (resultCode == RESULT_OK) { //RESULT_OK = -1
            switch (requestCode) {
                case CODE_GALLERY_REQUEST://相册
                    // For ACTION_PICK, getData() holds the chosen image's URI, which FileUtil
                    // turns into a File.
                    compressFile("drivingLicense", FileUtil.uriToFile(data.getData(), this), imageFilePath);
                    break;
                case CODE_CAMERA_REQUEST: //拍照
                    // The camera wrote to camera_path through EXTRA_OUTPUT, so the file is read
                    // from there and not from the result intent.
                    File camera = FileUtil.uriToFile(camera_path, this);
                    compressFile("drivingLicense", camera, imageFilePath);
                    break;
                case CODE_GALLERY_REQUEST_CAR://选择车辆相册
                    compressFile("vehiclePhoto", FileUtil.uriToFile(data.getData(), this), imageFilePath);
                    break;

                case CODE_CAMERA_REQUEST_CAR:
                    File uri = FileUtil.uriToFile(camera_path, this);
                    compressFile("vehiclePhoto", uri, imageFilePath);
                    break;
                case TAKE_PICTURE:
                    startPhotoZoom(tempUri); // 开始对图片进行裁剪处理
                    break;
                case CHOOSE_PICTURE:
                    // The picked image's URI is passed on for cropping.
                    startPhotoZoom(data.getData()); // 开始对图片进行裁剪处理
                    break;
                case CROP_SMALL_PICTURE:
                    if (data != null) {
                        setImageToView(data);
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
     * 压缩单张图片
     */
    private void compressFile(String apiType, File photo, String imageFilePath) {
        // Luban's ignoreBy(100) leaves files under 100 KB uncompressed. The filter returns false
        // for empty paths and .gif files, so those are not compressed either.
        Luban.with(this)
                .load(photo)
                .ignoreBy(100)
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Keeps the compressed file so it can be deleted once no upload is still
                        // running.
                        tempFile = file;
                        tempFiles.add(file);
                        // The upload starts as soon as compression finishes. Its id arrives later
                        // in uploadFileSucceed, tagged with the same apiType.
                        uploadFilePresenter.uploadFile(apiType, file);
                        if ("drivingLicense".equals(apiType)) {
                            binder.ivShipping.setVisibility(View.VISIBLE);
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binder.ivShipping.getLayoutParams();
                            // -2 is WRAP_CONTENT and -1 is MATCH_PARENT, so the preview spans the
                            // width and takes the image's height.
                            layoutParams.height = -2;
                            layoutParams.width = -1;
                            binder.ivShipping.setLayoutParams(layoutParams);
                            // default_home_opt is shown while Glide loads the compressed file.
                            GlideLoader.loadImage(file, binder.ivShipping, R.mipmap.default_home_opt);
                        } else {
                            binder.ivDischarge.setVisibility(View.VISIBLE);
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binder.ivDischarge.getLayoutParams();
                            layoutParams.height = -2;
                            layoutParams.width = -1;
                            binder.ivDischarge.setLayoutParams(layoutParams);
                            GlideLoader.loadImage(file, binder.ivDischarge, R.mipmap.default_home_opt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure is only logged. Nothing is uploaded, the id slot
                        // stays null, and saveAddCar then stops with the matching toast.
                        LogUtils.e("压缩onError" + e.getMessage());
                    }
                }).launch();
    }
    /**
     * 剪切图片
     *
     * @param uri
     */
    private void startPhotoZoom(Uri uri) {
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }
        // Kept so the TAKE_PICTURE branch can reuse it.
        tempUri = uri;
        // System crop intent with a 1:1 aspect and 150x150 output. return-data true asks for the
        // result in the extras, delivered under CROP_SMALL_PICTURE.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_SMALL_PICTURE);
    }

    /**
     * 从相册选取图片
     */
    private void fromGallery(String title) {
        // ACTION_PICK over external images. The title picks the request code, which later decides
        // the apiType.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if ("行驶证".equals(title)) {
            startActivityForResult(intent, CODE_GALLERY_REQUEST);
        } else {
            startActivityForResult(intent, CODE_GALLERY_REQUEST_CAR);
        }

    }

    /**
     * 从相机中拍摄获取图片
     */
    private void fromCamera(String title) {
        // With EXTRA_OUTPUT the full-size photo is written to camera_path. The flag lets the
        // camera app open that URI.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, camera_path);
        //添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The standard-photo title maps to CODE_CAMERA_REQUEST; any other title maps to
        // CODE_CAMERA_REQUEST_CAR.
        if ("行驶证".equals(title)) {
            startActivityForResult(intent, CODE_CAMERA_REQUEST);
        } else {
            startActivityForResult(intent, CODE_CAMERA_REQUEST_CAR);
        }
    }


    /**
     * 读取裁剪返回的数据
     *
     * @param picdata
     */
    private void setImageToView(Intent picdata) {
        picdata.getExtras();
    }

    private void cropImage(Uri uri, int outputX, int outputY, int requestCode){
        // Same crop setup as startPhotoZoom, but the caller sets the output size and request code.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        // The cropped image is written to icon_path. "return-data" is false, so no bitmap is
        // put in the result extras.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, icon_path);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());//返回格式
        intent.putExtra("noFaceDetection", true);

        // Read and write grants let the crop app read the source and write to icon_path.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        Util.addurlPram(this, intent, camera_path, icon_path);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 保存船舶信息
     */
    private void saveAddCar() {
        // Both fields are trimmed first, so input made only of spaces counts as empty.
        shipName = binder.etShipName.getText().toString().trim();
        shipNo = binder.etShipNo.getText().toString().trim();
        if (TextUtils.isEmpty(shipName)) {
            ToastUtil.showToast("请输入船舶名称");
            return;
        }
        // Example: an 11-character name stops here. A 10-character name passes.
        if (shipName.length() > 10) {
            ToastUtil.showToast("船舶名称最大长度为10");
           return;
        }
        if (TextUtils.isEmpty(shipNo)) {
            ToastUtil.showToast("请输入船舶编号");
            return;
        }

        // Only the length is checked: "123456789" passes, while "12345678" stops with this toast.
        if (shipNo.length() != 9) {
            ToastUtil.showToast("船舶编号必须为9位数字组合");
            return;
        }

        // The photo checks come after the text checks, so text errors are reported first. A photo
        // whose upload has not returned yet still blocks the save.
        if (shipStandardId[0] == null) {
            ToastUtil.showToast("请上传船舶规范照片");
            return;
        }

        if(shipPhotoId[0] == null) {
            ToastUtil.showToast("请上传船舶照片");
            return;
        }
        // Number, name and both one-element id arrays are sent in this order.
        addShipPresenter.addShip(shipNo, shipName, shipStandardId, shipPhotoId);
    }

    @Override
    public void addShipSucceed(String message) {
        ToastUtil.showToast("添加成功");
        // Posted on the default bus with the key "manage_ship" before the screen closes.
        EventBus.getDefault().post(new BaseMessageBean("manage_ship", "message_success"));
        finish();
    }

    @Override
    public void addShipError(String message) {
       // Shows the presenter's message as-is. The screen stays open with all inputs kept, so the
       // user can retry.
       ToastUtil.showToast(message);
    }

    @Override
    public void uploadFileSucceed(UploadFileResponseEntity response, String apiType) {
        // apiType picks the slot that receives the id. Uploading the same photo type again
        // overwrites the earlier id.
        if ("vehiclePhoto".equals(apiType) ) {
            ToastUtil.showToast("船舶照片上传成功");
            shipPhotoId[0] = response.id;
        }

        if ("drivingLicense".equals(apiType)) {
            ToastUtil.showToast("船舶规范照片上传成功");
            shipStandardId[0] = response.id;
        }
        // Compressed copies are deleted once no upload is still running.
        tempFiles.done();
    }

    @Override
    public void uploadFileError(String message) {
        // Neither id slot changes on failure, so an id from an earlier successful upload of that
        // photo stays in use.
        ToastUtil.showToast(message);
        // A failed upload also counts as finished for removing the compressed copies.
        tempFiles.done();
    }
}
