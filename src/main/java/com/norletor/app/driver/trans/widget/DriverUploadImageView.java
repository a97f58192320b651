/*
 * Form row that turns one rule into an image upload slot, remembers the uploaded image's id and
 * URL, and exposes them with the rule's identifiers. A tap on the upload area does not pick an
 * image itself. Instead it passes the rule id and the local-only flag to the callback set by
 * setOnClickUpload, and the caller hands the result back through setUrl. setRule must run before
 * getResourceKey or getResourceName, which read the stored rule.
 */
package com.norletor.app.driver.trans.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.model.StartCaroffVariableResponse;
import com.norletor.app.driver.util.GlideLoader;
import com.norletor.app.driver.util.callback.Function2;

public class DriverUploadImageView extends LinearLayout {

    private StartCaroffVariableResponse.RuleVariablesBean rule;


    private ImageView ivUpload;

    private TextView tvTitle;
    private TextView tvStar;
    private TextView tvDescription;
    private TextView tvUploadTip;


    private boolean isNecessary;
    private boolean uploadRequireLocal;
    private String ruleId;
    private String urlId;
    private String url;

    private Function2<String, Boolean> onClickUpload;

    public DriverUploadImageView(Context context) {
        super(context);
        init();
    }

    public DriverUploadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DriverUploadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_driver_upload_image, this);
        tvStar = findViewById(R.id.tv_star);
        tvTitle = findViewById(R.id.tv_title);
        tvDescription = findViewById(R.id.tv_description);
        tvUploadTip = findViewById(R.id.tv_upload_tip);

        ivUpload = findViewById(R.id.iv_upload);

        // Without a callback the tap does nothing; until setRule runs, the values passed are a
        // null id and false.
        findViewById(R.id.layout_upload).setOnClickListener(view -> {
            if(onClickUpload!=null){
                onClickUpload.call(ruleId,uploadRequireLocal);
            }
        });

    }

    public void setRule(StartCaroffVariableResponse.RuleVariablesBean rule) {
        this.rule = rule;
        ruleId = rule.getId();
        // Checks are matched as substrings. "radio:1" marks the image required and shows the star,
        // and "upload_require_local:true" sets the flag forwarded to the upload callback; neither
        // flag is reset by a later call.
        if (rule.getChecks() != null) {
            if (rule.getChecks().contains("radio:1")) {
                isNecessary = true;
                tvStar.setVisibility(View.VISIBLE);
            }
            if(rule.getChecks().contains("upload_require_local:true")){
                uploadRequireLocal = true;
            }
        }
        tvTitle.setText(rule.getResourceName());

        // An empty or null description or placeholder is written as empty text, so the row shows
        // nothing rather than any default text from the layout.
        if (TextUtils.isEmpty(rule.getDescription())) {
            tvDescription.setText("");
        } else {
            tvDescription.setText(rule.getDescription());
        }

        if(TextUtils.isEmpty(rule.getPlaceHolder())){
            tvUploadTip.setText("");
        }else{
            tvUploadTip.setText(rule.getPlaceHolder());
        }
    }

    /**
     * Stores the id and URL for later reads and loads the URL into the slot through GlideLoader.
     * It then hides the upload tip, which stays hidden for the rest of the view's life.
     */
    public void setUrl(String urlId, String url) {
        this.urlId = urlId;
        this.url = url;
        GlideLoader.loadImage(url,ivUpload,R.mipmap.default_home_opt);
        tvUploadTip.setVisibility(GONE);
    }

    public void setOnClickUpload(Function2<String, Boolean> onClickUpload) {
        this.onClickUpload = onClickUpload;
    }

    public boolean isNecessary() {
        return isNecessary;
    }

    public String getRuleId() {
        return ruleId;
    }

    /**
     * Null until setUrl runs; the same holds for getUrlId.
     */
    public String getUrl(){
        return url;
    }


    public String getUrlId() {
        return urlId;
    }

    public String getResourceKey() {
        return rule.getResourceKey();
    }

    public String getResourceName() {
        return rule.getResourceName();
    }
}
