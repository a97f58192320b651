/*
 * Shows three deduction tables for one chosen day and supplier filter. Each refresh sends three
 * presenter requests tagged material, steel and supplier, and each success callback fills or hides
 * its own table. The three results arrive independently, so one flag per table records whether it
 * had rows, and the empty view is shown only once all three flags are false. The day picker, and
 * for admins the supplier chooser, update beginDate, endDate and supplyCompany and then refresh
 * again. Rows in the steel table can show a bubble tip with their parent name, and table2 is
 * redrawn one second after a tip text is formatted.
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
import com.norletor.app.driver.data.bean.DataDeductResponse;
import com.norletor.app.driver.data.iview.IDataDeductView;
import com.norletor.app.driver.data.presenter.DataDeductPresenter;
import com.norletor.app.driver.databinding.FragmentHomeDataFineItemBinding;
import com.norletor.app.driver.util.LogUtils;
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

public class HomeDataDeductFragment extends BaseSimpleFragment<FragmentHomeDataFineItemBinding> implements OnRefreshListener, IDataDeductView {
    /**
     * Sent as the supplier filter until ChooseSupplyCompanyActivity returns; after that it holds
     * the returned "id" extra.
     */
    private String supplyCompany = "all";

    /**
     * Start and end of the queried range as millisecond timestamps from
     * TimeUtils.getTodayZeroTime. They are set in initData and on each picked day, and onRefresh
     * reads them.
     */
    Long beginDate;
    Long endDate;
    private View errorView;

    DataDeductPresenter dataDeductPresenter;
    /**
     * Flags 1, 2 and 3 belong to the material, steel and supplier tables. They start true so that
     * the empty view stays hidden until every table has reported no rows.
     */
    private boolean isHasData1 = true;//返回数据是否为空
    private boolean isHasData2 = true;
    private boolean isHasData3 = true;

    @Override
    protected void initData() {
        super.initData();
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        binder.refreshLayout.setEnableRefresh(true);
        binder.refreshLayout.setEnableLoadMore(false);
        binder.refreshLayout.setOnRefreshListener(this);
        binder.refreshLayout.autoRefresh();
        binder.refreshLayout.setEnableNestedScroll(true);

        dataDeductPresenter = new DataDeductPresenter(this);
        addPresenter(dataDeductPresenter);

        binder.tvTime.setOnClickListener(this);

        // The first range runs from midnight yesterday to midnight today, and the label shows
        // yesterday's date. For example, opening the screen on the 10th queries the 9th 00:00 up
        // to the 10th 00:00.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        beginDate = TimeUtils.getTodayZeroTime(calendar.getTime().getTime());

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(new Date());
        binder.tvTime.setText(TimeUtils.dateTimeFormat1(calendar.getTime()));
        endDate = TimeUtils.getTodayZeroTime(calendar2.getTime().getTime());

        // Only admins get a clickable supplier label. Otherwise the time label stops sharing row
        // weight and is centred at its text width instead.
        if (UserInfoUtil.getInstants().getUserInfo().admin) {
            binder.tvSupplyName.setVisibility(View.VISIBLE);
            binder.tvSupplyName.setOnClickListener(this);
        } else {
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) binder.tvTime.getLayoutParams();
            linearLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            linearLayoutParams.weight = 0;
            linearLayoutParams.gravity = Gravity.CENTER;
            binder.tvTime.setPadding(30, 0, 30, 0);

            binder.tvTime.setLayoutParams(linearLayoutParams);
        }
        // Sends the three requests for the first range once the presenter exists.
        onRefresh(binder.refreshLayout);
    }

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_home_data_fine_item;
    }

    /**
     * The identity string is stored in the arguments under "identity", which is the key
     * HomeDataFineFragment uses.
     */
    public static HomeDataDeductFragment newInstance(String identity) {
        HomeDataDeductFragment fragment = new HomeDataDeductFragment();
        Bundle bundle = new Bundle();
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
                //供应商 选择

                startActivityForResult(new Intent(getActivity(), ChooseSupplyCompanyActivity.class), 11);
                break;
        }
    }

    private void selectTime() {
        //时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = TimeUtils.dateTimeFormat1(date);
                // A picked day becomes a one-day range: begin is that day's midnight, and end is
                // the midnight after adding one day. Picking the 3rd gives the 3rd 00:00 to the
                // 4th 00:00.
                beginDate = TimeUtils.getTodayZeroTime(date.getTime());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                endDate = TimeUtils.getTodayZeroTime(calendar.getTime().getTime());

                binder.tvTime.setText(time);
                // A refresh starts only when both boundaries are non-zero.
                if (beginDate != 0 && endDate != 0)
                    onRefresh(binder.refreshLayout);
            }
        });
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Months are zero-based, so the earliest selectable day is 1 January 2018 and the latest
        // is now. Only the year, month and day wheels are shown.
        calendar.set(2018, 0, 1);
        pvTime.setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setRangDate(calendar, Calendar.getInstance())
                .setDate(Calendar.getInstance())
                .isDialog(true)
                .build();

        pvTime.build().show();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        LogUtils.e("beginDate=" + beginDate + ",endDate=" + endDate);
        // The request type string comes back in getDataDeductSucceed and picks the table there, so
        // the three responses may arrive in any order.
        dataDeductPresenter.getDataDeduct(11, supplyCompany, beginDate, endDate, "material");
        dataDeductPresenter.getDataDeduct(22, supplyCompany, beginDate, endDate, "steel");
        dataDeductPresenter.getDataDeduct(33, supplyCompany, beginDate, endDate, "supplier");
    }

    /**
     * Builds one SmartTable from a response list. The first column's title depends on type, and
     * any type other than material or steel gets the supplier title. Each row is a map keyed by
     * the column field names.
     */
    private void init(String type, SmartTable smartTable, List<DataDeductResponse.DataBean> list) {
        List<Column> columns = new ArrayList<>();
        if ("material".equals(type)) {
            columns.add(new Column("主要扣罚料型", "name"));
        } else if ("steel".equals(type)) {
            columns.add(new Column("主要扣罚采购商", "name"));
        } else {
            columns.add(new Column("主要扣罚供货商", "name"));
        }
        columns.add(new Column("供货量", "weight"));
        columns.add(new Column("扣重", "deduct"));
        columns.add(new Column("扣罚率", "percentage"));
        List<Map<String, String>> dataList = new ArrayList<>();

        // Maps each displayed steel name to its parent name so the bubble tip can look it up. When
        // two rows show the same name, the later row's parent replaces the earlier one.
        Map<String, String> tempMap = new HashMap<>();
        int count = 0;
        for (DataDeductResponse.DataBean item : list) {
            Map<String, String> map = new LinkedHashMap<>();
            // Rows with an empty name are skipped and counted. With 10 items of which 2 are
            // unnamed, the table gets 8 rows and the toast reports 2 ignored.
            if (TextUtils.isEmpty(item.getName())) {
                count++;
                continue;
            }
            // For steel, a row shows its sub-name when it has one, mapped in tempMap to the parent
            // name. Without a sub-name, the name maps to itself.
            if (TextUtils.equals("steel", type)) {
                if (TextUtils.isEmpty(item.getSubName())) {
                    map.put("name", item.getName());
                    tempMap.put(item.getName(), item.getName());
                } else {
                    map.put("name", item.getSubName());
                    tempMap.put(item.getSubName(), item.getName());
                }
            } else {
                map.put("name", item.getName());
            }
            map.put("weight", item.getWeight());
            map.put("deduct", item.getDeduct());
            map.put("percentage", item.getPercentage());

            dataList.add(map);
        }
        if (count > 0)
            ToastUtil.showToast(count + "条错误数据已忽略");

        TableData<Map<String, String>> tableData = new TableData<>("表格名", dataList, columns);
        smartTable.setTableData(tableData);
        smartTable.setCanVerticalScroll(false);
        smartTable.getConfig().setVerticalPadding(Util.dip2px(15));
        smartTable.getConfig().setShowTableTitle(false).setShowXSequence(false).setShowYSequence(false);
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
        smartTable.getConfig().setContentCellBackgroundFormat(new ICellBackgroundFormat<CellInfo>() {

            @Override
            public int getTextColor(CellInfo cellInfo) {
                return 0;
            }

            @Override
            public void drawBackground(Canvas canvas, Rect rect, CellInfo cellInfo, Paint paint) {

                // Stripes the content: row 0 is white, row 1 is gray, row 2 is white again, and so
                // on.
                if (cellInfo.row % 2 != 0) {
                    paint.setColor(getResources().getColor(R.color.color_background_gray_new));
                } else {
                    paint.setColor(getResources().getColor(R.color.white));
                }
                canvas.drawRect(rect, paint);
            }
        });
        smartTable.getConfig().setColumnCellBackgroundFormat(new ICellBackgroundFormat<Column>() {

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
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(Util.dip2px(14), getResources().getColor(R.color.black)));
        smartTable.getConfig().setContentStyle(new FontStyle(Util.dip2px(14), getResources().getColor(R.color.black)));
        smartTable.getConfig().setFixedYSequence(true);
        smartTable.getConfig().setFixedXSequence(true);
        smartTable.setZoom(false);//控制缩放

        FontStyle fontStyle = new FontStyle();
        fontStyle.setTextColor(getResources().getColor(android.R.color.white));
        // isShowTip first cancels any pending redraw. It returns true only for the name column of
        // the steel table. format posts a redraw one second later and returns the parent name of
        // row a, or an empty string when tempMap has no entry.
        SingleLineBubbleTip<Column> mBubbleTip1 = new SingleLineBubbleTip<Column>(getContext(), R.mipmap.round_rect, R.mipmap.icon_triangle, fontStyle) {
            @Override
            public boolean isShowTip(Column column, int a) {
                dealHandler(false);
                return (TextUtils.equals("steel", type) && !TextUtils.isEmpty(column.getColumnName()) && TextUtils.equals("name", column.getFieldName()));
            }

            @Override
            public String format(Column column, int a) {
                dealHandler(true);
                // a indexes dataList, the same list given to TableData, so its rows line up with
                // the skipped-row-free table.
                Map<String, String> map = dataList.get(a);
                String result = tempMap.get(map.get(column.getFieldName()));
                if (TextUtils.isEmpty(result)) {
                    return "";
                }
                return result;
            }
        };
        mBubbleTip1.setColorFilter(Color.parseColor("#FF0096ff"));
        mBubbleTip1.setAlpha(0.8f);
        smartTable.getProvider().setTip(mBubbleTip1);

    }

    @Override
    public void getDataDeductSucceed(String type, DataDeductResponse result) {
        // Each of the three callbacks calls finishRefresh, so the spinner stops at the first
        // response.
        binder.refreshLayout.finishRefresh();
        if ("material".equals(type)) {
            // An empty response clears the flag and hides this table. The empty view appears only
            // when all three flags end up false.
            if (result.getData() == null || result.getData().size() == 0) {
                isHasData1 = false;
                binder.table1.setVisibility(View.GONE);
            } else {
                isHasData1 = true;
                binder.table1.setVisibility(View.VISIBLE);
                // Any table that has rows hides the empty view at once, whatever the other two
                // flags are.
                binder.llEmpty.setVisibility(View.GONE);
                init(type, binder.table1, result.getData());
            }
        } else if ("steel".equals(type)) {
            if (result.getData() == null || result.getData().size() == 0) {
                isHasData2 = false;
                binder.table2.setVisibility(View.GONE);
            } else {
                isHasData2 = true;
                binder.table2.setVisibility(View.VISIBLE);
                binder.llEmpty.setVisibility(View.GONE);
                init(type, binder.table2, result.getData());
            }
        } else {
            if (result.getData() == null || result.getData().size() == 0) {
                isHasData3 = false;
                binder.table3.setVisibility(View.GONE);
            } else {
                isHasData3 = true;
                binder.table3.setVisibility(View.VISIBLE);
                binder.llEmpty.setVisibility(View.GONE);
                init(type, binder.table3, result.getData());
            }
        }

        // Reached only after every table has reported an empty or null list in the current flag
        // state. A table keeps its last flag until its next response arrives.
        if (!isHasData1 && !isHasData2 && !isHasData3) {
            binder.table1.setVisibility(View.GONE);
            binder.table2.setVisibility(View.GONE);
            binder.table3.setVisibility(View.GONE);
            binder.llEmpty.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Shared by the tips of all three tables, although tipDismiss always redraws table2.
     */
    Handler handler = new Handler();
    Runnable tipDismiss = () -> {
        if (binder != null) {
            binder.table2.notifyDataChanged();
        }
    };

    /**
     * With true, posts tipDismiss after 1000 ms, rebuilding the handler or runnable if it has been
     * nulled. With false, removeCallbacks drops every pending post of tipDismiss, including
     * repeats from several format calls.
     */
    private void dealHandler(boolean isPost) {
        if (isPost) {
            if (handler == null) {
                handler = new Handler();
            }
            if (tipDismiss == null) {
                tipDismiss = () -> {
                    if (binder != null) {
                        binder.table2.notifyDataChanged();
                    }
                };
            }
            handler.postDelayed(tipDismiss, 1000);
        } else {
            if (handler != null && tipDismiss != null)
                handler.removeCallbacks(tipDismiss);
        }
    }

    @Override
    public void getDataDeductError(String msg) {
        binder.refreshLayout.finishRefresh();
        ToastUtil.showToast(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending redraws are dropped with the view. Setting the handler to null makes a later
        // dealHandler(true) create a new one.
        if (handler != null) {
            handler.removeCallbacks(tipDismiss);
            handler = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser returns no RESULT_OK and keeps the previous supplier filter. On
        // success both the id and the label change before the refresh.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            supplyCompany = data.getStringExtra("id");
            binder.tvSupplyName.setText(data.getStringExtra("name"));
            onRefresh(binder.refreshLayout);
        }
    }
}
