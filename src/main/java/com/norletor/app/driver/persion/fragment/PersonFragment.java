/*
 * Runs the driver's personal page. On setup it builds one presenter per backend call and sends
 * logged-out users to login. Logged-in users either load the user record first or go straight to a
 * pull-to-refresh, whose view callbacks fill the profile header, account panel and driver-account
 * panel. Clicks open other screens, or ask for a verification status whose result code picks the
 * next screen. An avatar change flows from gallery or camera through onActivityResult, Luban
 * compression, upload and a server profile edit into the local caches, with tempFile and url
 * carrying state between those callbacks. EventBus messages keep the header and account panel in
 * step with other screens.
 */
package com.norletor.app.driver.persion.fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.norletor.app.driver.MainActivity;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.databinding.FragmentPersionBinding;
import com.norletor.app.driver.home.activity.SettingActivity;
import com.norletor.app.driver.model.AreaEntity;
import com.norletor.app.driver.model.AuthResultEntity;
import com.norletor.app.driver.model.DriverAccountInfo;
import com.norletor.app.driver.model.UploadFileResponseEntity;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.model.VerfiedStatusEntity;
import com.norletor.app.driver.pay.iView.IRecentIncomeView;
import com.norletor.app.driver.pay.iView.IUserAccountView;
import com.norletor.app.driver.pay.persenter.RecentIncomePresenter;
import com.norletor.app.driver.pay.persenter.UserAccountPresenter;
import com.norletor.app.driver.pay.response.RecentIncomeResponse;
import com.norletor.app.driver.pay.response.UserAccountResponse;
import com.norletor.app.driver.persion.activity.AboutUsActivity;
import com.norletor.app.driver.persion.activity.EditProfileActivity;
import com.norletor.app.driver.persion.activity.FeedbackActivity;
import com.norletor.app.driver.persion.activity.LoginActivity;
import com.norletor.app.driver.persion.activity.MyBankAllCardActivity;
import com.norletor.app.driver.persion.activity.ShowQrActivity;
import com.norletor.app.driver.persion.activity.UpdateRetrievePwdStepActivity;
import com.norletor.app.driver.persion.activity.VerifiedActivity;
import com.norletor.app.driver.persion.activity.VerifiedPersonalActivity;
import com.norletor.app.driver.persion.activity.VerifiedStatusActivity;
import com.norletor.app.driver.persion.activity.VerifiedStatusActivityNew;
import com.norletor.app.driver.persion.iview.IAreaView;
import com.norletor.app.driver.persion.iview.IAuthBusinessResultView;
import com.norletor.app.driver.persion.iview.IAuthResultView;
import com.norletor.app.driver.persion.iview.IDriverAccountInfoView;
import com.norletor.app.driver.persion.iview.ILoginOutView;
import com.norletor.app.driver.persion.iview.IPersonView;
import com.norletor.app.driver.persion.iview.IUploadFileView;
import com.norletor.app.driver.persion.iview.IVerifiedStatusView;
import com.norletor.app.driver.persion.presenter.AreaPresenter;
import com.norletor.app.driver.persion.presenter.AuthBusinessResultPresenter;
import com.norletor.app.driver.persion.presenter.AuthPersonalResultPresenter;
import com.norletor.app.driver.persion.presenter.DriverAccountInfoPresenter;
import com.norletor.app.driver.persion.presenter.LoginOutPresenter;
import com.norletor.app.driver.persion.presenter.UploadFilePresenter;
import com.norletor.app.driver.persion.presenter.UserInfoPresenter;
import com.norletor.app.driver.persion.presenter.VerfiedStatusPresenter;
import com.norletor.app.driver.tencent.uikit.utils.ImageUtil;
import com.norletor.app.driver.tencent.uikit.utils.PermissionUtils;
import com.norletor.app.driver.tradecircle.activity.EditIntroductionActivity;
import com.norletor.app.driver.tradecircle.entity.MyUserInfoListResponse;
import com.norletor.app.driver.tradecircle.iview.IEditIntroductionView;
import com.norletor.app.driver.tradecircle.iview.IMyInfoListView;
import com.norletor.app.driver.tradecircle.presenter.EditIntroducionPresenter;
import com.norletor.app.driver.tradecircle.presenter.MyInfoListPresenter;
import com.norletor.app.driver.util.GlideLoader;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.StatusBarUtil;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.widget.CustomPhotoCameraDialog;
import com.norletor.app.driver.widget.FileUtil;
import com.bribero.networklib.LoginInfo;
import com.bribero.networklib.even.BaseMessageBean;
import com.bribero.networklib.util.SPUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements every view interface so each presenter built in initData can report back to this one
 * fragment; binder is the view binding for the layout returned by getBaseLayoutId.
 */
public class PersonFragment extends BaseSimpleFragment<FragmentPersionBinding> implements IPersonView, ILoginOutView,
        OnRefreshListener, IVerifiedStatusView, IAuthResultView, IAuthBusinessResultView, IAreaView, IMyInfoListView,
        IUploadFileView, IEditIntroductionView, IUserAccountView, IRecentIncomeView, IDriverAccountInfoView {

    private UserInfoPresenter userInfoPresenter;
    private LoginOutPresenter loginOutPresenter;
    private VerfiedStatusPresenter verfiedStatusPresenter;
    private AuthPersonalResultPresenter authPersonalResultPresenter;
    private AuthBusinessResultPresenter authBusinessResultPresenter;
    private AreaPresenter areaPresenter;
    private MyInfoListPresenter myInfoListPresenter;
    private EditIntroducionPresenter editIntroducionPresenter;
    private UserAccountPresenter userAccountPresenter;
    private RecentIncomePresenter recentIncomePresenter;
    private DriverAccountInfoPresenter driverAccountInfoPresenter;
    private File tempFile;//用户上传头像临时文件，用于删除
    private UploadFilePresenter uploadFilePresenter;
    private String url;//上传服务器时返回的url
    /**
     * Read from the "token" preference in initData; loginOut sends its refresh token, so it stays
     * null when initData returned early for a logged-out user.
     */
    private LoginInfo loginInfo;

    @Override
    protected void initData() {
        super.initData();
        StatusBarUtil.setLightModeAndOffset(getActivity(), binder.topLine);
        // Each presenter gets this fragment as its view, so its success and error callbacks land
        // in the methods further down.
        userInfoPresenter = new UserInfoPresenter(this);
        uploadFilePresenter = new UploadFilePresenter(this);
        loginOutPresenter = new LoginOutPresenter(this);
        verfiedStatusPresenter = new VerfiedStatusPresenter(this);
        authPersonalResultPresenter = new AuthPersonalResultPresenter(this);
        authBusinessResultPresenter = new AuthBusinessResultPresenter(this);
        areaPresenter = new AreaPresenter(this);
        myInfoListPresenter = new MyInfoListPresenter(this);
        editIntroducionPresenter = new EditIntroducionPresenter(this);
        //账户前置数据
        userAccountPresenter = new UserAccountPresenter(this);
        recentIncomePresenter = new RecentIncomePresenter(this);
        driverAccountInfoPresenter = new DriverAccountInfoPresenter(this);
        //加入管理
        addPresenter(userInfoPresenter, uploadFilePresenter, loginOutPresenter,
                verfiedStatusPresenter, authPersonalResultPresenter, authBusinessResultPresenter,
                areaPresenter, myInfoListPresenter, editIntroducionPresenter, userAccountPresenter, recentIncomePresenter
        );
        // Logged-out users go to LoginActivity with action "login" and setup stops here, so
        // listeners, loginInfo, the image folder and both FileProvider URIs are left unset in that
        // case.
        if (!UserInfoUtil.getInstants().isLogin()) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("action", "login");
            startActivity(intent);
            return;
        }
        loginInfo = SPUtil.getObject("token", LoginInfo.class);
        // An empty userId means the cached user record is not loaded yet; getPersonInfoSucceed
        // then starts the refresh, so the page is refreshed on both paths, only later on this one.
        if (TextUtils.isEmpty(UserInfoUtil.getInstants().getUserInfo().userId)) {
            //用户数据没有就先获取
            userInfoPresenter.getUserInfos();
        } else {
            onRefresh(binder.refreshTitle);
        }
        binder.ivMineIcon.setOnClickListener(this);
        binder.llVerifiedk.setOnClickListener(this);
        binder.llVerifiedkCompany.setOnClickListener(this);
        binder.llUpdatePwd.setOnClickListener(this);
        binder.llMyBank.setOnClickListener(this);
        binder.llInviteFriend.setOnClickListener(this);
        binder.llFeedback.setOnClickListener(this);
        binder.llSafOut.setOnClickListener(this);
        binder.llAbutUs.setOnClickListener(this);
        binder.llSetting.setOnClickListener(this);
        binder.rlFans.setOnClickListener(this);
        binder.tvSignature.setOnClickListener(this);
        // Load-more is turned off, so the layout only offers pull-down, which calls
        // onRefresh(RefreshLayout) through the listener set here.
        binder.refreshTitle.setScrollBoundaryDecider(new ScrollBoundaryDeciderAdapter());
        binder.refreshTitle.setOnRefreshListener(this);
        binder.refreshTitle.setEnableLoadMore(false);
        binder.layoutInfo.setOnClickListener(this);
        binder.ivShowQr.setOnClickListener(this);
        //创建图片文件
        imageFilePath = FileUtil.getAbsolutePath();
        if (imageFilePath != null) {
            File file = new File(imageFilePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        // Both URIs point into the app-specific external folder "user_icon" and go through a
        // FileProvider whose authority is the package name plus a fixed suffix; getUriForFile
        // throws IllegalArgumentException if that authority does not match a declared provider.
        // camera_path is where the camera writes its picture, and onActivityResult reads it back.
        File launcherFile = getActivity().getExternalFilesDir("user_icon");
        icon_path = FileProvider.getUriForFile(getActivity().getApplicationContext(), getActivity().getPackageName() + ".laiyue.fileprovider",
                new File(launcherFile, TEMP_FILE_NAME));
        camera_path = FileProvider.getUriForFile(getActivity().getApplicationContext(), getActivity().getPackageName() + ".laiyue.fileprovider",
                new File(launcherFile, "camera_pic.jpg"));
    }

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_persion;
    }

    /**
     * Public no-argument entry to the same refresh; the binder check guards calls made before the
     * view binding exists.
     */
    public void onRefresh() {
        if (binder != null) {
            onRefresh(binder.refreshTitle);
        }
    }

    @Override
    protected void onSingleClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_show_qr) {//显示司机二维码
            startActivity(new Intent(getActivity(), ShowQrActivity.class));

        } else if (id == R.id.layout_info) {//编辑个人信息
            // Needs a loaded user id, else it only shows a toast. When the cached moment info
            // lacks the perfect info, that list is requested in the background, but
            // EditProfileActivity opens at once without waiting for it.
            MyUserInfoListResponse myUserInfoList = UserInfoUtil.getInstants().getUserMomentInfo();
            UserInfoEntity userInfo = UserInfoUtil.getInstants().getUserInfo();
            if (TextUtils.isEmpty(userInfo.id)) {
                ToastUtil.showToast("用户信息还未拉取成功，请稍后点击");
                return;
            }
            if (myUserInfoList.getUserPerfectInfo() == null) {
                myInfoListPresenter.getMyInfoList(userInfo.id);
            }
            startActivity(new Intent(getActivity(), EditProfileActivity.class));

        } else if (id == R.id.tv_signature) {//编辑自我介绍
            Intent intent = new Intent(getActivity(), EditIntroductionActivity.class);
            // Passes the text as shown, which is the placeholder sentence set in
            // getMyInfoListSucceed when no introduction exists.
            intent.putExtra("introduce", binder.tvSignature.getText().toString().trim());
            startActivity(intent);

        } else if (id == R.id.ll_verifiedk) {//实名认证
            // The reply arrives in authPersonalResultSucceed, whose result code chooses the screen
            // to open.
            authPersonalResultPresenter.authPersonalResult(null, "realname", "checkStatus");
        } else if (id == R.id.ll_verifiedk_company) {//司机认证
            // The reply arrives in authBusinessResultSucceed, which opens the same screens as the
            // personal check but with page 1 and the "enterprise" tag.
            authBusinessResultPresenter.authBusinessResult(null, "realname", "checkStatus");
        } else if (id == R.id.ll_update_pwd) {//修改密码
            UserInfoUtil.checkLogin(getContext(), null, () -> {
                Intent UpdateIntent = new Intent(getActivity(), UpdateRetrievePwdStepActivity.class);
                Bundle UpdateBu = new Bundle();
                UpdateBu.putString("from", "update");
                UpdateIntent.putExtras(UpdateBu);
                startActivity(UpdateIntent);
            });

        } else if (id == R.id.ll_my_bank) {//我的银行卡
            startActivity(new Intent(getActivity(), MyBankAllCardActivity.class));

        } else if (id == R.id.ll_invite_friend) {//邀请好友

        } else if (id == R.id.ll_feedback) {//意见反馈
            startActivity(new Intent(getActivity(), FeedbackActivity.class));
        } else if (id == R.id.ll_saf_out) {//退出
            // Goes through the login check before loginOut shows its confirmation dialog.
            UserInfoUtil.checkLogin(getContext(), null, this::loginOut);
        } else if (id == R.id.ll_abut_us) {
            startActivity(new Intent(getActivity(), AboutUsActivity.class));
        } else if (id == R.id.ll_setting) {
            //设置界面
            startActivity(new Intent(getActivity(), SettingActivity.class));
        } else if (id == R.id.iv_mine_icon) {//设置头像
            UserInfoUtil.checkLogin(getContext(), null, () -> clickHeadImg());
        }
    }

    //头像对话框
    private void clickHeadImg() {
        // Positive button: file permission check, then the gallery. Negative button: camera
        // permission check, then the camera. Each path makes the image folder again in case it was
        // removed after initData, because compressFile writes into it.
        new CustomPhotoCameraDialog.Builder(getActivity())
                .setPositiveButton((dialog, which) -> PermissionUtils.checkFile(getActivity(), new PermissionUtils.Function() {
                    @Override
                    public void call() {
                        //创建图片文件
                        if (imageFilePath != null) {
                            File file = new File(imageFilePath);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                        }
                        fromGallery();
                    }
                }))
                .setNegativeButton((dialog, which) -> PermissionUtils.checkCamera(getActivity(), new PermissionUtils.Function() {
                    @Override
                    public void call() {
                        //创建图片文件
                        if (imageFilePath != null) {
                            File file = new File(imageFilePath);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                        }
                        fromCamera();
                    }
                }))
                .create();
    }

    //相册照片
    private void fromGallery() {
        //打开相册
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // The picked image comes back with request code 256, handled in onActivityResult.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 256);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 100 starts the camera only when at least two results came back and the
        // first two are both 0, which is PackageManager.PERMISSION_GRANTED; any other code or a
        // denial does nothing here.
        switch (requestCode) {
            case 100:
                if (grantResults.length >= 2 && grantResults[0] == 0 && grantResults[1] == 0) {
                    fromCamera();
                }
                break;
        }
    }

    protected static Uri tempUri;
    private Uri icon_path;
    private Uri camera_path;
    /**
     * File name behind icon_path inside the "user_icon" folder.
     */
    private static final String TEMP_FILE_NAME = "temp_icon.jpg";
    /**
     * Output folder for compressed avatars, set in initData from FileUtil.getAbsolutePath().
     */
    private String imageFilePath;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results for 256 (gallery) and 512 (camera) are handled here; cancelled
        // picks and all other codes go to the superclass.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 256:
                    // A gallery pick carries its image URI in the returned intent, which is
                    // converted to a File before compression.
                    final Uri uri = data.getData();
                    File file = FileUtil.uriToFile(uri, getActivity());
                    compressFile(file, imageFilePath);
                    break;
                case 512:
                    // The camera was told to write to camera_path through EXTRA_OUTPUT, so the
                    // file is read from there and the returned intent is not used.
                    file = FileUtil.uriToFile(camera_path, getActivity());
                    compressFile(file, imageFilePath);
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
            }
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * ignoreBy(100) is Luban's size threshold in kilobytes below which a file is not compressed.
     * The filter leaves empty paths and any path ending in .gif, checked case-insensitively,
     * uncompressed. Output goes to filePath.
     */
    private void compressFile(File file, String filePath) {
        Luban.with(getActivity())
                .load(file)
                .ignoreBy(100)
                .setTargetDir(filePath)
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File tempFile) {
                        // Kept so uploadFileError, editIntroductionError or
                        // editIntroductionSucceed can delete the compressed copy once the upload
                        // chain ends.
                        PersonFragment.this.tempFile = tempFile;
                        //压缩完成后加载图片
                        GlideLoader.loadCornerImage(tempFile, binder.ivMineIcon, Util.dip2px(6));
                        uploadFilePresenter.uploadFile("userPhoto", tempFile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure is only logged: no upload starts and no toast is
                        // shown.
                        LogUtils.e("压缩onError" + e.getMessage());
                    }
                }).launch();

    }


    /**
     * The photo is written to camera_path and comes back with request code 512; the read-grant
     * flag gives the camera app access to that content URI.
     */
    private void fromCamera() {

        //跳转的系统相机的intent
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //记录可见路径的 uri
        intent.putExtra(MediaStore.EXTRA_OUTPUT, camera_path);
        //授予读取uri的权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, 512);

    }


    /**
     * Reached after getUserInfos from initData; the entity itself is not read here, it only starts
     * the full refresh.
     */
    @Override

    public void getPersonInfoSucceed(UserInfoEntity userInfoEntity) {
        //获取到用户信息后刷新界面
        onRefresh(binder.refreshTitle);
        loadUserProfile();
    }

    @Override
    public void getPersonInfoError(String msg) {
        // One of the three places that stop the refresh indicator.
        binder.refreshTitle.finishRefresh();
        ToastUtil.showToast(msg);
    }

    /**
     * Cancel only closes the dialog. Confirm re-reads the stored "token" object and calls the
     * presenter only when it reports a login, sending the refresh token of the loginInfo captured
     * in initData.
     */
    private void loginOut() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                //对话框的主题
                .setTitle("退出")
                //内容
                .setMessage("确定要退出当前账号吗？")
                //设置取消按钮并添加点击事件
                .setNegativeButton("取消", (dialogInterface, i) -> {

                })
                //设置确定按钮添加点击事件
                .setPositiveButton("退出", (dialogInterface, i) -> {
                    if (SPUtil.getObject("token", LoginInfo.class).isLogin())
                        loginOutPresenter.loginOut(loginInfo.getRefresh_token());
                })
                //创建
                .create();
        //显示
        alertDialog.show();
    }

    /**
     * Order on success: clear notifications, toast, open MainActivity with action "logout", clear
     * local user data, reset the header to the placeholder name and a generated 45dp text avatar,
     * then post a "logout" event for other subscribers.
     */
    @Override
    public void loginOutSucceed() {
        clearNotification();
        ToastUtil.showToast("退出成功");

        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("action", "logout");
        startActivity(intent);
        UserInfoUtil.getInstants().logout();
        binder.tvMineName.setText("姓名");
        Drawable drawable = ImageUtil.checkCashTextDrawable(Util.dip2px(45), Util.dip2px(45), "姓名");
        GlideLoader.loadCornerImage8("", binder.ivMineIcon, drawable);
        EventBus.getDefault().post(new BaseMessageBean("logout", "message_success"));
    }

    private void clearNotification() {
        // getActivity() is null once the fragment is detached, so the cancel is skipped then;
        // cancelAll removes every notification this app has posted.
        if (getActivity() != null) {
            NotificationManager manager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancelAll();
        }
    }

    @Override
    public void loginOutError(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * Each check compares the action with equals on getAction(), so a message with a null action
     * throws here. Several actions can never match one message, but every check runs.
     */
    @Override
    public void onMainThreadEventBus(BaseMessageBean baseMessageBean) {
        super.onMainThreadEventBus(baseMessageBean);
        // "change_nickname" updates the header and also writes the new name into the cached user
        // record so other screens read it.
        if (baseMessageBean.getAction().equals("change_nickname")) {
            binder.tvMineName.setText(baseMessageBean.message);
            UserInfoEntity user = UserInfoUtil.getInstants().getUserInfo();
            user.nickName = baseMessageBean.message;
            UserInfoUtil.getInstants().setUserInfo(user);
        }
        // TextUtils.equals is null-safe; these two actions rerun the full refresh so the changed
        // verification state shows up.
        if (TextUtils.equals("real_name_authentication_result", baseMessageBean.getAction())
                || TextUtils.equals("verify_status", baseMessageBean.getAction())) {
            onRefresh(binder.refreshTitle);
        }
        // "update_nickname" writes its message into the signature line, not the name.
        if (baseMessageBean.getAction().equals("update_nickname")) {
            binder.tvSignature.setText(baseMessageBean.getMessage());
        }
        //刷新用户信息
        if (baseMessageBean.getAction().equals("refresh_user_info")) {
            // Reloads the profile list for the cached user id; the reply goes through
            // getMyInfoListSucceed, which also stops any running refresh indicator.
            myInfoListPresenter.getMyInfoList(UserInfoUtil.getInstants().getUserInfo().id);
        }
        //充值成功刷新
        if (baseMessageBean.getAction().equals("pay_success")) {
            // After a payment only the account panel is reloaded, not the whole page.
            userAccountPresenter.getUserAccount();
        }
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // One pull issues three requests: the profile list, the account and the driver account
        // info. The refresh indicator is finished only from getMyInfoListSucceed,
        // getMyInfoListError and getPersonInfoError.
        if (UserInfoUtil.getInstants().isLogin()) {
            //用户信息
            myInfoListPresenter.getMyInfoList(UserInfoUtil.getInstants().getSelfID());
            //账户
            userAccountPresenter.getUserAccount();
            driverAccountInfoPresenter.getAccountInfo();
        } else {
            // Same redirect as in initData; none of the three requests is made.
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("action", "login");
            startActivity(intent);
        }
    }


    /**
     * Only an exact match with the not-submitted status string opens VerifiedActivity; any other
     * value, null included, opens VerifiedStatusActivity.
     */
    @Override
    public void verifiedStatusSucceed(VerfiedStatusEntity status) {
        //未提交为未认证，跳转入口页，其他为已认证，
        if ("未提交".equals(status.verifystatus)) {
            startActivity(new Intent(getActivity(), VerifiedActivity.class));
        } else {
            startActivity(new Intent(getActivity(), VerifiedStatusActivity.class));
        }
    }

    @Override
    public void verifiedStatusError(String msg) {
        ToastUtil.showToast(msg);
    }

    //用户实名认证后抵押业务响应
    @Override
    public void authBusinessResultSucceed(AuthResultEntity bean) {
        // A null data field opens nothing. Code 100 opens the personal form with page 1. Codes 200
        // through 501 fall through to one shared case: for example 300 runs past the 400, 401, 500
        // and 501 labels and builds the VerifiedStatusActivityNew intent from the server's
        // message, desc and code, tagged "enterprise".
        Intent intent = null;
        if (bean.data != null) {
            switch (bean.data.code) {
                case 100://未实名认证
                    //跳到实名认证页,填写基本信息
                    intent = new Intent(getActivity(), VerifiedPersonalActivity.class);
                    intent.putExtra("page", 1);
                    break;
                case 200://未处理
                case 300://等待认证
                    //跳转认证中页
                case 400://认证失败
                case 401://已过期
                    //跳转认证失败
                case 500://认证通过，未抵押
                case 501://认证通过，已抵押
                    //跳转认证通过
                    intent = VerifiedStatusActivityNew.intent(getActivity(), bean.data.message, bean.data.desc, bean.data.code, "enterprise");
                    break;
            }
            startActivity(intent);
        }
    }

    @Override
    public void authBusinessResultError(String msg) {
        ToastUtil.showToast(msg);
    }

    //用户实名认证后抵押业务响应
    @Override
    public void authPersonalResultSucceed(AuthResultEntity bean) {
        // Same mapping as authBusinessResultSucceed, except that code 100 opens the form with page
        // 0 and the status screen is tagged "person".
        Intent intent = null;
        if (bean.data != null) {
            switch (bean.data.code) {
                case 100://未实名认证
                    //跳到实名认证页,填写基本信息
                    intent = new Intent(getActivity(), VerifiedPersonalActivity.class);
                    intent.putExtra("page", 0);
                    break;
                case 200://未处理
                case 300://等待认证
                    //跳转认证中页
                case 400://认证失败
                case 401://已过期
                    //跳转认证失败
                case 500://认证通过，未抵押
                case 501://认证通过，已抵押
                    //跳转认证通过
                    intent = VerifiedStatusActivityNew.intent(getActivity(), bean.data.message, bean.data.desc, bean.data.code, "person");
                    break;
            }
            startActivity(intent);
        }
    }

    @Override
    public void authPersonalResultError(String msg) {
        ToastUtil.showToast(msg);

    }

    @Override
    public void getAreaSucceed(List<AreaEntity> areaEntityList) {
        // A null or empty list keeps the previously stored area list instead of clearing it.
        if (areaEntityList != null && areaEntityList.size() != 0) {
            UserInfoUtil.getInstants().setAreaList(areaEntityList);
        }

    }

    @Override
    public void getAreaError(String msg) {

    }

    @Override
    public void getMyInfoListSucceed(MyUserInfoListResponse bean) {
        // Runs before the null check, so the indicator stops even when no data came back.
        binder.refreshTitle.finishRefresh();
        if (bean != null && binder != null) {
            // Prefixing "" turns the count into a String, so the CharSequence overload of setText
            // is used and the number is not read as a string resource id.
            binder.tvFansCount.setText("" + bean.getFriendNum());
            if (TextUtils.isEmpty(bean.getIntroduce())) {
                binder.tvSignature.setText("向生意伙伴介绍一下自己");
            } else {
                binder.tvSignature.setText(bean.getIntroduce());
            }
            // Adds the edit-pen icon at the end of the signature, with 10px between text and icon.
            binder.tvSignature.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.edit_pen, 0);
            binder.tvSignature.setCompoundDrawablePadding(10);

            //把头像和名称位置上移
            RelativeLayout.LayoutParams mineLp =
                    (RelativeLayout.LayoutParams) binder.ivMineIcon.getLayoutParams();
            // LayoutParams margins are in pixels, so 20 here is 20px, not dp.
            mineLp.topMargin = 20;
            binder.ivMineIcon.setLayoutParams(mineLp);
            RelativeLayout.LayoutParams nnameLp =
                    (RelativeLayout.LayoutParams) binder.tvMineName.getLayoutParams();
            nnameLp.topMargin = 20;
            binder.tvMineName.setLayoutParams(nnameLp);

            binder.tvMineName.setText(bean.getUserName());
            // The 45dp text drawable built from the user name is the avatar when photoId is empty,
            // and otherwise the placeholder while the photo loads from the URL that checkPhotoUrl
            // builds.
            Drawable drawable = ImageUtil.checkCashTextDrawable(Util.dip2px(45), Util.dip2px(45), bean.getUserName());
            if (TextUtils.isEmpty(bean.getPhotoId())) {
                binder.ivMineIcon.setImageDrawable(drawable);
            } else {
                GlideLoader.loadCornerImage8(ImageUtil.checkPhotoUrl(bean.getPhotoId()), binder.ivMineIcon, drawable);
            }
        }
        // Stored even when bean is null, replacing whatever moment info was cached before.
        UserInfoUtil.getInstants().setUserMomentInfo(bean);
        loadUserProfile();
    }

    @Override
    public void getMyInfoListError(String msg) {
        binder.refreshTitle.finishRefresh();
        ToastUtil.showToast(msg);
    }

    @Override
    public void uploadFileSucceed(UploadFileResponseEntity responseEntity, String from) {
        // Kept for editIntroductionSucceed, which writes it into both caches; the file id, not the
        // URL, is sent to the profile edit.
        url = responseEntity.url;
        //上传成功后刷新到服务器
        editIntroducionPresenter.editeIntroduction(true, "", responseEntity.id);
    }

    @Override
    public void uploadFileError(String msg) {
        // The header keeps the preview loaded after compression; only the compressed copy is
        // deleted.
        ToastUtil.showToast(msg);
        //删除临时文件
        if (tempFile != null) {
            tempFile.delete();
        }
    }

    @Override
    public void editIntroductionSucceed(String success) {
        // Only the exact string "SUCCESS" counts; any other value leaves the caches unchanged and
        // keeps the temporary file.
        if ("SUCCESS".equals(success)) {
            ToastUtil.showToast("上传成功");
            //保存用户头像
            //1.保存到用户信息里
            UserInfoEntity userInfoEntity = UserInfoUtil.getInstants().getUserInfo();
            // url comes from the upload reply that started this edit, so this step depends on
            // uploadFileSucceed having run first.
            userInfoEntity.photo = url;
            UserInfoUtil.getInstants().setUserInfo(userInfoEntity);
            //2.保存到用户动态信息里
            MyUserInfoListResponse myUser = UserInfoUtil.getInstants().getUserMomentInfo();
            myUser.setPhotoId(url);
            UserInfoUtil.getInstants().setUserMomentInfo(myUser);
            //删除临时文件
            if (tempFile != null) {
                tempFile.delete();
            }
            loadUserProfile();
        }
    }

    @Override
    public void editIntroductionError(String msg) {
        // Same cleanup as a failed upload: the preview stays and the compressed copy is removed.
        ToastUtil.showToast(msg);
        //删除临时文件
        if (tempFile != null) {
            tempFile.delete();
        }
    }

    @Override
    public void getUserAccountSucceed(UserAccountResponse response) {
        // Fills the account panel; it is also reloaded on its own after a "pay_success" event.
        binder.viewPersonAccount.showAccount(response);
    }

    @Override
    public void getUserAccountFailed(String s) {
        ToastUtil.showToast(s);
    }

    private void loadUserProfile() {
    }

    @Override
    public void getRecentIncomeSucceed(RecentIncomeResponse response) {
    }

    @Override
    public void getRecentIncomeFailed(String s) {
        // Only a toast is shown; the reply handled in getRecentIncomeSucceed updates nothing on
        // screen.
        ToastUtil.showToast(s);
    }

    @Override
    public void getDriverAccountInfoSuccess(DriverAccountInfo response) {
        // Fills the driver part of the same account panel; getDriverAccountInfoFailed below leaves
        // it as it was, with no message.
        binder.viewPersonAccount.showDriverAccount(response);
    }

    @Override
    public void getDriverAccountInfoFailed() {

    }
}
