/*
 * Builds a dynamic form from rule variables. Each row is either an image-upload field or a text
 * field, chosen by paramType. Text edits are written straight back into the bean's value through a
 * TextWatcher, so the adapter's list holds the current input. Image-field taps go to ClickCustom,
 * and a bean with isEditlayout true shows its file as a preview. Each EditText keeps its current
 * watcher in a view tag so the next bind can detach it before reusing the view.
 */
package com.norletor.app.driver.data.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.data.activity.HomeSupplierImmSupplyActivity;
import com.norletor.app.driver.model.StartCaroffVariableResponse;
import com.norletor.app.driver.util.GlideLoader;

import java.util.List;

public class ImmSupplyAdditionAdapter extends BaseQuickAdapter<StartCaroffVariableResponse.RuleVariablesBean, BaseViewHolder> {
    /**
     * Receives taps on image-upload areas; null means those taps are ignored.
     */
    private ClickCustom clickCustom;

    public ImmSupplyAdditionAdapter(List<StartCaroffVariableResponse.RuleVariablesBean> data) {
        super(R.layout.item_imm_apply, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StartCaroffVariableResponse.RuleVariablesBean ruleVariablesBean) {

        // setIsRecyclable(false) keeps RecyclerView from returning this holder to the pool, so its
        // views, watcher and visibility settings stay with this row.
        holder.setIsRecyclable(false);

        RelativeLayout rlSl = holder.getView(R.id.rl_sl);
        TextView tvItemName = holder.getView(R.id.tv_item_name);
        TextView tvStar = holder.getView(R.id.tv_star);
        EditText etContent = holder.getView(R.id.et_content);

        LinearLayout llPic = holder.getView(R.id.ll_pic);
        TextView tvStarPic = holder.getView(R.id.tv_star_pic);
        TextView tvPicName = holder.getView(R.id.tv_pic_name);
        TextView tvPicDescription = holder.getView(R.id.tv_pic_description);
        RelativeLayout rlUploadPic = holder.getView(R.id.rl_upload_pic);
        TextView tvUploadPic = holder.getView(R.id.tv_upload_pic);
        ImageView ivPic = holder.getView(R.id.iv_pic);

        String resourceName = ruleVariablesBean.getResourceName();
        String placeHolder = ruleVariablesBean.getPlaceHolder();
        String description = ruleVariablesBean.getDescription();

        List<StartCaroffVariableResponse.ChecksBean> checks = ruleVariablesBean.getChecks();


        // Only the exact paramType "images" takes the image branch; every other value is treated
        // as text.
        if ("images".equals(ruleVariablesBean.getParamType())) {
            //图片
            rlSl.setVisibility(View.GONE);
            etContent.setVisibility(View.GONE);
            llPic.setVisibility(View.VISIBLE);
            rlUploadPic.setVisibility(View.VISIBLE);

            tvUploadPic.setText(ruleVariablesBean.getPlaceHolder());
            tvPicName.setText(ruleVariablesBean.getResourceName());
            tvPicDescription.setText(ruleVariablesBean.getDescription());
            if (ruleVariablesBean.isRequired()) {
                tvStarPic.setVisibility(View.VISIBLE);
            } else {
                tvStarPic.setVisibility(View.GONE);
            }
            // The cast requires the adapter's context to be HomeSupplierImmSupplyActivity,
            // otherwise binding an image row throws ClassCastException.
            HomeSupplierImmSupplyActivity activity = (HomeSupplierImmSupplyActivity) mContext;

            rlUploadPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickCustom != null) {
                        clickCustom.clickImage(rlUploadPic, ruleVariablesBean);
                    }
                }
            });
            // When isEditlayout is true, the preview is shown at full width with wrapped height,
            // and getFile is loaded through GlideLoader with R.mipmap.default_home_opt as the
            // fallback. When it is false, ivPic keeps whatever visibility the layout gives it.
            if (ruleVariablesBean.isEditlayout()) {
                ivPic.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams linearParams1 = (RelativeLayout.LayoutParams) ivPic.getLayoutParams();
                linearParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                linearParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                ivPic.setLayoutParams(linearParams1);

                GlideLoader.loadImage(ruleVariablesBean.getFile(),
                        ivPic,
                        R.mipmap.default_home_opt
                );
            }

        } else {
            //文本
            rlSl.setVisibility(View.VISIBLE);
            etContent.setVisibility(View.VISIBLE);
            llPic.setVisibility(View.GONE);
            rlUploadPic.setVisibility(View.GONE);
            if (ruleVariablesBean.isRequired()) {
                tvStar.setVisibility(View.VISIBLE);
            } else {
                tvStar.setVisibility(View.GONE);
            }
            // getParamType is dereferenced here, so a null paramType throws NullPointerException
            // in this branch. "text_double" allows digits and a decimal point; any other type gets
            // plain text input.
            if (ruleVariablesBean.getParamType().equals("text_double")) {
                etContent.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
            } else {
                etContent.setInputType(InputType.TYPE_CLASS_TEXT);
            }

            // The stored value is set after the recycled row's watcher is removed and before this
            // row's watcher is attached, so restoring it does not trigger a write-back.
            Object oldWatcher = etContent.getTag(R.id.et_content);
            if (oldWatcher instanceof TextWatcher) {
                etContent.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            etContent.setText(ruleVariablesBean.getValue());

            tvItemName.setText(resourceName);

            etContent.setHint(placeHolder);
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Non-empty input is trimmed before storing, so "  12 " is stored as "12", and
                    // whitespace-only input becomes "". Empty input stores "" explicitly, so the
                    // value is never null after an edit.
                    if (s.length() != 0) {
                        ruleVariablesBean.setValue(s.toString().trim());
                    } else {
                        ruleVariablesBean.setValue("");
                    }
                }
            };
            etContent.addTextChangedListener(watcher);
            // The watcher is stored under the et_content id key so the next bind of this EditText
            // can find and remove it before setting text.
            etContent.setTag(R.id.et_content, watcher);
        }

    }

    /**
     * Read at tap time, so the callback can be set before or after the list is shown.
     */
    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    /**
     * Receives the upload area view and the rule variable whose image is to be chosen.
     */
    public interface ClickCustom {
        void clickImage(View view, StartCaroffVariableResponse.RuleVariablesBean item);
    }

}
