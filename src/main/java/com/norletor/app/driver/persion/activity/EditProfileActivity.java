/*
 * Lets the user edit and save their profile. initData reads the cached user and moment records
 * through UserInfoUtil, fills the top, centre and bottom profile views, and requests two
 * dictionaries; their replies arrive in getDictInfoSucceed and fill the category and company-type
 * pickers. Tapping the photo asks for permissions, opens the gallery or camera, then compresses
 * the image with Luban and uploads it, and the upload callback keeps the returned id in photoId.
 * Saving validates the required fields and builds a User.UpdatePerfectUserInfo that includes that
 * photoId. On a SUCCESS reply it closes the screen and posts refresh_user_info on EventBus.
 */
package com.norletor.app.driver.persion.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityEditProfileBinding;
import com.norletor.app.driver.home.fragment.SelectCompanyTypeDialog;
import com.norletor.app.driver.model.DictInfo;
import com.norletor.app.driver.model.UploadFileResponseEntity;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.pay.iView.IUpdatePerfectUserInfoView;
import com.norletor.app.driver.pay.persenter.UpdatePerfectUserInfoPresenter;
import com.norletor.app.driver.persion.iview.IDictInfoView;
import com.norletor.app.driver.persion.iview.IEditProfileView;
import com.norletor.app.driver.persion.iview.IUploadFileView;
import com.norletor.app.driver.persion.presenter.DictInfoPresenter;
import com.norletor.app.driver.persion.presenter.UploadFilePresenter;
import com.norletor.app.driver.tencent.uikit.utils.ImageUtil;
import com.norletor.app.driver.tradecircle.entity.MyUserInfoListResponse;
import com.norletor.app.driver.tradecircle.iview.IEditIntroductionView;
import com.norletor.app.driver.tradecircle.presenter.EditIntroducionPresenter;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.widget.CustomPhotoCameraDialog;
import com.norletor.app.driver.widget.FileUtil;
import com.bribero.networklib.even.BaseMessageBean;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Serves as the view for four presenters at once; each callback below is called by the presenter
 * whose interface declares it.
 */
public class EditProfileActivity extends BaseSimpleCompatActivity<ActivityEditProfileBinding> implements IEditProfileView, IUploadFileView, IEditIntroductionView, IUpdatePerfectUserInfoView, IDictInfoView {

    //上传文件
    private UploadFilePresenter uploadFilePresenter;
    //修改个人简介
    private EditIntroducionPresenter editIntroducionPresenter;
    //更新个人信息
    private UpdatePerfectUserInfoPresenter updatePerfectUserInfoPresenter;
    //字典表
    private DictInfoPresenter dictInfoPresenter;

    /**
     * Cached account record. Only its photo field is changed, in editIntroductionSucceed, and it
     * is then written back through UserInfoUtil.
     */
    private UserInfoEntity userInfoEntity;
    /**
     * Profile data shown in the form. When it is null, initData leaves the three views unfilled,
     * and the company type is cleared once its dictionary arrives.
     */
    private MyUserInfoListResponse infoListResponse;



    //照相返回图片路径
    private Uri camera_path;
    /**
     * Directory from FileUtil.getAbsolutePath, created if absent in initFilePath and again each
     * time a permission request succeeds.
     */
    private String imageFilePath;
    /**
     * Id of the last uploaded photo, null until an upload succeeds; a save sends only the part
     * before the first comma.
     */
    private String photoId;
    /**
     * URL of the last upload, copied into userInfoEntity.photo when editIntroductionSucceed
     * receives SUCCESS.
     */
    private String url;
    //压缩文件
    private File tempFile;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_profile;
    }

    /**
     * The back arrow closes the screen; the confirm button reads every form field, validates, and
     * saves.
     */
    @Override
    protected void onSingleClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_toolbar_back) {
            finish();
        } else if (viewId == R.id.tv_toolbar_confirm) {
            String username = binder.editProfileTopView.getUserName();//用户名称
            String introduction = binder.editProfileTopView.getIntroduce();//个人简介
            String sex = binder.editProfileCenterView.getSex();//性别
            String birthday = binder.editProfileCenterView.getBirthday();//生日
            String areaId = binder.editProfileCenterView.getAreaId();//地区
            String companyType = binder.editProfileBottomView.getCompanyType();//公司性质
            List<String> industry = binder.editProfileBottomView.getIndustry();//从事行业
            String enterprise = binder.editProfileBottomView.getEnterprise();//公司名称
            String post = binder.editProfileBottomView.getPost();//我的职位
            String area = binder.editProfileBottomView.getArea();//基本区域
            String work = binder.editProfileBottomView.getWork();//经营优势
            String cooperation = binder.editProfileBottomView.getCooperation();//合作意向

            // Checks run in a fixed order and stop at the first missing field with its own toast,
            // so each tap shows one prompt at most; sex, birthday, company type and base area are
            // optional.
            if (TextUtils.isEmpty(username)){
                ToastUtil.showToast("请输入用户名");
                return;
            }
            // An empty industry list counts as nothing selected.
            if (industry.size() == 0){
                ToastUtil.showToast("请选择从事品类");
                return;
            }
            if (TextUtils.isEmpty(areaId)){
                ToastUtil.showToast("请选择地区");
                return;
            }
            if (TextUtils.isEmpty(enterprise)){
                ToastUtil.showToast("请输入公司名称");
                return;
            }
            if (TextUtils.isEmpty(post)){
                ToastUtil.showToast("请输入职位");
                return;
            }
            if (TextUtils.isEmpty(work)){
                ToastUtil.showToast("请填写经营优势");
                return;
            }
            if (TextUtils.isEmpty(cooperation)){
                ToastUtil.showToast("请填写合作意向");
                return;
            }
            // The constructor takes the seven required values; the optional ones are set
            // afterwards and may be empty.
            User.UpdatePerfectUserInfo updatePerfectUserInfo = new User.UpdatePerfectUserInfo(username, enterprise, post, areaId, industry, work, cooperation);
            updatePerfectUserInfo.setBirthday(birthday);
            updatePerfectUserInfo.setSex(sex);
            updatePerfectUserInfo.setBaseArea(area);
            updatePerfectUserInfo.setCompanyType(companyType);
            // Example: a photoId of "a1,b2" sends "a1", "a1" is sent whole, and an empty or null
            // id sends null.
            if (TextUtils.isEmpty(photoId)){
                updatePerfectUserInfo.setPhotoId(null);
            }else {
                if (photoId.contains(",")){
                    updatePerfectUserInfo.setPhotoId(photoId.substring(0, photoId.indexOf(",")));
                }else {
                    updatePerfectUserInfo.setPhotoId(photoId);
                }
            }

            // The dialog stays up until updatePerfectUserInfoSucceed or
            // updatePerfectUserInfoFailed dismisses it.
            showProgressDialog("保存中请稍后");
            updatePerfectUserInfoPresenter.updatePerfectUserInfo(updatePerfectUserInfo);
        }
    }

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("编辑资料");
        tvToolbarConfirm.setVisibility(View.VISIBLE);
        tvToolbarConfirm.setText("保存");
        tvToolbarConfirm.setTextColor(getResources().getColor(R.color.color_333333));

        // initData calls dictInfoPresenter right away, so it relies on these presenters already
        // existing; addPresenter hands all four to the base class.
        updatePerfectUserInfoPresenter = new UpdatePerfectUserInfoPresenter(this);
        uploadFilePresenter = new UploadFilePresenter(this);
        editIntroducionPresenter = new EditIntroducionPresenter(this);
        dictInfoPresenter = new DictInfoPresenter(this);
        addPresenter(updatePerfectUserInfoPresenter, uploadFilePresenter, editIntroducionPresenter, dictInfoPresenter);

        tvToolbarConfirm.setOnClickListener(this);
        binder.editProfileTopView.setOnClickPhoto(v -> {
            clickHeadImg();
        });
        // The path must be known before initFilePath, which creates the directory and prepares the
        // camera output URI.
        imageFilePath = FileUtil.getAbsolutePath();
        initFilePath();
    }
    //初始化文件夹路径
    private void initFilePath() {
        if (imageFilePath != null) {
            File directoryFile = new File(imageFilePath);
            if (!directoryFile.exists()) {
                directoryFile.mkdirs();
            }
        }
        // The camera always writes camera_pic.jpg in this app-specific folder, so each new shot
        // replaces the last one.
        File cameraSavePath = getExternalFilesDir("user_icon");
        // FileProvider turns the file into a content URI that the camera app can write to; the
        // authority must match a provider declared in the manifest, or getUriForFile throws
        // IllegalArgumentException.
        camera_path = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".laiyue.fileprovider",
                new File(cameraSavePath, "camera_pic.jpg"));
    }

    @Override
    protected void initData() {
        super.initData();
        userInfoEntity = UserInfoUtil.getInstants().getUserInfo();
        infoListResponse = UserInfoUtil.getInstants().getUserMomentInfo();
        // Both dictionaries are requested before the null check, so the pickers get options even
        // when there is no profile; the replies come back separately and are told apart by id, in
        // any order.
        dictInfoPresenter.getDictInfo("COMPANY_TYPE");
        dictInfoPresenter.getDictInfo(12, "CATEGORY_NAME");
        if (infoListResponse == null){
            return;
        }
        initTopView();

        initCenterView();

        initBottomView();

    }

    private void initTopView() {
        binder.editProfileTopView.setUsername(infoListResponse.getUserName());
        binder.editProfileTopView.setPhoto(ImageUtil.checkPhotoUrl(infoListResponse.getPhotoId()), infoListResponse.getUserName());
        // An empty introduction is replaced by a prompt asking the user to introduce themselves to
        // business partners.
        if (TextUtils.isEmpty(infoListResponse.getIntroduce())){
            binder.editProfileTopView.setIntroduce("向生意伙伴介绍一下自己");
        }else {
            binder.editProfileTopView.setIntroduce(infoListResponse.getIntroduce());
        }
        // The auth flag exists only inside perfect info; without that, the top view keeps its
        // default.
        if (infoListResponse.getUserPerfectInfo() != null){
            //是否认证
            boolean auth = infoListResponse.getUserPerfectInfo().isAuth();
            binder.editProfileTopView.setAuth(auth);
        }

    }

    private void initCenterView() {
        // Without perfect info, the centre fields are left unset.
        if (infoListResponse.getUserPerfectInfo() ==  null){
            return;
        }
        binder.editProfileCenterView.setSex(infoListResponse.getUserPerfectInfo().getSex());
        binder.editProfileCenterView.setBirthday(infoListResponse.getUserPerfectInfo().getBirthday());
        binder.editProfileCenterView.setCity(infoListResponse.getUserPerfectInfo().getAreaId());
        boolean auth = infoListResponse.getUserPerfectInfo().isAuth();
        binder.editProfileCenterView.setAuth(auth);
    }

    private void initBottomView() {
        // The picker listener is set before the null check, so company type can be chosen even by
        // a user with no perfect info yet.
        binder.editProfileBottomView.setOnSelectedCompanyType(this::showCompanyType);
        if (infoListResponse.getUserPerfectInfo() ==  null){
            return;
        }
        binder.editProfileBottomView.setUserInfo(infoListResponse.getUserPerfectInfo());
    }

    private void showCompanyType(DictInfo dictInfo) {
        // The dialog gets the whole company-type dictionary and writes the chosen entry back into
        // the bottom view.
        SelectCompanyTypeDialog.showDialog(getSupportFragmentManager(), dictInfo,  dict -> {
            binder.editProfileBottomView.setCompanyType(dict);
        });
    }

    /**
     * 点击更换头像
     */
    private void clickHeadImg() {
        // The positive button picks from the gallery after storage-write permission; the negative
        // button uses the camera after read, write and camera permissions. RxPermissions emits
        // true only when every requested permission is granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        new CustomPhotoCameraDialog.Builder(this)
                .setPositiveButton((dialog, which) -> {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(aBoolean -> {
                                if (aBoolean){
                                    // The directory is created again here in case it was removed
                                    // after initFilePath ran.
                                    if (imageFilePath != null) {//初始化文件夹路径
                                        File directoryFile = new File(imageFilePath);
                                        if (!directoryFile.exists()) {
                                            directoryFile.mkdirs();
                                        }
                                    }
                                    fromGallery();
                                }else {
                                    ToastUtil.showToast("请在应用管理中开启相机和存储权限");
                                }
                            });
                }).setNegativeButton((dialog, which) -> {
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA)
                    .subscribe(aBoolean -> {
                        if (aBoolean){
                            if (imageFilePath != null) {//初始化文件夹路径
                                File directoryFile = new File(imageFilePath);
                                if (!directoryFile.exists()) {
                                    directoryFile.mkdirs();
                                }
                            }
                            fromCamera();
                        }else {
                            ToastUtil.showToast("请在应用管理中开启相机和存储权限");
                        }
                    });
        })
                .create();
    }

    private void fromCamera() {
        //图片缓存文件
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera save the full photo into camera_path, which is why
        // onActivityResult reads that URI and not the result data.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, camera_path);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Request code 512 marks a camera result in onActivityResult.
        startActivityForResult(intent, 512);
    }

    /**
     * 从相册找图片
     */
    private void fromGallery() {
        /*相册*/
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Request code 256 marks a gallery result; the picked image's URI comes back as the result
        // data.
        startActivityForResult(intent, 256);
    }

    /**
     * 压缩文件
     */
    private void compressFile(File file, String dirPath) {
        // Luban compresses in the background and reports through the listener below.
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .filter(path -> {
                    // The filter returns false for empty paths and for files ending in .gif in any
                    // letter case, which keeps them out of compression.
                    if (TextUtils.isEmpty(path)) return false;
                    return  !path.toLowerCase().endsWith(".gif");
                }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // The compressed file is shown at once as the new photo and uploaded under the
                // userPhoto tag; tempFile keeps it so the later callbacks can delete it.
                tempFile = file;
                binder.editProfileTopView.setNewPhoto(file);
                uploadFilePresenter.uploadFile("userPhoto", file);
            }

            @Override
            public void onError(Throwable e) {
                // On failure nothing is uploaded and the displayed photo is unchanged; the error
                // is only logged.
                LogUtils.e("压缩onError" + e.getMessage());
            }
        }).launch();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled results and unknown request codes are passed to the base class.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 256:/*图库*/
                    // Gallery results carry the picked URI in data, and FileUtil turns it into a
                    // File for compression.
                    File file = FileUtil.uriToFile(data.getData(), this);
                    compressFile(file, imageFilePath);
                    break;
                case 512:/*相机*/
                    // The camera wrote to camera_path, so that URI is read and not the intent.
                    File cameraFile = FileUtil.uriToFile(camera_path, this);
                    compressFile(cameraFile, imageFilePath);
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
    public void uploadFileSucceed(UploadFileResponseEntity uploadFileResponseEntity, String tag) {
        // Only stores the result; the new photoId goes to the server with the next save.
        url = uploadFileResponseEntity.url;
        photoId = uploadFileResponseEntity.id;
    }

    @Override
    public void uploadFileError(String msg) {
        ToastUtil.showToast(msg);
        // Removes the compressed copy after a failed upload.
        if (tempFile != null) {
            tempFile.delete();
        }
    }

    @Override
    public void editIntroductionSucceed(String employeeStatus) {
        // Only a SUCCESS status updates the cached photo URL and deletes the compressed copy; any
        // other status changes nothing.
        if ("SUCCESS".equals(employeeStatus)){
            ToastUtil.showToast("上传成功");
            userInfoEntity.photo = url;
            UserInfoUtil.getInstants().setUserInfo(userInfoEntity);
            if (tempFile != null){
                tempFile.delete();
            }
        }
    }

    @Override
    public void editIntroductionError(String msg) {
        ToastUtil.showToast(msg);
        if (tempFile != null){
            tempFile.delete();
        }
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean messageBean) {
        super.onMainThreadEventBus(messageBean);
        // An update_nickname event puts the event's message into the introduction field.
        if (messageBean.getAction().equals("update_nickname")){
           binder.editProfileTopView.setIntroduce(messageBean.getMessage());
        }
    }

    @Override
    public void updatePerfectUserInfoSucceed(String status) {
        // The progress dialog is dismissed for every reply; only SUCCESS closes the screen and
        // posts refresh_user_info for its subscribers.
        dismissProgressDialog();
        if ("SUCCESS".equals(status)){
            ToastUtil.showToast("保存成功");
            finish();
            EventBus.getDefault().post(new BaseMessageBean("refresh_user_info", "message_success"));
        }
    }

    @Override
    public void updatePerfectUserInfoFailed(String msg) {
        dismissProgressDialog();
        ToastUtil.showToast(msg);
    }

    @Override
    public void getDictInfoSucceed(DictInfo dictInfo) {
        // Replies are told apart by id. Example: a saved company type "x" selects the sub-entry
        // whose value is "x"; no match, no profile or an empty list sets null.
        if (TextUtils.equals("CATEGORY_NAME", dictInfo.getId())){
            binder.editProfileBottomView.setCategoryInfo(dictInfo);
        }else if (TextUtils.equals("COMPANY_TYPE", dictInfo.getId())){
            DictInfo selectDict = null;
            if (dictInfo != null && dictInfo.getSubDicts() != null && dictInfo.getSubDicts().size() != 0){
                if (infoListResponse != null && infoListResponse.getUserPerfectInfo() != null){
                    String companyType = infoListResponse.getUserPerfectInfo().getCompanyType();
                    for (DictInfo subDict : dictInfo.getSubDicts()) {
                        if (TextUtils.equals(companyType, subDict.getValue())){
                            selectDict = subDict;
                            break;
                        }
                    }
                    binder.editProfileBottomView.setCompanyType(selectDict);
                }else {
                    binder.editProfileBottomView.setCompanyType(null);
                }
            }else {
                binder.editProfileBottomView.setCompanyType(null);
            }
        }
    }

    @Override
    public void getDictInfoError(String msg) {

    }
}
