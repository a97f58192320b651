/*
 * Shows the signed-in user's logistics records as a paged, pull-to-refresh list, filtered by a
 * date range, an arrival status and a company-name keyword. The filter fields live on the activity
 * and are set from the toolbar controls, the status spinner or a full-screen filter popup; each
 * refresh or load-more passes all of them to LogisticsListPresenter. The presenter answers through
 * getLogisticsListSucceed or getLogisticsListError, which update the adapter and advance
 * current_page. Deletion goes through a confirm dialog and DeleteLogisticsPresenter; the chosen
 * item is parked in deleteDataBean until the answer arrives. An event-bus action also forces a
 * refresh.
 */
package com.norletor.app.driver.data.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.data.adapter.HomeMyLogisticAdapter;
import com.norletor.app.driver.data.bean.HomeMyLogisticBean;
import com.norletor.app.driver.data.iview.ILogisticsListView;
import com.norletor.app.driver.data.presenter.LogisticsListPresenter;
import com.norletor.app.driver.databinding.ActivityHomeMyLogisticsBinding;
import com.norletor.app.driver.home.activity.HomeQueryMyLogisticsActivity;
import com.norletor.app.driver.home.iview.IDeleteLogisticsView;
import com.norletor.app.driver.home.presenter.DeleteLogisticsPresenter;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.util.TimeUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.widget.LyPopupWindow;
import com.bribero.networklib.even.BaseMessageBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Acts as its own click, refresh, load-more, adapter-callback, spinner and presenter-view
 * listener, so every callback reads and writes the same filter fields below.
 */
public class HomeMyLogisticsActivity extends BaseSimpleCompatActivity<ActivityHomeMyLogisticsBinding> implements OnRefreshListener, OnLoadMoreListener, HomeMyLogisticAdapter.ClickCustom, AdapterView.OnItemSelectedListener, ILogisticsListView, IDeleteLogisticsView {

    /**
     * Created in initData; onRefresh and onLoadMore both use it, so neither may run before
     * initData has finished.
     */
    LogisticsListPresenter logisticsListPresenter;
    private DeleteLogisticsPresenter deleteLogisticsPresenter;
    /**
     * Page number for the next list request. onRefresh resets it to 1, and each successful
     * response advances it by one while the page count allows.
     */
    int current_page = 1;
    /**
     * Page size sent with every request; it stays fixed at 20 and no code here changes it.
     */
    int size = 20;
    /**
     * Lower bound of the date range, in the TimeUtils.dateTimeFormat1 form; it is the same text
     * shown in tvStartTime.
     */
    private String beginTime;
    /**
     * Upper bound sent to the server. It is always one day after the date shown in tvEndTime, so
     * the chosen end day itself falls inside the range.
     */
    private String endTime;
    private String searchValue;
    /**
     * Name keyword used only when role is 0; it is sent as its own request argument next to
     * supplyName.
     */
    private String secondName;
    /**
     * Name keyword used only when role is 1; role 0 leaves it as it is.
     */
    private String supplyName;
    HomeMyLogisticAdapter homeMyLogisticAdapter;
    /**
     * Status filter: null for all, "start" for not arrived, "arrived" for arrived. Set by the
     * spinner and the popup; read by the next request.
     */
    private String logisticsType;
    /**
     * 0 by default; initData sets it to 1 for supplier, steel or steelMember users. It picks which
     * name field the keyword fills and changes label text and item-click behaviour.
     */
    int role;
    /**
     * Empty-state view, inflated once and swapped in as refresh content when a refresh returns no
     * rows.
     */
    View errorView;
    /**
     * Item awaiting a delete response; it is set on confirm and cleared on cancel, success or
     * error, so only one delete is tracked at a time.
     */
    private HomeMyLogisticBean.DataBean deleteDataBean;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("我的物流");
    }

    /**
     * Sets up defaults, role, listeners, the adapter and presenters, and then loads the first
     * page; the order matters because onRefresh reads the dates and needs the presenter.
     */
    @Override
    protected void initData() {
        super.initData();
        // Must run before onRefresh below so the first request already carries the default
        // one-month range.
        setDefaultDate();
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);

        UserInfoEntity userInfo = UserInfoUtil.getInstants().getUserInfo();
        // Users with any of the three flags get role 1, and the company label is relabelled to
        // match the supplyName filter.
        if (userInfo.supplier || userInfo.steel || userInfo.steelMember) {
            role = 1;
            binder.tvSupplierCompany.setText("贸易企业");
        }
        binder.tvStartTime.setOnClickListener(this);
        binder.tvEndTime.setOnClickListener(this);
        binder.btnSearch.setOnClickListener(this);
        binder.spinnerStatus.setOnItemSelectedListener(this);
        binder.llSortFunnel.setOnClickListener(this);
        binder.search.setOnClickListener(this);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.logistic_status, R.layout.simple_spinner_item_custom);
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        binder.spinnerStatus.setAdapter(adapter);

        // Starts with no data; the first successful refresh supplies rows through setNewData.
        homeMyLogisticAdapter = new HomeMyLogisticAdapter(null, role);
        binder.rylMyLogistic.setLayoutManager(new LinearLayoutManager(this));
        binder.rylMyLogistic.setAdapter(homeMyLogisticAdapter);
        homeMyLogisticAdapter.setClickCustom(this);
        // The delete action is shown to supplier or admin users, a different test from the one
        // that sets role.
        homeMyLogisticAdapter.setShowDelete(userInfo.supplier || userInfo.admin);

        logisticsListPresenter = new LogisticsListPresenter(this);
        deleteLogisticsPresenter = new DeleteLogisticsPresenter(this);
        // Registers both presenters with the base activity, which receives them through
        // addPresenter.
        addPresenter(logisticsListPresenter, deleteLogisticsPresenter);
        binder.srRefresh.setOnRefreshListener(this);
        binder.srRefresh.setOnLoadMoreListener(this);
        // Triggers the first load directly, showing the progress dialog, rather than waiting for a
        // pull gesture.
        onRefresh(binder.srRefresh);

        // Keeps the active name field in step with each edit, so a pull-to-refresh uses the typed
        // text even without pressing search.
        binder.etSupplier.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Role decides which of the two name fields the keyword goes into; the other keeps
                // its last value.
                if (role == 0) {
                    if (s == null) {
                        secondName = null;
                        return;
                    }
                    secondName = s.toString();
                } else {
                    if (s == null) {
                        supplyName = null;
                        return;
                    }
                    supplyName = s.toString();
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_my_logistics;
    }

    /**
     * Single handler for every view that setOnClickListener(this) was given; the ids decide the
     * action.
     */
    @Override
    protected void onSingleClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_toolbar_back) {
            finish();
        } else if (id == R.id.tv_start_time) {
            // Null text views mean the main date labels only, and the pick triggers a refresh at
            // once.
            selectTime(0, null, null);
        } else if (id == R.id.tv_end_time) {
            selectTime(1, null, null);
        } else if (id == R.id.btn_search) {
            // Unlike the text watcher, this path trims the keyword before the refresh, so leading
            // or trailing spaces are dropped.
            Util.hideKeyboard(binder.btnSearch);
            if (role == 0) {
                secondName = binder.etSupplier.getText().toString().trim();
            } else {
                supplyName = binder.etSupplier.getText().toString().trim();
            }
            onRefresh(binder.srRefresh);
        } else if (id == R.id.ll_sort_funnel) {
            // Anchors the filter popup below the toolbar back button.
            showSearchView(ivToolbarBack);
        } else if (id == R.id.search) {
            startActivity(new Intent(this, HomeQueryMyLogisticsActivity.class));
        }

    }


    /**
     * Opens a year-month-day picker; selectType 0 edits the start and 1 the end. Non-null text
     * views come from the filter popup: they are updated too, and the refresh waits for the
     * popup's search button.
     */
    private void selectTime(int selectType, TextView tvStartTime, TextView tvEndTime) {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(HomeMyLogisticsActivity.this, (date, v) -> {
            // Shown text and beginTime use the same format, so beginTime equals the start label.
            String s = TimeUtils.dateTimeFormat1(date);
            if (selectType == 0) {
                // A pick for which TimeUtils.checkDate returns true is dropped with no field
                // changed; it is checked against the end label text, not the shifted endTime.
                if (TimeUtils.checkDate(true, s, binder.tvEndTime.getText().toString())) {
                    return;
                }
                beginTime = s;
                binder.tvStartTime.setText(s);
                if (tvStartTime != null) {
                    tvStartTime.setText(s);
                } else {
                    onRefresh(binder.srRefresh);
                }
            } else {
                if (TimeUtils.checkDate(false, binder.tvStartTime.getText().toString(), s)) {
                    return;
                }
                // Stores the day after the pick: choosing the 15th shows the 15th but sends the
                // 16th, and the 31st of a month rolls into the 1st of the next through Calendar.
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
                instance.add(Calendar.DAY_OF_MONTH, 1);

                endTime = TimeUtils.dateTimeFormat1(instance.getTime());

                binder.tvEndTime.setText(s);
                if (tvEndTime != null) {
                    tvEndTime.setText(s);
                } else {
                    onRefresh(binder.srRefresh);
                }
            }
        });
        // Only the date columns are enabled, so hour, minute and second take the picker defaults.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        TimePickerView timePickerView = timePickerBuilder.build();
        timePickerView.show();
    }


    /**
     * Asks for current_page without resetting it; the previous success already moved it to the
     * next page.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //加载更多
        logisticsListPresenter.getLogisticsList(false, current_page, size, supplyName, secondName, beginTime, endTime, searchValue, logisticsType);
    }

    /**
     * Restarts paging from page 1 and clears the no-more-data state so load-more works again after
     * a list ran out.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //下拉刷新
        current_page = 1;
        binder.srRefresh.resetNoMoreData();
        showProgressDialog("加载中");
        // The true flag tells getLogisticsListSucceed to replace the list instead of appending.
        logisticsListPresenter.getLogisticsList(true, current_page, size, supplyName, secondName, beginTime, endTime, searchValue, logisticsType);
    }

    @Override
    public void clickItem(View view, HomeMyLogisticBean.DataBean data, int role) {
        Intent intent1 = new Intent(this, HomeMyLogisticsDetailActivity.class);
        intent1.putExtra("status", role);
        intent1.putExtra("logisticId", data.getId());
        startActivity(intent1);
    }

    @Override
    public void clickZhijiandan(View view, HomeMyLogisticBean.DataBean dataBean) {
        // Only role 0 opens the edit screen; any other role just shows a toast.
        if (role != 0) {
            ToastUtil.showToast("质检中");
        } else {
            Intent intent = new Intent(this, HomeMyLogisticsDetailEditActivity.class);
            intent.putExtra("id", dataBean.getId());
            intent.putExtra("numberPlate", dataBean.getNumberPlate());
            // End time from the record, converted from a long to text by TimeUtils.longToStr2
            // before it is passed.
            intent.putExtra("netWeightDate", TimeUtils.longToStr2(dataBean.getEndTime()));
            startActivity(intent);
        }
    }

    @Override
    public void clickDelete(View view, HomeMyLogisticBean.DataBean data) {
        showDeleteDialog(data);
    }

    /**
     * Maps the spinner label to the status value; labels not listed leave logisticsType as it was.
     * Nothing is reloaded here, so the choice applies on the next refresh or search.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long idx) {
        String itemAtPosition = (String) parent.getItemAtPosition(position);
        switch (itemAtPosition) {
            case "已到达":
                logisticsType = "arrived";
                break;
            case "未到达":
                logisticsType = "start";
                break;
            case "全部":
                logisticsType = null;
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        logisticsType = null;
    }

    @Override
    public void getLogisticsListSucceed(boolean isFreah, HomeMyLogisticBean myLogisticBean) {
        dismissProgressDialog();
        if (isFreah) {
            binder.srRefresh.finishRefresh();
            // A refresh with no rows shows the empty view in place of the list and leaves the old
            // adapter data untouched.
            if (myLogisticBean.getData() == null || myLogisticBean.getData().size() == 0) {
                binder.srRefresh.setRefreshContent(errorView);
            } else {
                // Non-empty data replaces the rows, and the list view goes back as refresh content
                // in case the empty view was showing.
                homeMyLogisticAdapter.setNewData(myLogisticBean.getData());
                binder.srRefresh.setRefreshContent(binder.rylMyLogistic);
            }
        } else {
            binder.srRefresh.finishLoadMore();
            // An empty load-more page adds nothing; the page check below still runs.
            if (myLogisticBean.getData() != null && myLogisticBean.getData().size() != 0) {
                homeMyLogisticAdapter.addData(myLogisticBean.getData());
            }
        }

        // Worked case with maxPage 3: refresh loads page 1 and moves to 2, load-more fetches 2
        // then 3, moving to 4; the response to the request for page 4 fails 4 <= 3 and marks no
        // more data.
        if (current_page <= myLogisticBean.getMaxPage()) {
            current_page += 1;
        } else {
            binder.srRefresh.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void getLogisticsListError(String msg) {
        // Either kind of request may have failed, so both the refresh and the load-more spinners
        // are stopped; current_page is left unchanged for a retry.
        dismissProgressDialog();
        binder.srRefresh.finishRefresh();
        binder.srRefresh.finishLoadMore();
        ToastUtil.showToast(msg);
    }


    /**
     * Custom-layout confirm dialog; the item is stored only on confirm, so a cancelled dialog
     * leaves no pending delete.
     */
    private void showDeleteDialog(HomeMyLogisticBean.DataBean data) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_delete_logistics, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            deleteDataBean = null;
            dialog.dismiss();
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            deleteDataBean = data;
            dialog.dismiss();
            showProgressDialog("请求删除中...");
            // Sends the record id; the answer comes back through deleteLogisticsSucceed or
            // deleteLogisticsError.
            deleteLogisticsPresenter.supplierDeleteLogistics(data.getId());
        });
        dialog.show();
    }

    /**
     * Default range: one month before now through today. tvEndTime shows today while endTime holds
     * tomorrow, matching the one-day shift in selectTime.
     */
    private void setDefaultDate() {
        Calendar instance = Calendar.getInstance();

        instance.setTime(new Date());
        instance.add(Calendar.DAY_OF_MONTH, 1);
        Date time = instance.getTime();
        endTime = TimeUtils.dateTimeFormat1(time);
        binder.tvEndTime.setText(TimeUtils.dateTimeFormat1(new Date()));

        Calendar instance2 = Calendar.getInstance();
        // A fresh Calendar starts at the current time, so no setTime call is needed before going
        // back one month.
        instance2.add(Calendar.MONTH, -1);
        Date time2 = instance2.getTime();
        beginTime = TimeUtils.dateTimeFormat1(time2);
        binder.tvStartTime.setText(beginTime);
    }

    /**
     * Builds a full-screen popup of filters that writes straight to the activity fields; nothing
     * is reloaded until its search button is pressed.
     */
    private void showSearchView(View view) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView = layoutInflater.inflate(R.layout.layout_select_my_logistic, null, false);
        LyPopupWindow lyPopupWindow = new LyPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Lets the keyboard open for the search box and resize the popup, hidden until the box is
        // focused.
        lyPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        lyPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        TextView all = contentView.findViewById(R.id.tv_all);
        TextView tvStartTime = contentView.findViewById(R.id.tv_start_time);
        TextView tvEndTime = contentView.findViewById(R.id.tv_end_time);
        TextView unArrival = contentView.findViewById(R.id.tv_unarrival);
        TextView arrival = contentView.findViewById(R.id.tv_arrival);
        TextView nameTv = contentView.findViewById(R.id.tv_name);
        EditText etSearch = contentView.findViewById(R.id.et_search);

        Button btnReset = contentView.findViewById(R.id.btn_reset);
        Button btnSearch = contentView.findViewById(R.id.btn_search);
        View bottomBg = contentView.findViewById(R.id.bottom_bg);

        // Pre-fills the box from whichever name field the role uses and moves the cursor to the
        // end of the text.
        if (role == 0) {
            if (secondName != null) {
                etSearch.setText(secondName);
                etSearch.setSelection(secondName.length());
            }
        } else {
            nameTv.setText("贸易企业");
            if (supplyName != null) {
                etSearch.setText(supplyName);
                etSearch.setSelection(supplyName.length());
            }
        }

        tvStartTime.setText(beginTime);
        // Rebuilds the end label from the stored endTime by parsing it with
        // TimeUtils.getStringDate and formatting it again.
        tvEndTime.setText(TimeUtils.dateTimeFormat1(TimeUtils.getStringDate(endTime)));
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime(0, tvStartTime, tvEndTime);
            }
        });
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime(1, tvStartTime, tvEndTime);
            }
        });
        // Same sync as the main box's watcher: keystrokes in the popup update the active name
        // field at once, even if the popup is later dismissed without searching.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (role == 0) {
                    if (s == null) {
                        secondName = null;
                        return;
                    }
                    secondName = s.toString();
                } else {
                    if (s == null) {
                        supplyName = null;
                        return;
                    }
                    supplyName = s.toString();
                }
            }
        });

        // Highlights the chip for the current status: blue text and outlined background for the
        // selected one, grey for the rest.
        if (logisticsType == null) {
            all.setTextColor(getResources().getColor(R.color.color_main_theme_blue));
            all.setBackgroundResource(R.drawable.bg_corner_4_shapeblue_stoke_eaf6ff);
            unArrival.setTextColor(getResources().getColor(R.color.color_666666));
            unArrival.setBackgroundResource(R.drawable.bg_corner_4_shapegray);
            arrival.setTextColor(getResources().getColor(R.color.color_666666));
            arrival.setBackgroundResource(R.drawable.bg_corner_4_shapegray);
        } else if ("start".equals(logisticsType)) {
            unArrival.setTextColor(getResources().getColor(R.color.color_main_theme_blue));
            unArrival.setBackgroundResource(R.drawable.bg_corner_4_shapeblue_stoke_eaf6ff);
            all.setTextColor(getResources().getColor(R.color.color_666666));
            all.setBackgroundResource(R.drawable.bg_corner_4_shapegray);
            arrival.setTextColor(getResources().getColor(R.color.color_666666));
            arrival.setBackgroundResource(R.drawable.bg_corner_4_shapegray);
        } else {
            all.setTextColor(getResources().getColor(R.color.color_666666));
            all.setBackgroundResource(R.drawable.bg_corner_4_shapegray);
            unArrival.setTextColor(getResources().getColor(R.color.color_666666));
            unArrival.setBackgroundResource(R.drawable.bg_corner_4_shapegray);
            arrival.setTextColor(getResources().getColor(R.color.color_main_theme_blue));
            arrival.setBackgroundResource(R.drawable.bg_corner_4_shapeblue_stoke_eaf6ff);
        }

        // Each chip sets logisticsType and moves the highlight to itself; the spinner selection is
        // not changed.
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logisticsType = null;
                all.setTextColor(getResources().getColor(R.color.color_main_theme_blue));
                all.setBackgroundResource(R.drawable.bg_corner_4_shapeblue_stoke_eaf6ff);
                unArrival.setTextColor(getResources().getColor(R.color.color_666666));
                unArrival.setBackgroundResource(R.drawable.bg_corner_4_shapegray);
                arrival.setTextColor(getResources().getColor(R.color.color_666666));
                arrival.setBackgroundResource(R.drawable.bg_corner_4_shapegray);
            }
        });
        unArrival.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logisticsType = "start";
                unArrival.setTextColor(getResources().getColor(R.color.color_main_theme_blue));
                unArrival.setBackgroundResource(R.drawable.bg_corner_4_shapeblue_stoke_eaf6ff);
                all.setTextColor(getResources().getColor(R.color.color_666666));
                all.setBackgroundResource(R.drawable.bg_corner_4_shapegray);
                arrival.setTextColor(getResources().getColor(R.color.color_666666));
                arrival.setBackgroundResource(R.drawable.bg_corner_4_shapegray);
            }
        });
        arrival.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logisticsType = "arrived";
                all.setTextColor(getResources().getColor(R.color.color_666666));
                all.setBackgroundResource(R.drawable.bg_corner_4_shapegray);
                unArrival.setTextColor(getResources().getColor(R.color.color_666666));
                unArrival.setBackgroundResource(R.drawable.bg_corner_4_shapegray);
                arrival.setTextColor(getResources().getColor(R.color.color_main_theme_blue));
                arrival.setBackgroundResource(R.drawable.bg_corner_4_shapeblue_stoke_eaf6ff);
            }
        });
        // Clears status and both name fields and restores the default date range on the main
        // labels, without reloading the list.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logisticsType = null;
                all.setTextColor(getResources().getColor(R.color.color_main_theme_blue));
                all.setBackgroundResource(R.drawable.bg_corner_4_shapeblue_stoke_eaf6ff);
                unArrival.setTextColor(getResources().getColor(R.color.color_666666));
                unArrival.setBackgroundResource(R.drawable.bg_corner_4_shapegray);
                arrival.setTextColor(getResources().getColor(R.color.color_666666));
                arrival.setBackgroundResource(R.drawable.bg_corner_4_shapegray);
                secondName = null;
                supplyName = null;
                etSearch.setText("");
                Calendar instance = Calendar.getInstance();
                instance.setTime(new Date());
                instance.add(Calendar.DAY_OF_MONTH, 1);
                Date time = instance.getTime();
                endTime = TimeUtils.dateTimeFormat1(time);
                binder.tvEndTime.setText(TimeUtils.dateTimeFormat1(new Date()));
                binder.tvEndTime.setText(TimeUtils.dateTimeFormat1(new Date()));

                Calendar instance2 = Calendar.getInstance();
                instance2.add(Calendar.MONTH, -1);
                Date time2 = instance2.getTime();
                beginTime = TimeUtils.dateTimeFormat1(time2);
                binder.tvStartTime.setText(beginTime);
                binder.tvStartTime.setText(beginTime);
            }
        });
        // Applies the popup filters: it takes the trimmed keyword for the active role, then
        // restarts paging through onRefresh.
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyPopupWindow.dismiss();
                Util.hideKeyboard(v);
                if (role == 0) {
                    secondName = etSearch.getText().toString().trim();
                } else {
                    supplyName = etSearch.getText().toString().trim();
                }
                onRefresh(binder.srRefresh);
            }
        });

        // Tapping the dimmed area below closes the popup and keeps any changes already written to
        // the fields.
        bottomBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyPopupWindow.dismiss();
                Util.hideKeyboard(v);
            }
        });
        // Shown below the anchor passed in, which is the toolbar back button.
        lyPopupWindow.showAsDropDown(view);
    }

    /**
     * Removes the pending item from the adapter's list and animates its removal at the index it
     * had before being removed.
     */
    @Override
    public void deleteLogisticsSucceed(Boolean aBoolean) {
        // The finally block clears the pending item, shows the toast and closes the progress
        // dialog even if the list update throws.
        try {
            int first = homeMyLogisticAdapter.getData().indexOf(deleteDataBean);
            homeMyLogisticAdapter.getData().remove(deleteDataBean);
            homeMyLogisticAdapter.notifyItemRemoved(first);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            deleteDataBean = null;
            ToastUtil.showToast("物流删除成功");
            dismissProgressDialog();
        }
    }

    @Override
    public void deleteLogisticsError(String msg) {
        // Drops the pending item so a later success cannot remove the wrong row.
        deleteDataBean = null;
        dismissProgressDialog();
        ToastUtil.showToast(msg);
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean baseMessageBean) {
        super.onMainThreadEventBus(baseMessageBean);
        // Any event with action "refresh_my_logistics" reloads from page 1 with the current
        // filters.
        if (baseMessageBean.getAction().equals("refresh_my_logistics")) {
            onRefresh(binder.srRefresh);
        }
    }
}
