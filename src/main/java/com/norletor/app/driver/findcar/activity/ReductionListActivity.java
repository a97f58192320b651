/*
 * Edits a list of deduction items and returns it to the activity that opened it for a result. The
 * list starts with one blank ReductionBean and is shown through ReductionItemAdapter. "Add"
 * appends blank items up to ten. Toolbar confirm checks each item in order, then returns the list
 * as the "reduction" extra with RESULT_OK and closes.
 */
package com.norletor.app.driver.findcar.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityReductionListBinding;
import com.norletor.app.driver.findcar.adapter.ReductionItemAdapter;
import com.norletor.app.driver.findcar.bean.ReductionBean;
import com.norletor.app.driver.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 扣款明细列表
 */
public class ReductionListActivity extends BaseSimpleCompatActivity<ActivityReductionListBinding> {

    /**
     * This is the list given to the adapter at creation; later reads and additions go through the
     * adapter's getData().
     */
    List<ReductionBean> reductionBeanList;
    ReductionItemAdapter reductionItemAdapter;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("扣款项");
        tvToolbarConfirm.setVisibility(View.VISIBLE);
        tvToolbarConfirm.setText("确定");
        tvToolbarConfirm.setTextColor(getResources().getColor(R.color.color_main_theme_blue));
    }

    @Override
    protected void initData() {
        super.initData();
        binder.llAdd.setOnClickListener(this);
        // Seeding one blank item means the screen opens with a row ready to fill.
        reductionBeanList = new ArrayList<>();
        ReductionBean reductionBean = new ReductionBean();
        reductionBeanList.add(reductionBean);
        reductionItemAdapter = new ReductionItemAdapter(reductionBeanList);
        binder.rcyReduction.setLayoutManager(new LinearLayoutManager(this));
        binder.rcyReduction.setAdapter(reductionItemAdapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_reduction_list;
    }

    @Override
    protected void onSingleClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_toolbar_back) {
            // Finishing without setResult gives the caller a cancelled result, so its earlier
            // deductions stay.
            finish();
        } else if (id == R.id.ll_add) {
            // With ten items present, an eleventh add is refused with a toast.
            if (reductionItemAdapter.getData().size() >= 10) {
                ToastUtil.showLongToast("最多添加10条扣款项");
                return;
            }
            addItem();
        } else if (id == R.id.tv_toolbar_confirm) {
            // Checking stops at the first failing item, and its message uses a 1-based position:
            // the item at index 2 is reported as item 3.
            boolean isConfirm = true;
            List<ReductionBean> reductionBeans = reductionItemAdapter.getData();
            for (int i = 0; i < reductionBeans.size(); i++) {
                if (TextUtils.isEmpty(reductionBeans.get(i).amount)) {
                    ToastUtil.showLongToast("第" + (i + 1) + "项的扣款金额不能为空");
                    isConfirm = false;
                    break;
                }
                if (TextUtils.isEmpty(reductionBeans.get(i).reason)) {
                    ToastUtil.showLongToast("第" + (i + 1) + "项的扣款原因不能为空");
                    isConfirm = false;
                    break;
                }
                // The empty check above runs first, so reason is non-empty here; a 50-character
                // reason passes and 51 is rejected.
                if (reductionBeans.get(i).reason.length() > 50) {
                    ToastUtil.showLongToast("第" + (i + 1) + "项的扣款原因最多50字");
                    isConfirm = false;
                    break;
                }
            }
            if (!isConfirm) return;
            Intent intent = new Intent();
            // The key "reduction" must match the extra ReceiptConfirmActivity reads in
            // onActivityResult.
            intent.putExtra("reduction", (Serializable) reductionBeans);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    /**
     * Appends a blank item and refreshes the whole list so the new row appears.
     */
    private void addItem() {
        ReductionBean reductionBean = new ReductionBean();
        reductionItemAdapter.getData().add(reductionBean);
        reductionItemAdapter.notifyDataSetChanged();
    }
}
