/*
 * Shows a paged list of subsidy and withdrawal records with two drop-down filters, one for record
 * type and one for time range. Each filter choice updates the shared filter and startTime fields,
 * closes its panel through initFilterStatus, and calls onRefresh. onRefresh resets the page to 1
 * and asks SubsidyDetailPresenter for the first page; load-more asks for currentPage with the same
 * arguments. The presenter answers through subsidyDetailSucceed or subsidyDetailError, which
 * replace or append adapter rows, swap between the list and an empty view, and advance
 * currentPage. The two totals come from the launching Intent's extras.
 */
package com.norletor.app.driver.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivitySubsidyDetailBinding;
import com.norletor.app.driver.home.adapter.SubsidyDetailAdapter;
import com.norletor.app.driver.home.iview.ISubsidyDetailView;
import com.norletor.app.driver.home.presenter.SubsidyDetailPresenter;
import com.norletor.app.driver.model.SubsidyDetailEntity;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SubsidyDetailActivity extends BaseSimpleCompatActivity<ActivitySubsidyDetailBinding> implements OnRefreshListener, OnLoadMoreListener, ISubsidyDetailView {
    private View errorView;
    SubsidyDetailAdapter adapter;
    /**
     * Whether the type panel flTop is open; initFilterStatus reads it to set that panel's
     * visibility and the selected state of the type header text and arrow.
     */
    private boolean isOpenFilter = false;
    /**
     * Same as isOpenFilter, but for the time panel flTop1 and the time header.
     */
    private boolean isOpenFilter1 = false;
    /**
     * Sent to the presenter as a string, e.g. 2 becomes "2".
     */
    private int filter = 0;//状态类型 0-全部 1补贴，2提现
    /**
     * Page to request next; set back to 1 on refresh and incremented only after a response that
     * holds at least one record.
     */
    int currentPage = 1;//默认从第一页开始
    int size = 20;
    /**
     * Day strings in yyyyMMdd form set by getRecentTime; both null means all time. Only startTime
     * is passed to the presenter.
     */
    String startTime, endTime;
    SubsidyDetailPresenter subsidyDetailPresenter;
    /**
     * Totals read from the launching Intent's extras; they stay null when there are no extras.
     */
    String totalReflect,subsidyTotal;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("补贴明细");
    }

    @Override
    protected void initData() {
        super.initData();
        //错误布局
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        binder.tvFilterSubsidy.setOnClickListener(this);
        binder.tvFilterWithdraw.setOnClickListener(this);
        binder.tvAllType.setOnClickListener(this);


        binder.tvAllTime.setOnClickListener(this);

        binder.flTop.setOnClickListener(this);
        binder.flTop1.setOnClickListener(this);
        binder.llFilter.setOnClickListener(this);
        binder.llSortTime.setOnClickListener(this);
        binder.tvFilter3Months.setOnClickListener(this);
        binder.tvFilter6Months.setOnClickListener(this);
        binder.tvFilter12Months.setOnClickListener(this);
        // Both flags are false at this point, so this hides both panels and deselects both headers
        // before the list is set up.
        initFilterStatus();
        binder.flTop.setVisibility(View.GONE);
        binder.flTop1.setVisibility(View.GONE);

        //加载的presenter
        subsidyDetailPresenter = new SubsidyDetailPresenter(this);
        addPresenter(subsidyDetailPresenter);


        binder.rylRefusedList.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive later through setNewData or addData in
        // subsidyDetailSucceed.
        adapter = new SubsidyDetailAdapter(null);
        binder.rylRefusedList.setAdapter(adapter);

        binder.srRefresh.setOnRefreshListener(this);
        binder.srRefresh.setOnLoadMoreListener(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            totalReflect = bundle.getString("totalReflect");
            subsidyTotal = bundle.getString("subsidyTotal");
        }
        // Totals are shown as passed in by the caller, formatted with Util.addComma.
        binder.tvSubsldyAmount.setText(Util.addComma(subsidyTotal));
        binder.tvTotalWithdrawal.setText(Util.addComma(totalReflect));

        // First load uses filter 0 and a null startTime, so the request covers all types and all
        // time.
        onRefresh(binder.srRefresh);
    }

    /**
     * Brings both panels and their header selected states into line with the two flags; every
     * click branch that changes a flag calls this afterwards.
     */
    private void initFilterStatus() {
        if (isOpenFilter) {
            binder.flTop.setVisibility(View.VISIBLE);
            binder.tvSort.setSelected(true);
            binder.ivSort.setSelected(true);
        } else {
            binder.tvSort.setSelected(false);
            binder.ivSort.setSelected(false);
            binder.flTop.setVisibility(View.GONE);
        }

        if (isOpenFilter1) {
            binder.flTop1.setVisibility(View.VISIBLE);
            binder.tvSortTime.setSelected(true);
            binder.ivSortTime.setSelected(true);
        } else {
            binder.flTop1.setVisibility(View.GONE);
            binder.tvSortTime.setSelected(false);
            binder.ivSortTime.setSelected(false);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_subsidy_detail;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.fl_top:
                // Tapping either dimmed area closes both panels without changing any filter or
                // reloading.
                isOpenFilter = false;
                isOpenFilter1 = false;
                binder.flTop.setVisibility(View.GONE);
                binder.flTop1.setVisibility(View.GONE);
                initFilterStatus();
                break;
            case R.id.fl_top_1:
                isOpenFilter1 = false;
                isOpenFilter = false;
                binder.flTop1.setVisibility(View.GONE);
                binder.flTop.setVisibility(View.GONE);
                initFilterStatus();
                break;
            case R.id.tv_all_type:
                // Each type option sets filter, marks only itself selected, closes the type panel,
                // reloads from page 1 and relabels the header.
                binder.tvAllType.setSelected(true);
                binder.tvFilterSubsidy.setSelected(false);
                binder.tvFilterWithdraw.setSelected(false);
                filter = 0;
                isOpenFilter = false;
                initFilterStatus();
                onRefresh(binder.srRefresh);
                binder.tvSort.setText("全部类型");
                break;
            case R.id.ll_filter:
                // Toggles the type panel only; isOpenFilter1 is not changed here.
                if (isOpenFilter) {
                    isOpenFilter = false;
                } else {
                    isOpenFilter = true;
                }
                initFilterStatus();
                break;
            case R.id.tv_filter_subsidy:
                filter = 1;
                binder.tvFilterSubsidy.setSelected(true);
                binder.tvFilterWithdraw.setSelected(false);
                binder.tvAllType.setSelected(false);
                isOpenFilter = false;
                binder.tvSort.setText("补贴");
                initFilterStatus();
                onRefresh(binder.srRefresh);
                break;
            case R.id.tv_filter_withdraw:
                filter = 2;
                binder.tvFilterSubsidy.setSelected(false);
                binder.tvFilterWithdraw.setSelected(true);
                binder.tvAllType.setSelected(false);
                isOpenFilter = false;
                binder.tvSort.setText("提现");
                initFilterStatus();
                onRefresh(binder.srRefresh);
                break;
            case R.id.tv_all_time:
                // All time has no selected state of its own; it is marked by text colour, which
                // the month options set back to color_333333.
                binder.tvAllTime.setTextColor(getResources().getColor(R.color.color_main_theme_blue));
                binder.tvFilter3Months.setSelected(false);
                binder.tvFilter6Months.setSelected(false);
                binder.tvFilter12Months.setSelected(false);
                isOpenFilter1 = false;
                binder.tvSortTime.setText("全部时间");
                initFilterStatus();
                // getRecentTime(0) clears startTime and endTime before the reload, so the next
                // request has no date bound.
                getRecentTime(0);
                onRefresh(binder.srRefresh);
                break;
            case R.id.tv_filter_3_months:
                isOpenFilter1 = false;
                binder.tvAllTime.setTextColor(getResources().getColor(R.color.color_333333));
                binder.tvFilter3Months.setSelected(true);
                binder.tvFilter6Months.setSelected(false);
                binder.tvFilter12Months.setSelected(false);
                binder.tvSortTime.setText("近3个月");
                initFilterStatus();
                // Sets startTime to three months before today, then reloads from page 1.
                getRecentTime(3);
                onRefresh(binder.srRefresh);
                break;
            case R.id.tv_filter_6_months:
                isOpenFilter1 = false;
                binder.tvAllTime.setTextColor(getResources().getColor(R.color.color_333333));
                binder.tvFilter3Months.setSelected(false);
                binder.tvFilter6Months.setSelected(true);
                binder.tvFilter12Months.setSelected(false);
                binder.tvSortTime.setText("近6个月");
                initFilterStatus();
                getRecentTime(6);
                onRefresh(binder.srRefresh);
                break;
            case R.id.tv_filter_12_months:
                isOpenFilter1 = false;
                binder.tvAllTime.setTextColor(getResources().getColor(R.color.color_333333));
                binder.tvFilter3Months.setSelected(false);
                binder.tvFilter6Months.setSelected(false);
                binder.tvFilter12Months.setSelected(true);
                binder.tvSortTime.setText("近1年");
                initFilterStatus();
                getRecentTime(12);
                onRefresh(binder.srRefresh);
                break;
            case R.id.ll_sort_time:
                // Opening or closing the time panel always closes the type panel first, then
                // toggles the time panel.
                if (isOpenFilter) {
                    isOpenFilter = false;
                }
                if (isOpenFilter1) {
                    isOpenFilter1 = false;
                } else {
                    isOpenFilter1 = true;
                }
                initFilterStatus();
                break;
        }
    }

    /**
     * 根据条件筛选近期的时间，设置startTime和endTime
     *
     * @param time 0-全部时间，3/6/12-近几个月
     */

    public void getRecentTime(int time) {
        // yyyyMMdd gives eight-digit day strings with no time part, so the range works at
        // whole-day granularity.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        String str = "";
        // 0 clears both bounds and returns early, so endTime is not set to today.
        if (time == 0) {
            startTime = null;
            endTime = null;
            return;
        }
        // Values other than 0, 3, 6 or 12 leave startTime unchanged but still fall through to set
        // endTime to today.
        if (time == 3) {
            calendar.setTime(new Date());
            // Calendar.add moves the month back and clamps the day when the target month is
            // shorter, e.g. the 31st can become the 30th.
            calendar.add(Calendar.MONTH, -3);//3个月
            str = sdf.format(calendar.getTime());
            startTime = str;
        }

        if (time == 6) {
            calendar.setTime(new Date());
            calendar.add(Calendar.MONTH, -6);//6个月
            str = sdf.format(calendar.getTime());
            startTime = str;
        }

        if (time == 12) {
            calendar.setTime(new Date());
            // A year is subtracted through Calendar.YEAR rather than 12 months; on a leap day the
            // result is clamped to the 28th.
            calendar.add(Calendar.YEAR, -1);//1年
            str = sdf.format(calendar.getTime());
            startTime = str;
        }
        // endTime is today, formatted the same way as startTime.
        endTime = sdf.format(new Date());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for currentPage, which subsidyDetailSucceed has already moved past the last
        // non-empty page; false marks the answer as an append.
        subsidyDetailPresenter.getSubsidyDetailInfoList(false, currentPage, size, filter + "", startTime);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 and clearing the no-more-data flag lets load-more work again after
        // a filter change; true marks the answer as a replacement.
        currentPage = 1;
        binder.srRefresh.resetNoMoreData();
        subsidyDetailPresenter.getSubsidyDetailInfoList(true, currentPage, size, filter + "", startTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the type panel whenever the screen returns to the foreground; the time panel flag
        // is left as is.
        isOpenFilter = false;
        initFilterStatus();
    }

    @Override
    public void subsidyDetailSucceed(boolean isRefresh, SubsidyDetailEntity subsidyDetailEntity) {
        if (isRefresh) {
            // Old rows are cleared first on refresh, so an empty result leaves no stale rows
            // behind the empty view.
            adapter.getData().clear();
            binder.srRefresh.finishRefresh(true);
            if (subsidyDetailEntity.data != null && subsidyDetailEntity.data.size() != 0) {
                adapter.setNewData(subsidyDetailEntity.data);
                // Puts the list back as content, since an earlier empty refresh may have replaced
                // it with errorView.
                binder.srRefresh.setRefreshContent(binder.rylRefusedList);
            } else {
                binder.srRefresh.setRefreshContent(errorView);
            }
        } else {
            binder.srRefresh.finishLoadMore(true);
            // An empty load-more page adds nothing, and finishLoadMore(true) is called without
            // marking that there is no more data.
            if (subsidyDetailEntity.data != null && subsidyDetailEntity.data.size() != 0) {
                adapter.addData(subsidyDetailEntity.data);
            }
        }
        // currentPage advances only on non-empty pages, e.g. a refresh with 20 rows leaves it at
        // 2, so the next load-more asks for page 2.
        if (subsidyDetailEntity.data != null && subsidyDetailEntity.data.size() > 0) {
            currentPage++;
        }
    }

    @Override
    public void subsidyDetailError(String msg) {
        // Both finish calls are made because this callback does not say which request failed; the
        // list content stays as it was.
        binder.srRefresh.finishLoadMore(false);
        binder.srRefresh.finishRefresh(false);
        ToastUtil.showToast(msg);
    }
}
