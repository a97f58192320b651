/*
 * Binds a search form's criteria rows, one ErpFormViewBean per row, choosing each row's layout
 * from its item type and writing user input straight back into that bean. In the bean, value and
 * value2 hold the entered text, the lower and upper bound, or the joined address. Text fields
 * update the bean on every edit. Pickers (option lists, date ranges and a three-level
 * province-city-county area picker) set the bean and then call notifyDataSetChanged to redraw.
 * Lookups that need another screen start an activity for result on the hosting ErpTableActivity,
 * and the address row keeps the chosen provinceId and cityId on the bean so the next level can be
 * filtered.
 */
package com.norletor.app.driver.home.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.home.activity.ErpTableActivity;
import com.norletor.app.driver.home.activity.SearchUserActivity;
import com.norletor.app.driver.home.activity.SearchViewSQActivity;
import com.norletor.app.driver.model.AreaEntity;
import com.norletor.app.driver.model.ErpFormViewBean;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.TimeUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SearchErpFormAdapter extends BaseMultiItemQuickAdapter<ErpFormViewBean, BaseViewHolder> {
    /**
     * Callback type for a custom row click, given the tapped view and its bean; an instance is
     * stored through setClickCustom.
     */
    public interface ClickCustom {
        void clickCutomByItem(View v, ErpFormViewBean item);
    }

    private ClickCustom clickCustom;
    View vPopupWindow;
    /**
     * Both ids are used only as extras when a non-user search row opens SearchViewSQActivity.
     */
    String enterpriseId,
            templateId;

    public SearchErpFormAdapter(List<ErpFormViewBean> data, String enterpriseId, String templateId) {

        super(data);
        this.enterpriseId = enterpriseId;
        this.templateId = templateId;
        // Maps each item type code from the bean to its row layout. Type 107 has a layout but no
        // case in convert, so only its name label is bound.
        addItemType(100, R.layout.item_form_search_text);
        addItemType(102, R.layout.item_form_search_select);
        addItemType(110, R.layout.item_form_search_edittext);
        addItemType(103, R.layout.item_form_search_time);
        addItemType(105, R.layout.item_form_search_add);
        addItemType(101, R.layout.item_form_search_num_range);
        addItemType(107, R.layout.item_form_edittext_search);

    }


    /**
     * Binds one row: sets the name label shared by all layouts, then switches on the view type to
     * fill that type's widgets from value and value2 and to attach listeners that write back into
     * this same item instance.
     */
    @Override
    protected void convert(BaseViewHolder helper, ErpFormViewBean item) {
        // Keeps this row's holder out of the recycled pool, so the listeners added below stay on
        // the views of the item they were created for instead of being carried to another row.
        helper.setIsRecyclable(false);

        TextView tv_name = helper.getView(R.id.tv_item_name);
        // DAF rows with no name hide the label with INVISIBLE rather than GONE, so the label's
        // space is still kept in the row.
        if ("DAF".equals(item.getFormat()) && TextUtils.isEmpty(item.getName())) {
            tv_name.setVisibility(View.INVISIBLE);
        } else {
            tv_name.setVisibility(View.VISIBLE);
            // Every other row shows its name followed by a full-width colon, e.g. name "Code"
            // becomes "Code：".
            helper.setText(R.id.tv_item_name, item.getName() + "：");
        }
        switch (helper.getItemViewType()) {
            case 100:
                // Free-text row: the field is filled from value before the watcher is attached, so
                // this initial setText writes nothing back to the bean.
                EditText tv_content = helper.getView(R.id.et_content);
                tv_content.setText(item.getValue());
                tv_content.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Deleting all characters clears the value in the item.
                        if (s.length() != 0) {
                            // Stored trimmed, so "  abc " is kept as "abc" while the field still
                            // shows the spaces.
                            item.setValue(s.toString().trim());
                        } else {
                            item.setValue("");
                        }
                    }
                });
                break;
            case 102:
                // Select row: the TextView only displays value, and a tap opens the option picker
                // over the bean's string list.
                TextView et_content = helper.getView(R.id.et_content);
                et_content.setText(item.getValue());
                RecyclerView rcy_content = helper.getView(R.id.rcy_content);
                et_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showOptionView(item, et_content);
                    }
                });
                break;
            case 110:
                TextView tv_item_content = helper.getView(R.id.et_content);
                // getType() must be non-null here. Type "u" rows display userName instead of
                // value.
                if (item.getType().equals("u")) {
                    tv_item_content.setText(item.getUserName());
                } else {
                    tv_item_content.setText(item.getValue());
                }
                tv_item_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getType().equals("u")) {
                            // The cast requires the adapter's context to be an ErpTableActivity.
                            // The result returns to that activity's onActivityResult with request
                            // code 111 for a user search and 222 for the other search.
                            Intent intent = new Intent(mContext, SearchUserActivity.class);
                            intent.putExtra("name", item.getName());
                            ((ErpTableActivity) mContext).startActivityForResult(intent, 111);
                        } else {
                            // Non-user rows pass the row name, both ids and the row's check string
                            // as "sequence" to the lookup screen.
                            Intent intent = new Intent(mContext, SearchViewSQActivity.class);
                            intent.putExtra("name", item.getName());
                            intent.putExtra("enterpriseId", enterpriseId);
                            intent.putExtra("installedTemplateId", templateId);
                            intent.putExtra("sequence", item.getCheck());
                            ((ErpTableActivity) mContext).startActivityForResult(intent, 222);
                        }
                    }
                });
                break;
            case 103:
                // Date range row: value and timeLong hold the start, value2 and timeLong2 the end.
                // Each end builds its own picker with the same settings.
                TextView et_content_start = helper.getView(R.id.tv_start_time);
                TextView et_content_end = helper.getView(R.id.tv_end_time);
                et_content_start.setText(item.getValue());
                et_content_end.setText(item.getValue2());
                et_content_start.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(java.util.Date date, View v) {
                                String resultTimeStr;
                                // For DF rows the picked date goes through
                                // TimeUtils.getTodayZeroTime, is shown with dateTimeFormat1, and
                                // the resulting milliseconds are stored as text in timeLong. Other
                                // formats keep the exact picked instant and show it with
                                // dateTimeFormat2.
                                if ("DF".equals(item.getFormat())) {
                                    long oTime = TimeUtils.getTodayZeroTime(date.getTime());//点击时 获取当日零时的时间
                                    resultTimeStr = TimeUtils.dateTimeFormat1(new Date(oTime));
                                    item.setTimeLong("" + oTime);
                                } else {
                                    resultTimeStr = TimeUtils.dateTimeFormat2(date);
                                    item.setTimeLong("" + date.getTime());
                                }
                                item.setValue(resultTimeStr);
                                // Rebinds the rows so the start field shows the new value text.
                                notifyDataSetChanged();
                            }
                        });
                        //自定义年月日时分秒
                        timePickerBuilder.setLabel("年", "月", "日", "时", "分", "秒")
                                .isCenterLabel(false)
                                .isDialog(true);
                        // getFormat() must be non-null here. DF rows get only year, month and day
                        // wheels; every other format adds hour, minute and second.
                        if (item.getFormat().equals("DF")) {
                            timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                        } else {
                            timePickerBuilder.setType(new boolean[]{true, true, true, true, true, true})
                                    .setLabel("年", "月", "日", "时", "分", "秒")
                                    .isCenterLabel(false)
                                    .isDialog(true)
                                    .build();

                        }
                        // A boundary of 0 means no limit. When either bound is set the picker
                        // range is restricted, and an unset side is passed as null; e.g. a left
                        // bound of 0 with a right bound set limits only the latest pickable date.
                        if (item.getLongLeftBoundary() != 0 || item.getLongRightBoundary() != 0) {
                            Calendar startDate = Calendar.getInstance();
                            Calendar endDate = Calendar.getInstance();
                            if (item.getLongLeftBoundary() != 0) {
                                startDate.setTimeInMillis(item.getLongLeftBoundary());
                            }
                            if (item.getLongRightBoundary() != 0) {
                                endDate.setTimeInMillis(item.getLongRightBoundary());
                            }
                            timePickerBuilder.setRangDate(item.getLongLeftBoundary() != 0 ? startDate : null,
                                    item.getLongRightBoundary() != 0 ? endDate : null);
                        }
                        timePickerBuilder.build().show();
                    }
                });
                et_content_end.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                String resultTimeStr;
                                if ("DF".equals(item.getFormat())) {
                                    // End picks on DF rows go through TimeUtils.getTodayTwelveTime
                                    // instead of the start's zero-time call, and the milliseconds
                                    // go to timeLong2.
                                    long oTime = TimeUtils.getTodayTwelveTime(date.getTime());
                                    resultTimeStr = TimeUtils.dateTimeFormat1(new Date(oTime));// 界面显示的时间
                                    item.setTimeLong2(String.valueOf(oTime));
                                } else {
                                    resultTimeStr = TimeUtils.dateTimeFormat2(date);// 界面显示的时间
                                    item.setTimeLong2(String.valueOf(date.getTime()));
                                }

                                item.setValue2(resultTimeStr);
                                notifyDataSetChanged();
                            }
                        });
                        //自定义年月日时分秒
                        timePickerBuilder.setLabel("年", "月", "日", "时", "分", "秒")
                                .isCenterLabel(false)
                                .isDialog(true);
                        if (item.getFormat().equals("DF")) {
                            timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                        } else {
                            timePickerBuilder.setType(new boolean[]{true, true, true, true, true, true})
                                    .setLabel("年", "月", "日", "时", "分", "秒")
                                    .isCenterLabel(false)
                                    .isDialog(true)
                                    .build();
                        }
                        if (item.getLongLeftBoundary() != 0 || item.getLongRightBoundary() != 0) {
                            Calendar startDate = Calendar.getInstance();
                            Calendar endDate = Calendar.getInstance();
                            if (item.getLongLeftBoundary() != 0) {
                                startDate.setTimeInMillis(item.getLongLeftBoundary());
                            }
                            if (item.getLongRightBoundary() != 0) {
                                endDate.setTimeInMillis(item.getLongRightBoundary());
                            }
                            timePickerBuilder.setRangDate(item.getLongLeftBoundary() != 0 ? startDate : null,
                                    item.getLongRightBoundary() != 0 ? endDate : null);
                        }
                        timePickerBuilder.build().show();
                    }
                });
                break;
            case 105:
                // Address row: splits and displays value and wires the three level pickers.
                AddViewHolder(helper, item);

                break;
            case 101:
                // Numeric range: the first field fills value, the second value2. As above, empty
                // text clears the bound.
                EditText et_start = helper.getView(R.id.et_start);
                EditText et_end = helper.getView(R.id.et_end);
                // Both bounds are filled before their watchers are attached, so binding itself
                // writes nothing back.
                et_start.setText(item.getValue());
                et_end.setText(item.getValue2());
                et_start.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.length() != 0) {
                            // Lower bound kept trimmed; non-numeric text is not rejected at this
                            // point.
                            item.setValue(s.toString().trim());
                        } else {
                            item.setValue("");
                        }
                    }
                });
                et_end.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.length() != 0) {
                            item.setValue2(s.toString().trim());
                        } else {
                            item.setValue2("");
                        }
                    }
                });
                break;

            default:
                break;
        }
    }

    /**
     * Splits value on '-' into province, city and county texts, e.g. "P-C-X" fills all three and
     * "P" fills only the province. A value with more than three parts sets none of them.
     */
    private void AddViewHolder(BaseViewHolder helper, ErpFormViewBean item) {
        TextView tvAddressProvince = helper.getView(R.id.tv_address_province);
        TextView tvAddressCity = helper.getView(R.id.tv_address_city);
        TextView tvAddressCounty = helper.getView(R.id.tv_address_county);
        if (TextUtils.isEmpty(item.getValue())) {
            tvAddressProvince.setText("");
            tvAddressCity.setText("");
            tvAddressCounty.setText("");
        } else {
            String[] temp = item.getValue().split("-");
            if (temp == null || temp.length == 0) {
                tvAddressProvince.setText("");
                tvAddressCity.setText("");
                tvAddressCounty.setText("");
            } else if (temp.length == 1) {
                tvAddressProvince.setText(temp[0]);
            } else if (temp.length == 2) {
                tvAddressProvince.setText(temp[0]);
                tvAddressCity.setText(temp[1]);
            } else if (temp.length == 3) {
                tvAddressProvince.setText(temp[0]);
                tvAddressCity.setText(temp[1]);
                tvAddressCounty.setText(temp[2]);
            }
        }

        // City needs province text and county needs province and city text. The checks read the
        // displayed texts, not the stored ids.
        tvAddressProvince.setOnClickListener(v -> showPickerView(item, tvAddressProvince));
        tvAddressCity.setOnClickListener(v -> {
            if (TextUtils.isEmpty(tvAddressProvince.getText())) {
                ToastUtil.showToast("请先选择省份");
            } else {
                showPickerView(item, tvAddressCity);
            }
        });
        tvAddressCounty.setOnClickListener(v -> {
            if (TextUtils.isEmpty(tvAddressProvince.getText())) {
                ToastUtil.showToast("请先选择省份");
            } else if (TextUtils.isEmpty(tvAddressCity.getText())) {
                ToastUtil.showToast("请先选择城市");
            } else {
                showPickerView(item, tvAddressCounty);
            }
        });
    }

    /**
     * The tvAddressProvince parameter is whichever of the three fields was tapped, and its view id
     * picks the level. Province lists all entries, city lists the cities of item.provinceId, and
     * county lists the counties of item.cityId inside that province.
     */
    private void showPickerView(ErpFormViewBean item, TextView tvAddressProvince) {
        // The area list is read from UserInfoUtil on each tap. If none is cached the method
        // returns without any message.
        List<AreaEntity> provinces = UserInfoUtil.getInstants().getAreaList();
        LogUtils.i("provinces = " + provinces);
        if (provinces == null || provinces.size() == 0) {
            return;
        }
        List<OptionEntity> optionEntities = new ArrayList<>();
        String title = "选择省份";
        if (tvAddressProvince.getId() == R.id.tv_address_province) {
            for (AreaEntity areaEntity : provinces) {
                optionEntities.add(new OptionEntity(areaEntity.id, areaEntity.name));
            }
            title = "选择省份";
        } else if (tvAddressProvince.getId() == R.id.tv_address_city) {
            for (AreaEntity provinceEntity : provinces) {
                // Provinces are matched by id with TextUtils.equals, which also matches two nulls.
                // Only the first match is used.
                if (TextUtils.equals(item.provinceId, provinceEntity.id)) {
                    for (AreaEntity.CityEntity cityEntity : provinceEntity.subAreas
                    ) {
                        optionEntities.add(new OptionEntity(cityEntity.id, cityEntity.name));
                    }
                    break;
                }
            }
            title = "选择城市";
        } else {
            for (AreaEntity provinceEntity : provinces) {
                if (TextUtils.equals(item.provinceId, provinceEntity.id)) {
                    for (AreaEntity.CityEntity cityEntity : provinceEntity.subAreas) {
                        if (TextUtils.equals(item.cityId, cityEntity.id)) {
                            // Counties come only from the city whose id equals item.cityId, which
                            // the city pick sets and a province pick clears.
                            for (AreaEntity.CityEntity.CountyEntity countyEntity : cityEntity.subAreas) {
                                optionEntities.add(new OptionEntity(countyEntity.id, countyEntity.name));
                            }
                            break;
                        }
                    }
                }
            }
            title = "选择区县";
        }
        // A level with no entries, e.g. a city pick before any provinceId is stored, shows a toast
        // instead of an empty picker.
        if (optionEntities.size() == 0) {
            ToastUtil.showToast("没有更多数据了");
            return;
        }
        // options1 is the picked index in optionEntities. A province pick resets value to that
        // name alone and clears cityId. A city pick keeps the first segment and appends the city.
        // A county pick keeps two segments and appends the county; e.g. value "P-C" with county X
        // picked becomes "P-C-X".
        OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            // 返回的分别是三个级别的选中位置
            if (tvAddressProvince.getId() == R.id.tv_address_province) {
                item.setValue(optionEntities.get(options1).second);
                item.provinceId = optionEntities.get(options1).first;
                item.cityId = "";
            } else if (tvAddressProvince.getId() == R.id.tv_address_city) {
                item.setValue(item.getValue().split("-")[0] + "-" + optionEntities.get(options1).second);
                item.cityId = optionEntities.get(options1).first;
            } else {
                // temp[1] requires value to already hold both a province and a city segment.
                String[] temp = item.getValue().split("-");
                item.setValue(temp[0] + "-" + temp[1] + "-" + optionEntities.get(options1).second);
            }
            // addressCode ends up as the id of the most recently picked level, whichever level
            // that was.
            item.setAddressCode(optionEntities.get(options1).first);
            notifyDataSetChanged();

        }).setTitleText(title)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .isDialog(true)
                .build();
        // The wheel shows each OptionEntity's toString, which is its name.
        pickerView.setPicker(optionEntities);
        pickerView.show();
    }


    /**
     * Single-column picker over the bean's string list, titled with the row name. Nothing opens
     * when the list is null or empty.
     */
    private void showOptionView(ErpFormViewBean controlInfosBean, TextView textView) {
        if (null == controlInfosBean.getStringList()
                || controlInfosBean.getStringList().size() == 0) {
            return;
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes the same list passed to setPicker, so that list must not change
                // while the dialog is open.
                String tx = controlInfosBean.getStringList().get(options1);
                controlInfosBean.setValue(tx);
                textView.setText(tx);
                notifyDataSetChanged();
            }
        }).setTitleText(controlInfosBean.getName())
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .isDialog(true)
                .build();
        pickerView.setPicker(controlInfosBean.getStringList());
        pickerView.show();
    }

    /**
     * Pairs an area id (first) with its display name (second). toString returns only the name, so
     * that is the text each picker row shows.
     */
    private class OptionEntity extends Pair<String, String> {


        /**
         * Constructor for a Pair.
         *
         * @param first  the first object in the Pair
         * @param second the second object in the pair
         */
        OptionEntity(String first, String second) {
            super(first, second);

        }

        @Override
        public String toString() {
            return String.valueOf(second);
        }
    }


    /**
     * Stores the callback in clickCustom.
     */
    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }
}
