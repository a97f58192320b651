/*
 * Lets the logged-in user submit a supply order for one purchasing-enterprise entry of a
 * price-comparison bean received by intent. initData fills the header from that entry and requests
 * rule variables; getStartCaroffVariableSucceed turns the "start" group of those variables into
 * form rows held by immSupplyAdditionAdapter. Tapping an image row stores its apiKey, picks a
 * photo from the gallery or camera, compresses it and uploads it; the returned id is written back
 * into that row. The bottom button validates the rows, posts one map, and supplyMaterialSucceed
 * either finishes or asks for confirmation and resubmits with operationalOrder 2.
 */
package com.norletor.app.driver.data.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.data.adapter.ImmSupplyAdditionAdapter;
import com.norletor.app.driver.data.bean.HomeSteelPriceComparisonDetailBean;
import com.norletor.app.driver.data.bean.SupplyMaterialBean;
import com.norletor.app.driver.data.iview.ICheckDepositView;
import com.norletor.app.driver.data.iview.ISupplyMaterialView;
import com.norletor.app.driver.data.presenter.CheckDepositPresenter;
import com.norletor.app.driver.data.presenter.SupplyMaterialPresenter;
import com.norletor.app.driver.databinding.ActivityHomeSupplierImmSupplyBinding;
import com.norletor.app.driver.home.iview.IStartCaroffVariableView;
import com.norletor.app.driver.home.presenter.StartCaroffVariablePresenter;
import com.norletor.app.driver.model.StartCaroffVariableResponse;
import com.norletor.app.driver.model.UploadFileResponseEntity;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.persion.iview.IUploadFileView;
import com.norletor.app.driver.persion.presenter.UploadFilePresenter;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.widget.CustomPhotoCameraDialog;
import com.norletor.app.driver.widget.FileUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/*贸易商立即供货*/
public class HomeSupplierImmSupplyActivity extends BaseSimpleCompatActivity<ActivityHomeSupplierImmSupplyBinding> implements OnRefreshListener, OnLoadMoreListener, IStartCaroffVariableView, IUploadFileView, ImmSupplyAdditionAdapter.ClickCustom, ICheckDepositView, ISupplyMaterialView {

    /**
     * Fetches the rule variables that define the form rows; its result arrives in
     * getStartCaroffVariableSucceed.
     */
    StartCaroffVariablePresenter startCaroffVariablePresenter;
    String[] shoppics = null;
    String[] pondpics = null;
    /**
     * Detail passed in the intent extra "bean"; together with position it selects the entry of
     * getPurchaseEnterpriseList used for both the header and the submit map.
     */
    HomeSteelPriceComparisonDetailBean bean;

    private double fenceDistance;
    /**
     * supplierId is the logged-in user's id, while steelMillId and supplierCompanyId are taken
     * from the bean in initData; these three key the rule-variable request.
     */
    private String supplierId, steelMillId, supplierCompanyId, itemName, point;
    /**
     * Api key of the image row last tapped in clickImage; the gallery or camera result arrives
     * later, so compressFile and the upload use this value to find the row that receives the file,
     * and a second tap before then redirects the result.
     */
    private String apiKey;
    private UploadFilePresenter uploadFilePresenter;
    /**
     * Its data list is the form state: validation reads it, and every row is copied into the
     * submit map from it.
     */
    ImmSupplyAdditionAdapter immSupplyAdditionAdapter;
    /**
     * Request code passed with the capture intent in selectImageFromCamera.
     */
    private int CAPTURE_PIC = 100;//调用相机标记
    CheckDepositPresenter checkDepositPresenter;
    /**
     * Id of the rule configuration, set in getStartCaroffVariableSucceed and sent as
     * "logisticsConfigId"; it stays null until a non-null response arrives.
     */
    private String logisticsConfigId;

    private Uri icon_path;//头像的Uri
    private Uri camera_path;//照相的Uri
    private static final String TEMP_FILE_NAME = "temp_icon.jpg";//剪切过，压缩的照片
    protected static Uri tempUri;//裁剪过后图片的Uri
    /**
     * Last file produced by compression, assigned in compressFile's onSuccess.
     */
    File tempFile;
    UserInfoEntity userInfoEntity;
    View errorView;
    int current_page = 1;
    /**
     * Returned by the first submission and sent again when the user confirms the second submission
     * in supplyMaterialSucceed.
     */
    String logisticsId;
    int operationalOrder;
    int size = 20;
    /**
     * Index into the bean's purchase-enterprise list, defaulting to 0; it must be within that
     * list, or every get(position) call in this class throws.
     */
    int position;
    SupplyMaterialPresenter supplyMaterialPresenter;
    /**
     * Directory used as Luban's target for compressed images; selectImageFromCamera reassigns it
     * to a timestamped .jpg file path inside that directory.
     */
    private String imageFilePath;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_supplier_imm_supply;
    }

    @Override
    protected void initBaseView() {
        super.initBaseView();
        // Sets the toolbar title shown on this screen.
        setToolbar("立即供货");
    }

    @Override
    protected void initData() {
        super.initData();
        userInfoEntity = UserInfoUtil.getInstants().getUserInfo();
        bean = (HomeSteelPriceComparisonDetailBean) getIntent().getSerializableExtra("bean");
        position = getIntent().getIntExtra("position", 0);
        steelMillId = bean.getSteelId();
        supplierCompanyId = bean.getPurchaseEnterpriseList().get(position).getSupplyCompany();
        supplierId = userInfoEntity.userId;
        binder.tvNameGoods.setText(bean.getMaterialName() + "：");
        binder.tvGoodsValue.setText(bean.getPurchaseEnterpriseList().get(position).getPrice() + "元/吨");

        binder.tvSteelMill.setText(bean.getSteelName());
        binder.tvAddress.setText(bean.getPurchaseEnterpriseList().get(position).getAddress());
        binder.tvSupplyCompany.setText(bean.getPurchaseEnterpriseList().get(position).getSupplyCompanyName());
        binder.tvSupplier.setText(userInfoEntity.nickName + userInfoEntity.mobileNumber);

        binder.tvBottom.setOnClickListener(this);
        // Creates the compression target directory up front so that Luban can write into it later.
        imageFilePath = FileUtil.getAbsolutePath();
        if (null != imageFilePath) {
            File file = new File(imageFilePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        }

        File icon_dirs = getExternalFilesDir("user_icon");
        //如果头像文件夹不存在 则创建
        icon_path = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".laiyue.fileprovider", new File(icon_dirs, TEMP_FILE_NAME));

        // Output location handed to the camera in fromCamera and read back in onActivityResult
        // case 512.
        camera_path = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".laiyue.fileprovider", new File(icon_dirs, "camera_pic.jpg"));

        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);

        startCaroffVariablePresenter = new StartCaroffVariablePresenter(this);
        uploadFilePresenter = new UploadFilePresenter(this);
        checkDepositPresenter = new CheckDepositPresenter(this);
        supplyMaterialPresenter = new SupplyMaterialPresenter(this);
        addPresenter(startCaroffVariablePresenter, uploadFilePresenter, checkDepositPresenter, supplyMaterialPresenter);
        // The form rows depend on this response, so the adapter created below must exist before
        // getStartCaroffVariableSucceed runs.
        startCaroffVariablePresenter.getStartCaroffVariable(steelMillId, supplierCompanyId, supplierId, "car");

        // Starts with no rows; setNewData in getStartCaroffVariableSucceed replaces them later.
        immSupplyAdditionAdapter = new ImmSupplyAdditionAdapter(null);
        binder.rcyAddition.setLayoutManager(new LinearLayoutManager(this));
        binder.rcyAddition.setAdapter(immSupplyAdditionAdapter);
        immSupplyAdditionAdapter.setClickCustom(this);


    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        current_page = 1;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tv_bottom:
                // Drops the tap when Util.isFastClick() reports true, so a quick double tap does
                // not post twice.
                if (Util.isFastClick()) {
                    return;
                }
                boolean isVarify = true;
                String notVarifyName = null;
                // First pass over required rows only: an image row needs a non-null picList, which
                // only uploadFileSucceed sets, and any other row needs a non-empty value. For
                // example, a required photo still uploading has a null picList, so the pass stops
                // there and the toast names that row.
                for (int i = 0; i < immSupplyAdditionAdapter.getData().size(); i++) {
                    if (immSupplyAdditionAdapter.getData().get(i).isRequired()) {
                        if ("images".equals(immSupplyAdditionAdapter.getData().get(i).getParamType())) {
                            if (immSupplyAdditionAdapter.getData().get(i).getPicList() == null) {
                                isVarify = false;
                                notVarifyName = immSupplyAdditionAdapter.getData().get(i).getResourceName();
                                break;
                            }
                        } else {
                            if (TextUtils.isEmpty(immSupplyAdditionAdapter.getData().get(i).getValue())) {
                                notVarifyName = immSupplyAdditionAdapter.getData().get(i).getResourceName();

                                isVarify = false;
                                break;
                            }
                        }
                    }
                }
                if (!isVarify) {
                    ToastUtil.showToast("请填写" + notVarifyName);
                    return;
                }
                // Second pass checks only required "text_double" fields against the bounds set in
                // getStartCaroffVariableSucceed. A value equal to min or max passes only when that
                // bound is inclusive (gtEq or ltEq). With inclusive min 10 and max 40, 9.5 and 40.5
                // are rejected, while 10 and 40 are accepted. Required fields reach this pass only
                // with a non-empty value, because the first pass has already returned on empty ones.
                for (int i = 0; i < immSupplyAdditionAdapter.getData().size(); i++) {
                    String resourceName = immSupplyAdditionAdapter.getData().get(i).getResourceName();
                    if ("text_double".equals(immSupplyAdditionAdapter.getData().get(i).getParamType())) {
                        if (immSupplyAdditionAdapter.getData().get(i).isRequired()) {
                            double value;
                            try {
                                value = Double.parseDouble(immSupplyAdditionAdapter.getData().get(i).getValue());
                            } catch (NumberFormatException e) {
                                isVarify = false;
                                ToastUtil.showToast("请填写正确的" + resourceName);
                                break;
                            }
                            if (value < immSupplyAdditionAdapter.getData().get(i).getMin() || (value == immSupplyAdditionAdapter.getData().get(i).getMin() && !immSupplyAdditionAdapter.getData().get(i).isGtEq())) {
                                isVarify = false;
                                ToastUtil.showToast(resourceName + "不能小于" + immSupplyAdditionAdapter.getData().get(i).getMin() + "吨");
                                break;
                            } else {
                                if (value > immSupplyAdditionAdapter.getData().get(i).getMax() || (value == immSupplyAdditionAdapter.getData().get(i).getMax() && !immSupplyAdditionAdapter.getData().get(i).isLtEq())) {
                                    isVarify = false;
                                    ToastUtil.showToast(resourceName + "不能大于" + immSupplyAdditionAdapter.getData().get(i).getMax() + "吨");
                                    break;
                                }
                            }
                        }
                    }
                }
                if (!isVarify) {
                    return;
                }

                // The first submission sends operationalOrder as the string "0", while the
                // confirmed resubmission in supplyMaterialSucceed sends the integer 2.
                Map<String, Object> map = new HashMap<>();
                map.put("supplier", supplierId);
                map.put("operationalOrder", "0");
                map.put("supplierName", userInfoEntity.nickName);
                map.put("steelId", steelMillId);
                map.put("steelName", bean.getSteelName());
                map.put("supplyCompany", bean.getPurchaseEnterpriseList().get(position).getSupplyCompany());
                map.put("supplyCompanyName", bean.getPurchaseEnterpriseList().get(position).getSupplyCompanyName());
                map.put("destination", bean.getAddress());
                map.put("unloadingAddressId", bean.getPurchaseEnterpriseList().get(position).getUnloadingAddressId());
                map.put("logisticsConfigId", logisticsConfigId);
                map.put("goodsType", bean.getPurchaseEnterpriseList().get(position).getMaterialId());
                map.put("goodsTypeName", bean.getMaterialName());
                map.put("id", bean.getPurchaseEnterpriseList().get(position).getId());
                List<StartCaroffVariableResponse.RuleVariablesBean> data = immSupplyAdditionAdapter.getData();
                // Every row, required or not, is added under its resourceKey: image rows add
                // picList (null when nothing was uploaded) and other rows add their value.
                // HashMap.put means a later row with the same key, or one that matches a fixed key
                // above, replaces the earlier value.
                for (int i = 0; i < data.size(); i++) {
                    if ("images".equals(data.get(i).getParamType())) {
                        map.put(data.get(i).getResourceKey(), data.get(i).getPicList());
                    } else {
                        map.put(data.get(i).getResourceKey(), data.get(i).getValue());
                    }
                }
                LogUtils.e("入参：" + map.toString());
                // Dismissed in supplyMaterialSucceed or supplyMaterialError.
                showProgressDialog("发车中");
                supplyMaterialPresenter.supplyMaterial(map);

                break;

        }
    }

    @Override
    public void getStartCaroffVariableSucceed(StartCaroffVariableResponse response) {
        if (response == null) {
            return;
        } else {
            logisticsConfigId = response.getId();
            if (response.getRuleVariables() == null) {
                return;
            } else {
                if (response.getRuleVariables().size() == 0) {
                    return;
                }
            }
            List<StartCaroffVariableResponse.RuleVariablesBean> beanList = new ArrayList<>();
            for (int i = 0; i < response.getRuleVariables().size(); i++) {
                String resourceName = response.getRuleVariables().get(i).getResourceName();
                String placeHolder = response.getRuleVariables().get(i).getPlaceHolder();
                String description = response.getRuleVariables().get(i).getDescription();
                String keyGroup = response.getRuleVariables().get(i).getKeyGroup();
                List<String> paramRegexp = response.getRuleVariables().get(i).getParamRegexp();
                List<String> checks = response.getRuleVariables().get(i).getChecks();
                // Only variables in the "start" key group can become rows; all others are skipped
                // entirely.
                if ("start".equals(keyGroup)) {
                    //评估后
                    for (int m = 0; m < checks.size(); m++) {
                        // The "upload_require_local" check sets the local flag, which postPics
                        // passes to setCanSelectLocal on the photo dialog.
                        if (checks.get(m).contains("upload_require_local")) {
                            response.getRuleVariables().get(i).setLocal(true);
                            break;
                        }
                    }
                    // The first check containing "1" or "2" appends this entry to beanList once.
                    // A check containing "1" marks the field required. That first matching check
                    // decides the flag.
                    for (int j = 0; j < checks.size(); j++) {
                        if (checks.get(j).contains("1") || checks.get(j).contains("2")) {
                            if (checks.get(j).contains("1")) {
                                //必填
                                response.getRuleVariables().get(i).setRequired(true);
                            } else {
                                response.getRuleVariables().get(i).setRequired(false);
                            }
                            beanList.add(response.getRuleVariables().get(i));
                            break;
                        }
                    }
                    // Bounds are set on the same objects already added to beanList, so setting
                    // them after the add still reaches the adapter; a row with a null or empty
                    // paramRegexp keeps its default bounds.
                    if (paramRegexp != null) {
                        if (paramRegexp.size() == 0) {
                            continue;
                        }
                    } else {
                        continue;
                    }
                    Map<String, String> addMap = new HashMap();
                    // Each entry is split on ':' and the first two parts become key and value, so
                    // "gtEq:10" gives gtEq → "10"; an entry with no ':' is skipped, and a repeated
                    // key keeps its last value.
                    for (int j = 0; j < paramRegexp.size(); j++) {
                        if (paramRegexp.get(j).split(":").length > 1) {
                            addMap.put(paramRegexp.get(j).split(":")[0], paramRegexp.get(j).split(":")[1]);
                        } else {
                            continue;
                        }
                    }
                    // gt and gtEq both set min, and lt and ltEq both set max; if both forms are
                    // present, the one HashMap iterates last decides the bound. For example,
                    // "gt:0" gives min 0 with equality rejected, and a non-numeric value makes
                    // parseDouble throw.
                    for (Map.Entry<String, String> entry : addMap.entrySet()) {
                        String mapKey = entry.getKey();
                        String mapValue = entry.getValue();
                        if (mapKey.equals("gt")) {
                            response.getRuleVariables().get(i).setGtEq(false);
                            response.getRuleVariables().get(i).setMin(Double.parseDouble(mapValue));
                        }
                        if (mapKey.equals("gtEq")) {
                            response.getRuleVariables().get(i).setGtEq(true);
                            response.getRuleVariables().get(i).setMin(Double.parseDouble(mapValue));
                        }
                        if (mapKey.equals("lt")) {
                            response.getRuleVariables().get(i).setLtEq(false);
                            response.getRuleVariables().get(i).setMax(Double.parseDouble(mapValue));
                        }
                        if (mapKey.equals("ltEq")) {
                            response.getRuleVariables().get(i).setLtEq(true);
                            response.getRuleVariables().get(i).setMax(Double.parseDouble(mapValue));
                        }
                    }

                }
            }

            // Replaces the adapter's data as a whole. Fields appear in the same order as the
            // server list.
            immSupplyAdditionAdapter.setNewData(beanList);
        }

    }

    @Override
    public void getStartCaroffVariableError(String error) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        File file;

        switch (requestCode) {
            //相册
            case 256:
                // Gallery result: the picked content URI from the returned intent is converted to
                // a file.
                file = FileUtil.uriToFile(data.getData(), this);
                compressFile(apiKey, file, imageFilePath);
                break;
            //拍照
            case 512:
                // Camera result: the image is read from camera_path, where fromCamera asked the
                // camera to write it.
                file = FileUtil.uriToFile(camera_path, this);
                compressFile(apiKey, file, imageFilePath);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                return;
        }
    }

    /**
     * 压缩保存文件
     *
     * @param file
     */
    private void compressFile(final String apiType, final File file, String imageFilePath) {
        // ignoreBy(100) leaves images under 100 KB uncompressed, and the filter excludes empty
        // paths and .gif files from compression.
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .setTargetDir(imageFilePath)
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File tempFile1) {
                        tempFile = tempFile1;
                        uploadFilePresenter.uploadFile(apiType, tempFile1);
                        for (int j = 0; j < immSupplyAdditionAdapter.getData().size(); j++) {
                            if (apiType.equals(immSupplyAdditionAdapter.getData().get(j).getApiKey())) {
                                immSupplyAdditionAdapter.getData().get(j).setEditlayout(true);
                                immSupplyAdditionAdapter.getData().get(j).setFile(tempFile1);
                                break;
                            }
                        }

                        immSupplyAdditionAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("压缩onError" + e.getMessage());
                        ToastUtil.showToast("图片压缩失败，请重新选择");
                    }
                }).launch();


    }

    /**
     * Positive button opens the gallery after storage permission, and negative opens the camera
     * after storage and camera permissions; RxPermissions emits true only when every requested
     * permission is granted. The image directory is recreated before either launch.
     */
    private void postPics(StartCaroffVariableResponse.RuleVariablesBean ruleVariablesBean) {
        final RxPermissions rxPermissions = new RxPermissions(this);
        new CustomPhotoCameraDialog.Builder(this)
                .setCanSelectLocal(ruleVariablesBean.isLocal())
                .setPositiveButton((dialog, which) -> rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    if (aBoolean) {
                        if (null != imageFilePath) {
                            File file = new File(imageFilePath);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                        }
                        fromGallery();
                    } else {
                        ToastUtil.showToast("请在应用管理中开启存储权限");
                    }
                }))
                .setNegativeButton((dialog, which) -> rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(aBoolean -> {
                    if (aBoolean) {
                        if (null != imageFilePath) {
                            File file = new File(imageFilePath);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                        }

                        fromCamera();
                    } else {
                        ToastUtil.showToast("请在应用管理中开启相机和存储权限");
                    }
                }))
                .create();
    }

    private void fromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Request code 256 is matched in onActivityResult.
        this.startActivityForResult(intent, 256);
    }

    private void fromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, camera_path);
        // Lets the camera app open the FileProvider URI passed as EXTRA_OUTPUT.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.startActivityForResult(intent, 512);
    }

    /**
     * Inserts a MediaStore row whose DATA column points to a timestamped path and passes the
     * returned URI as the camera output under request code CAPTURE_PIC.
     */
    private void selectImageFromCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        imageFilePath = FileUtil.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        if (null != imageFilePath) {
            File file = new File(imageFilePath);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
        }
        ContentValues values = new ContentValues(1);
        values.put(MediaStore.Images.Media.DATA, imageFilePath);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values));
        startActivityForResult(cameraIntent, CAPTURE_PIC);
    }

    /**
     * 当请求请求相机权限时显示当前的请求
     *
     * @param requestCode  请求码,此处为100
     * @param permissions  请求的权限数组
     * @param grantResults 授予结果分别对应的是权限申请框中的添加 禁止
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs selectImageFromCamera only for request code 100 when at least two results came back
        // and the first two were granted; any other outcome does nothing.
        if (requestCode == 100) {
            if (grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                selectImageFromCamera();
            }
        }
    }

    /**
     * 上传图片
     *
     * @param response
     */
    @Override
    public void uploadFileSucceed(UploadFileResponseEntity response, String apikey) {
        List<String> list = new ArrayList<>();
        list.add(response.id);
        for (int i = 0; i < immSupplyAdditionAdapter.getData().size(); i++) {
            if (apikey.equals(immSupplyAdditionAdapter.getData().get(i).getApiKey())) {
                immSupplyAdditionAdapter.getData().get(i).setPicList(list);
                break;
            }
        }
        immSupplyAdditionAdapter.notifyDataSetChanged();
    }

    @Override
    public void uploadFileError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void clickImage(View view, StartCaroffVariableResponse.RuleVariablesBean bean) {
        apiKey = bean.getApiKey();
        postPics(bean);
    }

    @Override
    public void checkDepositSucceed(Boolean isValidate) {
        if (isValidate) {
        }
    }

    @Override
    public void checkDepositError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void supplyMaterialSucceed(SupplyMaterialBean bean) {
        dismissProgressDialog();
        logisticsId = bean.getLogisticsId();
        operationalOrder = bean.getOperationalOrder();
        if (operationalOrder == 1) {
            new AlertDialog.Builder(HomeSupplierImmSupplyActivity.this)
                    .setTitle("保证金不足")
                    .setMessage("该贸易企业实时保证金不足，平台无法保障贷款安全，是否继续发车。")
                    .setPositiveButton("继续发货", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The resubmission sends only logisticsId and operationalOrder 2, and
                            // its result returns to this same method.
                            Map<String, Object> map = new HashMap<>();
                            map.put("logisticsId", logisticsId);
                            map.put("operationalOrder", 2);
                            LogUtils.e("入参：" + map.toString());
                            showProgressDialog("发车中");
                            supplyMaterialPresenter.supplyMaterial(map);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        // Cancelling closes the dialog without resubmitting and leaves the screen
                        // open.
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).show();
        } else {
            ToastUtil.showToast("发车成功");
            finish();
        }

    }

    @Override
    public void supplyMaterialError(String msg) {
        // Closes the progress dialog opened by either submission before showing the server
        // message.
        dismissProgressDialog();
        ToastUtil.showToast(msg);
    }
}
