/*
 * Scans a QR code with the live camera view, or decodes one from a picked picture, and passes the
 * text to one shared check that either returns an id to the calling screen or opens the result
 * screen. Camera scans arrive through onScannerCompletion. Album picks go through the permission
 * check, the picker, onActivityResult and onCheckSelectImage. Both paths end in onCheckResult,
 * which finishes the activity in every branch. The scanner view's onResume and onPause are
 * forwarded from the activity's own.
 */
package com.norletor.app.driver.qr.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityScanQrBinding;
import com.norletor.app.driver.tencent.uikit.utils.ImageUtil;
import com.norletor.app.driver.tencent.uikit.utils.PermissionUtils;
import com.norletor.app.driver.tradecircle.GlideLoadEngine;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.QrCodeUtil;
import com.norletor.app.driver.util.StatusBarUtil;
import com.norletor.app.driver.util.ToastUtil;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;
import com.bribero.networklib.util.UriUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @description 扫描界面
 */
public class ScanQrActivity extends BaseSimpleCompatActivity<ActivityScanQrBinding> implements OnScannerCompletionListener {

    /**
     * 请求码
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 0x0000029b;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_scan_qr;
    }

    @Override
    protected void onSingleClick(View v) {
        if (v.getId() == R.id.open_album) {
            onSelectImage();
        } else if (v.getId() == R.id.toggleButton) {
            // The button's selected state is the only record of whether the light is on: it is
            // flipped first and the new value is passed to the scanner, so a tap while unlit turns
            // the light on.
            binder.toggleButton.setSelected(!binder.toggleButton.isSelected());
            binder.scannerView.toggleLight(binder.toggleButton.isSelected());
        } else if (v.getId() == R.id.iv_toolbar_back) {
            finish();
        }
    }

    @Override
    protected void initBaseView() {
        super.initBaseView();
        StatusBarUtil.transparentStatusBar(this);
        setToolbar("扫一扫");
        // Colour 0 is fully transparent, so the camera preview shows behind the toolbar as well as
        // under the transparent status bar.
        toolbarView.setBackgroundColor(0);
        binder.openAlbum.setOnClickListener(this);
        ivToolbarBack.setOnClickListener(this);
        binder.toggleButton.setOnClickListener(this);
        bottomLine.setVisibility(View.GONE);
        ivToolbarBack.setColorFilter(Color.WHITE);
        tvToolbarTitle.setTextColor(Color.WHITE);
        //初始化扫描
        binder.scannerView.
                setOnScannerCompletionListener(this)//设置扫描,返回/结果监听
                .setMediaResId(R.raw.cruiser_pass)//设置扫描成功的声音
                .setDrawText("将二维码放入框内", true)//扫描框中的文字
                .setDrawTextSize(16)//设置扫描框中文字的大小
                .setScanMode("QR_CODE");//设置扫码模式
        binder.scannerView.isShowResThumbnail(true);// 显示缩略图
        binder.scannerView.isScanFullScreen(false);// 非全屏扫描
        binder.scannerView.isHideLaserFrame(false);//显示激光扫描线
        binder.scannerView.setLaserFrameBoundColor(0xFF26CEFF);//扫描框颜色
    }

    @Override
    public void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode) {
        // ZXing's Result.toString returns the decoded text, so onCheckResult gets the same kind of
        // string as from an album pick.
        LogUtils.e("rawResult = " + rawResult.toString());
        onCheckResult(rawResult.toString());
    }

    /**
     * 识别照片
     */
    private void onSelectImage() {
        // The picker opens only after the camera and file permissions are granted; this callback
        // holds the whole picker setup.
        PermissionUtils.checkCameraFile(this, new PermissionUtils.Function() {
            @Override
            public void call() {
                // One PNG or JPEG picture may be picked, or taken with the camera; the choice
                // comes back to onActivityResult under REQUEST_CODE_CHOOSE_PHOTO_ALBUM.
                Matisse.from(ScanQrActivity.this)
                        .choose(MimeType.of(MimeType.PNG, MimeType.JPEG), false)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.norletor.app.laiyue.fileprovider"))
                        .theme(R.style.Matisse_Dracula)//指定主题
                        .countable(true)//指定Matisse界面中的已选择（Selected）是否显示计数（count）或编号（index）。true: 选中数量，false: 序号
                        .maxSelectable(1)//指定用户可以选择的最大数
                        .addFilter(new Filter() {//选择图片的过滤器
                            @Override
                            protected Set<MimeType> constraintTypes() {
                                return new HashSet<MimeType>() {{
                                    add(MimeType.PNG);
                                }};
                            }

                            @Override
                            public IncapableCause filter(Context context, Item item) {
                                // Returning null lets the item be picked. An item over 5 × 1024 ×
                                // 1024 = 5,242,880 bytes gets a dialog cause instead. If the
                                // stream cannot be opened, the error is only printed and the item
                                // is still allowed.
                                try (InputStream fis = context.getContentResolver().openInputStream(item.getContentUri())) {
                                    BitmapFactory.Options op = new BitmapFactory.Options();
                                    op.inJustDecodeBounds = true;
                                    BitmapFactory.decodeStream(fis, null, op);
                                    if (item.size > 5 * 1024 * 1024) {
                                        return new IncapableCause(IncapableCause.DIALOG, "上传图片最大为5M");
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                return null;
                            }
                        })
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//指定屏幕方向
                        .thumbnailScale(0.87f)//缩略图的比率（真实尺寸的缩放比率）
                        .imageEngine(new GlideLoadEngine())//加载图片的图像引擎
                        .forResult(REQUEST_CODE_CHOOSE_PHOTO_ALBUM);

            }
        });
    }

    @Override
    protected void onResume() {
        binder.scannerView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        binder.scannerView.onPause();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for the album request is handled here. Other OK results are dropped,
        // and every non-OK result is passed to the base class.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_ALBUM) {
                onCheckSelectImage(data);
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 识别图片
     */
    private void onCheckSelectImage(Intent data) {
        // A null intent or an empty path list shows the same toast and leaves the scanner open,
        // unlike onCheckResult, which always finishes.
        if (data == null) {
            ToastUtil.showToast("未识别二维码");
            return;
        }
        List<String> path = Matisse.obtainPathResult(data);
        if (path == null || path.size() == 0) {
            ToastUtil.showToast("未识别二维码");
            return;
        }
        // Only the first path is used, which matches maxSelectable(1).
        LogUtils.e("识别二维码: " + path.get(0));
        // The decoded string goes to onCheckResult like a camera result, so both sources share one
        // set of routing rules.
        String result = QrCodeUtil.decode(ImageUtil.getBitmapFormPath(path.get(0)));
        LogUtils.e("识别二维码: " + result);
        onCheckResult(result);
    }

    /**
     * 检查结果
     */
    private void onCheckResult(String result) {
        // The pair's second element is sent back as the id, and UriUtil tests the first element to
        // pick the branch; an empty second element means the text is not recognised.
        Pair<String, String> pair = UriUtil.checkPath(result);
        if (TextUtils.isEmpty(pair.second)) {
            ToastUtil.showToast("未识别二维码");
        } else if (UriUtil.isUser(pair.first)) {
            Intent mIntent = new Intent();
            mIntent.putExtra("action", "action_user");
            mIntent.putExtra("id", pair.second);
            setResult(Activity.RESULT_OK, mIntent);
        } else if (UriUtil.isRedPack(pair.first)) {
            Intent mIntent = new Intent();
            mIntent.putExtra("id", pair.second);
            setResult(Activity.RESULT_OK, mIntent);
        } else {
            ScanQrResultActivity.open(result);
        }
        // This is reached on every branch, including the unrecognised toast, so each checked
        // result closes the scan screen.
        finish();
    }
}
