/*
 * Binds each form row in the data list to one of six layouts chosen by its item type, and writes
 * what the user enters back into that row's bean through setValue, so the list itself holds the
 * form's answers. Types 100, 104 and 109 are text fields that copy trimmed text on every edit.
 * Type 103 opens a date-time picker and type 105 opens a three-level area picker built from the
 * cached area list; both store the pick and rebind the whole list. Type 106 shows a three-column
 * picture grid whose add button writes the row name into the host activity and then asks for
 * permissions before opening Matisse. The adapter's context is cast to
 * HomeSupplierSupplyCooActivity and to FragmentActivity, so it must be that activity.
 */
package com.norletor.app.driver.data.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.data.activity.HomeSupplierSupplyCooActivity;
import com.norletor.app.driver.data.bean.ApplyForCooperationDetailBean;
import com.norletor.app.driver.home.adapter.AddErpNinePicturesAdapter;
import com.norletor.app.driver.home.adapter.FormSearchUserAdapter;
import com.norletor.app.driver.model.AreaEntity;
import com.norletor.app.driver.model.BannerResponse;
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

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 供应商新增form表单
 */
public class SupplyCooAdditionAdapter extends BaseMultiItemQuickAdapter<ApplyForCooperationDetailBean.DataBean, BaseViewHolder> {
    private FormSearchUserAdapter formSearchAdapter;
    private SmartRefreshLayout refreshLayout;
    private ClickCustom clickCustom;

    /**
     * Callback for a click on a row carrying a BannerResponse; it is registered through
     * setClickCustom.
     */
    public interface ClickCustom {
        void clickCutomByItem(View view, BannerResponse b);
    }

    /**
     * Each item's type code selects the layout registered here, so every code in the data must be
     * one of these six, and each layout must contain the views that convert looks up for its case.
     */
    public SupplyCooAdditionAdapter(List<ApplyForCooperationDetailBean.DataBean> data) {
        super(data);
        addItemType(100, R.layout.item_form_edittext_sl);
        addItemType(109, R.layout.item_form_leave_message);
        addItemType(104, R.layout.item_form_edittext_num);
        addItemType(103, R.layout.item_form_select);
        addItemType(106, R.layout.item_form_add_photo);
        addItemType(105, R.layout.item_form_select_address);
    }

    @Override
    protected void convert(BaseViewHolder helper,  ApplyForCooperationDetailBean.DataBean item) {
        final ApplyForCooperationDetailBean.DataBean controlInfosBean = item;
        // Keeps this holder from being reused for another position, so the text watcher added
        // below stays tied to this bean and is not stacked onto a view that later shows a
        // different row.
        helper.setIsRecyclable(false);
        // Every registered layout must contain tv_star and tv_item_name, because they are read
        // before the type switch; the star is hidden for all rows.
        final TextView tv_star = (TextView) helper.getView(R.id.tv_star);
        final TextView tv_item_name = (TextView) helper.getView(R.id.tv_item_name);
        tv_item_name.setText(item.getName());
        tv_star.setVisibility(View.GONE);
        switch (helper.getItemViewType()) {
            case 100:
                final EditText et_content = helper.getView(R.id.et_content);
                if (!TextUtils.isEmpty(item.getDesc())) {
                    et_content.setHint(item.getDesc());
                }
                // The stored value is set before the watcher is attached, so filling the field
                // does not echo back through afterTextChanged.
                et_content.setText(item.getValue());
                et_content.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Stores the trimmed text, so "  abc " is saved as "abc" and input of only
                        // spaces is saved as the empty string, the same as clearing the field.
                        if (s.length() != 0) {
                            controlInfosBean.setValue(s.toString().trim());
                        } else {
                            controlInfosBean.setValue("");
                        }
                    }
                });
                // On Enter with a field that is blank after trimming, returning true consumes the
                // key so nothing happens; any other key, or Enter with text, returns false and the
                // EditText handles it normally.
                et_content.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent event) {
                        if (i == KeyEvent.KEYCODE_ENTER) {
                            if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                                return true;
                            }
                            int length = et_content.getText().length();
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            }
                        }
                        return false;
                    }
                });
                break;
            case 103:
                // The TextView shows only the stored value; it is updated by the
                // notifyDataSetChanged rebind after a pick, not directly.
                final TextView tv_select = helper.getView(R.id.tv_select);
                if (!TextUtils.isEmpty(item.getDesc())) {
                    tv_select.setHint(item.getDesc());
                }
                tv_select.setText(item.getValue());
                tv_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                // The picked Date is formatted by TimeUtils.dateTimeFormat2 and
                                // kept as the row's string value; notifyDataSetChanged then
                                // rebinds every row so the new text appears.
                                String times = TimeUtils.dateTimeFormat2(date);
                                controlInfosBean.setValue(times);
                                notifyDataSetChanged();
                            }
                        });
                        //年月日时分秒 的显示与否，不设置则默认全部显示
                        timePickerBuilder.setType(new boolean[]{true, true, true, true, true, true})
                                .setLabel("年", "月", "日", "时", "分", "秒")
                                .isCenterLabel(false)
                                .isDialog(true).build();

                        TimePickerView timePickerViewLunar = timePickerBuilder.build();
                        timePickerViewLunar.show();
                    }
                });
                break;
            case 104:
                // Same write-back and Enter handling as type 100; only the layout differs.
                final EditText et_content1 = helper.getView(R.id.et_content);
                if (!TextUtils.isEmpty(item.getDesc())) {
                    et_content1.setHint(item.getDesc());
                }
                et_content1.setText(item.getValue());
                et_content1.addTextChangedListener(new TextWatcher() {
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
                et_content1.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent event) {
                        if (i == KeyEvent.KEYCODE_ENTER) {
                            if (TextUtils.isEmpty(et_content1.getText().toString().trim())) {
                                return true;
                            }
                            int length = et_content1.getText().length();
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            }
                        }
                        return false;
                    }
                });
                break;
            case 109:
                // Same write-back and Enter handling as type 100, on the type 109 layout.
                final EditText et_content_leave = helper.getView(R.id.et_content);
                if (!TextUtils.isEmpty(item.getDesc())) {
                    et_content_leave.setHint(item.getDesc());
                }
                et_content_leave.setText(item.getValue());
                et_content_leave.addTextChangedListener(new TextWatcher() {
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
                et_content_leave.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent event) {
                        if (i == KeyEvent.KEYCODE_ENTER) {
                            if (TextUtils.isEmpty(et_content_leave.getText().toString().trim())) {
                                return true;
                            }
                            int length = et_content_leave.getText().length();
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            }
                        }
                        return false;
                    }
                });
                break;
            case 105:
                // Shows the stored area text; a click opens the area picker, which writes back
                // into this same bean.
                TextView tv_select_address = helper.getView(R.id.tv_select_address);
                if (!TextUtils.isEmpty(item.getDesc())) {
                    tv_select_address.setHint(item.getDesc());
                }
                tv_select_address.setText(item.getValue());
                tv_select_address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showPickerView(controlInfosBean);
                    }
                });
                break;
            case 106:
                // Pictures are laid out three per row, vertically.
                RecyclerView gridview = helper.getView(R.id.gridview);
                //设置布局管理器
                gridview.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));

                // Only this line adds a decoration, so removing index 0 drops the one left from an
                // earlier bind of this view and keeps a single 15dp divider instead of adding
                // another each time.
                if (gridview.getItemDecorationCount() != 0) {
                    gridview.removeItemDecorationAt(0);
                }
                gridview.addItemDecoration(new GridDividerItemDecoration(mContext, Util.dip2px(15), true));
                // The grid adapter receives the bean's own picture list and its picNum limit, so
                // changes it makes to that list are made to this row's data.
                AddErpNinePicturesAdapter adapter = new AddErpNinePicturesAdapter(controlInfosBean.getStringList(),
                        controlInfosBean.getPicNum(), new AddErpNinePicturesAdapter.OnClickAddListener() {
                    @Override
                    public void onClickAdd(int images) {
                        //初始化鉴权
                        ((HomeSupplierSupplyCooActivity) mContext).name = controlInfosBean.getName();
                        // The row name is stored on the activity first, so the activity can read
                        // it when the picker result comes back; then permissions are requested.
                        initPermission(mContext, controlInfosBean.getStringList(), controlInfosBean.getPicNum());
                    }
                });
                gridview.setAdapter(adapter);
                break;
        }
    }

    /**
     * Flattens the cached area tree into the three parallel lists the options picker needs:
     * options2Items[i] holds the second-level names under first-level i, and options3Items[i][j]
     * holds the third-level names under second-level j. It returns without showing anything when
     * the area list is null or empty.
     */
    private void showPickerView(ApplyForCooperationDetailBean.DataBean bean) {
        final List<AreaEntity> options1Items = UserInfoUtil.getInstants().getAreaList();
        if (options1Items == null || options1Items.size() == 0) {
            return;
        }
        //当第一级为直辖市时，第二级为空，则显示第一级。
        final ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<String> options2Items_noPost = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items_noPost = new ArrayList<>();
            // Walks the second level of area i, adding its name and the list of its third-level
            // names at the same index j, so both lists stay aligned with subAreas.
            for (int j = 0; j < options1Items.get(i).subAreas.size(); j++) {
                options2Items_noPost.add(options1Items.get(i).subAreas.get(j).name);
                ArrayList<String> options3Items_nothin = new ArrayList<>();
                List<String> options3Items_00 = new ArrayList<>();
                for (int k = 0; k < options1Items.get(i).subAreas.get(j).subAreas.size(); k++) {
                    options3Items_00.add(options1Items.get(i).subAreas.get(j).subAreas.get(k).name);
                }
                options3Items_nothin.addAll(options3Items_00);
                options3Items_noPost.add(options3Items_nothin);
            }
            // A first-level area with no children gets [""] for level two and [[""]] for level
            // three, so the picker still has one blank entry at each index; a second-level area
            // with no children keeps an empty third-level list.
            if (options2Items_noPost.isEmpty()) {
                options2Items_noPost.add("");
            }
            options2Items.add(options2Items_noPost);
            if (options3Items_noPost.isEmpty()) {
                ArrayList<String> options3Items_00 = new ArrayList<>();
                options3Items_00.add("");
                options3Items_noPost.add(options3Items_00);
            }
            options3Items.add(options3Items_noPost);
        }
        // Create the dialog and attach the PickerView to it
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Each part falls back to "" when its list is empty, so the value is always three
                // parts joined by dashes: with names A, B, C the value is "A-B-C", and a padded
                // blank second level gives "A--".
                String p1 = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                String p2 = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2) : "";
                String p3 = options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 ? options3Items.get(options1).get(options2).get(options3) : "";
                String result = p1 + "-" + p2 + "-" + p3;
                // Takes the id of the deepest level that has children: the first-level id when it
                // has no sub-areas, else the second-level id when that has none, else the
                // third-level id.
                String area_id;
                if (options1Items.get(options1).subAreas.isEmpty() || options1Items.get(options1).subAreas == null) {
                    area_id = options1Items.get(options1).id;
                } else {
                    if (options1Items.get(options1).subAreas.get(options2).subAreas.isEmpty() || options1Items.get(options1).subAreas.get(options2).subAreas == null) {
                        area_id = options1Items.get(options1).subAreas.get(options2).id;
                    } else {
                        area_id = options1Items.get(options1).subAreas.get(options2).subAreas.get(options3).id;
                    }
                }
                // Only the joined name text is stored in the bean; notifyDataSetChanged rebinds so
                // the address TextView shows it.
                bean.setValue(result);
                notifyDataSetChanged();
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(true)
                .build();
        // The three lists must keep the same index layout as options1Items, because the picker
        // uses the selected positions to index all three.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Asks for camera and both storage permissions in one request; RxPermissions' request emits a
     * single boolean that is true only when all three are granted.
     */
    private void initPermission(Context context, List<String> stringList, int picNum) {
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
        rxPermissions
                .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // The selection limit is picNum + 1 minus the current list size: with
                        // picNum 9 and 4 pictures already in the list, up to 6 more can be chosen.
                        int size = stringList.size();
//默认是拍照功能的
                        Matisse.from((Activity) context)
                                .choose(MimeType.of(MimeType.PNG, MimeType.JPEG), false)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.norletor.app.laiyue.fileprovider"))//拍照的图片路径
                                .theme(R.style.Matisse_Dracula)
                                .countable(true)
                                .maxSelectable(picNum + 1 - size)
                                .addFilter(new Filter() {
                                    @Override
                                    protected Set<MimeType> constraintTypes() {
                                        return new HashSet<MimeType>() {{
                                            add(MimeType.PNG);
                                        }};
                                    }

                                    @Override
                                    public IncapableCause filter(Context context, Item item) {
                                        // The stream is closed by try-with-resources; decoding
                                        // with inJustDecodeBounds reads only the image header and
                                        // allocates no pixels.
                                        try (InputStream inputStream = context.getContentResolver().openInputStream(item.getContentUri())) {
                                            BitmapFactory.Options option = new BitmapFactory.Options();
                                            option.inJustDecodeBounds = true;
                                            BitmapFactory.decodeStream(inputStream, null, option);
                                            int width = option.outWidth;
                                            int height = option.outHeight;
                                            /**
                                             * 图片大小（最大 <= 5M）
                                             */
                                            if (item.size > 5 * 1024 * 1024) {
                                                // The limit is 5 * 1024 * 1024 = 5,242,880 bytes; a
                                                // larger PNG shows this message in a dialog and
                                                // cannot be selected.
                                                return new IncapableCause(IncapableCause.DIALOG, "上传图片最大为5M");
                                            }

                                        } catch (IOException e) {
                                            // If the file cannot be opened or read, the error is
                                            // logged and the method falls through to return null,
                                            // so the item stays selectable.
                                            e.printStackTrace();
                                        }

                                        // Returning null tells Matisse the item passes the filter.
                                        return null;
                                    }
                                })
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.87f)
                                .imageEngine(new GlideLoadEngine())
                                .forResult(777);
                    } else {
                        // If any of the three permissions is denied, only a toast is shown and no
                        // picker opens.
                        ToastUtil.showToast("未授权权限，部分功能不能使用");
                    }
                });
    }

    /**
     * Replaces any earlier callback; passing null is stored as is.
     */
    public void setClickCustom(ClickCustom cc) {
        this.clickCustom = cc;
    }
}
