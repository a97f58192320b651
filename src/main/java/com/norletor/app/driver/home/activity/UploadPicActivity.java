/*
 * Lets a driver attach up to two photos to a logistics record, a discharge receipt and a second
 * site or hand photo, and then submit them. initData reads the record's ids and existing photo
 * arrays from the intent, builds the camera output URI, creates the three presenters and asks for
 * the rule variables. getStartCaroffVariableSucceed then sets the labels, the required flags,
 * whether the gallery may be used, and loads any earlier photos. A tap on an upload row opens a
 * gallery-or-camera dialog. Camera shots are compressed with Luban before upload, while gallery
 * picks are uploaded directly. Each upload result writes the server id into slot 0 of the matching
 * array, and the complete button checks the required slots and submits all three arrays.
 */
package com.norletor.app.driver.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.jingnan.common.util.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityUploadPicBinding;
import com.norletor.app.driver.home.iview.IStartCaroffVariableView;
import com.norletor.app.driver.home.iview.IUploadArrivalPondView;
import com.norletor.app.driver.home.presenter.StartCaroffVariablePresenter;
import com.norletor.app.driver.home.presenter.UploadArrivePondPresenter;
import com.norletor.app.driver.model.LogisticManagerEntity;
import com.norletor.app.driver.model.StartCaroffVariableResponse;
import com.norletor.app.driver.model.UploadFileResponseEntity;
import com.norletor.app.driver.persion.iview.IUploadFileView;
import com.norletor.app.driver.persion.presenter.UploadFilePresenter;
import com.norletor.app.driver.tencent.uikit.utils.ImageUtil;
import com.norletor.app.driver.tencent.uikit.utils.PermissionUtils;
import com.norletor.app.driver.util.GlideLoader;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.StatusBarUtil;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.widget.CustomPhotoCameraDialog;
import com.norletor.app.driver.widget.FileUtil;
import com.bribero.networklib.even.BaseMessageBean;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 上传回执单
 * 物流模块
 */
public class UploadPicActivity extends BaseSimpleCompatActivity<ActivityUploadPicBinding> implements IUploadFileView, IUploadArrivalPondView, IStartCaroffVariableView {

    /**
     * Required flags are set to true only by a rule check whose text contains "1". Until the rules
     * arrive, nothing is required.
     */
    private boolean dischargePhotoRadio;
    private boolean livePhotoRadio;
    StartCaroffVariablePresenter startCaroffVariablePresenter;
    String logisticsId;
    /**
     * "car" makes livePhotoId the second slot; any other value, including null, makes handPhotoUrl
     * the second slot.
     */
    private String nature;
    /**
     * Set when an upload row is tapped and read when the gallery result arrives, because request
     * code 666 does not say which slot the picture is for.
     */
    private String apiType;
    /**
     * Passed to the dialog's setCanSelectLocal; true only when the matching upload_require_local
     * check text contains "false".
     */
    private boolean dischargePicLocal;
    private boolean livePicLocal;
    /**
     * Directory that initData and the gallery path create if it does not exist.
     */
    private String imageFilePath;
    private static final String TEMP_FILE_NAME = "temp_icon.jpg";
    protected static Uri tempUri;
    private Uri icon_path;
    /**
     * These arrays may arrive as null from the intent. Uploads fill index 0, and the complete
     * button sends all three as they stand.
     */
    String[] dischargeVoucherUrl;
    String[] livePhotoId;
    String[] handPhotoUrl;
    /**
     * Both camera request codes read the shot back from this one URI, so only one capture can be
     * in flight at a time.
     */
    private Uri camera_path;
    UploadArrivePondPresenter uploadArrivePondPresenter;
    UploadFilePresenter uploadFilePresenter;
    /**
     * Labels taken from the rule variables. They stay empty if the rules never load, so toasts
     * then show only the fixed text.
     */
    private String name1 ="";
    private String name2 ="";
    /**
     * Holds the compressed file from Luban's onSuccess so the upload callbacks can delete it
     * afterwards.
     */
    File tempFile;


    /**
     * The extra keys written here must match the keys initData reads back. The three photo arrays
     * travel as string-array extras.
     */
    public static Intent intent(Context context, LogisticManagerEntity.DataBean item) {
        Intent intent = new Intent(context, UploadPicActivity.class);
        intent.putExtra("logisticsId", item.id);
        intent.putExtra("logisticsConfigId", item.logisticsConfigId);
        intent.putExtra("dischargeVoucherUrl", item.dischargeVoucherUrl);
        intent.putExtra("livePhotoId", item.livePhotoId);
        intent.putExtra("handPhotoUrl", item.handPhotoUrl);
        intent.putExtra("nature", item.nature);
        return intent;
    }

    @Override
    protected void initBaseView() {
        super.initBaseView();
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarUtil.setNavigationBarColor(getWindow(), Color.parseColor("#f5f5f5"));

        logisticsId = getIntent().getStringExtra("logisticsId");
        nature = getIntent().getStringExtra("nature");
        String logisticsConfigId = getIntent().getStringExtra("logisticsConfigId");

        dischargeVoucherUrl = getIntent().getStringArrayExtra("dischargeVoucherUrl");
        handPhotoUrl = getIntent().getStringArrayExtra("handPhotoUrl");
        livePhotoId = getIntent().getStringArrayExtra("livePhotoId");


        // The title depends on nature: "car" gets the photo title, and every other value gets the
        // list title.
        if (!"car".equals(nature)) {
            setToolbar("上传清单");
        } else {
            setToolbar("上传照片");
        }
        bottomLine.setVisibility(View.GONE);
        //照相路径
        imageFilePath = FileUtil.getAbsolutePath();
        if (imageFilePath != null) {
            File imageFile = new File(imageFilePath);
            if (!imageFile.exists()) {
                imageFile.mkdirs();
            }
        }
        File user_icon = getExternalFilesDir("user_icon");
        // FileProvider.getUriForFile throws IllegalArgumentException unless this authority is
        // declared as a provider in the manifest with a path covering the user_icon directory.
        icon_path = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".laiyue.fileprovider",
                new File(user_icon, TEMP_FILE_NAME));
        camera_path = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".laiyue.fileprovider",
                new File(user_icon, "camera_pic.jpg"));

        startCaroffVariablePresenter = new StartCaroffVariablePresenter(this);
        uploadFilePresenter = new UploadFilePresenter(this);
        uploadArrivePondPresenter = new UploadArrivePondPresenter(this);
        addPresenter(startCaroffVariablePresenter, uploadFilePresenter, uploadArrivePondPresenter);

        binder.rlUpload2.setOnClickListener(this);
        binder.rlUpload1.setOnClickListener(this);
        binder.tvComplete.setOnClickListener(this);

        // The labels, required flags and gallery permission stay at their defaults until this
        // request answers through getStartCaroffVariableSucceed or the error callback.
        startCaroffVariablePresenter.getStartCaroffVariableById(logisticsConfigId);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_upload_pic;
    }

    @Override
    protected void onSingleClick(View v) {
        final int id = v.getId();
        if (id == R.id.iv_toolbar_back) {
            finish();
        } else if (id == R.id.rl_upload1) {//上传卸货回执单图片
            // apiType must be set before the dialog opens, because the gallery result relies on it
            // to pick the slot.
            apiType = "discharge";
            postPics("discharge");
        } else if (id == R.id.rl_upload2) { //上传现场作业图片
            apiType = "shipping";
            postPics("shipping");
        } else if (id == R.id.tv_complete) { //上传完成
            // Only slots marked required are checked, and only for null. A non-null array passes
            // whatever it holds, for example an array that came in through the intent.
            if (dischargePhotoRadio) {
                if (dischargeVoucherUrl == null) {
                    ToastUtil.showToast("请上传" + name1);
                    return;
                }
            }
            // The second required slot is checked against the array that matches nature, the same
            // choice uploadFileSucceed makes when storing ids.
            if ("car".equals(nature)) {
                if (livePhotoRadio) {
                    if (livePhotoId == null) {
                        ToastUtil.showToast("请上传" + name2);
                        return;
                    }
                }
            } else {
                if (livePhotoRadio) {
                    if (handPhotoUrl == null) {
                        ToastUtil.showToast("请上传" + name2);
                        return;
                    }
                }
            }

            // All three arrays are sent whatever the nature, so the slot not used for this nature
            // goes up exactly as it came in from the intent.
            uploadArrivePondPresenter.uploadArrivePond(logisticsId, livePhotoId, dischargeVoucherUrl, handPhotoUrl);
        }
    }

    /**
     * 上传凭证
     *
     * @param type discharge:卸货单图片  shipping：场地作业图片
     */
    private void postPics(String type) {
        // The positive button runs the gallery after the file-permission check and the negative
        // button runs the camera after the camera check. The gallery option is enabled from the
        // flag for this slot type.
        new CustomPhotoCameraDialog.Builder(this)
                .setCanSelectLocal(type.equals("discharge") ? dischargePicLocal : livePicLocal)
                .setPositiveButton((dialog, which) -> PermissionUtils.checkFile(UploadPicActivity.this, () -> {
                    if (imageFilePath != null) {
                        File imageFile = new File(imageFilePath);
                        if (!imageFile.exists()) {
                            imageFile.mkdirs();
                        }
                    }
                    selectPic();
                }))
                .setNegativeButton((dialog, which) -> PermissionUtils.checkCameraAndVideo(UploadPicActivity.this, () -> fromCamera(type)))
                .create();
    }

    /**
     * 相册选图
     */
    private void selectPic() {
        // Picks a single image (maxSelectNum 1) with cropping off, so the crop settings below have
        // no effect. Images of 100 KB or more are compressed at quality 80. The result returns as
        // request code 666.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)                // 是否开启微信图片选择风格
                .isUseCustomCamera(false)           // 是否使用自定义相机
                .isMaxSelectEnabledMask(true)       // 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(1)                    // 最大图片选择数量
                .minSelectNum(0)                    // 最小选择数量
                .videoMaxSecond(31)                 // 显示多少秒以内的视频or音频也可适用
                .recordVideoSecond(31)              // 录制视频秒数
                .isPageStrategy(false)             // 是否开启分页策略
                .imageSpanCount(4)                  // 每行显示个数 int
                .isReturnEmpty(false)               // 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)        // 如果裁剪或压缩过，则对应获取到的宽、高不一致问题
                .setRequestedOrientation(-1)        // 屏幕方向
                .isOriginalImageControl(false)      // 是否显示原图选项
                .selectionMode(2)                   // 多选模式
                .isPreviewImage(true)               // 是否可预览图片
                .isPreviewVideo(true)               // 是否可预览视频
                .isCamera(false)                     // 是否显示拍照按钮
                .isZoomAnim(true)                   // 图片列表点击 缩放效果
                .isEnableCrop(false)                // 是否裁剪
                .isCompress(true)                   // 是否压缩
                .compressQuality(80)                // 图片压缩后输出质量 0~ 100
                .synOrAsy(true)                     // 压缩开启同步或异步 true or false
                .withAspectRatio(16, 9)             // 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)                       // 是否显示gif图片
                .freeStyleCropEnabled(true)         // 裁剪框是否可拖拽
                .circleDimmedLayer(false)           // 是否圆形裁剪
                .showCropFrame(false)               // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)                // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(false)            // 是否开启点击声音
                .cutOutQuality(90)                  // 裁剪输出质量
                .minimumCompressSize(100)           // 小于100kb的图片不压缩
                .forResult(666);
    }


    private void fromCamera(String type) {
        // The camera app writes its picture to camera_path rather than returning it in the result
        // intent.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, camera_path);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The request code carries the slot type, because the camera result brings no type of its
        // own: 512 means discharge and 513 means any other type.
        if (TextUtils.equals("discharge", type)) {
            startActivityForResult(intent, 512);
        } else {
            startActivityForResult(intent, 513);
        }
    }

    /**
     * 压缩后上传
     */
    private void compressFile(String type, File file, String picPath) {
        // Compression runs asynchronously through Luban; the upload starts only in onSuccess, with
        // the original type passed through. ignoreBy(100) returns files under about 100 KB without
        // compressing them.
        Luban.with(this)
                .load(file)                     //传入file文件对象
                //忽略压缩的大小
                .ignoreBy(100)
                //设置判断是否压缩的条件
                .filter(path -> {
                    // Returning false skips compression. For example, "PIC.GIF" lowercases to
                    // "pic.gif", ends with ".gif", and so goes to onSuccess uncompressed, as does
                    // an empty path.
                    if (!TextUtils.isEmpty(path)) {
                        return !path.toLowerCase().endsWith(".gif");
                    }
                    return false;
                })
                //设置压缩监听
                .setCompressListener(new OnCompressListener() {
                    //压缩开始前调用
                    @Override
                    public void onStart() {

                    }

                    //压缩成功后调用，返回压缩后的图片文件
                    @Override
                    public void onSuccess(File tempFile) {
                        // Stored in the field so that uploadFileSucceed or uploadFileError can
                        // delete it. No progress dialog is shown on this path, unlike the gallery
                        // branch.
                        UploadPicActivity.this.tempFile = tempFile;
                        uploadFilePresenter.uploadFile(type, tempFile);

                    }

                    //当压缩过程出现问题时调用
                    @Override
                    public void onError(Throwable e) {
                        // No upload happens after a compression failure, so the user has to pick
                        // or shoot the photo again.
                        ToastUtil.showToast("图片压缩异常，请重新上传图片");
                        LogUtils.e("压缩onError" + e.getMessage());
                    }
                }).launch();    //启动压缩
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, such as a cancelled camera or gallery, fall through to the
        // superclass with nothing changed.
        if (resultCode == RESULT_OK) {
            File tempFile = null;
            switch (requestCode) {
                case 512: // 拍照：卸货回执单
                    // Both camera codes read the same camera_path file and differ only in the type
                    // string passed on.
                    File unitFile1 = FileUtil.uriToFile(camera_path, this);
                    compressFile("discharge", unitFile1, imageFilePath);
                    break;
                case 513: // 拍照：现场作业
                    File unitFile2 = FileUtil.uriToFile(camera_path, this);
                    compressFile("shipping", unitFile2, imageFilePath);
                    break;
                case 666: // 相册选图
                    // Every returned item is logged, but only the first is uploaded. On Android Q
                    // and above, an uncompressed pick uses getAndroidQToPath; below Q it uses
                    // getPath. A compressed pick uses getCompressPath on both.
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : result) {
                        LogUtils.e("是否压缩:" + media.isCompressed());
                        LogUtils.e("压缩:" + media.getCompressPath());
                        LogUtils.e("原图:" + media.getPath());
                        LogUtils.e("是否裁剪:" + media.isCut());
                        LogUtils.e("裁剪:" + media.getCutPath());
                        LogUtils.e("是否开启原图:" + media.isOriginal());
                        LogUtils.e("原图路径:" + media.getOriginalPath());
                        LogUtils.e("压缩路径:" + media.getCompressPath());
                        LogUtils.e("Android Q 特有Path:" + media.getAndroidQToPath());
                        LogUtils.e("宽高: " + media.getWidth() + "x" + media.getHeight());
                        LogUtils.e("Size: " + media.getSize());
                    }
                    // An empty selection returns before the progress dialog opens, so there is
                    // nothing to dismiss.
                    if (result.size() == 0) {
                        return;
                    }
                    LocalMedia localMedia = result.get(0);
                    if (localMedia != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            tempFile = new File(localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getAndroidQToPath());
                        } else {
                            tempFile = new File(localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath());
                        }
                    }
                    // The upload callbacks dismiss this dialog, on success or error.
                    showProgressDialog("上传中，请稍后");
                    // tempFile here is a local variable, so the gallery file is not the one the
                    // upload callbacks delete.
                    uploadFilePresenter.uploadFile(apiType, tempFile);
                    break;

                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void uploadFileSucceed(UploadFileResponseEntity response, String api_type) {
        dismissProgressDialog();
        if (response != null) {

            if ("discharge".equals(api_type)) {
                // A one-element array is created only when the array is missing or empty. A longer
                // array keeps its other entries and has only index 0 replaced by the server id.
                if(dischargeVoucherUrl==null||dischargeVoucherUrl.length==0){
                    dischargeVoucherUrl = new String[1];
                }
                dischargeVoucherUrl[0] = response.id;
                // The preview uses the returned url, while the array keeps the returned id that
                // the complete button submits.
                GlideLoader.loadImage(response.url, binder.ivUploadPicNew1, R.mipmap.default_home_opt);
                ToastUtil.showToast(name1+"上传成功");
            } else {
                if ("car".equals(nature)) {
                    if(livePhotoId==null||livePhotoId.length==0){
                        livePhotoId = new String[1];
                    }
                    livePhotoId[0] = response.id;
                } else {
                    if(handPhotoUrl==null||handPhotoUrl.length==0){
                        handPhotoUrl = new String[1];
                    }
                    handPhotoUrl[0] = response.id;
                }
                ToastUtil.showToast(name2+"上传成功");
                GlideLoader.loadImage(response.url, binder.ivUploadPicNew2, R.mipmap.default_home_opt);
            }
            // Deletes the compressed file stored by compressFile. Gallery files were never
            // assigned to this field.
            if(tempFile!=null){
                tempFile.delete();
            }
        }
    }

    @Override
    public void uploadFileError(String message) {
        dismissProgressDialog();
        ToastUtil.showToast(message);
        // The compressed file is removed even on failure, so a retry starts again from a new pick
        // or shot.
        if(tempFile!=null){
            tempFile.delete();
        }
    }

    @Override
    public void uploadArrivalPondSucceed() {
        ToastUtil.showToast("照片上传成功");
        // Posts on the default EventBus so subscribers to the "action_logistics" action can react,
        // then closes the screen.
        EventBus.getDefault().post(new BaseMessageBean("action_logistics", "message_success"));
        finish();
    }

    @Override
    public void uploadArrivalPondError(String message) {
        // The screen stays open with the same arrays, so the user can press complete again.
        ToastUtil.showToast(message);
    }

    /**********************变量规则开始*****************************************/
    @Override
    public void getStartCaroffVariableSucceed(StartCaroffVariableResponse response) {
        // These early returns leave everything at its defaults. Nothing becomes required, the
        // gallery stays off, the labels stay empty, and earlier photos are not loaded, because
        // that loading comes at the end of this method.
        if (response == null) {
            return;
        }
        if (response.getRuleVariables() == null) {
            return;
        }
        if (response.getRuleVariables().size() == 0) {
            return;
        }
        // Only rule variables whose keyGroup is "arrive" are read. The variable's id decides which
        // slot it configures.
        for (int i = 0; i < response.getRuleVariables().size(); i++) {
            String keyGroup = response.getRuleVariables().get(i).getKeyGroup();
            if ("arrive".equals(keyGroup)) {
                String id = response.getRuleVariables().get(i).getId();
                if ("dischargeVoucherUrl".equals(id)) { //卸货回执单图片
                    name1 = response.getRuleVariables().get(i).getResourceName();
                }
                // The second label is taken from either id whatever the nature, so a later
                // matching variable overwrites an earlier one.
                if ("livePhotoId".equals(id)||"handPhotoUrl".equals(id)) { //装车现场作业照片
                    name2 = response.getRuleVariables().get(i).getResourceName();
                    LogUtils.i("1 name2 = " + name2);
                }
                response.getRuleVariables().get(i).getDescription();
                // Checks are plain strings matched by substring, not parsed.
                List<String> checks = response.getRuleVariables().get(i).getChecks();
                for (int j = 0; j < checks.size(); j++) {
                    // For example, a check "radio:1" contains "radio" and "1", so the discharge
                    // slot becomes required and its star is shown. A check containing "0" hides
                    // the row, the star and the upload button.
                    if ("dischargeVoucherUrl".equals(id) && checks.get(j).contains("radio")) {
                        if (checks.get(j).contains("0")) { // 是否需要上传卸货回执单图片
                            binder.ll1.setVisibility(View.GONE);
                            binder.tvStar1.setVisibility(View.GONE);
                            binder.rlUpload1.setVisibility(View.GONE);
                        }
                        if (checks.get(j).contains("1")) {
                            dischargePhotoRadio = true;
                            binder.tvStar1.setVisibility(View.VISIBLE);
                        }
                    }
                    if ("dischargeVoucherUrl".equals(id) && checks.get(j).contains("upload_require_local")) {
                        //upload_require_local 为 false 时允许从相册选择
                        dischargePicLocal = checks.get(j).contains("false");
                    }
                    // Nature decides which id controls the second slot; checks under the other id
                    // are ignored.
                    if ("car".equals(nature)){
                        if ("livePhotoId".equals(id) && checks.get(j).contains("radio")) { //装车现场作业照片
                            if (checks.get(j).contains("0")) { //是否要求上传现场作业照片
                                binder.ll2.setVisibility(View.GONE);
                                binder.tvStar2.setVisibility(View.GONE);
                                binder.rlUpload2.setVisibility(View.GONE);
                            }
                            if (checks.get(j).contains("1")) {
                                livePhotoRadio = true;
                                binder.tvStar2.setVisibility(View.VISIBLE);
                            }
                        }
                        if ("livePhotoId".equals(id) && checks.get(j).contains("upload_require_local")) {
                            //upload_require_local 为 false 时允许从相册选择
                            livePicLocal = checks.get(j).contains("false");
                        }
                    }else {
                        if ("handPhotoUrl".equals(id) && checks.get(j).contains("radio")) { //卸货操作手持照片
                            if (checks.get(j).contains("0")) { //是否要求上传卸货操作手持照片
                                binder.ll2.setVisibility(View.GONE);
                                binder.tvStar2.setVisibility(View.GONE);
                                binder.rlUpload2.setVisibility(View.GONE);
                            }
                            if (checks.get(j).contains("1")) {
                                livePhotoRadio = true;
                                binder.tvStar2.setVisibility(View.VISIBLE);
                            }
                        }
                        if ("handPhotoUrl".equals(id) && checks.get(j).contains("upload_require_local")) {
                            //upload_require_local 为 false 时允许从相册选择
                            livePicLocal = checks.get(j).contains("false");
                        }
                    }
                }
            }
        }
        // Labels are written once, after every rule has been read.
        binder.tv1.setText(name1);
        binder.tvUploadPic1.setText("上传" + name1); // 照片名字
        binder.tvPicName.setText(name2); // 照片名字
        binder.tvUploadPic2.setText("上传" + name2); // 标题
        //根据url加载已上传图片
        if (dischargeVoucherUrl != null && dischargeVoucherUrl.length > 0) {
            GlideLoader.loadImage(ImageUtil.checkPhotoUrl(dischargeVoucherUrl[0]), binder.ivUploadPicNew1, R.mipmap.default_home_opt);
        }

        if (livePhotoId != null && livePhotoId.length > 0 && !TextUtils.isEmpty(livePhotoId[0])) {
            GlideLoader.loadImage(ImageUtil.checkPhotoUrl(livePhotoId[0]), binder.ivUploadPicNew2, R.mipmap.default_home_opt);
        }
        //根据url加载已上传图片
        if (handPhotoUrl != null && handPhotoUrl.length > 0 && !TextUtils.isEmpty(handPhotoUrl[0])) {
            GlideLoader.loadImage(ImageUtil.checkPhotoUrl(handPhotoUrl[0]), binder.ivUploadPicNew2, R.mipmap.default_home_opt);
        }
    }

    @Override
    public void getStartCaroffVariableError(String message) {
        ToastUtil.showToast(message);
    }
    /**********************变量规则结束*****************************************/
}
