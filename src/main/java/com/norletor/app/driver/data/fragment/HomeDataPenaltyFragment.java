/*
 * Shows penalty statistics for one chosen day in three tables: material, steel and supplier rows.
 * initData sets the default one-day window, wires the click and refresh listeners and starts
 * loading. onRefresh asks the presenter for all three types using the shared beginDate, endDate
 * and supplyCompany fields. Each success callback rebuilds the matching table through init.
 * Picking a date, or a supply company (admins only), updates those fields and refreshes again,
 * while a Handler and Runnable pair redraws the steel table about a second after its bubble tip is
 * formatted.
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
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bin.david.form.core.SmartTable;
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
import com.norletor.app.driver.data.bean.DataPenaltyResponse;
import com.norletor.app.driver.data.iview.IDataPenaltyView;
import com.norletor.app.driver.data.presenter.DataPenaltyPresenter;
import com.norletor.app.driver.databinding.FragmentHomeDataFineItemBinding;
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

public class HomeDataPenaltyFragment extends BaseSimpleFragment<FragmentHomeDataFineItemBinding> implements OnRefreshListener, IDataPenaltyView {

    /**
     * Created in initData; onRefresh calls it, so it must be set before any refresh request is
     * made from this class.
     */
    DataPenaltyPresenter dataPenaltyPresenter;
    /**
     * Start and end of the queried window, as values from TimeUtils.getTodayZeroTime; the window
     * always spans one calendar day, from beginDate's day to the next.
     */
    Long beginDate;
    Long endDate;
    /**
     * Sent as the company filter until an admin picks a company; it is then replaced by the "id"
     * extra returned from ChooseSupplyCompanyActivity.
     */
    private String supplyCompany = "all";

    /**
     * Start as true so that an empty response for one type cannot show the empty view until the
     * other types have also reported empty.
     */
    private boolean isHasData1 = true;
    private boolean isHasData2 = true;
    private boolean isHasData3 = true;

    /**
     * tipDismiss redraws table2, the steel table, which clears a bubble tip left on screen; the
     * binder check skips the redraw once the view is gone.
     */
    Handler handler = new Handler();
    Runnable tipDismiss = () -> {
        if (binder != null)
            binder.table2.notifyDataChanged();
    };

    public HomeDataPenaltyFragment() {
    }

    @Override
    protected void initData() {
        super.initData();
        binder.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        binder.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        binder.refreshLayout.setOnRefreshListener(this);
        binder.refreshLayout.autoRefresh();
        binder.refreshLayout.setEnableNestedScroll(true);
        dataPenaltyPresenter = new DataPenaltyPresenter(this);
        addPresenter(dataPenaltyPresenter);
        // Clicks on tvTime and tvSupplyName are told apart by view id in onSingleClick.
        binder.tvTime.setOnClickListener(this);

        Calendar calendar = Calendar.getInstance();// java.util包
        // 设置当前日期
        calendar.setTime(new Date());//当前时间
        // The default day is yesterday: if today is the 10th, beginDate becomes the 9th's zero
        // time, endDate the 10th's, and the label shows the 9th.
        calendar.add(Calendar.DATE, -1);// 前一天
        beginDate = TimeUtils.getTodayZeroTime(calendar.getTime().getTime());
        Calendar calendarEnd = Calendar.getInstance();// java.util包
        calendarEnd.setTime(new Date());
        binder.tvTime.setText(TimeUtils.dateTimeFormat1(calendar.getTime()));
        endDate = TimeUtils.getTodayZeroTime(calendarEnd.getTime().getTime()) ;

        // Only admins get the supply company picker; for other users tvSupplyName is not made
        // visible, and tvTime is shrunk to wrap its text, centered and padded instead.
        if (UserInfoUtil.getInstants().getUserInfo().admin) {
            binder.tvSupplyName.setVisibility(View.VISIBLE);
            binder.tvSupplyName.setOnClickListener(this);
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binder.tvTime.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.weight = 0;
            params.gravity = Gravity.CENTER;
            binder.tvTime.setPadding(30, 0, 30, 0);
            binder.tvTime.setLayoutParams(params);
        }
        // Loads data at once with the window and company filter set above.
        onRefresh(binder.refreshLayout);
    }

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_home_data_fine_item;
    }

    public static HomeDataPenaltyFragment newInstance(String identity) {
        HomeDataPenaltyFragment fragment = new HomeDataPenaltyFragment();
        Bundle bundle = new Bundle();
        // Stores the identity string in the arguments under the key "identity".
        bundle.putSerializable("identity", identity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.tv_time:
                selectTime();
                break;
            case R.id.tv_supply_name:
                // Request code 11 must match the check in onActivityResult, which applies the
                // chosen company.
                startActivityForResult(new Intent(getActivity(), ChooseSupplyCompanyActivity.class), 11);
                break;
        }
    }

    /**
     * 选择时间
     */
    private void selectTime() {
        // The chosen day becomes the window: its zero time is beginDate and the next day's zero
        // time is endDate, so picking the 5th queries the 5th through the 6th.
        TimePickerBuilder pickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = TimeUtils.dateTimeFormat1(date);
                beginDate = TimeUtils.getTodayZeroTime(date.getTime());
                Calendar calendar = Calendar.getInstance();// java.util包
                calendar.setTime(date);

                calendar.add(Calendar.DATE, 1);
                endDate = TimeUtils.getTodayZeroTime(calendar.getTime().getTime());
                binder.tvTime.setText(time);
                // Refreshes only when both bounds are nonzero.
                if (beginDate !=0 && endDate !=0) {
                    onRefresh(binder.refreshLayout);
                }
            }
        });
        Calendar calendar = Calendar.getInstance();
        // Calendar months count from zero, so 0 is January; the picker allows days from this start
        // up to now.
        calendar.set(2018, 0, 1);
        // Only the year, month and day wheels are enabled, so the hour, minute and second labels
        // never appear.
        pickerView.setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setRangDate(calendar, Calendar.getInstance())
                .setDate(Calendar.getInstance())
                .isDialog(true)
                .build();

        pickerView.build().show();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Three independent requests, one per type; each response arrives separately in
        // getDataPenaltySucceed, keyed by the type string, so they may complete in any order.
        dataPenaltyPresenter.getDataPenalty(111, supplyCompany,
                beginDate, endDate, "material");
        dataPenaltyPresenter.getDataPenalty(222, supplyCompany,
                beginDate, endDate, "steel");
        dataPenaltyPresenter.getDataPenalty(333, supplyCompany,
                beginDate, endDate, "supplier");
    }

    /**
     * Builds one table: the first column's header depends on the type, and each row is a map whose
     * keys match the field names the columns bind to.
     */
    private void init(String deductPenaltyType, SmartTable tableView, List<DataPenaltyResponse.DataBean> data) {
        List<Column> columnList = new ArrayList<>();
        if ("material".equals(deductPenaltyType)) columnList.add(new Column<>("主要扣罚料型", "name"));
        else if ("steel".equals(deductPenaltyType)) columnList.add(new Column<>("主要扣罚采购商", "name"));
        else  columnList.add(new Column<>("主要扣罚供货商", "name"));
        columnList.add(new Column<>("车次", "logisticNum"));
        columnList.add(new Column<>("罚款车次", "penaltyNum"));
        columnList.add(new Column<>("罚款", "penalty"));
        columnList.add(new Column<>("罚款率", "percentage"));

        TableData<Map<String, String>> tableData = null;
        List<Map<String, String>> maps = new ArrayList<>();
        // For the steel type, maps each displayed name back to its parent name; the bubble tip
        // reads it.
        Map<String, String> subNames = new HashMap<>();
        int ignoreDataSize = 0;
        for (DataPenaltyResponse.DataBean dataBean : data) {
            Map<String, String> map = new LinkedHashMap<>();
            // Rows without a name are skipped and counted; three such rows give the toast
            // "3条错误数据已忽略".
            if (TextUtils.isEmpty(dataBean.getName())) {
               ignoreDataSize += 1;
                continue;
            }
            // Steel rows show subName when it has one, and subNames maps it to the parent name:
            // name "A" with subName "A1" displays "A1" and its tip shows "A". Without a subName,
            // the name maps to itself.
            if (TextUtils.equals("steel", deductPenaltyType)) {
                if (TextUtils.isEmpty(dataBean.getSubName())) {
                    map.put("name", dataBean.getName());
                    subNames.put(dataBean.getName(), dataBean.getName());
                } else {
                    map.put("name", dataBean.getSubName());
                    subNames.put(dataBean.getSubName(), dataBean.getName());
                }
            } else  map.put("name", dataBean.getName());
            map.put("logisticNum", dataBean.getLogisticNum());
            map.put("penaltyNum", dataBean.getPenaltyNum());
            map.put("penalty", dataBean.getPenalty());
            map.put("percentage", dataBean.getPercentage());
            maps.add(map);
        }

        if (ignoreDataSize > 0) ToastUtil.showToast(ignoreDataSize +"条错误数据已忽略");
        // A new TableData replaces whatever the table showed before, so repeated refreshes do not
        // stack rows.
        tableData = new TableData<>("表格名", maps, columnList);
        tableView.setTableData(tableData);
        tableView.setCanVerticalScroll(false);

        tableView.getConfig().setVerticalPadding(Util.dip2px(15));
        tableView.getConfig().setShowTableTitle(false)
                .setShowXSequence(false).setShowYSequence(false);

        tableData.setTitleDrawFormat(new TitleImageDrawFormat(Util.dip2px(30), Util.dip2px(30), 2, 10) {
            @Override
            protected Context getContext() {
                // The title image format draws through the hosting activity as its context.
                return getActivity();
            }

            @Override
            protected int getResourceID(Column column) {
                return 0;
            }

        });

        tableView.getConfig().setContentCellBackgroundFormat(new ICellBackgroundFormat<CellInfo>() {
            @Override
            public void drawBackground(Canvas c, Rect rect, CellInfo cellInfo, Paint paint) {
                // Alternates row backgrounds: odd row indices are gray and even ones white.
                if (cellInfo.row % 2 != 0) {
                    paint.setColor(getResources().getColor(R.color.color_background_gray_new));
                } else {
                    paint.setColor(getResources().getColor(R.color.white));
                }
                c.drawRect(rect, paint);
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                return 0;
            }
        });
        // Column header cells are always painted white.
        tableView.getConfig().setColumnCellBackgroundFormat(new ICellBackgroundFormat<Column>() {
            @Override
            public void drawBackground(Canvas c, Rect rect, Column column, Paint paint) {
                paint.setColor(getResources().getColor(R.color.white));
                c.drawRect(rect, paint);
            }

            @Override
            public int getTextColor(Column column) {
                return 0;
            }
        });
        tableView.getConfig().setColumnTitleStyle(new FontStyle(Util.dip2px(14), getResources().getColor(R.color.black)));
        tableView.getConfig().setContentStyle(new FontStyle(Util.dip2px(14), getResources().getColor(R.color.black)));
        tableView.getConfig().setFixedYSequence(true);
        tableView.getConfig().setFixedXSequence(true);
        tableView.setZoom(false);

        FontStyle fontStyle = new FontStyle();
        fontStyle.setTextColor(getResources().getColor(android.R.color.white));
        // The anonymous tip class below reads these final references to find the row and the
        // parent name.
        final Map<String, String> finalSubNames = subNames;

        final List<Map<String, String>> finalMaps = maps;
        SingleLineBubbleTip<Column> singleLineBubbleTip = new SingleLineBubbleTip<Column>(getContext(),
                R.mipmap.round_rect, R.mipmap.icon_triangle, fontStyle) {
            @Override
            public boolean isShowTip(Column column, int position) {
                dealHandler(false);
                return TextUtils.equals("steel", deductPenaltyType)  &&
                        !TextUtils.isEmpty(column.getColumnName()) && TextUtils.equals("name", (column.getFieldName())) ;
            }

            @Override
            public String format(Column column, int position) {
                // 气泡显示一秒后刷新表格使其消失
                dealHandler(true);
                // Looks up the row at the tapped position, takes its displayed name and returns
                // the parent name from subNames, or "" when there is none.
                Map<String, String> stringStringMap = finalMaps.get(position);

                String endValue = finalSubNames.get(stringStringMap.get(column.getFieldName()));
                return TextUtils.isEmpty(endValue) ?  "" : endValue;
            }

        };
        singleLineBubbleTip.setColorFilter(Color.parseColor("#FF0096ff"));
        singleLineBubbleTip.setAlpha(0.8f);
        tableView.getProvider().setTip(singleLineBubbleTip);
    }

    /**
     * true posts tipDismiss after 1000 ms, recreating the handler or runnable if onDestroyView
     * cleared them; false removes any pending post.
     */
    private void dealHandler(boolean isOpen) {
        if (isOpen) {
            if (handler == null) handler = new Handler();
            if (tipDismiss == null) tipDismiss  = () -> {
                if (binder != null)
                    binder.table2.notifyDataChanged();
            };
            handler.postDelayed(tipDismiss, 1000);
        } else {
            if (handler != null && tipDismiss !=null)
                handler.removeCallbacks(tipDismiss);
        }
    }


    /**
     * Each flag holds only its own type's latest result. The empty view appears only when the
     * latest response of all three types was empty. An empty response hides that type's table.
     */
    @Override
    public void getDataPenaltySucceed(String deductPenaltyType, DataPenaltyResponse data) {
        // Called for each of the three responses; the refresh indicator stops with the first one
        // to arrive.
        binder.refreshLayout.finishRefresh();
        if ("material".equals(deductPenaltyType)) {
            if (data.getData() == null || data.getData().size() == 0) {
                isHasData1 = false;
                binder.table1.setVisibility(View.GONE);
            }
            else {
                isHasData1 = true;
                binder.table1.setVisibility(View.VISIBLE);
                // The empty view is hidden as soon as any type returns rows.
                binder.llEmpty.setVisibility(View.GONE);
                init(deductPenaltyType, binder.table1, data.getData());
            }
        } else if ("steel".equals(deductPenaltyType)) {
            if (data.getData() == null || data.getData().size() == 0) {
                isHasData2 = false;
                binder.table2.setVisibility(View.GONE);
            }
            else {
                isHasData2 = true;
                binder.table2.setVisibility(View.VISIBLE);
                binder.llEmpty.setVisibility(View.GONE);
                init(deductPenaltyType, binder.table2, data.getData());
            }
        } else {
            if (data.getData() == null || data.getData().size() == 0) {
                isHasData3 = false;
                binder.table3.setVisibility(View.GONE);
            }
            else {
                isHasData3 = true;
                binder.table3.setVisibility(View.VISIBLE);
                binder.llEmpty.setVisibility(View.GONE);
                init(deductPenaltyType, binder.table3, data.getData());
            }
        }
        if (!isHasData1 && !isHasData2 && !isHasData3) {
            binder.table1.setVisibility(View.GONE);
            binder.table2.setVisibility(View.GONE);
            binder.table3.setVisibility(View.GONE);
            binder.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getDataPenaltyError(String msg) {
        // On failure the flags and tables keep their previous state; only the indicator stops and
        // the message is shown.
        binder.refreshLayout.finishRefresh();
        ToastUtil.showToast(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11 with RESULT_OK is applied; a cancelled chooser keeps the previous
        // company filter.
        if (requestCode == 11) {
            if (resultCode == Activity.RESULT_OK) {
                supplyCompany = data.getStringExtra("id");
                binder.tvSupplyName.setText(data.getStringExtra("name"));
                // Reloads all three tables with the new company and the current day window.
                onRefresh(binder.refreshLayout);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending tip redraw and clears the handler; dealHandler creates a new one if a
        // tip is formatted again later.
        if (this.handler != null) {
            handler.removeCallbacks(tipDismiss);
            handler = null;
        }
    }

}
