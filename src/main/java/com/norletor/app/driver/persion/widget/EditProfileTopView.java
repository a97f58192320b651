/*
 * Top section of the profile editor: avatar, editable name, introduction text and a QR-code entry.
 * The introduction and QR rows start EditIntroductionActivity and ShowQrActivity, while the caller
 * supplies avatar click handling through setOnClickPhoto. Both image setters load through
 * GlideLoader over a 45dp text placeholder drawn from a name.
 */
package com.norletor.app.driver.persion.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.persion.activity.ShowQrActivity;
import com.norletor.app.driver.tencent.uikit.utils.ImageUtil;
import com.norletor.app.driver.tradecircle.activity.EditIntroductionActivity;
import com.norletor.app.driver.util.GlideLoader;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;

import java.io.File;

public class EditProfileTopView extends LinearLayout {
    private EditText editName;
    private TextView introduce;
    private ImageView photo;

    private boolean auth;

    public EditProfileTopView(Context context) {
        super(context);
        init();
    }

    public EditProfileTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditProfileTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_edit_profile_top,this);

        photo=findViewById(R.id.iv_photo);
        editName=findViewById(R.id.edit_name);
        introduce=findViewById(R.id.tv_introduce);
        // Sends the current trimmed text under the "introduce" extra. The edited text is not read
        // back here, so the caller must pass it in through setIntroduce.
        introduce.setOnClickListener(v -> {
            Intent intent=new Intent(getContext(), EditIntroductionActivity.class);
            intent.putExtra("introduce",introduce.getText().toString().trim());
            getContext().startActivity(intent);
        });
        findViewById(R.id.layout_qr_code).setOnClickListener(v -> {
            getContext().startActivity(new Intent(getContext(), ShowQrActivity.class));
        });
    }

    public void setUsername(String username){
        editName.setText(username);
    }

    public String getUserName(){
        return editName.getText().toString().trim();
    }

    public void setOnClickPhoto(View.OnClickListener onClickListener){
        photo.setOnClickListener(onClickListener);
    }

    public void setNewPhoto(File file){
        // The placeholder uses the user name stored in UserInfoUtil rather than the name field;
        // the corners are rounded by 6dp.
        Drawable deflaut= ImageUtil.checkCashTextDrawable(Util.dip2px(45),Util.dip2px(45), UserInfoUtil.getInstants().getUserMomentInfo().getUserName());
        GlideLoader.loadCornerImage(file, photo, deflaut, Util.dip2px(6));

    }

    public void setPhoto(String url,String name){
        Drawable deflaut= ImageUtil.checkCashTextDrawable(Util.dip2px(45),Util.dip2px(45),name);
        // A null or empty url is passed on as "", so the loader is never given null.
        if (TextUtils.isEmpty(url)){
            GlideLoader.loadCornerImage8("",photo,deflaut);
        }else {
            GlideLoader.loadCornerImage8(url,photo,deflaut);
        }
    }

    public void setIntroduce(String intro){
        introduce.setText(intro);
    }


    /**
     * Trimmed, so an introduction made only of spaces comes back as "".
     */
    public String getIntroduce(){
        return introduce.getText().toString().trim();
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
        // Only the name field is locked; passing false stores the flag but does not re-enable it.
        if (auth){
            editName.setEnabled(false);
            editName.setClickable(false);
        }
    }
}
