/*
 * Provides a single-choice list of verification types, tracking the chosen item by its value
 * string in selectedValue. Each row compares its own value to that string when it is bound. A tap
 * stores the row's value, redraws every row so the previous choice is cleared, and passes the
 * value to onSelectedValue. When canReselect is false, taps are ignored, but setSelectedValue
 * still changes the choice.
 */
package com.norletor.app.driver.persion.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.DictInfo;
import com.norletor.app.driver.tencent.uikit.utils.ImageUtil;
import com.norletor.app.driver.util.GlideLoader;
import com.norletor.app.driver.util.callback.Function1;

public class VerifyTypeAdapter extends BaseQuickAdapter<DictInfo, BaseViewHolder> {

    private String selectedValue;
    private boolean canReselect = true; // 是否允许重新选择
    private Function1<String> onSelectedValue;

    public VerifyTypeAdapter() {
        super(R.layout.item_verify_person, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, DictInfo dictInfo) {
        View root = holder.getView(R.id.layout_root);
        ImageView selected = holder.getView(R.id.selected);
        TextView name = holder.getView(R.id.name);
        ImageView imageView = holder.getView(R.id.image);
        GlideLoader.loadImage(ImageUtil.checkPhotoUrl(dictInfo.getImgId()), imageView, R.mipmap.default_home_opt);
        name.setText(dictInfo.getName());
        // TextUtils.equals treats two nulls as equal, so a null selectedValue also matches an item
        // whose value is null.
        boolean isSelected = TextUtils.equals(selectedValue, dictInfo.getValue());
        root.setSelected(isSelected);
        name.setSelected(isSelected);
        // Unselected rows get a transparent image, so a recycled row does not keep the hook from
        // an earlier item.
        selected.setImageResource(isSelected ? R.mipmap.select_hook_right_top : R.drawable.transparent);
        root.setOnClickListener(view -> {
            if (!canReselect) {
                return;
            }
            this.selectedValue = dictInfo.getValue();
            // Every row is rebound because the row holding the previous choice must lose its
            // highlight.
            notifyDataSetChanged();
            if (onSelectedValue != null) {
                onSelectedValue.call(selectedValue);
            }
        });
    }

    public void setOnSelectedValue(Function1<String> onSelectedValue) {
        this.onSelectedValue = onSelectedValue;
    }

    /**
     * Setting the choice in code skips onSelectedValue and ignores canReselect.
     */
    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
        notifyDataSetChanged();
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public boolean isCanReselect() {
        return canReselect;
    }

    public void setCanReselect(boolean canReselect) {
        this.canReselect = canReselect;
    }
}
