/*
 * Form screen that adds a new vehicle or edits the one passed in the "item" intent extra,
 * collecting plate number, length, type, default flag and two photos (driving licence and
 * vehicle). A photo is picked from the gallery or taken with the camera, and the request code that
 * comes back to onActivityResult tells which photo it is. The file is then compressed with Luban
 * and uploaded through UploadFilePresenter, and the returned server id lands in drivingLicenseIds
 * or vehiclePhotoId while done1/done2 record the upload. saveAddCar validates the form and sends
 * those ids through AddCarPresenter or ModifyVehicleInformationPresenter, whose callbacks close
 * the progress dialog and finish the screen on success.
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
import com.norletor.app.driver.databinding.ActivityAddCarBinding;
import com.norletor.app.driver.home.iview.IAddCarView;
import com.norletor.app.driver.home.iview.IModifyVehicleInfomationView;
import com.norletor.app.driver.home.presenter.AddCarPresenter;
import com.norletor.app.driver.home.presenter.ModifyVehicleInformationPresenter;
import com.norletor.app.driver.model.CarManagerEntity;
import com.norletor.app.driver.model.UploadFileResponseEntity;
import com.norletor.app.driver.model.req.User;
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
import com.norletor.app.driver.widget.SelectTextDialog;
import com.bribero.networklib.even.BaseMessageBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 添加车辆信息
 */

public class AddCarActivity extends BaseSimpleCompatActivity<ActivityAddCarBinding>
        implements IAddCarView, IModifyVehicleInfomationView, IUploadFileView {
    private AddCarPresenter addCarPresenter;//添加车辆
    private ModifyVehicleInformationPresenter modifyVehicleInformationPresenter;//修改车辆
    private SelectTextDialog.SimpleSelectTitleBean simpleSelectTitleBean;//选择组件
    private UploadFilePresenter uploadFilePresenter;//上传文件
    private Uri icon_path;// 裁剪输出的图片路径
    /**
     * Static, so it is shared by every instance of this activity; startPhotoZoom stores the URI
     * being cropped here and the TAKE_PICTURE branch crops it.
     */
    protected static Uri tempUri;
    /**
     * Vehicle passed in the "item" extra; non-null means edit mode, null means add mode, and
     * saveAddCar branches on it.
     */
    private CarManagerEntity.DataBean bean;
    /**
     * Inverted encoding sent to the server: "0" marks the default vehicle and "1" a non-default
     * one, as set in both initBaseView and saveAddCar.
     */
    private String isDefaultVehicle;//是否默认车辆信息
    /**
     * Holds the compressed copies made by compressFile; done() is called once per upload answer,
     * whether it succeeds or fails.
     */
    private final TempFiles tempFiles = new TempFiles();
    /**
     * Directory path from FileUtil, created on demand before each gallery or camera pick.
     */
    private String imageFilePath;//拍照
    /**
     * Fixed camera output file camera_pic.jpg; every capture writes to the same file, so a new
     * shot replaces the previous one before compression reads it.
     */
    private  Uri camera_path;//拍照存储路径
    private String numberPlate;// 车牌号
    /**
     * Defaults to the first of the two choices offered by chooseCar, so add mode passes the
     * empty-type check without a pick.
     */
    private String cardType = "半挂车";// 车型
    private int cropFrom = 0;
    /**
     * One-slot arrays because the request takes arrays; slot 0 stays null until an upload of that
     * kind succeeds, which add mode checks, and a later upload overwrites it.
     */
    private String[] drivingLicenseIds = new String[1];//行驶证Id
    private String[] vehiclePhotoId = new String[1];//车辆照片Id
    /**
     * Vehicle type choices shown by chooseCar, filled in initData.
     */
    private List<SelectTextDialog.SimpleSelectTitleBean> stringList = new ArrayList<>();

    /*
     * requestCode , 请求码，这里用来判断请求是哪个业务模块，以便在onActivityResult中进行相应的处理
     * */
    protected static final int CHOOSE_PICTURE = 0;
    protected static final int TAKE_PICTURE = 1;
    private static final int CROP_SMALL_PICTURE = 2;
    /**
     * Each photo kind gets its own gallery and camera code (256/257, 512/513) so onActivityResult
     * can tell the licence from the vehicle photo without extra state.
     */
    private static final int CODE_GALLERY_REQUEST = 256;
    private static final int CODE_CAMERA_REQUEST = 512;
    private static final int CROP_PICTURE_REQUEST = 768;
    private static final int CODE_GALLERY_REQUEST_CAR = 257;
    private static final int CODE_CAMERA_REQUEST_CAR = 513;
    private static final int CROP_PICTURE_REQUEST_CAR = 769;
    private static final String TEMP_FILE_NAME = "temp_icon.jpg";//临时图片的名称

    @Override
    protected void initBaseView() {
        super.initBaseView();
        // getSerializableExtra returns null when no vehicle is passed, which selects add mode.
        bean = (CarManagerEntity.DataBean) getIntent().getSerializableExtra("item");
        if (bean != null) {
            setToolbar("更改车辆信息");
            //初始化数据
            numberPlate = bean.numberPlate;
            binder.etCarNo.setText(numberPlate);
            // Places the cursor at the end of the prefilled plate text.
            binder.etCarNo.setSelection(numberPlate.length());
            if (!TextUtils.isEmpty(bean.vehicleLength)) {
                binder.etCarLength.setText(bean.vehicleLength);
            }
            // The stored model replaces the default type, so an empty stored model makes
            // saveAddCar ask for a type.
            cardType = bean.vehicleModel;
            binder.etCarType.setText(cardType);
            if (bean.isDefaultVehicle) {
                isDefaultVehicle = "0";
                binder.switchDefault.setChecked(true);
            } else {
                isDefaultVehicle = "1";
                binder.switchDefault.setChecked(false);
            }
            // Only the first licence image is previewed; the view is set to match-parent width
            // (-1) and wrap-content height (-2) so the loaded image shows at full width.
            if (bean.drivingLicens != null && bean.drivingLicens.length != 0) {
                binder.ivShipping.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binder.ivShipping.getLayoutParams();
                layoutParams.height = -2;
                layoutParams.width = -1;
                binder.ivShipping.setLayoutParams(layoutParams);
                GlideLoader.loadImage(bean.drivingLicens[0], binder.ivShipping, R.mipmap.default_home_opt);
            }
            // Same preview sizing, applied to the first stored vehicle photo.
            if (bean.vehiclePhoto != null && bean.vehiclePhoto.length != 0) {
                binder.ivDischarge.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binder.ivDischarge.getLayoutParams();
                layoutParams.height = -2;
                layoutParams.width = -1;
                binder.ivDischarge.setLayoutParams(layoutParams);
                GlideLoader.loadImage(bean.vehiclePhoto[0], binder.ivDischarge, R.mipmap.default_home_opt);
            }
        } else {
            setToolbar("增加车辆");
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // Creates the FileUtil directory if it does not exist yet.
        imageFilePath =FileUtil.getAbsolutePath();
        if (imageFilePath != null) {
            File file = new File(imageFilePath);
            if (!file.exists()) {
                file.mkdirs();
            }

        }
        File externalFilesDir = getExternalFilesDir("user_icon");
        // Both URIs go through FileProvider under the authority package name +
        // ".laiyue.fileprovider", which must match a provider declared for the app, so outside
        // camera and crop apps can reach files in the app's user_icon external directory.
        icon_path = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".laiyue.fileprovider", new File(externalFilesDir, "temp_icon.jpg"));
        camera_path = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".laiyue.fileprovider", new File(externalFilesDir, "camera_pic.jpg"));
        binder.rlCarType.setOnClickListener(this);
        binder.ivShipping.setOnClickListener(this);
        binder.ivDischarge.setOnClickListener(this);
        binder.tvSave.setOnClickListener(this);
        //添加车型
        stringList.add(new SelectTextDialog.SimpleSelectTitleBean(1, "半挂车"));
        stringList.add(new SelectTextDialog.SimpleSelectTitleBean(2, "普通货车"));

        //上传文件
        uploadFilePresenter = new UploadFilePresenter(this);
        //添加车辆
        addCarPresenter = new AddCarPresenter(this);
        //修改车辆信息
        modifyVehicleInformationPresenter = new ModifyVehicleInformationPresenter(this);
        addPresenter(uploadFilePresenter, addCarPresenter, modifyVehicleInformationPresenter);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_car;
    }


    @Override
    protected void onSingleClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_toolbar_back) {
            finish();
        } else if (id == R.id.rl_car_type) {
            //选择车型
            chooseCar();
        } else if (id == R.id.iv_shipping) {
            //上传行驶证
            cropFrom = 0;
            // cropFrom records which photo is being picked, 0 for licence and 1 for vehicle; the
            // upload path itself tells them apart by request code.
            postDrivingLicense();
        } else if (id == R.id.iv_discharge) {
            //上传车辆照片
            cropFrom = 1;
            postCarPic();
        } else if (id == R.id.tv_save) {
            //添加车辆
            saveAddCar();
        }
    }

    //上传行驶证
    private void postDrivingLicense() {
        // Positive button picks from the gallery after the file permission check, negative button
        // opens the camera after the camera permission check; the label "行驶证" routes both to the
        // licence request codes.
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

                        }
                ).create();
    }

    //上传车辆照片
    private void postCarPic() {
        // Same dialog as postDrivingLicense, but the label "车辆" falls to the vehicle-photo request
        // codes in fromGallery and fromCamera.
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

                        }
                ).create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks go to the base class, so nothing is uploaded and previously
        // stored ids are kept.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 如果是直接从相册手机获取图片
                case CHOOSE_PICTURE:
                    startPhotoZoom(data.getData());
                    break;
                // 如果是调用相机拍照时
                case TAKE_PICTURE:
                    startPhotoZoom(tempUri);
                    break;
                // 取得裁剪后的图片
                case CROP_SMALL_PICTURE:
                    // The CROP_SMALL_PICTURE result from startPhotoZoom carries its bitmap in the
                    // extras, which setImageToView receives.
                    if (data != null) {
                        setImageToView(data);

                    }
                    break;
                // The gallery result carries the chosen image's URI; it is turned into a File and
                // compressed as the licence photo.
                case CODE_GALLERY_REQUEST:
                    //从相册中选择图片获取Uri
                    Uri imageUri = data.getData();
                    //根据Uri获取要压缩的文件
                    File oldFile = FileUtil.uriToFile(imageUri, AddCarActivity.this);
                    //压缩
                    compressFile("drivingLicense", oldFile, imageFilePath);
                    break;

                // The camera returns no URI when EXTRA_OUTPUT is set, so the image is read back
                // from camera_path, where fromCamera told the camera to write.
                case CODE_CAMERA_REQUEST:
                    //根据Uri获取要压缩的文件
                    File file = FileUtil.uriToFile(camera_path, AddCarActivity.this);
                    //压缩
                    compressFile("drivingLicense", file, imageFilePath);
                    break;
                // Same as the licence gallery case, but the file is compressed and uploaded as the
                // vehicle photo.
                case CODE_GALLERY_REQUEST_CAR:
                    //从相册中选择图片获取Uri
                    Uri imageUri1 = data.getData();
                    //根据Uri获取要压缩的文件
                    File oldFile1 = FileUtil.uriToFile(imageUri1, AddCarActivity.this);
                    //压缩
                    compressFile("vehiclePhoto", oldFile1, imageFilePath);
                    break;

                // Same as the licence camera case, reading camera_path, but uploaded as the
                // vehicle photo.
                case CODE_CAMERA_REQUEST_CAR:
                    //根据Uri获取要压缩的文件
                    File file1 = FileUtil.uriToFile(camera_path, AddCarActivity.this);
                    //压缩
                    compressFile("vehiclePhoto", file1, imageFilePath);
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
     * 图片压缩
     */
    private void compressFile(String apiType, File file, String filePath) {

        // Luban leaves files under 100 KB (ignoreBy) and, per the filter, empty paths and GIFs
        // uncompressed; in every case onSuccess receives a file that is then uploaded under
        // apiType.
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Kept so it can be deleted once no upload is still running.
                        tempFiles.add(file);
                        // The callback's file is the compressed result, shadowing the original;
                        // that copy is both uploaded and previewed, and apiType "drivingLicense"
                        // or "vehiclePhoto" comes back as apiName in uploadFileSucceed.
                        uploadFilePresenter.uploadFile(apiType, file);
                        // The preview is set right away, before the upload answers, so the new
                        // image shows even if the upload later fails.
                        if ("drivingLicense".equals(apiType)) {
                            binder.ivShipping.setVisibility(View.VISIBLE);
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binder.ivShipping.getLayoutParams();
                            layoutParams.height = -2;
                            layoutParams.width = -1;
                            binder.ivShipping.setLayoutParams(layoutParams);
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
                        // On compression failure nothing is uploaded and tempFiles.done() is not
                        // reached; the user is asked to pick again.
                        LogUtils.e("压缩onError" + e.getMessage());
                        ToastUtil.showToast("图片处理失败，请重新选择");
                    }
                }).launch();
    }

    /**
     * 系统相册-裁剪
     */
    private void startPhotoZoom(Uri uri) {

        // A null uri is only logged; the crop intent is still sent with it.
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }

        tempUri = uri;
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
        // return-data true makes the crop app return the 150x150 bitmap in the result extras
        // rather than a file, handled in the CROP_SMALL_PICTURE branch.
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_SMALL_PICTURE);
    }


    /**
     * 从相册选择
     */
    private void fromGallery(String name) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);

        // 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型" 这里直接写image/*代表限制上传所有图片类型
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        if ("行驶证".equals(name)) {
            startActivityForResult(intent, CODE_GALLERY_REQUEST);
        } else {
            startActivityForResult(intent, CODE_GALLERY_REQUEST_CAR);
        }
    }

    /**
     * 从照相中选择
     */
    private void fromCamera(String name) {
        // 指定开启系统相机的Action
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full-size picture to camera_path instead of returning a thumbnail;
        // the grant flag gives the camera app access to the content URI.
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, camera_path);
        openCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if ("行驶证".equals(name)) {
            startActivityForResult(openCameraIntent, CODE_CAMERA_REQUEST);
        } else {
            startActivityForResult(openCameraIntent, CODE_CAMERA_REQUEST_CAR);
        }
    }

    /**
     * 处理裁剪结果
     */
    private void setImageToView(Intent data) {
        data.getExtras();
    }

    /**
     * 裁剪图片
     *
     * @param sourceUri
     * @param output_x
     * @param output_y
     * @param requestCode
     */
    private void cropImage(Uri sourceUri, int output_x,
                           int output_y, int requestCode) {
        // Unlike startPhotoZoom, this crop writes a JPEG to icon_path (return-data false) and
        // grants read and write access on the URIs.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(sourceUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1); //X方向上的比例
        intent.putExtra("aspectY", 1);//Y方向上的比例
        intent.putExtra("outputX", output_x); //裁剪区的宽
        intent.putExtra("outputY", output_y);//裁剪区的高
        intent.putExtra("scale", true);//是否保留比例
        intent.putExtra(MediaStore.EXTRA_OUTPUT, icon_path);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);//是否取消人脸识别
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加读写权限
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        Util.addurlPram(AddCarActivity.this, intent, camera_path, icon_path);
        startActivityForResult(intent, requestCode);
    }


    /**
     * 保存添加车辆信息
     */
    private void saveAddCar() {
        // Assigns the trimmed plate text to numberPlate as part of the empty check, so every later
        // step uses the trimmed value.
        if (TextUtils.isEmpty(numberPlate = binder.etCarNo.getText().toString().trim())) { //车牌号为空
            ToastUtil.showToast("请输入车牌号");
            return;
        }
        if (!Util.checkPlateNumberFormat(numberPlate)) {//车牌号格式
            ToastUtil.showToast("请输入正确的车牌号格式");
            return;
        }
        // cardType starts as 半挂车 but edit mode overwrites it from the bean, so this catches a
        // vehicle stored without a model.
        if (TextUtils.isEmpty(cardType)) {//车型
            ToastUtil.showToast("请选择车型");
            return;
        }
        if (binder.switchDefault.isChecked()) {//是否要设为默认车辆信息
            isDefaultVehicle = "0"; //默认车辆信息
        } else {
            isDefaultVehicle = "1";
        }
        //编辑车辆
        if (bean != null) {
            // The dialog stays up until one of the presenter callbacks dismisses it.
            showProgressDialog("修改中...");
            // done1 and done2 say whether a licence or vehicle photo was uploaded on this screen;
            // with neither, the request carries no image ids. Example: only a new licence uploaded
            // gives done1 true and done2 false, so the last branch sends drivingLicenseIds alone.
            if (done1 != true && done2 != true) {
                User.AddVehicle addVehicle = new User.AddVehicle(bean.ID, numberPlate, cardType, isDefaultVehicle);
                addVehicle.vehicleLength = binder.etCarLength.getText().toString();
                modifyVehicleInformationPresenter.saveVehicleInformation(addVehicle);
            } else if (done1 == true && done2 == true) {
                // Both photos were replaced, so both id arrays are sent.
                User.AddVehicle addVehicle = new User.AddVehicle(bean.ID, numberPlate, cardType, isDefaultVehicle, drivingLicenseIds, vehiclePhotoId);
                addVehicle.vehicleLength = binder.etCarLength.getText().toString();
                modifyVehicleInformationPresenter.saveVehicleInformation(addVehicle);
            } else {
                // With exactly one flag set, only that photo's id is sent.
                if (done1 == true) {
                    //上传了行驶证图片
                    User.AddVehicle addVehicle = new User.AddVehicle(bean.ID, numberPlate, cardType, isDefaultVehicle, drivingLicenseIds);
                    addVehicle.vehicleLength = binder.etCarLength.getText().toString();
                    modifyVehicleInformationPresenter.saveVehicleInformation(addVehicle);
                }
                // Uses the four-argument constructor and attaches only the vehicle photo ids
                // through the setter.
                if (done2 == true) {
                    //上传了车辆图片
                    User.AddVehicle addVehicle = new User.AddVehicle(bean.ID, numberPlate, cardType, isDefaultVehicle);
                    addVehicle.setVehiclePhotoIds(vehiclePhotoId);
                    addVehicle.vehicleLength = binder.etCarLength.getText().toString();
                    modifyVehicleInformationPresenter.saveVehicleInformation(addVehicle);

                }
            }

        } else {

            // Add mode requires both uploads to have succeeded; a pending or failed upload leaves
            // its slot null and stops the save here.
            if (drivingLicenseIds[0] == null) {
                ToastUtil.showToast("请上传行驶证照片");
                return;
            }
            if (vehiclePhotoId[0] == null) {
                ToastUtil.showToast("请上传车辆照片");
                return;
            }
            //添加车辆
            showProgressDialog("添加中...");
            // New vehicles have no ID, so the constructor without bean.ID is used and the request
            // goes to AddCarPresenter.
            User.AddVehicle addVehicle = new User.AddVehicle(numberPlate, cardType, isDefaultVehicle, drivingLicenseIds, vehiclePhotoId);
            addVehicle.vehicleLength = binder.etCarLength.getText().toString();
            addCarPresenter.addCarPost(addVehicle);
        }

    }

    /**
     * 选择车型
     */
    private void chooseCar() {
        // The picked item's title drives both the text field and cardType.
        new SelectTextDialog.Builder(this).setTitle("车型").setDataList(stringList).setClickItem(title -> {
            simpleSelectTitleBean = (SelectTextDialog.SimpleSelectTitleBean) title;
            binder.etCarType.setText(simpleSelectTitleBean.getTitle());
            cardType = simpleSelectTitleBean.getTitle();
        }).createDialog();
    }


    /**
     * 添加车辆成功
     */
    @Override
    public void addCarSucceed() {
        dismissProgressDialog();
        ToastUtil.showToast("添加成功");
        // Posts a manage_car success message to EventBus subscribers before closing the screen.
        EventBus.getDefault().post(new BaseMessageBean("manage_car", "message_success"));
        finish();
    }

    /**
     * 添加车辆失败
     */
    @Override
    public void addCarError(String e) {
        // Errors keep the screen open with the form and uploaded ids intact, so the user can
        // retry.
        dismissProgressDialog();
        ToastUtil.showToast(e);
    }

    /**
     * 编辑车辆成功
     */
    @Override
    public void saveModifyVehicleInfomationSucceed() {
        dismissProgressDialog();
        ToastUtil.showToast("修改成功");
        // finish() runs before the post here, the reverse of addCarSucceed; the post still goes
        // out because finish() does not end the method.
        finish();
        EventBus.getDefault().post(new BaseMessageBean("manage_car", "message_success"));
    }

    /**
     * 编辑车辆失败
     */
    @Override
    public void saveModifyVehicleInfomationError(String e) {
        // Same as addCarError: the dialog closes and the form stays for another try.
        dismissProgressDialog();
        ToastUtil.showToast(e);
    }
    /**
     * Set to true in uploadFileSucceed for the licence (done1) and the vehicle photo (done2);
     * saveAddCar picks the edit request shape from them.
     */
    boolean done1,done2;
    /**
     * 上传文件成功
     */
    @Override
    public void uploadFileSucceed(UploadFileResponseEntity responseEntity, String apiName) {
        // apiName echoes the apiType given to uploadFile, so it tells which slot the returned id
        // fills; an unknown name changes nothing but still counts the upload as answered.
        if ("vehiclePhoto".equals(apiName)) {
            ToastUtil.showToast("车辆照片上传成功");
            done2 = true;
            //车辆照片
            vehiclePhotoId[0] = responseEntity.id;
        }
        if ("drivingLicense".equals(apiName)) {
            ToastUtil.showToast("行驶证照片上传成功");
            done1 = true;
            //行驶证图片
            drivingLicenseIds[0] = responseEntity.id;
        }
        // The compressed copies are no longer needed once the server has answered every upload.
        // The same cleanup runs on failure.
        tempFiles.done();
    }

    /**
     * 上传文件失败
     */
    @Override
    public void uploadFileError(String e) {
        // The failure carries no api name, so neither flag nor id changes and any previous id for
        // that photo remains.
        ToastUtil.showToast(e);
        tempFiles.done();
    }
}
