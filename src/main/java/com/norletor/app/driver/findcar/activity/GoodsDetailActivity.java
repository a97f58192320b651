/*
 * Lets the user pick a two-level goods category and type a goods name, then returns the category
 * ids, the name and the shown category text as an activity result. Intent extras prefill the
 * fields and the ids, so confirming works without opening the picker again. GoodsTypeTreePresenter
 * fills dataList, and each picker opening builds its columns from that list. A pick updates
 * firstGoodsId and secondGoodsId, which confirm sends back.
 */
package com.norletor.app.driver.findcar.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityGoodsDetailBinding;
import com.norletor.app.driver.findcar.bean.GoodsDetailBean;
import com.norletor.app.driver.findcar.iview.IGoodsTypeTreeView;
import com.norletor.app.driver.findcar.presenter.GoodsTypeTreePresenter;
import com.norletor.app.driver.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailActivity extends BaseSimpleCompatActivity<ActivityGoodsDetailBinding> implements IGoodsTypeTreeView {
    /**
     * Holds the first-level categories; it is empty until the presenter succeeds, and the picker
     * will not open while it is empty.
     */
    List<GoodsDetailBean.DataBean> dataList;

    String cargoType;
    /**
     * Prefilled from the intent and overwritten by each picker selection; confirm requires it.
     */
    private String firstGoodsId;
    private String secondGoodsId;
    String goodsTypeName;

    GoodsTypeTreePresenter goodsTypeTreePresenter;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("货物明细");

        cargoType = getIntent().getStringExtra("cargoType");
        goodsTypeName = getIntent().getStringExtra("goodsTypeName");
        firstGoodsId = getIntent().getStringExtra("firstGoodsId");
        secondGoodsId = getIntent().getStringExtra("secondGoodsId");
    }

    @Override
    protected void initData() {
        super.initData();

        if (!TextUtils.isEmpty(cargoType)) {
            // Only the part before the first space is shown; e.g. "Food Drinks" displays "Food".
            if (cargoType.contains(" ")) {
                binder.etCargoType1.setText(cargoType.split(" ")[0]);
            } else {
                binder.etCargoType1.setText(cargoType);
            }
        }

        if (!TextUtils.isEmpty(goodsTypeName)) {
            binder.etCargoInput.setText(goodsTypeName);
            binder.etCargoInput.setSelection(goodsTypeName.length());
        }

        // Gives a non-null empty list before the response arrives, so a tap on the type field
        // returns early instead of opening the picker.
        dataList = new ArrayList<>();

        ivToolbarBack.setOnClickListener(this);
        binder.etCargoType1.setOnClickListener(this);
        binder.tvConfirm.setOnClickListener(this);

        goodsTypeTreePresenter = new GoodsTypeTreePresenter(this);
        addPresenter(goodsTypeTreePresenter);

        goodsTypeTreePresenter.getGoodsTypeTree();
    }

    @Override
    protected void onSingleClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_toolbar_back) {
            finish();
        } else if (id == R.id.et_cargo_type1) {
            selectGoods();
        } else if (id == R.id.tv_confirm) {
            String goodsName = binder.etCargoInput.getText().toString().trim();
            // Only the first-level id is required; secondGoodsId may be null when the category has
            // no subtypes.
            if (TextUtils.isEmpty(firstGoodsId)) {
                ToastUtil.showLongToast("请选择货物类型");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("firstGoodsId", firstGoodsId);
            intent.putExtra("secondGoodsId", secondGoodsId);
            intent.putExtra("goodsTypeName", goodsName);
            // Returns the shown text, which after a picker selection has the form "first-second".
            intent.putExtra("cargoType", binder.etCargoType1.getText().toString().trim());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void selectGoods() {
        //没数据的时候不能弹出筛选器
        if (dataList == null || dataList.size() == 0) return;

        // Builds the second column parallel to dataList: index i holds the subtypes of
        // dataList[i], which is the shape the picker needs so its second column follows the first.
        ArrayList<ArrayList<GoodsDetailBean.DataBean.SubGoodsTypesBean>> options2Items = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            ArrayList<GoodsDetailBean.DataBean.SubGoodsTypesBean> cityList = new ArrayList<>();
            for (int j = 0; j < dataList.get(i).getSubGoodsTypes().size(); j++) {
                cityList.add(dataList.get(i).getSubGoodsTypes().get(j));
            }
            options2Items.add(cityList);
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(GoodsDetailActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (dataList.size() > 0 ? dataList.get(options1).getPickerViewText() : "")
                        + "-" +
                        (options2Items.size() > 0
                                && options2Items.get(options1).size() > 0 ?
                                options2Items.get(options1).get(options2).getName() : "");

                binder.etCargoType1.setText(tx);
                //没有二级类型时只记录一级类型
                if (dataList.get(options1).getSubGoodsTypes().isEmpty() || dataList.get(options1).getSubGoodsTypes() == null) {
                    firstGoodsId = dataList.get(options1).getId();
                    secondGoodsId = null;
                } else {
                    firstGoodsId = dataList.get(options1).getId();
                    secondGoodsId = dataList.get(options1).getSubGoodsTypes().get(options2).getId();
                }

            }
        })
                .setTitleText("货物选择")
                .setDividerColor(0xff000000)
                .setTextColorCenter(0xff000000)
                .setContentTextSize(20)
                .isDialog(true)
                .build();

        // The second list is matched to the first by index, as built above.
        pvOptions.setPicker(dataList, options2Items);

        pvOptions.show();
    }

    @Override
    public void getGoodsTypeTreeSucceed(List<GoodsDetailBean.DataBean> list) {
        // Replaces the empty placeholder list; an empty response is still stored, so the picker
        // stays closed.
        this.dataList = list;

        if (list.size() == 0) {
            ToastUtil.showLongToast("货物列表为空");
        }
    }

    @Override
    public void getGoodsTypeTreeError(String msg) {
        // On error dataList keeps its earlier contents, which are empty on the first load, so the
        // picker stays closed.
        ToastUtil.showLongToast(msg);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_goods_detail;
    }
}
