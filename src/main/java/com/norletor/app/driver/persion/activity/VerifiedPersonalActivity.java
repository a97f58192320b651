/*
 * Runs a multi-step real-name verification screen in three modes, chosen by the "page" extra: 0
 * for personal, 1 for enterprise, and 2 for the face check alone. In modes 0 and 1, the user picks
 * an identity, fills in a form and uploads a compressed photo, then submits through a presenter.
 * The presenter's reply carries a redirect URL, which opens in an embedded WebView set up through
 * WBH5FaceVerifySDK. When the face page or a new intent signals that it has finished, a
 * Handler-driven runnable polls the matching result presenter every three seconds. Polling stops
 * when a final code arrives, and the status screen opens. The fields identity, idPhotoId,
 * requestId, areaId and currentStep carry state between the click handlers, presenter callbacks
 * and WebView client.
 */
package com.norletor.app.driver.persion.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityVerifyPersonalBinding;
import com.norletor.app.driver.model.AreaEntity;
import com.norletor.app.driver.model.AuthResponseEntity;
import com.norletor.app.driver.model.AuthResultEntity;
import com.norletor.app.driver.model.DictInfo;
import com.norletor.app.driver.model.LoginUserVerifiedInfoEntity;
import com.norletor.app.driver.model.UploadFileResponseEntity;
import com.norletor.app.driver.persion.adapter.ComplementCategoryAdapter;
import com.norletor.app.driver.persion.adapter.VerifyTypeAdapter;
import com.norletor.app.driver.persion.iview.IAreaView;
import com.norletor.app.driver.persion.iview.IAuthBusinessResultView;
import com.norletor.app.driver.persion.iview.IAuthBusinessView;
import com.norletor.app.driver.persion.iview.IAuthPersonalView;
import com.norletor.app.driver.persion.iview.IAuthResultView;
import com.norletor.app.driver.persion.iview.IAuthUrlView;
import com.norletor.app.driver.persion.iview.IDictInfoView;
import com.norletor.app.driver.persion.iview.ILoginUserVerifiedInfoView;
import com.norletor.app.driver.persion.iview.IUploadFileView;
import com.norletor.app.driver.persion.presenter.AreaPresenter;
import com.norletor.app.driver.persion.presenter.AuthBusinessPresenter;
import com.norletor.app.driver.persion.presenter.AuthBusinessResultPresenter;
import com.norletor.app.driver.persion.presenter.AuthPersonalPresenter;
import com.norletor.app.driver.persion.presenter.AuthPersonalResultPresenter;
import com.norletor.app.driver.persion.presenter.AuthUrlPresenter;
import com.norletor.app.driver.persion.presenter.DictInfoPresenter;
import com.norletor.app.driver.persion.presenter.LoginUserVerifiedInfoPresenter;
import com.norletor.app.driver.persion.presenter.UploadFilePresenter;
import com.norletor.app.driver.util.GlideLoader;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.widget.CustomPhotoCameraDialog;
import com.norletor.app.driver.widget.FileUtil;
import com.norletor.app.driver.widget.LinearItemDecoration;
import com.norletor.app.h5plus.WBH5FaceVerifySDK;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Serves as the view for nine presenters, each reporting through one of the implemented
 * interfaces. These callbacks switch the visible layout between llStep1 or llStep11, llStep2 or
 * llStep22, wbStep3, llWaiting and llStep4.
 */
public class VerifiedPersonalActivity extends BaseSimpleCompatActivity<ActivityVerifyPersonalBinding> implements IAuthPersonalView, IUploadFileView, IAuthResultView, IAuthBusinessView, IAuthBusinessResultView, IAuthUrlView, ILoginUserVerifiedInfoView, IDictInfoView, IAreaView {

    private UploadFilePresenter uploadFilePresenter;
    private AuthPersonalPresenter authPersonalPresenter;
    private AuthPersonalResultPresenter authResultPresenter;

    private AuthBusinessPresenter authBusinessPresenter;
    private AuthBusinessResultPresenter authBusinessResultPresenter;
    private AuthUrlPresenter authUrlPresenter;

    private LoginUserVerifiedInfoPresenter loginUserVerifiedInfoPresenter;
    private DictInfoPresenter dictInfoPresenter;
    private AreaPresenter areaPresenter;

    /**
     * Mode read from the "page" extra: 0 runs the personal flow, 1 the enterprise flow, and 2 goes
     * straight to the face page using verifyType. Many branches below test each of the three
     * values in a separate if.
     */
    private int from = 0;

    /**
     * Identity code sent with the submit and used to pick the photo request code. It starts as
     * DRIVER in mode 0, SUPPLY in mode 1 and null in mode 2. The adapters' selection callbacks or
     * the saved verification data can replace it later.
     */
    private String identity;
    /**
     * Optional extra. In mode 2, "person" selects personal polling and any other value selects
     * business polling. In modes 0 and 1, any non-null value triggers loading the user's saved
     * info to prefill the form.
     */
    private String verifyType;

    protected static Uri tempUri;
    private static final String TEMP_FILE_NAME = "temp_icon.jpg";
    private String imageFilePath;
    private Uri icon_path;
    private Uri camera_path;

    /**
     * Checked at the start of every MyRunnable run. stopRunnable clears it, so a run that is
     * already queued does nothing and does not post itself again.
     */
    private boolean isRealTimeRunning = false;
    private MyRunnable myRunnable;
    //初始化handler
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Polling task. Each run asks a result presenter for the status of requestId, then posts
     * itself again after interval seconds; interval 3 gives a 3000 ms delay. In mode 2 it follows
     * verifyType, while mode 1 always polls the business result and mode 0 the personal result.
     */
    class MyRunnable implements Runnable {
        private int interval;

        public MyRunnable(int interval) {
            this.interval = interval;
        }

        @Override
        public void run() {
            if (isRealTimeRunning) {
                if (from == 2) {
                    if (TextUtils.equals(verifyType, "person")) {
                        authResultPresenter.authPersonalResult(requestId, "realname", "faceResult");
                    } else {
                        authBusinessResultPresenter.authBusinessResult(requestId, "realname", "faceResult");
                    }
                }
                if (from == 1) authBusinessResultPresenter.authBusinessResult(requestId, "realname", "faceResult");
                if (from == 0) authResultPresenter.authPersonalResult(requestId, "realname", "faceResult");
                myHandler.postDelayed(this, interval * 1000);
            }
        }
    }

    /**
     * Sets the flag before posting, because the task checks it on its first run. The first run is
     * posted at once, not after a delay, and the given interval is in seconds.
     */
    public void startRunnable(int interval) {
        isRealTimeRunning = true;
        myRunnable = new MyRunnable(interval);
        myHandler.post(myRunnable);
    }

    /**
     * Clears the flag first, so a run already executing does not post itself again. It then
     * removes every pending callback and message on myHandler, since a null token matches all of
     * them.
     */
    public void stopRunnable() {
        isRealTimeRunning = false;
        if (myHandler != null && myRunnable != null)
            myHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The mode goes under the "page" key. initBaseView reads it back with a default of 0, so an
     * intent without it opens the personal flow.
     */
    public static Intent intent(Context context, int from) {
        Intent intent = new Intent(context, VerifiedPersonalActivity.class);
        intent.putExtra("page", from);
        return intent;
    }

    /**
     * Same as the two-argument form, plus verifyType. Mode 2 needs verifyType, and in modes 0 and
     * 1 it causes saved data to be prefilled.
     */
    public static Intent intent(Context context, int from, String verifyType) {
        Intent intent = new Intent(context, VerifiedPersonalActivity.class);
        intent.putExtra("page", from);
        intent.putExtra("verifyType", verifyType);
        return intent;
    }

    @Override
    protected void initBaseView() {
        super.initBaseView();
        // The mode must be known before the adapters below are built, because their initial
        // selection is the identity set here. Mode 0 also shows the driver-licence placeholder at
        // once.
        from = getIntent().getIntExtra("page", 0);
        if (from == 0) {
            identity = "DRIVER";
            initPersonUploadPic();
        }

        if (from == 1) {
            identity = "SUPPLY";
        }

        verifyType = getIntent().getStringExtra("verifyType");

        switch (from) {
            case 0:
                setToolbar("个人实名认证");
                break;
            case 1:
                setToolbar("企业实名认证");
                break;
            case 2:
                setToolbar("实名认证");
                break;
        }

        // onSingleClick maps the close icon straight to finish(). The back icon and the system
        // back key go through back() and step backwards instead.
        ivToolbarClose.setVisibility(View.VISIBLE);
        bottomLine.setVisibility(View.GONE);

        adapterBusiness = new VerifyTypeAdapter();

        // Picking a business identity only updates identity. The person list's callback below also
        // swaps the photo placeholder, so the driver-licence or ID-card image matches the new
        // choice.
        adapterBusiness.setOnSelectedValue(data -> {
            identity = data;
        });

        binder.recyclerBusiness.setLayoutManager(new LinearLayoutManager(this));
        binder.recyclerBusiness.addItemDecoration(new LinearItemDecoration(ScreenUtils.dip2px(this, 15), Color.TRANSPARENT));
        binder.recyclerBusiness.setAdapter(adapterBusiness);
        // Preselects the mode's default identity before the list has any items; getDictInfoSucceed
        // supplies the items later with setNewData.
        adapterBusiness.setSelectedValue(identity);

        adapterCategory = new ComplementCategoryAdapter();
        binder.recyclerCategory.setLayoutManager(new GridLayoutManager(this, 3));
        // A three-column grid with 10 dp spacing holds the industry categories. Its selection is
        // sent as the last argument of the enterprise submit.
        binder.recyclerCategory.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 10), false));
        binder.recyclerCategory.setAdapter(adapterCategory);

        adapterPerson = new VerifyTypeAdapter();

        adapterPerson.setOnSelectedValue(data -> {
            identity = data;
            initPersonUploadPic();
        });

        binder.recyclerPerson.setLayoutManager(new LinearLayoutManager(this));
        binder.recyclerPerson.addItemDecoration(new LinearItemDecoration(ScreenUtils.dip2px(this, 15), Color.TRANSPARENT));
        binder.recyclerPerson.setAdapter(adapterPerson);
        adapterPerson.setSelectedValue(identity);
    }

    private VerifyTypeAdapter adapterPerson;
    private ComplementCategoryAdapter adapterCategory;
    private VerifyTypeAdapter adapterBusiness;

    @Override
    protected void initData() {
        super.initData();
        LogUtils.e("identity=" + identity);

        // Every presenter takes this activity as its view. They are all created here, before the
        // click listeners and permission callbacks below that call into them.
        uploadFilePresenter = new UploadFilePresenter(this);
        authPersonalPresenter = new AuthPersonalPresenter(this);
        authResultPresenter = new AuthPersonalResultPresenter(this);

        authBusinessPresenter = new AuthBusinessPresenter(this);
        authBusinessResultPresenter = new AuthBusinessResultPresenter(this);
        authUrlPresenter = new AuthUrlPresenter(this);

        loginUserVerifiedInfoPresenter = new LoginUserVerifiedInfoPresenter(this);
        dictInfoPresenter = new DictInfoPresenter(this);
        areaPresenter = new AreaPresenter(this);

        addPresenter(uploadFilePresenter, authPersonalPresenter, authResultPresenter, authBusinessPresenter, authBusinessResultPresenter, authUrlPresenter, loginUserVerifiedInfoPresenter, dictInfoPresenter, areaPresenter);

        binder.tvNext.setOnClickListener(this);
        binder.tvComplete.setOnClickListener(this);
        binder.ivUploadPicNew.setOnClickListener(this);
        binder.ivUploadPicBusinessNew.setOnClickListener(this);
        binder.etArea.setOnClickListener(this);

        // Creates the image directory from FileUtil if it is missing. uploadPic repeats the same
        // check after storage permission is granted.
        imageFilePath = FileUtil.getAbsolutePath();
        if (imageFilePath != null) {
            File file = new File(imageFilePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        }

        File cameraFile = getExternalFilesDir("user_icon");

        // Both URIs go through the app's FileProvider authority, which is the package name plus a
        // fixed suffix, and point into app-specific external storage. camera_path is the
        // EXTRA_OUTPUT target that request codes 512 to 514 read back.
        icon_path = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".laiyue.fileprovider", new File(cameraFile, "temp_icon.jpg"));
        camera_path = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".laiyue.fileprovider", new File(cameraFile, "camera_pic.jpg"));

        // Mode 2 skips the form steps. Once the camera is allowed, it hides the step views,
        // configures the face WebView and asks authUrlPresenter for the face URL, which
        // authUrlSucceed then loads. Refusing the camera closes the screen.
        if (from == 2) {
            RxPermissions permissions = new RxPermissions(this);
            permissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
                if (granted) {
                    binder.stepView.setVisibility(View.GONE);
                    binder.llStep1.setVisibility(View.GONE);
                    binder.wbStep3.setVisibility(View.VISIBLE);

                    binder.wbStep3.getSettings().setJavaScriptEnabled(true);
                    binder.wbStep3.setWebViewClient(new H5FaceWebViewClient());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Safe Browsing checks are switched off for this WebView on API 26 and
                        // later, the first level where the setting exists.
                        binder.wbStep3.getSettings().setSafeBrowsingEnabled(false);
                    }
                    binder.wbStep3.setWebChromeClient(new H5FaceWebChromeClient(this));
                    // The SDK applies its own WebView settings after the two clients are attached.
                    WBH5FaceVerifySDK.getInstance().setWebViewSettings(binder.wbStep3, getApplicationContext());

                    authUrlPresenter.authUrl(verifyType);
                } else {
                    ToastUtil.showToast("您拒绝了相机权限，无法完成认证！");
                    finish();
                }
            });
        }

        // Enterprise mode starts on llStep11 instead of llStep1 and loads two dictionaries:
        // company types for the identity list and categories for the grid. getDictInfoSucceed
        // tells the two replies apart by dictionary id.
        if (from == 1) {
            if (verifyType != null) {
                loginUserVerifiedInfoPresenter.getLoginUserInfo("business_info");
            }
            binder.llStep1.setVisibility(View.GONE);
            binder.llStep11.setVisibility(View.VISIBLE);
            initStepView();

            dictInfoPresenter.getDictInfo("COMPANY_TYPE");
            dictInfoPresenter.getDictInfo(12, "CATEGORY_NAME");
        }

        if (from == 0) {
            if (verifyType != null) {
                loginUserVerifiedInfoPresenter.getLoginUserInfo("personal_info");
            }
            initStepView();
            dictInfoPresenter.getDictInfo("PERSONAL_TYPE");
        }

        // Area data is cached in UserInfoUtil and fetched only when that cache is null or empty.
        // getAreaSucceed stores a non-empty result for showPickerView to read.
        List<AreaEntity> list = UserInfoUtil.getInstants().getAreaList();
        if (list == null || list.size() == 0)
            areaPresenter.getArea();
    }

    /**
     * Four labels give the step view indices 0 to 3, which match currentStep: identity choice,
     * information, face recognition and done. Only modes 0 and 1 call this.
     */
    private void initStepView() {
        List<String> list = new ArrayList<>();
        list.add("身份选择");
        list.add("信息填写");
        list.add("人脸识别");
        list.add("完成");

        binder.stepView.setSteps(list);

        binder.stepView.getState()
                .nextStepCircleEnabled(true)
                .selectedCircleColor(getResources().getColor(R.color.color_1082ff))
                .selectedTextColor(getResources().getColor(R.color.color_191c27))
                .selectedStepNumberColor(getResources().getColor(R.color.white))
                .doneCircleColor(getResources().getColor(R.color.color_1082ff))
                .doneStepMarkColor(getResources().getColor(R.color.white))
                .doneTextColor(getResources().getColor(R.color.color_191c27))
                .nextStepCircleColor(getResources().getColor(R.color.color_e8ebf3))
                .nextTextColor(getResources().getColor(R.color.color_9ea5bb))
                .nextStepLineColor(getResources().getColor(R.color.color_e8ebf3))
                .doneStepLineColor(getResources().getColor(R.color.color_1082ff))
                .commit();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_verify_personal;
    }

    @Override
    protected void onSingleClick(View v) {
        // Each view id is tested in its own if, so at most one branch runs per click. Both upload
        // images open the same source dialog, and the photo type is decided later from identity.
        if (v.getId() == R.id.iv_toolbar_back) {
            back();
        }
        if (v.getId() == R.id.iv_toolbar_close) {
            finish();
        }
        if (v.getId() == R.id.tv_next) {
            next();
        }
        if (v.getId() == R.id.iv_upload_pic_new) {
            uploadPic();
        }
        if (v.getId() == R.id.iv_upload_pic_business_new) {
            uploadPic();
        }
        // Hides the soft keyboard before showing the area picker.
        if (v.getId() == R.id.et_area) {
            Util.hideKeyboard(binder.etArea);
            showPickerView();
        }
        if (v.getId() == R.id.tv_complete) {
            finish();
        }
    }

    private String requestId;

    private void setViewSelected(boolean selected, View... views) {
        for (View view : views) {
            view.setSelected(selected);
        }
    }

    /**
     * Index of the visible step, from 0 to 3. next(), back() and the submit callbacks keep it in
     * step with stepView, and they switch on it to decide which layout to show or hide.
     */
    private int currentStep = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // 当前为人脸识别窗口
        if (currentStep == 2) {
            binder.wbStep3.getVisibility();
        }
    }

    /**
     * Id of the deepest area picked, which the enterprise submit sends instead of the displayed
     * area text. initEnterpriseInfo also restores it from saved data.
     */
    private String areaId;

    private void showPickerView() {

        // Reads the cached area tree. With nothing cached, it shows a toast, requests a fetch and
        // returns, so the user has to tap again after getAreaSucceed has stored the data.
        List<AreaEntity> options1Items = UserInfoUtil.getInstants().getAreaList();

        if (options1Items == null || options1Items.size() == 0) {
            ToastUtil.showToast("正在更新城市信息");
            areaPresenter.getArea();
            return;
        }

        //选项2
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

        //选项3
        ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

        // Flattens the province, city and district tree into the three parallel lists the picker
        // expects. options2Items.get(i) and options3Items.get(i) both belong to province i.
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<String> options2Items_01 = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();//该城市的所有地区列表

            for (int c = 0; c < options1Items.get(i).subAreas.size(); c++) {
                options2Items_01.add(options1Items.get(i).subAreas.get(c).name);

                ArrayList<String> options3Items_02 = new ArrayList<>();
                List<String> options3Items_03 = new ArrayList<>();
                for (int d = 0; d < options1Items.get(i).subAreas.get(c).subAreas.size(); d++) {
                    String areaName = options1Items.get(i).subAreas.get(c).subAreas.get(d).name;
                    options3Items_03.add(areaName);
                }
                options3Items_02.addAll(options3Items_03);
                options3Items_01.add(options3Items_02);
            }
            /**
             * 添加城市数据
             */
            if (options2Items_01.isEmpty()) {
                // A province with no cities gets one empty city name, so index i still exists in
                // options2Items and the picker's second column has something to show.
                options2Items_01.add("");
            }
            options2Items.add(options2Items_01);

            /**
             * 添加地区数据
             */
            if (options3Items_01.isEmpty()) {
                // Likewise, a province with no cities gets one list holding one empty district, so
                // the third column stays aligned by index with the first two.
                ArrayList<String> options3Items_0 = new ArrayList<>();
                options3Items_0.add("");
                options3Items_01.add(options3Items_0);
            }

            options3Items.add(options3Items_01);
        }


        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Joins the three chosen names for display with no separator. For example,
                // province 2, city 0 and district 5 show those three names run together in etArea.
                String opt1tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                String opt2tx = options2Items.size() > 0 && options2Items.get(options1).size() > 0
                        ? options2Items.get(options1).get(options2) : "";
                String opt3tx = options2Items.size() > 0 && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0
                        ? options3Items.get(options1).get(options2).get(options3) : "";
                String tx = opt1tx + opt2tx + opt3tx;

                // areaId comes from the deepest level that has children. A province with no cities
                // yields the province id, a city with no districts yields the city id, and
                // otherwise the district id is used.
                if (options1Items.get(options1).subAreas.isEmpty() || options1Items.get(options1).subAreas == null)
                    areaId = options1Items.get(options1).id;
                else if ((options1Items.get(options1).subAreas.get(options2).subAreas.isEmpty()) || options1Items.get(options1).subAreas.get(options2).subAreas == null)
                    areaId = options1Items.get(options1).subAreas.get(options2).id;
                else
                    areaId = options1Items.get(options1).subAreas.get(options2).subAreas.get(options3).id;

                binder.etArea.setText(tx);
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code pairs a source with an upload type. 256, 257 and 258 are gallery picks
        // for driver, idcard and enterprise, read from the returned data URI. 512, 513 and 514 are
        // the same types from the camera, read from camera_path because the photo was written
        // there.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 256:
                    compressFile("driver", FileUtil.uriToFile(data.getData(), this), imageFilePath);
                    break;
                case 257:
                    compressFile("idcard", FileUtil.uriToFile(data.getData(), this), imageFilePath);
                    break;
                case 258:
                    compressFile("enterprise", FileUtil.uriToFile(data.getData(), this), imageFilePath);
                    break;
                case 512:
                    compressFile("driver", FileUtil.uriToFile(camera_path, this), imageFilePath);
                    break;
                case 513:
                    compressFile("idcard", FileUtil.uriToFile(camera_path, this), imageFilePath);
                    break;
                case 514:
                    compressFile("enterprise", FileUtil.uriToFile(camera_path, this), imageFilePath);
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
        // Every result, whatever its request code or result code, is also handed to the face SDK
        // after the photo handling above.
        WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.e("onNewIntent");
        // A new intent is treated as a return from the face page. processExtraData(null) either
        // closes a mode 2 screen whose verifyType is not "person", or shows the waiting view and
        // starts polling.
        processExtraData(null);
    }

    /**
     * The dialog's positive button opens the gallery after write-storage permission is granted.
     * The negative button opens the camera after read, write and camera permission. When several
     * permissions are requested together, RxPermissions emits one result, true only if all of them
     * are granted.
     */
    private void uploadPic() {
        RxPermissions permissions = new RxPermissions(this);
        new CustomPhotoCameraDialog.Builder(this).setPositiveButton((dialog, which) -> {
            permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
                    if (imageFilePath != null) {
                        File file = new File(imageFilePath);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                    }
                    fromGallery();
                } else {
                    ToastUtil.showToast("请在应用管理中开启相机和存储权限");
                }
            });
        }).setNegativeButton((dialog, which) -> {
            permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(granted -> {
                if (granted) {
                    if (imageFilePath != null) {
                        File file = new File(imageFilePath);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                    }
                    fromCamera();
                } else {
                    ToastUtil.showToast("请在应用管理中开启相机和存储权限");
                }
            });
        }).create();
    }

    /**
     * Latest file returned by compression. Both upload callbacks delete it once the upload has
     * succeeded or failed.
     */
    private File tempFile;

    /**
     * intent-filter-action PICK 调用系统相册选择图片的 Intent，设置参数
     */
    private void fromGallery() {
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, null);
        openAlbumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        // The request code depends on identity. DRIVER gives 256 (driver), and SUPPLIER, UNKNOWN
        // or SHIPOWNER give 257 (idcard). Anything else, including the enterprise default SUPPLY,
        // gives 258 (enterprise).
        if (TextUtils.equals(identity, "DRIVER"))
            startActivityForResult(openAlbumIntent, 256);
        else if (TextUtils.equals(identity, "SUPPLIER") || TextUtils.equals(identity, "UNKNOWN") || TextUtils.equals(identity, "SHIPOWNER"))
            startActivityForResult(openAlbumIntent, 257);
        else
            startActivityForResult(openAlbumIntent, 258);
    }

    /*********
     * 调用相机 Intent 设置参数
     */
    private void fromCamera() {
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 指定调用相机拍照后照片的储存路径
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, camera_path);
        takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Uses the same identity mapping as fromGallery, shifted to 512, 513 and 514 so that
        // onActivityResult reads the photo from camera_path, not from the returned data.
        if (TextUtils.equals(identity, "DRIVER"))
            startActivityForResult(takePhotoIntent, 512);
        else if (TextUtils.equals(identity, "SUPPLIER") || TextUtils.equals(identity, "UNKNOWN") || TextUtils.equals(identity, "SHIPOWNER"))
            startActivityForResult(takePhotoIntent, 513);
        else
            startActivityForResult(takePhotoIntent, 514);
    }

    // 压缩文件
    private void compressFile(String type, File file, String path) {
        // Luban leaves files under 100 KB as they are, and the filter passes empty paths and .gif
        // paths through without compressing them. Either way onSuccess receives a file, which
        // becomes tempFile and is uploaded under the type carried over from the request code.
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .filter(s -> !TextUtils.isEmpty(s) && !(s.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        tempFile = file;
                        uploadFilePresenter.uploadFile(type, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast("图片压缩异常，请重新上传图片");
                        LogUtils.e("压缩onError" + e.getMessage());
                    }
                }).launch();
    }

    /**
     * With a URL, this only loads the face page into the WebView. With null, the face step is
     * taken as finished: in mode 2 with a verifyType other than "person" the screen just closes;
     * otherwise the WebView gives way to the countdown animation and polling starts every 3
     * seconds.
     */
    private void processExtraData(String url) {
        LogUtils.e("url=" + url);
        if (url == null) {
            if (from == 2 && !TextUtils.equals(verifyType, "person")) {
                finish();
                return;
            }
            binder.wbStep3.setVisibility(View.GONE);
            binder.llWaiting.setVisibility(View.VISIBLE);
            Glide.with(this).asGif().load(R.mipmap.countdown).into(binder.ivWaiting);
            startRunnable(3);
        } else binder.wbStep3.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Advances from the current step. Step 0 shows the form layout. Step 1 validates and submits,
     * and the move to step 2 happens in the submit callback after camera permission. Step 2 shows
     * the done layout.
     */
    private void next() {
        LogUtils.e("identity=" + identity);
        switch (currentStep) {
            case 0:
                if (from == 0) {
                    binder.llStep1.setVisibility(View.GONE);
                    binder.llStep2.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(identity, "DRIVER"))
                        binder.tvPicName.setText("驾驶证照片");
                    else binder.tvPicName.setText("身份证照片");
                }
                if (from == 1) {
                    // Enterprise mode uses its own pair of layouts, llStep11 and llStep22, in
                    // place of llStep1 and llStep2.
                    binder.llStep11.setVisibility(View.GONE);
                    binder.llStep22.setVisibility(View.VISIBLE);
                }
                // The step view has four steps, so from step 0 this moves to step 1. The done
                // branch applies only if currentStep already sits on the last index.
                if (currentStep < binder.stepView.getStepCount() - 1) {
                    currentStep++;
                    binder.stepView.go(currentStep, true);
                } else binder.stepView.done(true);
                break;
            case 1:
                if (from == 0) {
                    String realName = binder.etUserName.getText().toString().trim();
                    String idCard = binder.etUserIdcard.getText().toString().trim();
                    if (TextUtils.isEmpty(realName)) {
                        ToastUtil.showToast("真实姓名不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(idCard)) {
                        ToastUtil.showToast("身份证号不能为空");
                        return;
                    }
                    // Only the length is checked: 15 or 18 characters pass, whatever they are. An
                    // 18-character number ending in X therefore passes.
                    if (idCard.length() != 15 && idCard.length() != 18) {
                        ToastUtil.showToast("身份证号码为15或者18位数字");
                        return;
                    }
                    // idPhotoId is set by uploadFileSucceed or by the prefilled saved data. When
                    // it is missing, the toast names the document that fits the current identity.
                    if (TextUtils.isEmpty(idPhotoId)) {
                        if (TextUtils.equals(identity, "DRIVER")) ToastUtil.showToast("请上传驾驶证照片");
                        else ToastUtil.showToast("请上传身份证照片");
                        return;
                    }
                    authPersonalPresenter.authPersonal(realName, idCard, identity, idPhotoId);
                }
                if (from == 1) {
                    String businessName = binder.etBusinessName.getText().toString().trim();
                    String briefName = binder.etBusinessSimpleName.getText().toString().trim();
                    String username = binder.etCorporation.getText().toString().trim();
                    String idCardNumber = binder.etCorporationCardId.getText().toString().trim();
                    String businessCode = binder.etSocialCreditCode.getText().toString().trim();
                    String tel = binder.etPhone.getText().toString().trim();
                    // The area text is only checked for being non-empty. The submit itself sends
                    // areaId, which comes from the picker or the saved data.
                    String address = binder.etArea.getText().toString().trim();
                    String completeAddress = binder.etCompleteAddress.getText().toString().trim();
                    String name = binder.etOperatorName.getText().toString().trim();
                    String idcardNumber = binder.etOperatorIdNo.getText().toString().trim();

                    if (TextUtils.isEmpty(businessName)) {
                        ToastUtil.showToast("企业名称不能为空");
                        binder.etBusinessName.requestFocus();
                        return;
                    }
                    if (TextUtils.isEmpty(username)) {
                        ToastUtil.showToast("法人姓名不能为空");
                        binder.etCorporation.requestFocus();
                        return;
                    }
                    if (TextUtils.isEmpty(idCardNumber)) {
                        ToastUtil.showToast("法人身份证不能为空");
                        binder.etCorporationCardId.requestFocus();
                        return;
                    }
                    if (TextUtils.isEmpty(businessCode)) {
                        ToastUtil.showToast("统一社会信用代码不能为空");
                        binder.etSocialCreditCode.requestFocus();
                        return;
                    }
                    if (TextUtils.isEmpty(tel)) {
                        ToastUtil.showToast("联系电话不能为空");
                        binder.etPhone.requestFocus();
                        return;
                    }

                    if (TextUtils.isEmpty(address)) {
                        ToastUtil.showToast("所在区域不能为空");
                        binder.etArea.requestFocus();
                        return;
                    }

                    if (TextUtils.isEmpty(completeAddress)) {
                        ToastUtil.showToast("详细地址不能为空");
                        binder.etCompleteAddress.requestFocus();
                        return;
                    }

                    // The business licence check reads the same idPhotoId field that the personal
                    // photo uses. The short name is the one form value that is never checked for
                    // emptiness.
                    if (TextUtils.isEmpty(idPhotoId)) {
                        ToastUtil.showToast("请上传营业执照");
                        return;
                    }
                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.showToast("经办人姓名不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(idcardNumber)) {
                        ToastUtil.showToast("经办人身份证号不能为空");
                        return;
                    }

                    // Thirteen values go to the submit, ending with the selected categories. The
                    // reply arrives in authBusinessSucceed or authBusinessError.
                    authBusinessPresenter.authPersonal(businessName, briefName, username, idCardNumber, businessCode, tel, areaId, completeAddress, identity, name, idcardNumber, idPhotoId, adapterCategory.getSelected());
                }
                break;
            case 2:
                // Step 2 is reached through the submit callbacks. From there, next() replaces the
                // WebView with the done layout and hides the next button.
                binder.wbStep3.setVisibility(View.GONE);
                binder.tvNext.setVisibility(View.GONE);
                binder.llStep4.setVisibility(View.VISIBLE);
                break;
        }
    }

    private String idPhotoId;

    /**
     * Undoes one step. At step 0, it walks back through the face WebView's history when that view
     * is visible and has history; otherwise it closes. Steps 1 and 2 restore the previous layout,
     * and step 3 closes.
     */
    private void back() {
        switch (currentStep) {
            case 0:
                if (binder.wbStep3.getVisibility() == View.VISIBLE && binder.wbStep3.canGoBack()) {
                    binder.wbStep3.goBack();
                    return;
                }
                finish();
                break;
            case 1:
                if (from == 0) {
                    binder.llStep2.setVisibility(View.GONE);
                    binder.tvNext.setVisibility(View.VISIBLE);
                    binder.llStep1.setVisibility(View.VISIBLE);
                }

                if (from == 1) {
                    binder.llStep22.setVisibility(View.GONE);
                    binder.tvNext.setVisibility(View.VISIBLE);
                    binder.llStep11.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (from == 0) {
                    binder.llStep2.setVisibility(View.VISIBLE);
                    binder.tvNext.setVisibility(View.VISIBLE);
                    binder.wbStep3.setVisibility(View.GONE);
                }

                if (from == 1) {
                    binder.llStep22.setVisibility(View.VISIBLE);
                    binder.tvNext.setVisibility(View.VISIBLE);
                    binder.wbStep3.setVisibility(View.GONE);
                }
                break;
            case 3:
                finish();
                break;
        }

        // Afterwards currentStep drops by one but never below 0. The step view is marked not done
        // and moved to match, so from step 2 it returns to step 1 with the form visible again.
        if (currentStep > 0) {
            currentStep = currentStep - 1;
        }
        binder.stepView.done(false);
        binder.stepView.go(currentStep, true);
    }

    @Override
    public void authPersonalSucceed(AuthResponseEntity data) {
        // A redirect containing the fixed face-redirect address is taken as already under review:
        // the status screen opens with code 300 and this screen closes. Any other redirect is the
        // face page. requestId is kept for polling, and after camera permission the form is
        // hidden, the step view advances and the configured WebView loads the URL.
        if (data != null && data.redirect != null) {
            if (data.redirect.contains("https://www.verify-host.example/api/redirect/esign/face")) {
                startActivity(VerifiedStatusActivityNew.intent(this, "审核中，请稍后", " ", 300, "person"));
                finish();
            } else {
                requestId = data.requestId;
                RxPermissions permissions = new RxPermissions(this);
                permissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
                    if (granted) {
                        if (from == 0) {
                            binder.llStep2.setVisibility(View.GONE);
                            binder.tvNext.setVisibility(View.GONE);
                            binder.wbStep3.setVisibility(View.VISIBLE);
                        }
                        if (from == 1) {
                            binder.llStep22.setVisibility(View.GONE);
                            binder.tvNext.setVisibility(View.GONE);
                            binder.wbStep3.setVisibility(View.VISIBLE);
                        }

                        if (currentStep < binder.stepView.getStepCount() - 1) {
                            currentStep++;
                            binder.stepView.go(currentStep, true);
                        } else binder.stepView.done(true);

                        binder.wbStep3.getSettings().setJavaScriptEnabled(true);
                        binder.wbStep3.setWebViewClient(new H5FaceWebViewClient());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            binder.wbStep3.getSettings().setSafeBrowsingEnabled(false);
                        }
                        binder.wbStep3.setWebChromeClient(new H5FaceWebChromeClient(this));
                        WBH5FaceVerifySDK.getInstance().setWebViewSettings(binder.wbStep3, getApplicationContext());

                        // With a non-null URL this only loads the page. Polling starts later, from
                        // the WebView client or from onNewIntent.
                        processExtraData(data.redirect);
                    } else {
                        ToastUtil.showToast("您拒绝了相机权限，无法完成认证！");
                    }
                });
            }
        } else {
            ToastUtil.showToast("数据错误，请稍后重试");
        }
    }

    @Override
    public void authPersonalError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void uploadFileSucceed(UploadFileResponseEntity data, String type) {
        // The returned id replaces idPhotoId whichever type was uploaded. The type picks the image
        // view and the toast: enterprise uses the licence view, while driver and idcard share the
        // personal view.
        if (data != null) {
            idPhotoId = data.id;
            if (TextUtils.equals(type, "enterprise")) {
                GlideLoader.loadImage(data.url, binder.ivUploadPicBusinessNew, R.mipmap.default_home_opt);
                ToastUtil.showToast("营业执照上传成功");
            } else {
                GlideLoader.loadImage(data.url, binder.ivUploadPicNew, R.mipmap.default_home_opt);
                if (TextUtils.equals(type, "driver"))
                    ToastUtil.showToast("驾驶证照片上传成功");
                if (TextUtils.equals(type, "idcard"))
                    ToastUtil.showToast("身份证照片上传成功");
            }
        }

        // The compressed file is deleted even when data came back null.
        if (tempFile != null) {
            tempFile.delete();
        }
    }

    @Override
    public void uploadFileError(String message) {
        ToastUtil.showToast(message);
        if (tempFile != null) {
            tempFile.delete();
        }
    }

    @Override
    public void authBusinessSucceed(AuthResponseEntity data) {
        if (data != null && data.redirect != null) {
            // As in the personal flow, the fixed face-redirect address sends an enterprise
            // straight to the status screen with code 300.
            if (data.redirect.contains("https://www.verify-host.example/api/redirect/esign/face")) {
                startActivity(VerifiedStatusActivityNew.intent(this, "审核中，请稍后", " ", 300, "enterprise"));
                finish();
                return;
            }

            // An empty redirect returns here. An AUTHORITY identity skips the camera request, so
            // no face page is opened and requestId is not updated.
            if (TextUtils.isEmpty(data.redirect)) return;

            if (!TextUtils.equals(identity, "AUTHORITY")) {
            requestId = data.requestId;

            RxPermissions permissions = new RxPermissions(this);
            permissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
                if (granted) {
                    binder.llStep22.setVisibility(View.GONE);
                    binder.tvNext.setVisibility(View.GONE);
                    binder.wbStep3.setVisibility(View.VISIBLE);
                    if (currentStep < binder.stepView.getStepCount() - 1) {
                        currentStep++;
                        binder.stepView.go(currentStep, true);
                    } else binder.stepView.done(true);

                    binder.wbStep3.getSettings().setJavaScriptEnabled(true);
                    binder.wbStep3.setWebViewClient(new H5FaceWebViewClient());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        binder.wbStep3.getSettings().setSafeBrowsingEnabled(false);
                    }

                    binder.wbStep3.setWebChromeClient(new H5FaceWebChromeClient(this));
                    WBH5FaceVerifySDK.getInstance().setWebViewSettings(binder.wbStep3, getApplicationContext());
                    processExtraData(data.redirect);
                } else {
                    ToastUtil.showToast("您拒绝了相机权限，无法完成认证！");
                }
            });
            }

            // An AUTHORITY identity skips the face step entirely. The done layout appears and
            // currentStep jumps by two, from 1 to 3, so the step view lands on its last label.
            if (TextUtils.equals(identity, "AUTHORITY")) {
                binder.llStep22.setVisibility(View.GONE);
                binder.tvNext.setVisibility(View.GONE);
                binder.llStep4.setVisibility(View.VISIBLE);
                if (currentStep < binder.stepView.getStepCount() - 1) {
                    currentStep += 2;
                    binder.stepView.go(currentStep, true);
                    binder.tvStatus.setText("审核中，请稍后...");
                } else binder.stepView.done(true);
            }
        } else {
            ToastUtil.showToast("数据错误，请稍后重试");
        }
    }

    @Override
    public void authBusinessError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void authBusinessResultSucceed(AuthResultEntity data) {
        // Codes 200, 300, 401, 500 and 501 stop polling and pass message, desc and code to the
        // status screen. Any other code, or a null data.data, leaves the runnable to poll again
        // three seconds later.
        if (data.data != null) {
            switch (data.data.code) {
                case 200:
                case 300:
                case 401:
                case 500:
                case 501:
                    stopRunnable();
                    startActivity(VerifiedStatusActivityNew.intent(this, data.data.message, data.data.desc, data.data.code, "enterprise"));
                    finish();
                    break;
            }
        }
    }

    @Override
    public void authBusinessResultError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void authUrlSucceed(AuthResponseEntity data) {
        // Used in mode 2. requestId is saved for the polling that starts later. A non-null
        // redirect is loaded into the WebView that was configured when camera permission was
        // granted; with a null redirect, no page is loaded.
        requestId = data.requestId;
        if (data.redirect != null) {
            processExtraData(data.redirect);
        }
    }

    @Override
    public void authUrlError(String message) {
        ToastUtil.showToast(message);
        // Mode 2 has no form to fall back to, so the screen closes after the message.
        if (from == 2)
            finish();
    }

    @Override
    public void authPersonalResultSucceed(AuthResultEntity data) {
        // Same final codes as the business result. A matching code stops polling and opens the
        // status screen for a personal verification.
        if (data.data != null) {
            switch (data.data.code) {
                case 200:
                case 300:
                case 401:
                case 500:
                case 501:
                    stopRunnable();
                    startActivity(VerifiedStatusActivityNew.intent(this, data.data.message, data.data.desc, data.data.code, "person"));
                    finish();
                    break;
            }
        }
    }

    /**
     * A polling error is dropped here, unlike authBusinessResultError, which shows a toast. The
     * runnable keeps posting itself while the flag is set.
     */
    @Override
    public void authPersonalResultError(String message) {

    }

    @Override
    public void getLoginUserVerifiedInfoSucceed(LoginUserVerifiedInfoEntity data) {
        // Prefills only the section that matches verifyType, and only when that section is
        // present: enterpriseInfo for "enterprise", userBaseData for "person". Any other
        // verifyType does nothing.
        if (data != null) {
            LogUtils.e("verifyType=" + verifyType);

            if (TextUtils.equals(verifyType, "enterprise") && data.enterpriseInfo != null)
                initEnterpriseInfo(data);

            if (TextUtils.equals(verifyType, "person") && data.userBaseData != null) {
                initPersonInfo(data);
            }
        }
    }

    @Override
    public void getLoginUserVerifiedInfoError(String message) {

    }

    /**
     * The saved identity replaces the default, is reselected in the list and refreshes the
     * placeholder. The first photo entry has the form "id,imageUrl": "p1,img" sets idPhotoId to p1
     * and loads img. With no comma only the id is kept, which still satisfies the step 1 check.
     */
    private void initPersonInfo(LoginUserVerifiedInfoEntity data) {
        identity = data.userBaseData.identity;
        adapterPerson.setSelectedValue(identity);
        initPersonUploadPic();
        if (data.userBaseData.identityPhotoId != null && data.userBaseData.identityPhotoId.length != 0) {
            String[] id_pic = data.userBaseData.identityPhotoId[0].split(",");
            idPhotoId = id_pic[0];
            if (id_pic.length > 1) {
                GlideLoader.loadImage(id_pic[1], binder.ivUploadPicNew, R.mipmap.default_home_opt);
            }
        }
        if (!TextUtils.isEmpty(data.userBaseData.realName))
            binder.etUserName.setText(data.userBaseData.realName);
        if (!TextUtils.isEmpty(data.userBaseData.idCard))
            binder.etUserIdcard.setText(data.userBaseData.idCard);
    }

    /**
     * The saved supplier type becomes the identity, and the saved industry is handed to the
     * category adapter, possibly before its list has loaded. getDictInfoSucceed calls
     * checkSelected after setting the list. A status of "200" turns off reselection in the
     * business identity list.
     */
    private void initEnterpriseInfo(LoginUserVerifiedInfoEntity data) {
        identity = data.enterpriseInfo.supplierType;
        adapterCategory.setSelected(data.enterpriseInfo.industry);
        adapterBusiness.setSelectedValue(identity);
        if (data.enterpriseInfo.businessLicensePics != null) {
            String[] auth_pic = data.enterpriseInfo.businessLicensePics.split(",");
            idPhotoId = auth_pic[0];
            if (auth_pic.length > 1) {
                GlideLoader.loadImage(auth_pic[1], binder.ivUploadPicBusinessNew, R.mipmap.default_home_opt);
            }
        }
        if (TextUtils.equals(data.enterpriseInfo.status, "200"))
            adapterBusiness.setCanReselect(false);
        adapterBusiness.notifyDataSetChanged();
        if (!TextUtils.isEmpty(data.enterpriseInfo.name))
            binder.etBusinessName.setText(data.enterpriseInfo.name);
        if (!TextUtils.isEmpty(data.enterpriseInfo.subName))
            binder.etBusinessSimpleName.setText(data.enterpriseInfo.subName);
        if (!TextUtils.isEmpty(data.enterpriseInfo.legalPerson))
            binder.etCorporation.setText(data.enterpriseInfo.legalPerson);
        if (!TextUtils.isEmpty(data.enterpriseInfo.legalPersonIdNo))
            binder.etCorporationCardId.setText(data.enterpriseInfo.legalPersonIdNo);
        if (!TextUtils.isEmpty(data.enterpriseInfo.unifiedSocialCreditCode))
            binder.etSocialCreditCode.setText(data.enterpriseInfo.unifiedSocialCreditCode);
        if (!TextUtils.isEmpty(data.enterpriseInfo.telephone))
            binder.etPhone.setText(data.enterpriseInfo.telephone);
        // The saved address is split on spaces. With at least two parts, such as "Region Street",
        // the first fills the area field and the second the detail field. A single part goes into
        // the detail field only.
        if (data.enterpriseInfo.address != null) {
            String[] area1 = data.enterpriseInfo.address.split(" ");
            if (area1.length > 1) {
                binder.etArea.setText(area1[0]);
                binder.etCompleteAddress.setText(area1[1]);
            } else
                binder.etCompleteAddress.setText(data.enterpriseInfo.address);
        }
        // areaId comes from the saved areas object, separately from the address text split above.
        if (data.enterpriseInfo.areas != null) areaId = data.enterpriseInfo.areas.id;
        if (!TextUtils.isEmpty(data.enterpriseInfo.operatorName))
            binder.etOperatorName.setText(data.enterpriseInfo.operatorName);
        if (!TextUtils.isEmpty(data.enterpriseInfo.operatorIdNo))
            binder.etOperatorIdNo.setText(data.enterpriseInfo.operatorIdNo);
    }

    /**
     * Sets the personal photo placeholder: the driver-licence image for DRIVER and the ID-card
     * image for anything else. It also runs when the identity changes, replacing whatever preview
     * was shown.
     */
    private void initPersonUploadPic() {
        if (TextUtils.equals(identity, "DRIVER"))
            binder.ivUploadPicNew.setImageResource(R.mipmap.verify_person_driver);
        else binder.ivUploadPicNew.setImageResource(R.mipmap.verify_person_id);
    }

    @Override
    public void getDictInfoSucceed(DictInfo data) {
        // Routes a dictionary by its id: CATEGORY_NAME goes to the category grid, COMPANY_TYPE to
        // the business identity list, and any other id, such as PERSONAL_TYPE, to the person
        // identity list.
        if (data != null && data.getSubDicts() != null) {
            if (TextUtils.equals("CATEGORY_NAME", data.getId())) {
                adapterCategory.setNewData(data.getSubDicts());
                adapterCategory.checkSelected();
            } else if (TextUtils.equals("COMPANY_TYPE", data.getId())) {
                adapterBusiness.setNewData(data.getSubDicts());
            } else {
                adapterPerson.setNewData(data.getSubDicts());
            }
        }
    }

    @Override
    public void getDictInfoError(String message) {

    }

    @Override
    public void getAreaSucceed(List<AreaEntity> data) {
        // Only a non-empty list is cached, so an empty reply leaves showPickerView asking for a
        // fetch again.
        if (data != null && data.size() != 0) UserInfoUtil.getInstants().setAreaList(data);
    }

    @Override
    public void getAreaError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * WebView client for the face page. It keeps web navigation inside the WebView, turns the
     * page's return link into a back step or the start of polling, and shows a progress dialog
     * while each page loads.
     */
    private class H5FaceWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            if (s == null) return false;
            Uri uri = Uri.parse(s);
            LogUtils.e("uri.getScheme()=" + uri.getScheme() + ",,,uri.getAuthority()=" + uri.getAuthority());
            if (uri.getScheme().equals("http") || uri.getScheme().equals("https")) {
                webView.loadUrl(s);
                return true;
            } else if (uri.getScheme().equals("js")) {
                if (uri.getAuthority().equals("tsignRealBack")) {
                    if (TextUtils.isEmpty(uri.getEncodedQuery())) {
                        back();
                        return true;
                    }

                    binder.wbStep3.setVisibility(View.GONE);
                    binder.llWaiting.setVisibility(View.VISIBLE);
                    Glide.with(VerifiedPersonalActivity.this).asGif().load(R.mipmap.countdown).into(binder.ivWaiting);
                    startRunnable(3);
                }
                return true;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                startActivity(intent);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError error) {
            super.onReceivedError(webView, webResourceRequest, error);
            LogUtils.e("onReceivedError,,," + error.toString());
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            LogUtils.e("onPageFinished,,," + url);
            // Dismisses the progress dialog that onPageStarted showed for this load.
            dismissProgressDialog();
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            LogUtils.e("onPageStarted,,," + s);
            showProgressDialog(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes session cookies from the process-wide cookie store. Then it stops polling, so no
        // further result request is posted after the screen is gone.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().startSync();
        CookieManager.getInstance().removeSessionCookie();
        stopRunnable();
    }

    /**
     * Chrome client that sends the face page's file chooser requests to WBH5FaceVerifySDK for
     * video recording. The prompt, confirm and console overrides just keep WebChromeClient's
     * default behaviour.
     */
    public class H5FaceWebChromeClient extends WebChromeClient {
        private Activity activity;

        public H5FaceWebChromeClient(Activity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onJsPrompt(WebView webView, String s, String s1, String s2, JsPromptResult jsPromptResult) {
            return super.onJsPrompt(webView, s, s1, s2, jsPromptResult);
        }

        @Override
        public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
            return super.onJsConfirm(webView, s, s1, jsResult);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
            WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(uploadFile, acceptType, activity);
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(uploadFile, acceptType, activity);
        }

        // For Android 5.0+
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Returning true tells the WebView that filePathCallback will be answered; here the
            // SDK's API 21 recording path is given the callback to answer.
            WBH5FaceVerifySDK.getInstance().recordVideoForApi21(webView, filePathCallback, activity, fileChooserParams);
            return true;
        }

    }
}
