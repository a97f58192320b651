/*
 * Shows how cargo types are distributed over a chosen date range, as a pie chart and a table
 * filled from the same presenter result. initData sets a default range and starts the first query.
 * The start and end labels open a date picker that updates the millisecond bounds, and the confirm
 * button, pull-to-refresh and a "login" event each send those bounds to
 * TypeDistributionOfSteelPresenter. The presenter answers through
 * getTypeDistributionOfSteelSucceed, which builds the chart and calls init to rebuild the table,
 * or through getTypeDistributionOfSteelError.
 */
package com.norletor.app.driver.data.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.format.title.TitleImageDrawFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.data.bean.TypeDistributionOfStellBean;
import com.norletor.app.driver.data.iview.ITypeDistributionOfSteelView;
import com.norletor.app.driver.data.presenter.TypeDistributionOfSteelPresenter;
import com.norletor.app.driver.databinding.FragmentHomeDataCargoTypeBinding;
import com.norletor.app.driver.util.MPChartUtils;
import com.norletor.app.driver.util.TimeUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;
import com.bribero.networklib.even.BaseMessageBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeDataCargoTypeFragment extends BaseSimpleFragment<FragmentHomeDataCargoTypeBinding> implements ITypeDistributionOfSteelView, OnRefreshListener {
    TypeDistributionOfSteelPresenter typeDistributionOfSteelPresenter;

    /**
     * Lower bound of the query in milliseconds, taken from getTodayZeroTime of the chosen start
     * date; null until initData runs, which the confirm branch checks.
     */
    private Long endTimeBegin;
    /**
     * Upper bound of the query in milliseconds, taken from the day after the end date shown on the
     * label, so the label and this value differ by one day.
     */
    private Long endTimeEnd;



    @Override
    protected void initData() {
        super.initData();

        // Only pull-to-refresh is active; each pull goes to onRefresh, which re-queries with the
        // current bounds.
        binder.refreshLayout.setEnableLoadMore(false);
        binder.refreshLayout.setOnRefreshListener(this);
        binder.refreshLayout.autoRefresh();

        binder.tvStartTime.setOnClickListener(this);
        binder.tvEndTime.setOnClickListener(this);
        binder.btnConfirm.setOnClickListener(this);

        // Default range example: on the 10th the start label shows the 3rd and the end label the
        // 9th, while the bounds come from the 3rd and the 10th, the same one-day shift selectTime
        // applies to the end date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, -7);  //得到前7天
        binder.tvStartTime.setText(TimeUtils.dateTimeFormat1(calendar.getTime()));
        endTimeBegin = TimeUtils.getTodayZeroTime(calendar.getTime().getTime());

        calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, -1);  //得到昨天
        binder.tvEndTime.setText(TimeUtils.dateTimeFormat1(calendar.getTime()));

        endTimeEnd = TimeUtils.getTodayZeroTime(new Date().getTime());

        // The presenter is registered through addPresenter before the first query is sent with the
        // default bounds.
        addPresenter(typeDistributionOfSteelPresenter = new TypeDistributionOfSteelPresenter(this));
        typeDistributionOfSteelPresenter.getTypeDistributionOfSteel(endTimeBegin, endTimeEnd);
    }

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_home_data_cargo_type;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_time:
                //开始时间
                selectTime(0);
                break;
            case R.id.tv_end_time:
                //结束时间
                selectTime(1);
                break;
            case R.id.btn_confirm:
                //确定
                if (endTimeBegin != null && endTimeEnd != null) {
                    typeDistributionOfSteelPresenter.getTypeDistributionOfSteel(endTimeBegin,endTimeEnd);
                } else {
                    ToastUtil.showToast("请选择起始时间");
                }

                break;
        }

    }

    /**
     * The identity string goes into the fragment arguments under the "identity" key.
     */
    public static HomeDataCargoTypeFragment newInstance(String identity) {
        HomeDataCargoTypeFragment homeDataCargoTypeFragment = new HomeDataCargoTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("identity", identity);
        homeDataCargoTypeFragment.setArguments(bundle);
        return homeDataCargoTypeFragment;
    }

    /**
     * checkType 0 edits the start date and any other value edits the end date; the picked date is
     * checked against the label text of the other end, and a true result from checkDate drops the
     * pick and leaves both label and bound unchanged.
     */
    private void selectTime(int checkType) {
        TimePickerBuilder pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
            String newTime = TimeUtils.dateTimeFormat1(date);
            if (checkType == 0) {
                if (TimeUtils.checkDate(true, newTime, binder.tvEndTime.getText().toString())) {
                    return;
                }
                binder.tvStartTime.setText(newTime);
                endTimeBegin = TimeUtils.getTodayZeroTime(date.getTime());
            } else {
                if (TimeUtils.checkDate(false, binder.tvStartTime.getText().toString(), newTime)) {
                    return;
                }

                // A picked end date of the 9th stores an endTimeEnd derived from the 10th while
                // the label shows the 9th.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.DATE, 1);
                endTimeEnd = TimeUtils.getTodayZeroTime(calendar.getTime().getTime());
                binder.tvEndTime.setText(newTime);
            }
        });

        // Calendar months start at 0, so the picker offers days from 1 January 2018 up to today
        // and opens on today, with only year, month and day wheels.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2018, 0, 1);
        pvTime.setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setRangDate(startDate, Calendar.getInstance())
                .setDate(Calendar.getInstance()).isDialog(true)
                .build();
        pvTime.build().show();
    }

    @Override
    public void getTypeDistributionOfSteelSucceed(List<TypeDistributionOfStellBean> typeDistributionOfStellBeanList) {
        binder.refreshLayout.finishRefresh();
        // An empty result hides the chart and table and shows both empty views instead.
        if (typeDistributionOfStellBeanList.size() != 0) {
            binder.llEmpty0.setVisibility(View.GONE);
            binder.llEmpty.setVisibility(View.GONE);
            binder.goodsTypePieChart.setVisibility(View.VISIBLE);
            binder.table.setVisibility(View.VISIBLE);

            // Sorting uses the bean's own ordering, and both the pie slices and the table rows
            // follow it.
            Collections.sort(typeDistributionOfStellBeanList);
            List<TypeDistributionOfStellBean> typeDistributionOfStellBeans=null;
            double otherSumPercent = 0;
            // Example: with 13 beans the first 10 become slices and the percentages of the last 3,
            // such as 0.02, 0.01 and 0.01, are summed into one 0.04 slice; with exactly 10 beans
            // the remainder is empty and the sum stays 0.
            if(typeDistributionOfStellBeanList.size()>=10){
                typeDistributionOfStellBeans = typeDistributionOfStellBeanList.subList(0,10);
                List<TypeDistributionOfStellBean> others = typeDistributionOfStellBeanList.subList(10,typeDistributionOfStellBeanList.size());
                for (int i=0;i<others.size();i++){
                    otherSumPercent+=Double.parseDouble(others.get(i).getPercentage());
                }
            }else {
                typeDistributionOfStellBeans = typeDistributionOfStellBeanList;
            }
            // Keyed by cargo type, so a duplicate key among the first 10 keeps only the last
            // percentage put.
            Map<String, Double> map = new HashMap<String, Double>(16);
            int erroNumber = 0;//错误条数
            for (int i = 0; i < typeDistributionOfStellBeans.size(); i++) {
                // Beans with an empty key are left out of the pie and counted for the toast; only
                // the first 10 are checked here.
                if(TextUtils.isEmpty(typeDistributionOfStellBeans.get(i).getKey())){
                    erroNumber++;
                }else {
                    map.put(typeDistributionOfStellBeans.get(i).getKey(),Double.valueOf(typeDistributionOfStellBeans.get(i).getPercentage()));
                }
            }
            if(erroNumber>0){
                ToastUtil.showToast(erroNumber+"条数据格式错误的未显示");
            }
            // The "其他" slice is added only when the remaining items sum to more than zero.
            if(otherSumPercent>0){
                map.put("其他",otherSumPercent);
            }
            // The map is passed through Util.sortMap before it is drawn.
            MPChartUtils.setPieChartData(binder.goodsTypePieChart, Util.sortMap(map),false);
            if (binder != null) {
                // Old rows are cleared before init installs a new TableData.
                binder.table.getTableData().clear();
            }
            // The table gets the whole sorted list, not just the 10 rows used for the chart.
            init(typeDistributionOfStellBeanList);
        } else {
            binder.llEmpty0.setVisibility(View.VISIBLE);
            binder.llEmpty.setVisibility(View.VISIBLE);
            binder.goodsTypePieChart.setVisibility(View.GONE);
            binder.table.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the table from the beans: one row map per bean, keyed by the field names the four
     * columns name, then a new TableData and the display settings.
     */
    private void init(List<TypeDistributionOfStellBean> data) {
        //*********************表格***********************
        List<Column> columnList = new ArrayList<Column>();
        // The second Column argument is the row map key the cell value is read from, so it must
        // match the keys put below.
        columnList.add(new Column("料型", "key"));//第一列
        columnList.add(new Column("车次", "motorCoachNumber"));//第二列
        columnList.add(new Column("吨数", "weight"));
        columnList.add(new Column("占比", "percentage"));

        int erroNumber = 0;

        List<Map<String, String>> mapList = new ArrayList<Map<String, String>>();
        for (TypeDistributionOfStellBean typeDistributionOfStellBean : data) {
            Map<String, String> map = new LinkedHashMap<String, String>();
            // Rows with an empty key are dropped and counted, so the chart and this method can
            // each show a toast for the same bean.
            if(TextUtils.isEmpty(typeDistributionOfStellBean.getKey())){
                erroNumber++;
            }else {
                map.put("key", typeDistributionOfStellBean.getKey());
                map.put("motorCoachNumber", typeDistributionOfStellBean.getMotorCoachNumber());
                map.put("weight", Util.addComma(typeDistributionOfStellBean.getWeight()));
                // The share is a fraction that is scaled for display: "0.25" gives 0.25 * 100 =
                // 25.0, whose text "25.0" goes through Util.addComma before "%" is appended.
                map.put("percentage", Util.addComma(Double.parseDouble(typeDistributionOfStellBean.getPercentage()) * 100 + "") + "%");
                mapList.add(map);
            }
        }
        if(erroNumber>0){
            ToastUtil.showToast(erroNumber+"条数据格式错误！");
        }

        // The title passed here is never shown, because setShowTableTitle(false) below turns the
        // table title off.
        TableData<Map<String, String>> tableData = new TableData<Map<String, String>>(
                "表格名",
                mapList,
                columnList);

        binder.table.setTableData(tableData);
        // The table does not scroll by itself, so vertical scrolling is left to the layout that
        // contains it.
        binder.table.setCanVerticalScroll(false);
        binder.table.getConfig().setVerticalPadding(Util.dip2px(15));
        binder.table.getConfig().setShowTableTitle(false)
                .setShowXSequence(false)
                .setShowYSequence(false);
        tableData.setTitleDrawFormat(new TitleImageDrawFormat(Util.dip2px(30),
                Util.dip2px(30), 2, 10) {
            @Override
            protected Context getContext() {
                return getActivity();
            }

            @Override
            protected int getResourceID(Column column) {
                return 0;
            }
        });
        binder.table.getConfig().setContentCellBackgroundFormat(new ICellBackgroundFormat<CellInfo>() {
            @Override
            public void drawBackground(Canvas canvas, Rect rect, CellInfo info, Paint paint) {
                // Content rows alternate: odd rows are gray and even rows are white.
                if (info.row % 2 != 0) {
                    paint.setColor(getResources().getColor(R.color.color_background_gray_new));
                } else {
                    paint.setColor(getResources().getColor(R.color.white));
                }
                canvas.drawRect(rect, paint);
            }

            @Override
            public int getTextColor(CellInfo column) {
                return 0;
            }
        });
        // Header cells are always filled with white.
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
        binder.table.getConfig().setFixedYSequence(true);
        binder.table.getConfig().setFixedXSequence(true);
        binder.table.setZoom(false);
    }

    @Override
    public void getTypeDistributionOfSteelError(String msg) {
        binder.refreshLayout.finishRefresh();
        ToastUtil.showToast(msg);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        typeDistributionOfSteelPresenter.getTypeDistributionOfSteel(endTimeBegin, endTimeEnd);
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean model) {
        super.onMainThreadEventBus(model);
        if (model.getAction().equals("login")) {
            if (binder != null) {
                onRefresh(binder.refreshLayout);
            }
        }
    }

}
