/*
 * Renders a dynamic form as a RecyclerView by binding each ErpFormViewBean to the layout
 * registered for its view type, then wires that row's widget so user input is written back into
 * the same bean. Text rows store trimmed text on every edit, while the option, date and
 * three-level area pickers set the bean's value and call notifyDataSetChanged so every row is
 * rebound with the new text. Search rows and the photo row only launch other screens
 * (SearchUserActivity, SearchViewSQActivity or the Matisse picker) for a result, through the
 * context cast to AddErpFormActivity or FragmentActivity. The context must therefore be that
 * activity. enterpriseId and templateId are kept only to be passed as extras to the search screen.
 */
package com.norletor.app.driver.home.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.home.activity.AddErpFormActivity;
import com.norletor.app.driver.home.activity.SearchUserActivity;
import com.norletor.app.driver.home.activity.SearchViewSQActivity;
import com.norletor.app.driver.model.AreaEntity;
import com.norletor.app.driver.model.BannerResponse;
import com.norletor.app.driver.model.ErpFormViewBean;
import com.norletor.app.driver.tradecircle.GlideLoadEngine;
import com.norletor.app.driver.tradecircle.GridDividerItemDecoration;
import com.norletor.app.driver.util.TimeUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Multi-type adapter: BaseMultiItemQuickAdapter picks the layout by each bean's item type, then
 * calls convert once per bound row.
 */
public class AddErpFormAdapter extends BaseMultiItemQuickAdapter<ErpFormViewBean, BaseViewHolder> {
    /**
     * Listener supplied through setClickCustom.
     */
    private ClickCustom clickCustom;
    private FormSearchUserAdapter formSearchAdapter;
    /**
     * Request code passed to Matisse.forResult, so the picked images come back to the hosting
     * activity's onActivityResult under this code.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 669;
    private SmartRefreshLayout refreshLayout;
    /**
     * Both values are forwarded as intent extras when a non-user search row opens
     * SearchViewSQActivity.
     */
    private String enterpriseId, templateId;

    /**
     * Registers one layout per numeric view type; a bean's item type selects both the layout and
     * the switch branch in convert.
     */
    public AddErpFormAdapter(List<ErpFormViewBean> data, String enterpriseId, String templateId) {
        super(data);
        this.enterpriseId = enterpriseId;
        this.templateId = templateId;
        addItemType(100, R.layout.item_form_edittext_sl);
        addItemType(102, R.layout.item_form_textview_sl);

        addItemType(107, R.layout.item_form_edittext_search);
        addItemType(109, R.layout.item_form_leave_message);
        addItemType(103, R.layout.item_form_select);
        addItemType(104, R.layout.item_form_edittext_num);
        addItemType(106, R.layout.item_form_add_photo);
        addItemType(105, R.layout.item_form_select_address);
        addItemType(108, R.layout.item_form_map);
    }

    @Override
    protected void convert(BaseViewHolder helper, ErpFormViewBean item) {
        // A non-recyclable holder is never handed to another bean, so the TextWatchers and click
        // listeners attached below, which capture this row's bean, keep writing to the right bean.
        helper.setIsRecyclable(false);
        // Type 108 (the map layout) is skipped here; every other layout is expected to contain
        // tv_star and tv_item_name.
        if (helper.getItemViewType() != 108) {
            // The required-star shows only for required fields. For example, a required field with
            // format "DAF" and an empty name still hides the star, matching the collapsed title in
            // case 100.
            if (!item.isRequired())
                helper.getView(R.id.tv_star).setVisibility(View.INVISIBLE);
            else {
                if ("DAF".equals(item.getFormat()) && TextUtils.isEmpty(item.getName())) {
                    helper.getView(R.id.tv_star).setVisibility(View.INVISIBLE);
                } else helper.getView(R.id.tv_star).setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.tv_item_name, item.getName());
        }

        // Alias captured by every listener below; edits and picker selections mutate this bean in
        // place, and the list then holds the entered values.
        ErpFormViewBean controlInfosBean = item;
        switch (helper.getItemViewType()) {
            // Single-line text field.
            case 100:
                EditText etContent1 = helper.getView(R.id.et_content);
                //当为名称的时候隐藏title
                RelativeLayout view = helper.getView(R.id.rl_destination);
                // A "DAF" field with no name gets a 20dp title row instead of 49dp. Both branches
                // set the height explicitly, so the row always ends up with the size its current
                // bean calls for.
                if ("DAF".equals(item.getFormat()) && TextUtils.isEmpty(item.getName())) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.height = Util.dip2px(20);
                    view.setLayoutParams(layoutParams);
                } else {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.height = Util.dip2px(49);
                    view.setLayoutParams(layoutParams);
                    view.setVisibility(View.VISIBLE);

                }

                // The hint is replaced only when desc is non-empty; otherwise the layout's own
                // hint stays.
                if (!TextUtils.isEmpty(controlInfosBean.getDesc()))
                    etContent1.setHint(controlInfosBean.getDesc());
                // Text is set before the watcher is attached, so filling in the stored value does
                // not trigger a write back to the bean.
                etContent1.setText(controlInfosBean.getValue());
                etContent1.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The bean receives the trimmed text. For example, typing " 12 " stores
                        // "12" while the field still shows " 12 ". Clearing the field stores ""
                        // rather than null.
                        if (s.length() != 0) {
                            controlInfosBean.setValue(s.toString().trim());
                        } else {
                            controlInfosBean.setValue("");
                        }
                    }
                });

                // Enter is consumed (returns true) when the field is blank or only spaces, so it
                // has no effect there. Otherwise false leaves Enter to the EditText's default
                // handling.
                etContent1.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            if (TextUtils.isEmpty(etContent1.getText().toString().trim())) {
                                return true;
                            }
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                int length = etContent1.getText().length();
                            }
                            return false;
                        }
                        return false;
                    }
                });
                break;
            // Single-choice field; the text view is not editable, and tapping it opens
            // showOptionView with this bean's stringList.
            case 102:
                TextView tvSelect = helper.getView(R.id.et_content);
                if (!TextUtils.isEmpty(controlInfosBean.getDesc()))
                    tvSelect.setHint(controlInfosBean.getDesc());
                tvSelect.setText(controlInfosBean.getValue());

                RecyclerView recyclerView = helper.getView(R.id.rcy_content);
                tvSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showOptionView(controlInfosBean, tvSelect);
                    }
                });
                break;
            // Date or date-time field; the picker is built on each tap, so it always reflects the
            // bean's current format and boundaries.
            case 103://日期选择
                TextView tvContent = helper.getView(R.id.tv_select);
                if (!TextUtils.isEmpty(controlInfosBean.getDesc()))
                    tvContent.setHint(controlInfosBean.getDesc());
                tvContent.setText(controlInfosBean.getValue());
                tvContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        TimePickerBuilder pickerBuilder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                String time;
                                // Format "DF" keeps only the date: the picked date is replaced by
                                // TimeUtils.getTodayZeroTime of its millis and shown with
                                // dateTimeFormat1. Other formats keep the full moment and use
                                // dateTimeFormat2. In both branches timeLong stores the millis as
                                // a string next to the display text.
                                if ("DF".equals(controlInfosBean.getFormat())) {
                                    long todayZeroTime = TimeUtils.getTodayZeroTime(date.getTime());
                                    time = TimeUtils.dateTimeFormat1(new Date(todayZeroTime));
                                    controlInfosBean.setTimeLong(todayZeroTime + "");
                                } else {
                                    time = TimeUtils.dateTimeFormat2(date);
                                    controlInfosBean.setTimeLong(date.getTime() + "");
                                }
                                controlInfosBean.setValue(time);
                                // Rebinding all rows is how tv_select gets the new value; the view
                                // is not updated directly.
                                notifyDataSetChanged();
                            }
                        });
                        pickerBuilder.setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false).isDialog(true);
                        // "DF" shows only the year, month and day wheels; any other format shows
                        // all six wheels down to seconds.
                        if (controlInfosBean.getFormat().equals("DF"))
                            pickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                        else
                            pickerBuilder//年月日时分秒 的显示与否，不设置则默认全部显示
                                    .setType(new boolean[]{true, true, true, true, true, true})
                                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                                    .isCenterLabel(false).isDialog(true).build();

                        // A boundary of 0 means none. With both at 0 the picker opens without a
                        // range.
                        if (controlInfosBean.getLongLeftBoundary() == 0 && controlInfosBean.getLongRightBoundary() == 0) {
                            pickerBuilder.build().show();
                        } else {
                            // Each side that is 0 falls back to the current time from
                            // Calendar.getInstance. For example, left=0 with a right boundary in
                            // the past gives start=now > end, so the toast below shows and no
                            // picker opens.
                            Calendar startTime = Calendar.getInstance();
                            Calendar endTime = Calendar.getInstance();

                            if (controlInfosBean.getLongLeftBoundary() != 0)
                                startTime.setTimeInMillis(controlInfosBean.getLongLeftBoundary());
                            if (controlInfosBean.getLongRightBoundary() != 0)
                                endTime.setTimeInMillis(controlInfosBean.getLongRightBoundary());

                            // The toast says the back-end start time must not be later than the
                            // end time; the check runs before setRangDate sees the inverted range.
                            if (startTime.getTimeInMillis() > endTime.getTimeInMillis()) {
                                ToastUtil.showToast("后台设置开始时间不能大于结束时间");
                                return;
                            }
                            pickerBuilder.setRangDate(startTime, endTime);
                            pickerBuilder.build().show();
                        }
                    }
                });
                break;
            // Search field: the row only launches a search screen for a result and does not change
            // the bean itself.
            case 107:
                TextView tvSearch = helper.getView(R.id.et_content);
                if (!TextUtils.isEmpty(controlInfosBean.getDesc()))
                    tvSearch.setHint(controlInfosBean.getDesc());
                tvSearch.setText(controlInfosBean.getValue());
                tvSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type "u" opens SearchUserActivity with request code 111. Any other type
                        // opens SearchViewSQActivity with code 222, passing the field name,
                        // enterpriseId, templateId and the bean's check value as "sequence".
                        // getType must be non-null here.
                        if (controlInfosBean.getType().equals("u")) {
                            Intent intent = new Intent(mContext, SearchUserActivity.class);
                            intent.putExtra("name", controlInfosBean.getName());
                            ((AddErpFormActivity) mContext).startActivityForResult(intent, 111);
                        } else {
                            Intent intent = new Intent(mContext, SearchViewSQActivity.class);
                            intent.putExtra("name", controlInfosBean.getName());
                            intent.putExtra("enterpriseId", enterpriseId);
                            intent.putExtra("installedTemplateId", templateId);
                            intent.putExtra("sequence", controlInfosBean.getCheck());
                            ((AddErpFormActivity) mContext).startActivityForResult(intent, 222);
                        }
                    }
                });
                break;
            // Multi-line text; same write-back and Enter handling as case 100, without the title
            // collapsing.
            case 109://长文本
                EditText etContent2 = helper.getView(R.id.et_content);
                if (!TextUtils.isEmpty(controlInfosBean.getDesc()))
                    etContent2.setHint(controlInfosBean.getDesc());
                etContent2.setText(controlInfosBean.getValue());
                etContent2.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.length() != 0) {
                            controlInfosBean.setValue(s.toString().trim());
                        } else {
                            controlInfosBean.setValue("");
                        }
                    }
                });

                // Same rule as the single-line field: Enter on a blank field is swallowed;
                // otherwise it passes through, which in a multi-line field normally inserts a line
                // break.
                etContent2.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            if (TextUtils.isEmpty(etContent2.getText().toString().trim())) {

                                return true;
                            }
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                int length = etContent2.getText().length();
                            }
                            return false;
                        }
                        return false;
                    }
                });
                break;
            // Numeric field; this code stores the trimmed text as-is and does no numeric parsing.
            case 104://数字输入
                EditText etContent0 = helper.getView(R.id.et_content);
                if (!TextUtils.isEmpty(controlInfosBean.getDesc()))
                    etContent0.setHint(controlInfosBean.getDesc());
                etContent0.setText(controlInfosBean.getValue());
                etContent0.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.length() != 0) {
                            controlInfosBean.setValue(s.toString().trim());
                        } else {
                            controlInfosBean.setValue("");
                        }
                    }
                });

                etContent0.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            if (TextUtils.isEmpty(etContent0.getText().toString().trim())) {
                                return true;
                            }
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                int length = etContent0.getText().length();
                            }
                            return false;
                        }
                        return false;
                    }
                });
                break;
            // Photo field: a nested grid of the bean's image list, three columns wide.
            case 106:
                RecyclerView photoContent = helper.getView(R.id.gridview);

                // A fresh layout manager is set on every bind of this row.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
                photoContent.setLayoutManager(gridLayoutManager);
                // addItemDecoration adds another decoration on each call. Dropping the existing
                // one first keeps the 15dp spacing from being applied twice when the row is
                // rebound.
                if (photoContent.getItemDecorationCount() != 0) {
                    photoContent.removeItemDecorationAt(0);
                }
                photoContent.addItemDecoration(new GridDividerItemDecoration(mContext, Util.dip2px(15), true));//控制间距
                // The nested adapter shares the bean's stringList and picNum. Tapping "add" first
                // stores the bean's key in the activity's public key field and then asks for
                // permissions before the picker opens.
                photoContent.setAdapter(new AddErpNinePicturesAdapter(controlInfosBean.getStringList(), controlInfosBean.getPicNum(),
                        new AddErpNinePicturesAdapter.OnClickAddListener() {
                            @Override
                            public void onClickAdd(int position) {
                                ((AddErpFormActivity) mContext).key = controlInfosBean.getKey();
                                initPermission(mContext, controlInfosBean.getStringList(), controlInfosBean.getPicNum());
                            }
                        }));
                break;
            // Address field; tapping opens the three-level area picker, which writes both the
            // display text and an area id into the bean.
            case 105:
                TextView tvSelectAddress = helper.getView(R.id.tv_select_address);
                if (!TextUtils.isEmpty(controlInfosBean.getDesc())) {
                    tvSelectAddress.setHint(controlInfosBean.getDesc());
                }
                tvSelectAddress.setText(controlInfosBean.getValue());
                tvSelectAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPickerView(controlInfosBean);
                    }
                });
                break;
        }
    }

    /**
     * Builds the three wheel lists that OptionsPickerView expects from the cached area tree:
     * options2Items[i] holds province i's city names and options3Items[i][c] holds the district
     * names of city c. The method returns silently when the tree is null or empty.
     */
    private void showPickerView(ErpFormViewBean bean) {
        List<AreaEntity> options1Items = UserInfoUtil.getInstants().getAreaList();
        if (options1Items == null || options1Items.size() == 0) {
            return;
        }
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
        // Outer index i is the province index the picker later reports as options1; the inner
        // indices line up with options2 and options3.
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<String> options2Items_01 = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < options1Items.get(i).subAreas.size(); c++) {//遍历该省份的所有城市
                String cityName = options1Items.get(i).subAreas.get(c).name;
                options2Items_01.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                ArrayList<String> subAreaNames = new ArrayList<>();
                for (int subI = 0; subI < options1Items.get(i).subAreas.get(c).subAreas.size(); subI++) {
                    subAreaNames.add(options1Items.get(i).subAreas.get(c).subAreas.get(subI).name);
                }

                // A city with no districts contributes an empty list, not a list holding "". Only
                // a province with no cities is padded below.
                city_AreaList.addAll(subAreaNames);
                options3Items_01.add(city_AreaList);//添加该城市的地区数据
            }
            //如果无城市数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
            if (options2Items_01.isEmpty()) {
                options2Items_01.add("");
            }
            options2Items.add(options2Items_01);
            // Padding a province with no cities gives it exactly one city slot and one district
            // list, so index 0 exists at every level when that province is selected.
            if (options3Items_01.isEmpty()) {
                ArrayList<String> options3Items_02 = new ArrayList<>();

                options3Items_02.add("");
                options3Items_01.add(options3Items_02);
            }
            /**
             * 添加地区数据
             */
            options3Items.add(options3Items_01);
        }
        // addrName joins the three selected names with "-", and an absent level becomes "". For
        // example, a city with no districts yields "Province-City-".
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String addrName = (options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "") +
                        "-" + (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "") +
                        "-" + (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && !options3Items.get(options1).get(options2).isEmpty() ?
                        options3Items.get(options1).get(options2).get(options3) : "");
                // addrCode is the id of the deepest real level: the district id when the city has
                // districts, the city id when it has none, and the province id when the province
                // has no cities.
                String addrCode = "";
                if (!options1Items.get(options1).subAreas.isEmpty() && options1Items.get(options1).subAreas != null) {
                    if (!options1Items.get(options1).subAreas.get(options2).subAreas.isEmpty() && options1Items.get(options1).subAreas.get(options2).subAreas != null) {
                        addrCode = options1Items.get(options1).subAreas.get(options2).subAreas.get(options3).id;

                    } else {
                        addrCode = options1Items.get(options1).subAreas.get(options2).id;

                    }
                } else {
                    addrCode = options1Items.get(options1).id;
                }

                // The bean keeps the display text in value and the id in addressCode;
                // notifyDataSetChanged then shows the text in tv_select_address.
                bean.setValue(addrName);
                bean.setAddressCode(addrCode);
                notifyDataSetChanged();
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(true)
                .build();

        // Linked three-level mode: the second and third wheels follow the indices chosen in the
        // wheels before them, which is why the lists must stay aligned.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * 申请权限后打开图片选择
     */
    private void initPermission(Context context, List<String> stringList, int picNum) {
        // RxPermissions needs a FragmentActivity, so the context must be one or this cast throws.
        @SuppressLint("CheckResult")
        RxPermissions rxPermission = new RxPermissions((FragmentActivity) context);
        // RxPermissions.request emits a single Boolean that is true only when all three
        // permissions are granted.
        rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            // Current entry count, used to shrink how many more images may be
                            // picked.
                            int size = stringList.size();
                            // Opens Matisse with PNG and JPEG, in-picker camera capture through
                            // the FileProvider authority, and numbered selection. maxSelectable is
                            // picNum + 1 - size; for example, picNum 9 with 3 entries already in
                            // the list allows 7.
                            Matisse.from((Activity) context)
                                    .choose(MimeType.of(MimeType.PNG, MimeType.JPEG), false)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true, "com.norletor.app.laiyue.fileprovider"))
                                    .theme(R.style.Matisse_Dracula)
                                    .countable(true)
                                    .maxSelectable(picNum + 1 - size)
                                    .addFilter(new Filter() {
                                        // Matisse runs filter() only for items whose MIME type is
                                        // in this set, so the size check below applies to PNG
                                        // images only.
                                        @Override
                                        protected Set<MimeType> constraintTypes() {
                                            return new HashSet<MimeType>() {{
                                                add(MimeType.PNG);
                                            }};
                                        }

                                        @Override
                                        public IncapableCause filter(Context context, Item item) {
                                            // Returning an IncapableCause rejects the item with a
                                            // dialog, and returning null accepts it.
                                            InputStream inputStream = null;
                                            try {
                                                inputStream = context.getContentResolver().openInputStream(item.getContentUri());
                                                BitmapFactory.Options mOptions = new BitmapFactory.Options();
                                                // With inJustDecodeBounds only the image dimensions
                                                // are read and no pixel memory is allocated.
                                                mOptions.inJustDecodeBounds = true;
                                                BitmapFactory.decodeStream(inputStream, null, mOptions);
                                                int mImageWidth = mOptions.outWidth;
                                                int mImageHeight = mOptions.outHeight;
                                                // The limit is 1024 * 1024 * 5 = 5,242,880 bytes,
                                                // compared with the size Matisse reports for the
                                                // item.
                                                if (item.size > 1024 * 1024 * 5) {//5M
                                                    return new IncapableCause(IncapableCause.DIALOG, "上传图片最大为5M");
                                                }

                                            } catch (FileNotFoundException e) {
                                                // If the image cannot be opened, the trace is
                                                // printed and the method still returns null, so the
                                                // image is accepted.
                                                e.printStackTrace();
                                            } finally {
                                                // The finally block closes the stream on every path,
                                                // including the early return for an oversized image.
                                                if (inputStream != null) {
                                                    try {
                                                        inputStream.close();
                                                    } catch (IOException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }

                                            return null;
                                        }
                                    })
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .thumbnailScale(0.87f)
                                    .imageEngine(new GlideLoadEngine())
                                    .forResult(REQUEST_CODE_CHOOSE_PHOTO_ALBUM);
                        } else {
                            // When any permission is denied, only this toast appears, saying that
                            // without the permission some features are unavailable; the picker is
                            // not opened.
                            ToastUtil.showToast("未授权权限，部分功能不能使用");
                        }
                    }
                });
    }

    /**
     * 可选菜单，点击弹出选择器
     */
    private void showOptionView(ErpFormViewBean controlInfosBean, TextView textView) {
        // Nothing opens when the field has no options.
        if (controlInfosBean.getStringList() == null || controlInfosBean.getStringList().size() == 0)
            return;
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only the first wheel is used, so options1 indexes stringList directly. The bean
                // and the TextView are both set before the full rebind.
                String s = controlInfosBean.getStringList().get(options1);
                controlInfosBean.setValue(s);
                textView.setText(s);
                notifyDataSetChanged();
            }
        })
                .setTitleText(controlInfosBean.getName())
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(true)
                .build();
        // Single-level picker over the bean's own option strings, titled with the field name.
        pvOptions.setPicker(controlInfosBean.getStringList());
        pvOptions.show();
    }


    /**
     * Replaces any previously set listener; passing null clears it.
     */
    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    /**
     * Callback type for clickCustom; it receives the clicked view and its BannerResponse.
     */
    public interface ClickCustom {
        void clickCutomByItem(View view, BannerResponse bannerResponse);
    }
}
