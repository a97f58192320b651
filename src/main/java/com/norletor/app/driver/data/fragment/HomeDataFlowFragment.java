/*
 * Shows, for one chosen day, a table of income, expenditure and balance per trading company,
 * loaded through DataPaymentFlowPresenter. initData sets the initial day window, wires
 * pull-to-refresh, the date picker and (for admins only) a supplier chooser. Every change stores
 * new values in beginDate, endDate or supplyCompany and calls onRefresh, which passes those three
 * fields to the presenter. The presenter answers through getDataPaymentFlowSucceed or
 * getDataPaymentFlowError, and success either shows the empty view or rebuilds the table in init.
 * A bubble tip on the name column shows each row's parent company, and a shared Handler and
 * Runnable redraw the table one second after a tip is formatted.
 */
package com.norletor.app.driver.data.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.format.tip.SingleLineBubbleTip;
import com.bin.david.form.data.format.title.TitleImageDrawFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.data.activity.ChooseSupplyCompanyActivity;
import com.norletor.app.driver.data.bean.DataPaymentFlowResponse;
import com.norletor.app.driver.data.iview.IDataPaymentFlowView;
import com.norletor.app.driver.data.presenter.DataPaymentFlowPresenter;
import com.norletor.app.driver.databinding.FragmentHomeDataFlowBinding;
import com.norletor.app.driver.util.TimeUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeDataFlowFragment extends BaseSimpleFragment<FragmentHomeDataFlowBinding> implements OnRefreshListener, IDataPaymentFlowView {

    DataPaymentFlowPresenter dataPaymentFlowPresenter;
    /**
     * Millisecond timestamps bounding the queried day, both produced by TimeUtils.getTodayZeroTime
     * and sent as-is to the presenter.
     */
    Long beginDate, endDate;
    /**
     * Supplier filter sent with every request; it stays "all" until an admin picks a company in
     * ChooseSupplyCompanyActivity.
     */
    String supplyCompany = "all";

    @Override
    protected void initData() {
        super.initData();
        binder.refreshLayout.setEnableRefresh(true);
        binder.refreshLayout.setEnableLoadMore(false);
        binder.refreshLayout.setOnRefreshListener(this);
        binder.refreshLayout.autoRefresh();//第一次进入触发自动刷新
        binder.refreshLayout.setEnableNestedScroll(true);

        // The presenter must be assigned before the explicit onRefresh call at the end of this
        // method, because onRefresh dereferences it.
        addPresenter(dataPaymentFlowPresenter = new DataPaymentFlowPresenter(this));

        binder.tvTime.setOnClickListener(this);

        // The begin bound is derived from a moment one day earlier, and the end bound from now, so
        // the first load covers the previous day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, -1);
        beginDate = TimeUtils.getTodayZeroTime(calendar.getTime().getTime());

        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(new Date());

        // The label shows the begin day, matching what the date picker later writes for a chosen
        // day.
        binder.tvTime.setText(TimeUtils.dateTimeFormat1(calendar.getTime()));
        endDate = TimeUtils.getTodayZeroTime(calendar1.getTime().getTime());

        // Only admins may filter by supplier; for everyone else the supplier label stays hidden
        // and the time label is shrunk to its content and centred.
        if (UserInfoUtil.getInstants().getUserInfo().admin) {
            binder.tvSupplyName.setVisibility(View.VISIBLE);
            binder.tvSupplyName.setOnClickListener(this);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binder.tvTime.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.weight = 0;
            layoutParams.gravity = Gravity.CENTER;
            binder.tvTime.setPadding(30,0,30,0);
            binder.tvTime.setLayoutParams(layoutParams);
        }

        // Loads data immediately with the default window and the "all" supplier filter.
        onRefresh(binder.refreshLayout);
    }

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_home_data_flow;
    }

    /**
     * Packs the identity string into the fragment arguments under "identity".
     */
    public static HomeDataFlowFragment newInstance(String identity) {
        HomeDataFlowFragment fragment = new HomeDataFlowFragment();
        Bundle args = new Bundle();
        args.putSerializable("identity", identity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.tv_time:
                selectTime();
                break;
            case R.id.tv_supply_name: {
                Intent intent = new Intent(getActivity(), ChooseSupplyCompanyActivity.class);
                // Request code 11 is the one onActivityResult checks to apply the chosen company.
                startActivityForResult(intent, 11);
            }
            break;
        }
    }

    /**
     * 选择时间
     */
    private void selectTime() {
        // For a picked date D, beginDate becomes getTodayZeroTime(D) and endDate becomes
        // getTodayZeroTime(D plus one day), so the query spans exactly that one day; the label
        // shows D.
        TimePickerBuilder builder = new TimePickerBuilder(getActivity(), (date, v) -> {
            String time = TimeUtils.dateTimeFormat1(date);
            beginDate = TimeUtils.getTodayZeroTime(date.getTime());

            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(date);
            calendar1.add(Calendar.DATE, 1);
            endDate = TimeUtils.getTodayZeroTime(calendar1.getTime().getTime());


            binder.tvTime.setText(time);
            // A reload runs only when both bounds are non-zero.
            if (beginDate != 0 && endDate != 0)
                onRefresh(binder.refreshLayout);
        });
        // Sets the earliest selectable day; Calendar months are zero-based, so 0 is January, and
        // the latest selectable day is today.
        Calendar stDate = Calendar.getInstance();
        stDate.set(2018, 0, 1);
        // Only year, month and day wheels are shown, since the query works on whole days.
        builder.setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setRangDate(stDate, Calendar.getInstance())
                .setDate(Calendar.getInstance())
                .isDialog(true)
                .build();
        builder.build().show();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        dataPaymentFlowPresenter.getDataPaymentFlow(supplyCompany, beginDate, endDate);
    }

    /**
     * Builds the table from scratch on every successful load: four columns keyed by field name,
     * one LinkedHashMap row per valid item, and subNames mapping each displayed name to its parent
     * company name for the tip.
     */
    private void init(List<DataPaymentFlowResponse.DataBean> data) {
        List<Column> columns = new ArrayList<>();
        columns.add(new Column<>("贸易企业", "name"));
        columns.add(new Column<>("收入", "paidMoney"));
        columns.add(new Column<>("支出", "paidSupplier"));
        columns.add(new Column<>("结余", "changeAmount"));
        List<Map<String, String>> rows = new ArrayList<>();
        Map<String, String> subNames = new HashMap<>();
        int j = 0;
        for (int i = 0; i < data.size(); i++) {
            DataPaymentFlowResponse.DataBean item = data.get(i);
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            // Items with an empty parent name are skipped and counted in j, so the table can hold
            // fewer rows than data.
            if (TextUtils.isEmpty(item.getName())) {//没有父名字，需要忽略数据
                j++;
                continue;
            }

            // A row shows its sub-name when one exists. For example, name "A" with subName "B"
            // shows "B" and records B→A, while name "A" with no subName shows "A" and records A→A.
            // If two rows share a label, the later mapping overwrites the earlier one.
            if (TextUtils.isEmpty(item.getSubName())) {
                map.put("name", item.getName());
                subNames.put(item.getName(), item.getName());
            } else {
                map.put("name", item.getSubName());
                subNames.put(item.getSubName(), item.getName());
            }
            map.put("paidMoney", item.getPaidMoney());
            map.put("paidSupplier", item.getPaidSupplier());
            map.put("changeAmount", item.getChangeAmount());
            rows.add(map);
        }
        // Reports how many items were dropped, for example "2条错误数据已忽略" when two items had no
        // parent name.
        if (j > 0)
            ToastUtil.showToast(j + "条错误数据已忽略");

        TableData tableData = new TableData<>("表格名", rows, columns);
        binder.table.setTableData(tableData);
        binder.table.setCanVerticalScroll(false);
        binder.table.getConfig().setVerticalPadding(Util.dip2px(15));

        binder.table.getConfig().setShowTableTitle(false).setShowXSequence(false).setShowYSequence(false);
        tableData.setTitleDrawFormat(new TitleImageDrawFormat(Util.dip2px(30), Util.dip2px(30), 2, 10) {
            @Override
            protected int getResourceID(Column column) {
                return 0;
            }

            @Override
            protected Context getContext() {
                return getActivity();
            }
        });

        // Content cells are striped: rows with an odd index get the gray background and the rest
        // white.
        binder.table.getConfig().setContentCellBackgroundFormat(new ICellBackgroundFormat<CellInfo>() {
            @Override
            public int getTextColor(CellInfo cellInfo) {
                return 0;
            }

            @Override
            public void drawBackground(Canvas canvas, Rect rect, CellInfo cellInfo, Paint paint) {
                if (cellInfo.row % 2 != 0) {
                    paint.setColor(getResources().getColor(R.color.color_background_gray_new));
                } else {
                    paint.setColor(getResources().getColor(R.color.white));
                }
                canvas.drawRect(rect, paint);
            }
        });
        // Column header cells are always painted white.
        binder.table.getConfig().setColumnCellBackgroundFormat(new ICellBackgroundFormat<Column>() {
            @Override
            public int getTextColor(Column column) {
                return 0;
            }

            @Override
            public void drawBackground(Canvas canvas, Rect rect, Column column, Paint paint) {
                paint.setColor(getResources().getColor(R.color.white));
                canvas.drawRect(rect, paint);
            }
        });


        binder.table.getConfig().setColumnTitleStyle(new FontStyle(Util.dip2px(14), getResources().getColor(R.color.black)));
        binder.table.getConfig().setContentStyle(new FontStyle(Util.dip2px(14), getResources().getColor(R.color.black)));
        // The sequence rows and columns stay fixed while scrolling, and zoom is disabled so text
        // sizes stay at 14dp.
        binder.table.getConfig().setFixedYSequence(true);
        binder.table.getConfig().setFixedXSequence(true);
        binder.table.setZoom(false);

        FontStyle fontStyle = new FontStyle();
        fontStyle.setTextColor(getResources().getColor(android.R.color.white));

        // The tip callbacks drive the redraw timer. format schedules tipDismiss, and isShowTip
        // cancels any pending one, so the redraw fires only about a second after the most recent
        // format with no isShowTip call in between.
        SingleLineBubbleTip singleLineBubbleTip = new SingleLineBubbleTip<Column>(getContext(), R.mipmap.round_rect, R.mipmap.icon_triangle, fontStyle) {
            @Override
            public String format(Column column, int position) {
                dealHandler(true);
                // position indexes rows directly, so the tip relies on the table's row order
                // matching the rows list built above.
                String key = rows.get(position).get(column.getFieldName());
                // Replaces the displayed cell text with its parent company name, and returns an
                // empty string when no mapping exists.
                key = subNames.get(key);
                if (TextUtils.isEmpty(key))
                    return "";
                return key;
            }

            @Override
            public boolean isShowTip(Column column, int position) {
                dealHandler(false);
                String key = rows.get(position).get(column.getFieldName());
                // Tips appear only on the name column, and never on cells labelled with the
                // monthly-total or daily-subtotal text.
                return !TextUtils.isEmpty(column.getColumnName()) && TextUtils.equals("name", column.getFieldName()) && !TextUtils.equals("本月总计", key) && !TextUtils.equals("本日小计", key);
            }
        };
        // Tints the bubble images blue and makes them slightly transparent.
        singleLineBubbleTip.setColorFilter(Color.parseColor("#FF0096ff"));
        singleLineBubbleTip.setAlpha(0.8f);
        binder.table.getProvider().setTip(singleLineBubbleTip);
    }

    Handler handler = new Handler();
    /**
     * Redraws the table via notifyDataChanged; the binder check skips the call once the view is
     * gone.
     */
    Runnable tipDismiss = () -> {
        if (binder != null)
            binder.table.notifyDataChanged();
    };

    /**
     * With flag true, posts tipDismiss after 1000 ms, recreating the Handler and Runnable if
     * onDestroyView has cleared them. With flag false, removes any pending tipDismiss.
     */
    private void dealHandler(boolean flag) {
        if (flag) {
            if (handler == null)
                handler = new Handler();
            if (tipDismiss == null)
                tipDismiss = () -> {
                    if (binder != null)
                        binder.table.notifyDataChanged();
                };
            handler.postDelayed(tipDismiss, 1000);
        } else {
            if (handler != null && tipDismiss != null)
                handler.removeCallbacks(tipDismiss);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11) {
            if (resultCode == Activity.RESULT_OK) {
                // The chosen company's "id" becomes the request filter and its "name" becomes the
                // label, and then the data is reloaded.
                supplyCompany = data.getStringExtra("id");
                binder.tvSupplyName.setText(data.getStringExtra("name"));
                onRefresh(binder.refreshLayout);
            }
        }
    }

    @Override
    public void getDataPaymentFlowSucceed(DataPaymentFlowResponse response) {
        // Stops the refresh indicator before deciding between the empty view and the table.
        binder.refreshLayout.finishRefresh();
        // A null or empty list shows llEmpty and hides the table; otherwise the table is rebuilt
        // with the new data.
        if (response.getData() == null || response.getData().size() == 0) {
            binder.llEmpty.setVisibility(View.VISIBLE);
            binder.table.setVisibility(View.GONE);
        } else {
            binder.llEmpty.setVisibility(View.GONE);
            binder.table.setVisibility(View.VISIBLE);
            init(response.getData());
        }
    }

    @Override
    public void getDataPaymentFlowError(String e) {
        // Stops the refresh indicator and shows the error text; the previous table contents stay
        // on screen.
        binder.refreshLayout.finishRefresh();
        ToastUtil.showToast(e);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any pending redraw so it cannot run against a destroyed view, and nulls the
        // Handler, which dealHandler recreates if needed.
        if (handler != null) {
            handler.removeCallbacks(tipDismiss);
            handler = null;
        }
    }
}
