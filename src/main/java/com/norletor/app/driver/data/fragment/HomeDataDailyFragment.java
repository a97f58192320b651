/*
 * Shows a daily report table for a date range, with columns and rows both supplied by
 * DailyListPresenter. initData sets a default range as date strings and queries at once; each
 * accepted pick in the date picker and each pull-to-refresh queries again through onRefresh.
 * getDailyListSucceed either fills the table with init or swaps the refresh layout's content for
 * an empty-state view, storing the original content in contentView so that a later result with
 * data can put it back.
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
import com.norletor.app.driver.data.bean.DailyListBean;
import com.norletor.app.driver.data.iview.IDailyListView;
import com.norletor.app.driver.data.presenter.DailyListPresenter;
import com.norletor.app.driver.databinding.FragmentHomeDataDailyBinding;
import com.norletor.app.driver.util.TimeUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;
import com.bribero.networklib.even.BaseMessageBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class HomeDataDailyFragment extends BaseSimpleFragment<FragmentHomeDataDailyBinding> implements IDailyListView, OnRefreshListener {
    DailyListPresenter dailyListPresenter;
    /**
     * Query bounds kept as strings from TimeUtils.longToStr3; onRefresh only queries when both are
     * empty or both are set.
     */
    String beginDate;
    String endDate;
    /**
     * errorView is the empty-state view and contentView keeps the refresh layout's original child
     * while errorView stands in for it.
     */
    private View errorView;
    private View contentView;

    @Override
    protected void initData() {
        super.initData();
        // Inflated without a parent, so getParent() on errorView tells whether it is currently
        // shown.
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view,null);
        binder.refreshLayout.setEnableRefresh(true);
        binder.refreshLayout.setEnableLoadMore(false);
        binder.refreshLayout.setOnRefreshListener(this);
        binder.refreshLayout.autoRefresh();
        binder.refreshLayout.setEnableNestedScroll(true);

        addPresenter(dailyListPresenter = new DailyListPresenter(this));
        binder.tvStartTime.setOnClickListener(this);
        binder.tvEndTime.setOnClickListener(this);

        //默认进入界面查询一周内数据
        //开始时间

        Calendar calendar = Calendar.getInstance();
        // Defaults: the start is 7 days back and the end is yesterday, and unlike the labels in
        // the cargo-type screen, both strings name the same days as their labels.
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, -7);  //得到前7天
        binder.tvStartTime.setText(TimeUtils.dateTimeFormat1(calendar.getTime()));
        beginDate = TimeUtils.longToStr3(TimeUtils.getTodayZeroTime(calendar.getTime().getTime()));

        calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, -1);  //得到昨天
        binder.tvEndTime.setText(TimeUtils.dateTimeFormat1(calendar.getTime()));
        endDate = TimeUtils.longToStr3(TimeUtils.getTodayZeroTime(calendar.getTime().getTime()));

        // The first query is sent here, after both dates are set, so the guard in onRefresh
        // passes.
        onRefresh(binder.refreshLayout);
    }

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_home_data_daily;
    }

    public static HomeDataDailyFragment newInstance(String identity) {
        HomeDataDailyFragment homeDataDailyFragment = new HomeDataDailyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("identity", identity);
        homeDataDailyFragment.setArguments(bundle);
        return homeDataDailyFragment;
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
        }
    }

    /**
     * Both checks compare against the stored date strings, not the label text, and every accepted
     * pick queries right away.
     */
    private void selectTime(int checkType) {
        TimePickerBuilder pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
            String newTime = TimeUtils.dateTimeFormat1(date);
            // The picked day as a date string, in the format checkDate gets for both arguments.
            String yMd = TimeUtils.longToStr3(TimeUtils.getTodayZeroTime(date.getTime()));
            if (checkType == 0) {
                if (TimeUtils.checkDate(true, yMd, endDate)) {
                    return;
                }
                beginDate = TimeUtils.longToStr3(TimeUtils.getTodayZeroTime(date.getTime()));
                binder.tvStartTime.setText(newTime);
            } else {
                if (TimeUtils.checkDate(false, beginDate, yMd)) {
                    return;
                }
                endDate = TimeUtils.longToStr3(TimeUtils.getTodayZeroTime(date.getTime()));
                binder.tvEndTime.setText(newTime);
            }
            if (!TextUtils.isEmpty(beginDate) && !TextUtils.isEmpty(endDate)) {
                onRefresh(binder.refreshLayout);
            }
        });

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

    /**
     * Rows from the previous result are cleared before either branch runs.
     */
    @Override
    public void getDailyListSucceed(DailyListBean dailyListBean) {
        binder.refreshLayout.finishRefresh();
        if(binder != null){
            binder.table.getTableData().clear();
        }
        if (dailyListBean.getData()!=null&&dailyListBean.getData().size()!=0) {
            // With data, the saved original content is put back only if the empty-state view is
            // the one currently attached.
            if (contentView != null && errorView.getParent() != null) {
                binder.refreshLayout.setRefreshContent(contentView);
            }
            init(dailyListBean);
        } else {
            // The original content is saved only while errorView is not attached, so a second
            // empty result does not overwrite it.
            if (errorView.getParent() == null) {
                View content = binder.table;
                // Walks up from the table to the view whose parent is refreshLayout; the loop
                // relies on the table sitting inside refreshLayout.
                while (content.getParent() != binder.refreshLayout) {
                    content = (View) content.getParent();
                }
                contentView = content;
            }
            // The old children are removed first, so only errorView is left as the refresh
            // content.
            binder.refreshLayout.removeAllViews();
            binder.refreshLayout.setRefreshContent(errorView);
        }
    }

    @Override
    public void getDailyListError(String msg) {
        binder.refreshLayout.finishRefresh();
        ToastUtil.showToast(msg);
    }

    /**
     * Builds the table from the response: headers give the columns and data gives the rows.
     */
    private void init(DailyListBean dailyListBean) {
        //*********************表格***********************
        List<Column> columnList = new ArrayList<Column>();
        int i =0;
        // Each header entry maps a row field name (key) to a column title (value); columns follow
        // the headers map's iteration order.
        for (Map.Entry entry : dailyListBean.getHeaders().entrySet()) {
            Column column = new Column((String) entry.getValue(), (String) entry.getKey());
            // Only the first column is fixed, so it stays in place while the other columns scroll
            // sideways.
            if(i == 0){
                column.setFixed(true);
            }
            columnList.add(column);
            i++;
        }

        // The row maps are used as they are, so their keys must match the header keys for the
        // cells to fill.
        List<Map<String, String>> mapList = dailyListBean.getData();


        TableData<Map<String, String>> tableData = new TableData<Map<String, String>>(
                "表格名",
                mapList,
                columnList);

        binder.table.setTableData(tableData);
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
    public void onRefresh(RefreshLayout refreshLayout) {
        // Queries when both dates are empty or both are set; if only one is set the spinner stops
        // and a toast asks for the full range.
        if (TextUtils.isEmpty(beginDate) && TextUtils.isEmpty(endDate) || (!TextUtils.isEmpty(beginDate) && !TextUtils.isEmpty(endDate))) {
            dailyListPresenter.getDailyList(beginDate, endDate);
        } else {
            ToastUtil.showToast("请选择完成的起止时间");
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean model) {
        super.onMainThreadEventBus(model);
        // A "login" event re-runs the query, but only while the view binding exists.
        if (model.getAction().equals("login")) {
            if (binder != null) {
                onRefresh(binder.refreshLayout);
            }

        }
    }
}
