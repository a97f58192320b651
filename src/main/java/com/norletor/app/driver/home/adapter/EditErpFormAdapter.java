/*
 * Renders a dynamic form as a RecyclerView list, picking one of nine layouts by each
 * ErpFormViewBean's item type code and binding that row's editor in convert. Text rows copy every
 * edit straight back into their bean, while date, address and option pickers set the bean's value
 * and then call notifyDataSetChanged so the row is redrawn from the bean. Search and photo rows
 * hand off to other screens through startActivityForResult on the hosting activity, using request
 * codes 111, 222 and 671, so the picked data comes back through that activity rather than through
 * this adapter. The adapter casts its context to EditErpFormActivity and to FragmentActivity, so
 * it must be hosted by that activity. The bean list is the shared state: rows edit their beans in
 * place, and the form's current input is whatever the beans hold.
 */
package com.norletor.app.driver.home.adapter;

import android.Manifest;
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
import com.norletor.app.driver.home.activity.EditErpFormActivity;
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
 * Multi-type adapter whose row layout is chosen from the bean's item type, as registered in the
 * constructor.
 */
public class EditErpFormAdapter extends BaseMultiItemQuickAdapter<ErpFormViewBean, BaseViewHolder> {
    private ClickCustom clickCustom;
    private FormSearchUserAdapter formSearchAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Sent as an extra to the non-user search screen, together with templateId, so that screen can
     * query within this enterprise and template.
     */
    private String enterpriseId;
    private String templateId;
    /**
     * Passed to Matisse's forResult, so the picked images come back to the host activity under
     * this request code.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 671;

    /**
     * Maps nine type codes to row layouts; a bean's item type must be one of these for its row to
     * get a layout, and convert switches on the same codes.
     */
    public EditErpFormAdapter(List<ErpFormViewBean> data, String enterpriseId, String templateId) {
        super(data);
        this.enterpriseId = enterpriseId;
        this.templateId = templateId;
        this.addItemType(100, R.layout.item_form_edittext_sl);
        this.addItemType(102, R.layout.item_form_textview_sl);
        this.addItemType(107, R.layout.item_form_edittext_search);
        this.addItemType(109, R.layout.item_form_leave_message);
        this.addItemType(103, R.layout.item_form_select);
        this.addItemType(104, R.layout.item_form_edittext_num);
        this.addItemType(106, R.layout.item_form_add_photo);
        this.addItemType(105, R.layout.item_form_select_address);
        this.addItemType(108, R.layout.item_form_map);
    }

    @Override
    protected void convert(BaseViewHolder holder, ErpFormViewBean controlInfosBean) {
        // Marks the holder as not reusable, so a row whose text watchers were added for one bean
        // is not handed to a different bean, whose input those watchers would then overwrite.
        holder.setIsRecyclable(false);
        // Every type except 108 gets the required-star and name header; 108 rows also have no case
        // in the switch below, so convert binds nothing for them.
        if (holder.getItemViewType() != 108) {
            if (!controlInfosBean.isRequired()) {
                holder.getView(R.id.tv_star).setVisibility(View.INVISIBLE);
            } else {
                // A required field with format "DAF" and an empty name still hides the star, for
                // example a required DAF row named "" shows no star, matching the shortened row
                // that case 100 gives it.
                if ("DAF".equals(controlInfosBean.getFormat()) && TextUtils.isEmpty(controlInfosBean.getName())) {
                    holder.getView(R.id.tv_star).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(R.id.tv_star).setVisibility(View.VISIBLE);
                }

            }
            holder.setText(R.id.tv_item_name, controlInfosBean.getName());
        }
        switch (holder.getItemViewType()) {
            /*普通输入框*/
            case 100:
                EditText etContent1 = holder.getView(R.id.et_content);
                RelativeLayout rlDestination = holder.getView(R.id.rl_destination);
                // DAF rows with no name are shrunk to 20dp, and all other rows are set back to
                // 49dp and made visible, so the height is recomputed on every bind rather than
                // kept from an earlier one.
                if ("DAF".equals(controlInfosBean.getFormat()) && TextUtils.isEmpty(controlInfosBean.getName())) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlDestination.getLayoutParams();
                    lp.height = Util.dip2px(20);
                    rlDestination.setLayoutParams(lp);
                } else {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlDestination.getLayoutParams();
                    lp.height = Util.dip2px(49);
                    rlDestination.setLayoutParams(lp);
                    rlDestination.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(controlInfosBean.getDesc())) {
                    etContent1.setHint(controlInfosBean.getDesc());
                }

                // The text is set before the watcher is attached, so filling in the stored value
                // does not fire a write-back into the bean.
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
                        // Stores the trimmed text as both value and view, so "  abc " becomes
                        // "abc"; a field of only spaces has non-zero length but still stores ""
                        // after trimming.
                        if (s.length() != 0) {
                            controlInfosBean.setValue(s.toString().trim());
                            controlInfosBean.setView(s.toString().trim());
                        } else {
                            controlInfosBean.setValue("");
                            controlInfosBean.setView("");
                        }
                    }
                });

                // Enter is consumed (true) when the trimmed field is empty, so it has no effect on
                // blank input; with text present it returns false and the key goes on to the
                // default handling.
                etContent1.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            String trim = etContent1.getText().toString().trim();
                            if (!TextUtils.isEmpty(trim)) {
                                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                    etContent1.getText().length();
                                }
                                return false;
                            }
                            return true;
                        }
                        return false;
                    }
                });

                break;
            /*时间选择框*/
            case 103:
                // Date/time row: the text view shows the stored value and opens a date picker when
                // tapped.
                TextView tvSelect = holder.getView(R.id.tv_select);
                tvSelect.setText(controlInfosBean.getValue());
                if (!TextUtils.isEmpty(controlInfosBean.getDesc())) {
                    tvSelect.setHint(controlInfosBean.getDesc());
                }
                tvSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On pick, "DF" rows store midnight of the chosen day in timeLong and use
                        // dateTimeFormat1; other formats keep the exact picked instant and use
                        // dateTimeFormat2. The formatted string goes into both value and view, and
                        // the rebind then shows it.
                        TimePickerBuilder builder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                String dateStr;
                                if ("DF".equals(controlInfosBean.getFormat())) {
                                    long todayZeroTime = TimeUtils.getTodayZeroTime(date.getTime());
                                    dateStr = TimeUtils.dateTimeFormat1(new Date(todayZeroTime));
                                    controlInfosBean.setTimeLong(todayZeroTime + "");
                                } else {
                                    dateStr = TimeUtils.dateTimeFormat2(date);
                                    controlInfosBean.setTimeLong(date.getTime() + "");
                                }
                                controlInfosBean.setValue(dateStr);
                                controlInfosBean.setView(dateStr);
                                notifyDataSetChanged();
                            }
                        });
                        builder.setLabel("年", "月", "日", "时", "分", "秒")
                                .isCenterLabel(false)
                                .isDialog(true);
                        // "DF" rows show only the year, month and day columns; every other format
                        // shows all six columns down to seconds.
                        if ("DF".equals(controlInfosBean.getFormat())) {
                            builder.setType(new boolean[]{true, true, true, false, false, false});
                        } else {
                            builder.setType(new boolean[]{true, true, true, true, true, true})
                                    .setLabel("年", "月", "日", "时", "分", "秒")
                                    .isCenterLabel(false)
                                    .isDialog(true)
                                    .build();
                        }

                        //后台给的是时间戳
                        if (controlInfosBean.getLongLeftBoundary() != 0 || controlInfosBean.getLongRightBoundary() != 0) {
                            // A boundary of 0 counts as unset, and an unset side stays at the
                            // current time, so left=0 with right=R gives a range of now to R. If
                            // the resulting start is later than the end, a toast is shown and the
                            // picker never opens.
                            Calendar startDate = Calendar.getInstance();
                            Calendar endDate = Calendar.getInstance();
                            if (controlInfosBean.getLongLeftBoundary() != 0) {
                                startDate.setTimeInMillis(controlInfosBean.getLongLeftBoundary());
                            }
                            if (controlInfosBean.getLongRightBoundary() != 0) {
                                endDate.setTimeInMillis(controlInfosBean.getLongRightBoundary());
                            }
                            builder.setRangDate(startDate, endDate);
                            if (startDate.getTimeInMillis() > endDate.getTimeInMillis()) {
                                ToastUtil.showToast("后台配置的开始时间不能大于结束时间");
                                return;
                            }
                        }

                        // Reached only when no boundaries are set or the range is in order; the
                        // builder carries the type and, if present, the range chosen above.
                        builder.build().show();

                    }
                });

                break;
            /*可以输入数字类型*/
            case 104:
                // Numeric row: uses the same write-back and Enter handling as the plain text row,
                // but without the DAF height adjustment.
                EditText etContent = holder.getView(R.id.et_content);
                if (!TextUtils.isEmpty(controlInfosBean.getDesc())) {
                    etContent.setHint(controlInfosBean.getDesc());
                }
                etContent.setText(controlInfosBean.getValue());
                etContent.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Same rule as the plain text row: the trimmed text goes into both value
                        // and view, and empty input stores "".
                        if (s.length() != 0) {
                            controlInfosBean.setValue(s.toString().trim());
                            controlInfosBean.setView(s.toString().trim());
                        } else {
                            controlInfosBean.setValue("");
                            controlInfosBean.setView("");
                        }
                    }
                });

                etContent.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        // Enter is consumed only while the trimmed text is empty, so blank input
                        // ignores it.
                        if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            String trim = etContent.getText().toString().trim();
                            if (!TextUtils.isEmpty(trim)) {
                                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                    etContent.getText().length();
                                }
                                return false;
                            }
                            return true;
                        }
                        return false;
                    }
                });

                break;
            /*地址选择器*/
            case 105:
                // Address row: shows the stored value and opens the three-level area picker on
                // tap.
                TextView tvSelectAddress = holder.getView(R.id.tv_select_address);
                tvSelectAddress.setText(controlInfosBean.getValue());
                if (!TextUtils.isEmpty(controlInfosBean.getDesc())) {
                    tvSelectAddress.setHint(controlInfosBean.getDesc());
                }
                tvSelectAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPickerView(controlInfosBean);
                    }
                });
                break;
            /*添加图片*/
            case 106:
                // Photo row: three columns, with any existing decoration removed first so that
                // binding the row again does not stack a second divider.
                RecyclerView gridView = holder.getView(R.id.gridview);
                gridView.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
                if (gridView.getItemDecorationCount() != 0) {
                    gridView.removeItemDecorationAt(0);
                }
                gridView.addItemDecoration(new GridDividerItemDecoration(mContext, Util.dip2px(15), true));


                // A new picture adapter is built on each bind from the bean's image list, URL and
                // picture limit. Tapping add stores this bean's key on the host activity before
                // asking for permissions, so the returning images can be matched to this row.
                EditFormNinePicturesAdapter mAdapter = new EditFormNinePicturesAdapter(controlInfosBean.getStringList(), controlInfosBean.getImageUrl(), controlInfosBean.getPicNum(), new EditFormNinePicturesAdapter.OnClickAddListener() {
                    @Override
                    public void onClickAdd(int position) {
                        ((EditErpFormActivity) mContext).key = controlInfosBean.getKey();
                        initPermission(mContext, controlInfosBean.getStringList(), controlInfosBean.getPicNum());

                    }
                });
                gridView.setAdapter(mAdapter);
                break;
            case 107:
            /*搜索用户选择*/
                TextView etSearch = holder.getView(R.id.et_content);
                // Type "u" rows show the bean's view text and other rows show its value; getType()
                // must be non-null, because equals is called on it.
                if (controlInfosBean.getType().equals("u")) {
                    etSearch.setText(controlInfosBean.getView());
                } else {
                    etSearch.setText(controlInfosBean.getValue());
                }
                etSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent;
                        // User searches open SearchUserActivity with code 111; all other searches
                        // open SearchViewSQActivity with code 222, passing the enterprise,
                        // template and the bean's check value as "sequence". Both are started on
                        // the host activity, so results return to it rather than to this adapter.
                        if (controlInfosBean.getType().equals("u")) {
                            //用户
                            intent = new Intent(mContext, SearchUserActivity.class);
                            intent.putExtra("name", controlInfosBean.getName());
                            ((EditErpFormActivity) mContext).startActivityForResult(intent, 111);
                        } else {
                            intent = new Intent(mContext, SearchViewSQActivity.class);
                            intent.putExtra("name", controlInfosBean.getName());
                            intent.putExtra("enterpriseId", enterpriseId);
                            intent.putExtra("installedTemplateId", templateId);
                            intent.putExtra("sequence", controlInfosBean.getCheck());
                            ((EditErpFormActivity) mContext).startActivityForResult(intent, 222);
                        }


                    }
                });
                break;
            /*留言框*/
            case 109:
                // Multi-line message row: uses the same hint, initial text, write-back and Enter
                // rules as the plain text row.
                EditText etLeaveMessage = holder.getView(R.id.et_content);
                if (!TextUtils.isEmpty(controlInfosBean.getDesc())) {
                    etLeaveMessage.setHint(controlInfosBean.getDesc());
                }
                etLeaveMessage.setText(controlInfosBean.getValue());
                etLeaveMessage.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The trimmed text is written to both value and view, or "" when the field
                        // is cleared.
                        if (s.length() != 0) {
                            controlInfosBean.setValue(s.toString().trim());
                            controlInfosBean.setView(s.toString().trim());
                        } else {
                            controlInfosBean.setValue("");
                            controlInfosBean.setView("");
                        }
                    }
                });

                etLeaveMessage.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        // An empty message makes Enter a consumed no-op, while non-empty text lets
                        // it through.
                        if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            String trim = etLeaveMessage.getText().toString().trim();
                            if (!TextUtils.isEmpty(trim)) {
                                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                    etLeaveMessage.getText().length();
                                }
                                return false;
                            }
                            return true;
                        }
                        return false;
                    }
                });
                break;
            case 102:
                // Option row: shows the stored value and, when tapped, opens a single-column
                // picker built from the bean's string list.
                TextView tvContent = holder.getView(R.id.et_content);
                tvContent.setText(controlInfosBean.getValue());
                if (!TextUtils.isEmpty(controlInfosBean.getDesc())) {
                    tvContent.setHint(controlInfosBean.getDesc());
                }
                RecyclerView rcyContent = holder.getView(R.id.rcy_content);

                tvContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showOptionView(controlInfosBean,tvContent);
                    }
                });
                break;
        }

    }

    /**
     * Builds the three-level province/city/district picker from the cached area tree, and returns
     * without showing anything when the tree is null or empty.
     */
    private void showPickerView(ErpFormViewBean controlInfosBean) {
        List<AreaEntity> options1Items = UserInfoUtil.getInstants().getAreaList();
        if (options1Items == null || options1Items.size() == 0) {
            return;
        }
        //选项2
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        //选项3
        ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
        // For each top-level area i, builds the city names at index i and a list of district lists
        // at index i, keeping the three structures aligned by index as the picker expects.
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<String> options2ItemList = new ArrayList<>();
            ArrayList<ArrayList<String>> options3ItemList = new ArrayList<>();
            for (int j = 0; j < options1Items.get(i).subAreas.size(); j++) {
                options2ItemList.add(options1Items.get(i).subAreas.get(j).name);
                ArrayList<String> topicSceneEntityArrayList = new ArrayList<>();
                List items = new ArrayList<>();
                for (int k = 0; k < options1Items.get(i).subAreas.get(j).subAreas.size(); k++) {
                    items.add(options1Items.get(i).subAreas.get(j).subAreas.get(k).name);
                }
                topicSceneEntityArrayList.addAll(items);
                options3ItemList.add(topicSceneEntityArrayList);
            }
            // Areas with no children get a "" placeholder, so each level always has an entry at
            // index 0. A province with no cities gets [""] at level two and [[""]] at level three.
            if (options2ItemList.isEmpty()) {
                options2ItemList.add("");
            }
            options2Items.add(options2ItemList);
            if (options3ItemList.isEmpty()) {
                ArrayList<String> s = new ArrayList<>();
                s.add("");
                options3ItemList.add(s);
            }
            options3Items.add(options3ItemList);
        }
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Joins the three picked names with "-", so a full pick gives
                // "Province-City-District". Because of the placeholders, a province with no cities
                // gives "Province--".
                String text = "" + (options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "")
                        +
                        "-" +
                        (options2Items.size() > 0
                                && options2Items.get(options1).size() > 0 ?
                                options2Items.get(options1).get(option2) : "")
                        + "-" +
                        (options2Items.size() > 0 && options3Items.get(options1).size() > 0
                                && options3Items.get(options1).get(option2).size() > 0 ?
                                options3Items.get(options1).get(option2).get(options3) : "");

                String addressCode;
                // Uses the id of the deepest level that exists: the province id when it has no
                // cities, the city id when that city has no districts, and otherwise the district
                // id.
                if (options1Items.get(options1).subAreas.isEmpty() || options1Items.get(options1).subAreas == null) {
                    addressCode = options1Items.get(options1).id;
                } else if (options1Items.get(options1).subAreas.get(option2).subAreas.isEmpty() || options1Items.get(options1).subAreas.get(option2).subAreas == null) {
                    addressCode = options1Items.get(options1).subAreas.get(option2).id;
                } else {
                    addressCode = options1Items.get(options1).subAreas.get(option2).subAreas.get(options3).id;
                }
                // The display text goes into value and view and the id into addressCode, then the
                // list is rebound so the row shows the new text.
                controlInfosBean.setValue(text);
                controlInfosBean.setView(text);
                controlInfosBean.setAddressCode(addressCode);
                notifyDataSetChanged();
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(true)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Requests camera and storage access; RxPermissions emits a single Boolean, which is true only
     * when every requested permission is granted, and only then opens the Matisse picker.
     */
    private void initPermission(Context context, List<String> stringList, int picNum) {
        RxPermissions Permission = new RxPermissions((FragmentActivity) context);
        Permission

                .request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            // The picker limit is picNum + 1 - currentNum, so with picNum 9 and 3
                            // entries already in the list, up to 7 more can be chosen.
                            int currentNum = stringList.size();
                            // PNG and JPEG are allowed, camera capture goes through the given file
                            // provider authority, and the picker is locked to portrait.
                            Matisse.from(((Activity) context))
                                    .choose(MimeType.of(MimeType.PNG, MimeType.JPEG), false)
                                    .capture(true)
                                    .captureStrategy(
                                            new CaptureStrategy(true, "com.norletor.app.laiyue.fileprovider"))
                                    .theme(R.style.Matisse_Dracula)
                                    .countable(true)
                                    .maxSelectable(picNum + 1 - currentNum)
                                    .addFilter(new Filter() {
                                        @Override
                                        protected Set<MimeType> constraintTypes() {
                                            return new HashSet<MimeType>() {
                                                {
                                                    add(MimeType.PNG);
                                                }
                                            };
                                        }

                                        @Override
                                        public IncapableCause filter(Context context1, Item item) {
                                            // Rejects an item larger than 5242880 bytes (5 × 1024
                                            // × 1024) with a dialog. If the stream cannot be
                                            // opened or read, the error is printed and null is
                                            // returned, which lets the item through.
                                            try (InputStream inputStream = context1.getContentResolver().openInputStream(item.getContentUri())) {
                                                //获取图片配置文件
                                                BitmapFactory.Options options = new BitmapFactory.Options();
                                                //只是解析图片边沿
                                                options.inJustDecodeBounds = true;
                                                BitmapFactory.decodeStream(inputStream, null, options);
                                                int outWidth = options.outWidth;
                                                int outHeight = options.outHeight;
                                                if (item.size > 5242880) {
                                                    return new IncapableCause(IncapableCause.DIALOG, "上传图片最大为5M");
                                                }
                                            } catch (FileNotFoundException e) {
                                                e.printStackTrace();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                            return null;
                                        }
                                    })
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .thumbnailScale(0.87f) // 缩放比例
                                    .imageEngine(new GlideLoadEngine()) // 使用的图片加载引擎
                                    .forResult(REQUEST_CODE_CHOOSE_PHOTO_ALBUM); // 设置作为标记的请求码

                        } else {
                            ToastUtil.showToast("未授权权限，部分功能不能使用");
                        }

                    }
                });
    }

    /**
     * Shows a picker over the bean's string list and returns without showing one when the list is
     * null or empty.
     */
    private void showOptionView(ErpFormViewBean controlInfosBean, TextView tv) {

        if (controlInfosBean.getStringList() == null || controlInfosBean.getStringList().size() == 0) {
            return;
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The picked index selects the string, which is stored as the value and written to
                // the text view directly; the view field is left unchanged, and a rebind follows.
                String pickerValue = controlInfosBean.getStringList().get(options1);
                controlInfosBean.setValue(pickerValue);
                tv.setText(pickerValue);
                notifyDataSetChanged();
            }
        }).setTitleText(controlInfosBean.getName())
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(true)
                .build();

        pvOptions.setPicker(controlInfosBean.getStringList());
        pvOptions.show();
    }

    /**
     * Callback type for item clicks, carrying the clicked view and a BannerResponse.
     */
    public interface ClickCustom {
        void clickCutomByItem(View view, BannerResponse data);
    }

    /**
     * Stores the callback in the clickCustom field.
     */
    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }
}
