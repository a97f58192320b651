/*
 * Shows a QR code for the signed-in user, or a group title and tip when launched through group(),
 * and lets the user save the generated bitmap as a PNG. initBaseView reads the "type" extra and
 * sets the toolbar, then initData builds the user's code only for type 0. showMyQr fills name, sex
 * icon and city from cached user info. It builds the QR either at once from a text avatar or after
 * the avatar image load ends. showQrView keeps the bitmap in encode, which the save button later
 * writes to a file.
 */
package com.norletor.app.driver.persion.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jingnan.common.util.GlideEngine;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.base.MyApplication;
import com.norletor.app.driver.databinding.ActivityShowQrBinding;
import com.norletor.app.driver.tencent.uikit.utils.ImageUtil;
import com.norletor.app.driver.tencent.uikit.utils.PermissionUtils;
import com.norletor.app.driver.tradecircle.entity.MyUserInfoListResponse;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.QrCodeUtil;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.widget.FileUtil;
import com.bribero.networklib.util.UriUtil;

import java.io.File;

/**
 * Des: 显示 二维码。
 */
public class ShowQrActivity extends BaseSimpleCompatActivity<ActivityShowQrBinding> {

    /**
     * Stored in the "type" extra by group(); initBaseView reads 1 as the group case and 0, the
     * default when the extra is absent, as the user's own code.
     */
    public static final int TYPE_GROUP = 1;

    public static Intent group(Context context, String qrContent) {
        Intent v = new Intent(context, ShowQrActivity.class);
        v.putExtra("type", ShowQrActivity.TYPE_GROUP);
        v.putExtra("qrContent", qrContent);
        return v;
    }

    private int type = 0;
    private Bitmap encode;
    private String username;

    /**
     * Draws the drawable at its intrinsic size into a new bitmap, using RGB_565 only when the
     * drawable reports itself fully opaque and ARGB_8888 otherwise, so transparency is kept.
     */
    private static Bitmap drawableToBitmap(Drawable drawable) {

        // 取drawable的长宽
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();

        // 取drawable的颜色格式
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;

        // 建立对应bitmap
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);

        // 建立对应bitmap的画布
        Canvas canvas = new Canvas(bitmap);
        // A drawable paints into its bounds, so they must be set before draw() or the canvas would
        // get nothing or a wrong size.
        drawable.setBounds(0, 0, w, h);

        // 把drawable内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_show_qr;
    }

    @Override
    protected void onSingleClick(View v) {
        if (v.getId() == R.id.iv_toolbar_back) {
            // 返回
            finish();
        } else if (v.getId() == R.id.btn_save) {
            // encode stays null until showQrView has run, for example while the avatar is still
            // loading or when no code was built, so saving is refused.
            if (encode == null) {
                ToastUtil.showToast("保存失败");
                return;
            }
            // The file is written only inside the callback given to PermissionUtils.checkFile; for
            // a username u the path is <dir>/<app_name>-u.png.
            PermissionUtils.checkFile(this, () -> {
                String saveTo = FileUtil.getAbsolutePath() + File.separator + getString(R.string.app_name) + "-" + username + ".png";
                FileUtil.setBitmapToFile(saveTo, encode);
                ToastUtil.showToast("已保存到: " + saveTo);
            });
        }
    }

    @Override
    protected void initBaseView() {
        super.initBaseView();
        // Falls back to 0, the own-code case, when the intent has no "type" extra.
        this.type = getIntent().getIntExtra("type", 0);

        if (type == 0) {
            setToolbar("我的二维码");
        } else if (type == 1) {
            setToolbar("群二维码");
            binder.tip.setText("扫一扫上面的二维码图案，加入群聊");
        }
        binder.btnSave.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Only type 0 loads data here; nothing in this method builds a QR for the group case.
        if (type == 0) {
            // 我
            showMyQr();
        }
    }

    private void showMyQr() {
        MyUserInfoListResponse userMomentInfo = UserInfoUtil.getInstants().getUserMomentInfo();
        // Without cached info the labels are cleared and no QR is created, so encode stays null
        // and the save button is not shown by this class.
        if (userMomentInfo == null) {
            LogUtils.e("userMomentInfo == null");
            binder.tvCity.setText("");
            binder.tvName.setText("");
            return;
        }
        username = userMomentInfo.getUserName();
        binder.tvName.setText(username);
        if (userMomentInfo.getUserPerfectInfo() == null) {
            LogUtils.e("userMomentInfo.getUserPerfectInfo() == null");
            binder.tvCity.setText("");
        } else {
            // "M" and "F" pick an end-side icon; any other value, null included, clears the
            // drawables by passing 0 ids.
            if (TextUtils.equals("M", userMomentInfo.getUserPerfectInfo().getSex())) {
                binder.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.male_icon, 0);
            } else if (TextUtils.equals("F", userMomentInfo.getUserPerfectInfo().getSex())) {
                binder.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.female_icon, 0);
            } else {
                binder.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
            binder.tvCity.setText(UserInfoUtil.getInstants().getCityName(userMomentInfo.getUserPerfectInfo().getAreaId()));
        }
        // A 54dp square text drawable serves as the placeholder for the photo and as the image
        // passed to the QR when no photo is loaded.
        Drawable drawable = ImageUtil.createTextDrawable(Util.dip2px(54), Util.dip2px(54), username);
        // With no photo id the QR is built at once. Otherwise it waits for Glide: a failed load
        // uses the text drawable, a successful one uses the loaded image, and returning false lets
        // Glide still apply its own result to ivPhoto.
        if (TextUtils.isEmpty(userMomentInfo.getPhotoId())) {
            showQrView(drawable, UriUtil.createUser(userMomentInfo.getId()));
            binder.ivPhoto.setImageDrawable(drawable);
        } else {
            GlideEngine.loadCornerImage(binder.ivPhoto, ImageUtil.checkLYImage(userMomentInfo.getPhotoId()), drawable, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                    showQrView(drawable, UriUtil.createUser(userMomentInfo.getId()));
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    showQrView(resource, UriUtil.createUser(userMomentInfo.getId()));
                    return false;
                }
            }, Util.dip2px(6), MyApplication.instance.getApplication());
        }
    }

    private void showQrView(Drawable drawable, String uri) {
        // Glide callbacks arrive after showMyQr has returned, so the binding is checked before it
        // is used.
        if (binder == null) {
            return;
        }
        // With no drawable the plain QR is built; otherwise the drawable is first turned into a
        // bitmap and passed along with the uri.
        if (drawable == null) {
            encode = QrCodeUtil.create(this, uri);
        } else {
            encode = QrCodeUtil.create(this, drawableToBitmap(drawable), uri);
        }
        binder.ivQr.setImageBitmap(encode);
        binder.btnSave.setVisibility(View.VISIBLE);
    }
}
