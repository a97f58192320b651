package com.norletor.app.driver.data.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.data.bean.DynamicAddEntity;

import java.util.List;

/**
 * Editable rows of grade (判级) and ratio (比例). What is typed goes straight into the row's entity,
 * so the screen reads the values from getData(). The add button shows on the last row only and
 * asks the screen to append a row.
 */
public class DynamicAddAdapter extends BaseQuickAdapter<DynamicAddEntity, BaseViewHolder> {
    private ClickAdd clickAdd;

    public DynamicAddAdapter(List<DynamicAddEntity> data) {
        super(R.layout.item_dynamic_add, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicAddEntity item) {
        EditText etLevel = helper.getView(R.id.et_level);
        EditText etRatio = helper.getView(R.id.et_ratio);
        bindText(etLevel, item.grade, s -> item.grade = s);
        bindText(etRatio, item.ratio, s -> item.ratio = s);

        boolean last = getData().indexOf(item) == getData().size() - 1;
        helper.getView(R.id.iv_add).setVisibility(last ? View.VISIBLE : View.INVISIBLE);
        helper.setOnClickListener(R.id.iv_add, v -> {
            if (clickAdd != null) {
                clickAdd.clickAdd(v, item);
            }
        });
    }

    /**
     * A recycled EditText still carries the watcher of the row it showed before; that watcher is
     * removed first so the new text is not written into the old row.
     */
    private void bindText(EditText editText, String value, Setter setter) {
        Object old = editText.getTag(R.id.et_level);
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        editText.setText(value == null ? "" : value);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setter.set(s.toString().trim());
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.et_level, watcher);
    }

    private interface Setter {
        void set(String value);
    }

    public void setClickAdd(ClickAdd clickAdd) {
        this.clickAdd = clickAdd;
    }

    public interface ClickAdd {
        void clickAdd(View view, DynamicAddEntity dynamicAddEntity);
    }
}
