/*
 * Lets a driver confirm loading (trip start) or unloading (trip end) for one waybill, with the
 * mode chosen by the isStart extra. The form is built from rule variables fetched for the
 * logistics config id: image rules become upload views and the other rules become input rows.
 * Picking a photo uploads it at once and stores the returned file id on the matching upload view.
 * Submitting checks required fields, collects all values, adds the current location and sends them
 * as start or stop. On success it posts EventBus refresh messages and shows a dialog that closes
 * the activity.
 */
package com.norletor.app.driver.trans.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.jingnan.common.util.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityDriverTransStartStopBinding;
import com.norletor.app.driver.home.iview.IStartCaroffVariableView;
import com.norletor.app.driver.home.presenter.StartCaroffVariablePresenter;
import com.norletor.app.driver.model.StartCaroffVariableResponse;
import com.norletor.app.driver.model.UploadFileResponseEntity;
import com.norletor.app.driver.persion.iview.IUploadFileView;
import com.norletor.app.driver.persion.presenter.UploadFilePresenter;
import com.norletor.app.driver.trans.fragment.DriverTransStartStopDialog;
import com.norletor.app.driver.trans.iview.IDriverStartStopView;
import com.norletor.app.driver.trans.presenter.DriverStartStopPresenter;
import com.norletor.app.driver.trans.widget.DriverInputCheckView;
import com.norletor.app.driver.trans.widget.DriverUploadImageView;
import com.norletor.app.driver.util.LocationUtil;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;
import com.bribero.networklib.even.BaseMessageBean;
import com.bribero.networklib.util.SPUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 开始行程/结束行程
 */
public class DriverTransStartStopActivity extends BaseSimpleCompatActivity<ActivityDriverTransStartStopBinding>
        implements IUploadFileView, IStartCaroffVariableView, IDriverStartStopView {
    /**
     * isStart true opens the loading form and false the unloading form. The other extras fill the
     * order id label and the goods text, and drive the rule lookup.
     */
    public static Intent open(Context context, String logisticsId, String logisticsConfigId, String goodsDetail, boolean isStart){
        Intent intent = new Intent(context, DriverTransStartStopActivity.class);
        intent.putExtra("logisticsId", logisticsId);
        intent.putExtra("logisticsConfigId", logisticsConfigId);
        intent.putExtra("goodsDetail", goodsDetail);
        intent.putExtra("isStart", isStart);
        return intent;
    }

    /**
     * This is also the mode used when the activity has no intent.
     */
    private boolean isStart = true; //true：开始  false：结束
    private String logisticsId = "";
    private String logisticsConfigId = "";
    private String goodsDetail = "";
    private UploadFilePresenter uploadFilePresenter;
    private StartCaroffVariablePresenter startCaroffVariablePresenter;
    private DriverStartStopPresenter driverStartStopPresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_driver_trans_start_stop;
    }

    @Override
    protected void initBaseView() {
        super.initBaseView();
        Intent intent = getIntent();
        // Without an intent only a toast is shown. The fields keep their defaults, so the loading
        // form is built and rules are requested with an empty config id.
        if (intent == null){
            ToastUtil.showToast("intent = null");
        } else {
            goodsDetail = intent.getStringExtra("goodsDetail");
            logisticsConfigId = intent.getStringExtra("logisticsConfigId");
            logisticsId = intent.getStringExtra("logisticsId");
            isStart = intent.getBooleanExtra("isStart", true);
        }
        if (isStart){
            setToolbar("确认发货");
            binder.tvSubmit.setText("确认发货");
        }else {
            setToolbar("确认卸货");
            binder.tvSubmit.setText("确认卸货");
        }
        ivToolbarBack.setOnClickListener(this);
        binder.tvSubmit.setOnClickListener(this);

        binder.tvOrderId.setText("运单编号："+logisticsId);
        binder.tvGoodsDetail.setText(goodsDetail);

        uploadFilePresenter = new UploadFilePresenter(this);
        startCaroffVariablePresenter = new StartCaroffVariablePresenter(this);
        driverStartStopPresenter = new DriverStartStopPresenter(this);
        addPresenter(uploadFilePresenter, startCaroffVariablePresenter, driverStartStopPresenter);
        // The form stays empty until this request answers in getStartCaroffVariableSucceed or
        // fails in getStartCaroffVariableError.
        startCaroffVariablePresenter.getStartCaroffVariableById(logisticsConfigId);
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()){
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tv_submit:
                onSubmit();
                break;
        }
    }

    /**
     * Opens the picker for a single image, with camera allowed, compression at quality 80 and no
     * crop. key is the value the tapped upload view passes to its click callback, and it travels
     * on to the upload call.
     */
    private void uploadPic(String key) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(1)
                .minSelectNum(0)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .setRequestedOrientation(-1)
                .isOriginalImageControl(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .compressQuality(80)
                .synOrAsy(true)
                .withAspectRatio(16, 9)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .isOpenClickSound(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first picked item is used, which matches maxSelectNum(1).
                        // Cancelling does nothing.
                        if(result != null && result.size() > 0)
                            onPictureResult(key, result.get(0));
                    }

                    @Override
                    public void onCancel() { }
                });
    }

    /**
     * 图片选择结果
     */
    private void onPictureResult(String key, LocalMedia media) {
        if (media != null) {
            // The progress dialog is closed again in uploadFileSucceed or uploadFileError.
            showProgressDialog("上传中...");
            File file = null;
            // A compressed copy is preferred. Otherwise Android Q and later use the picker's
            // Android Q copy path, and older versions use the plain path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                file = new File(media.isCompressed() ? media.getCompressPath() : media.getAndroidQToPath());
            } else {
                file = new File(media.isCompressed() ? media.getCompressPath() : media.getPath());
            }
            uploadFilePresenter.uploadFile(key, file);
        } else {
            ToastUtil.showToast("图片不可用，请重新选择");
        }
    }

    private void onSubmit(){
        binder.tvSubmit.setEnabled(false);//防止多次点击
        // The button is enabled again when validation stops below, or in onSuccess or onFailed.
        Map<String, Object> params = new HashMap<>();
        params.put("logisticsId", logisticsId);
        //填写项
        if (binder.layoutEdit.getChildCount() > 0){
            for (int i = 0, size = binder.layoutEdit.getChildCount(); i < size; i++) {
                View child = binder.layoutEdit.getChildAt(i);
                if (child instanceof DriverInputCheckView){
                    DriverInputCheckView checkView = (DriverInputCheckView) child;
                    if (checkView.isNecessary() && TextUtils.isEmpty(checkView.getContent())){
                        ToastUtil.showToast("请填写："+checkView.getResourceName());
                        binder.tvSubmit.setEnabled(true);
                        return;
                    }
                    params.put(checkView.getResourceKey(), checkView.getContent());
                }
            }
        }
        if (binder.layoutImage.getChildCount() > 0){
            for (int i = 0, size = binder.layoutImage.getChildCount(); i < size; i++) {
                View child = binder.layoutImage.getChildAt(i);
                if (child instanceof DriverUploadImageView){
                    DriverUploadImageView imageView = (DriverUploadImageView) child;
                    if (imageView.isNecessary() && TextUtils.isEmpty(imageView.getUrlId())){
                        ToastUtil.showToast("请上传："+ imageView.getResourceName());
                        binder.tvSubmit.setEnabled(true);
                        return;
                    }
                    // An optional image that was never uploaded adds no key.
                    if (TextUtils.isEmpty(imageView.getUrlId()))
                        continue;
                    // Several upload views can share one resource key, and their file ids gather
                    // in one list. For example, two views with key k and ids 7 and 9 send k = [7,
                    // 9]. The ArrayList copy is needed because Collections.singletonList cannot be
                    // added to.
                    Object object = params.get(imageView.getResourceKey());
                    if (object == null)
                        params.put(imageView.getResourceKey(), new ArrayList<>(Collections.singletonList(imageView.getUrlId())));
                    else {
                        List<String> list = (List<String>) object;
                        list.add(imageView.getUrlId());
                        params.put(imageView.getResourceKey(), list);
                    }
                }
            }
        }
        // This dialog stays open until the presenter calls onSuccess or onFailed.
        showProgressDialog("正在提交，请稍后");
        //获取经纬度
        LocationUtil.initLocation(getApplicationContext(), location -> {
            // Holds longitude then latitude, comma separated, for example 120.15,30.28.
            String latitude = location.getLongitude()+","+location.getLatitude();
            if (isStart){//开始发货
                params.put("departurePoint", latitude);//出发位置经纬度
                // The address text is read from the stored "my_address" value and is null if none
                // was saved.
                params.put("departureAddress", SPUtil.getString("my_address", null));//出发位置描述
                //上传参数开始发货
                driverStartStopPresenter.onStart(params);
            }else {
                params.put("arrivePoint", latitude);//到达位置经纬度
                //上传参数结束行程
                driverStartStopPresenter.onStop(params);
            }
            LogUtils.e(params.toString());
        });
    }

    @Override
    public void uploadFileSucceed(UploadFileResponseEntity fileResponse, String ruleId) {
        LogUtils.e(fileResponse.toString());
        dismissProgressDialog();
        //更新上传组件：id保存到标识中，数据组装时可用
        for (int i = 0, size = binder.layoutImage.getChildCount(); i < size; i++) {
            DriverUploadImageView imageView = (DriverUploadImageView) binder.layoutImage.getChildAt(i);
            if (TextUtils.equals(ruleId, imageView.getRuleId())){
                imageView.setUrl(fileResponse.id, fileResponse.url);
            }
        }
    }

    @Override
    public void uploadFileError(String error) {
        dismissProgressDialog();
        ToastUtil.showToast(error);
    }
    //开始或结束要上传的参数规则
    @Override
    public void getStartCaroffVariableSucceed(StartCaroffVariableResponse variableResponse) {
        // Loading keeps only rules of key group "driver" and unloading only "arrive". Rules with
        // no param type are skipped. Views are appended, so each call adds to whatever the layouts
        // already hold.
        if (variableResponse == null)
            return;
        if (variableResponse.getRuleVariables() == null || variableResponse.getRuleVariables().size() == 0)
            return;
        String keyGroup = isStart? "driver":"arrive";
        for (StartCaroffVariableResponse.RuleVariablesBean variables : variableResponse.getRuleVariables()) {
            if (!TextUtils.equals(variables.getKeyGroup(), keyGroup) || TextUtils.isEmpty(variables.getParamType()))
                continue;
            //图片上传
            if (TextUtils.equals(variables.getParamType(), "images")){
                DriverUploadImageView uploadImageView = new DriverUploadImageView(this);
                uploadImageView.setRule(variables);
                uploadImageView.setOnClickUpload((key, isCamera) -> uploadPic(key));
                binder.layoutImage.addView(uploadImageView);
                continue;
            }
            //新增增加横线
            binder.layoutEdit.addView(createLine());
            //编辑项
            DriverInputCheckView checkView = new DriverInputCheckView(this);
            // Each input row in layoutEdit follows its own separator line.
            checkView.setRule(variables);
            binder.layoutEdit.addView(checkView);
        }
    }

    /**
     * Builds a gray divider 1 px high that spans the width, inset 15 dp on the left.
     */
    private View createLine(){
        View line = new View(DriverTransStartStopActivity.this);
        line.setBackgroundColor(Color.parseColor("#D5D5D5"));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 1);
        params.leftMargin = Util.dip2px(15);
        line.setLayoutParams(params);
        return line;
    }

    @Override
    public void getStartCaroffVariableError(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void onSuccess(boolean isStart) {
        dismissProgressDialog();
        binder.tvSubmit.setEnabled(true);
        if (isStart){
            EventBus.getDefault().post(new BaseMessageBean("action_logistics", "message_success"));
        }else {
            LocationUtil.deleteStartLogistics(logisticsId);
        }
        //消息刷新
        EventBus.getDefault().post(new BaseMessageBean("freight_start_stop_update", ""));
        DriverTransStartStopDialog.showDialog(getSupportFragmentManager(), isStart, this::finish);
    }

    @Override
    public void onFailed() {
        // Closes the dialog opened in onSubmit and lets the driver submit again.
        dismissProgressDialog();
        binder.tvSubmit.setEnabled(true);
    }
}
