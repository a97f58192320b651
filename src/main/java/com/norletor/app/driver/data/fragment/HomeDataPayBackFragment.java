/*
 * Loads per-company settlement and payback figures for one chosen day and shows them in a
 * scrollable table. initData sets a default day, then onRefresh sends the shared supplyCompany,
 * beginDate and endDate fields to the presenter. The presenter answers through
 * getDataPayBackSucceed or getDataPayBackError, and success rebuilds the table in init. The date
 * picker and the company chooser each update those fields and request again. A bubble tip on the
 * name column shows a row's parent company, and a Handler redraws the table one second after a tip
 * is formatted.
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
import com.norletor.app.driver.data.bean.DataPayBackResponse;
import com.norletor.app.driver.data.iview.IDataPayBackView;
import com.norletor.app.driver.data.presenter.DataPayBackPresenter;
import com.norletor.app.driver.databinding.FragmentHomeDataPayBackBinding;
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

public class HomeDataPayBackFragment extends BaseSimpleFragment<FragmentHomeDataPayBackBinding> implements OnRefreshListener, IDataPayBackView {
    DataPayBackPresenter dataPayBackPresenter;
    /**
     * The range always covers one day. Picking day D sets beginDate from D and endDate from D+1,
     * both passed through TimeUtils.getTodayZeroTime.
     */
    Long beginDate, endDate;
    /**
     * Sent as-is until an admin picks a company, after which it holds that company's "id" extra.
     */
    private String supplyCompany = "all";

    @Override
    protected void initData() {
        super.initData();
        binder.refreshLayout.setEnableRefresh(true);
        binder.refreshLayout.setEnableLoadMore(false);
        binder.refreshLayout.setOnRefreshListener(this);
        binder.refreshLayout.autoRefresh();
        binder.refreshLayout.setEnableNestedScroll(true);

        // The presenter must exist before any onRefresh call, because onRefresh dereferences it.
        addPresenter(dataPayBackPresenter = new DataPayBackPresenter(this));
        binder.tvTime.setOnClickListener(this);
        Calendar c = Calendar.getInstance();
        Date date = new Date();
        c.setTime(date);
        // The default day is yesterday: the label and beginDate come from the shifted calendar,
        // while endDate comes from a fresh calendar set to now.
        c.add(Calendar.DATE, -1);
        Date todayTime = c.getTime();
        beginDate = TimeUtils.getTodayZeroTime(todayTime.getTime());
        c = Calendar.getInstance();
        date = new Date();
        c.setTime(date);
        binder.tvTime.setText(TimeUtils.dateTimeFormat1(todayTime));
        endDate = TimeUtils.getTodayZeroTime(c.getTime().getTime());
        // Only admins see the company selector. Other users get a time label shrunk to its content
        // and centred, since the weight it shared with the hidden selector is dropped.
        if (UserInfoUtil.getInstants().getUserInfo().admin) {
            binder.tvSupplyName.setVisibility(View.VISIBLE);
            binder.tvSupplyName.setOnClickListener(this);
        } else {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binder.tvTime.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.weight = 0;
            lp.gravity = Gravity.CENTER;
            binder.tvTime.setPadding(30, 0, 30, 0);
            binder.tvTime.setLayoutParams(lp);
        }
        // Issued after both dates are set, so the first request carries a complete range.
        onRefresh(binder.refreshLayout);
    }

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_home_data_pay_back;
    }

    public static HomeDataPayBackFragment newInstance(String identity) {
        HomeDataPayBackFragment fragment = new HomeDataPayBackFragment();
        Bundle args = new Bundle();
        args.putSerializable("identity", identity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onSingleClick(View v) {
        // Request code 11 must match the check in onActivityResult, or the chosen company is
        // ignored.
        switch (v.getId()) {
            case R.id.tv_time:
                selectTime();
                break;
            case R.id.tv_supply_name:
                startActivityForResult(new Intent(getActivity(), ChooseSupplyCompanyActivity.class), 11);
                break;
        }
    }

    private void selectTime() {
        // Day D yields beginDate from D and endDate from D+1, the same one-day shape the default
        // range uses.
        TimePickerBuilder pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = TimeUtils.dateTimeFormat1(date);
                beginDate = TimeUtils.getTodayZeroTime(date.getTime());
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                c.add(Calendar.DATE, 1);
                endDate = TimeUtils.getTodayZeroTime(c.getTimeInMillis());
                binder.tvTime.setText(time);
                // A refresh is requested only when both bounds are non-zero.
                if (beginDate != 0 && endDate != 0) {
                    onRefresh(binder.refreshLayout);
                }
            }
        });
        Calendar startDate = Calendar.getInstance();
        startDate.set(2018, 0, 1);
        // Only year, month and day are selectable. The range runs from the startDate year to the
        // current moment, and the picker opens on now.
        pvTime.setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false).setRangDate(startDate, Calendar.getInstance()).setDate(Calendar.getInstance()).isDialog(true)
                .build();
        pvTime.build().show();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reads whatever supplyCompany, beginDate and endDate hold at call time, so callers update
        // those fields before calling.
        dataPayBackPresenter.getDataPayBack(supplyCompany, beginDate, endDate);
    }

    /**
     * Builds one row map per bean, keyed by the column field names. Beans with an empty name are
     * skipped and counted. nowSubNames maps each displayed label to the parent company name for
     * the tip.
     */
    private void init(List<DataPayBackResponse.DataBean> dataBean) {
        List<Column> columns = new ArrayList<>();
        List<Map<String, String>> nowData = new ArrayList<>();
        Map<String, String> nowSubNames = new HashMap<>();
        int lessCount = 0;

        columns.add(new Column("企业名称", "name"));
        columns.add(new Column("新增结算", "settlementAmount"));
        columns.add(new Column("回款", "paidMoney"));
        columns.add(new Column("结余变动", "changeAmount"));
        columns.add(new Column("结余", "allUnPaid"));
        for (DataPayBackResponse.DataBean bean : dataBean) {
            Map<String, String> map = new LinkedHashMap<>();
            if (!TextUtils.isEmpty(bean.getName())) {
                // A bean with name A and subName B shows B and records B→A. Without a subName it
                // shows A and records A→A. Rows sharing a label overwrite each other's entry, so
                // the later one wins.
                if (TextUtils.isEmpty(bean.getSubName())) {
                    map.put("name", bean.getName());
                    nowSubNames.put(bean.getName(), bean.getName());
                } else {
                    map.put("name", bean.getSubName());
                    nowSubNames.put(bean.getSubName(), bean.getName());
                }
                map.put("settlementAmount", bean.getSettlementAmount());
                map.put("paidMoney", bean.getPaidMoney());
                map.put("changeAmount", bean.getChangeAmount());
                map.put("allUnPaid", bean.getAllUnPaid());
                nowData.add(map);
            } else {
                lessCount++;
            }
        }
        if (lessCount > 0) {
            ToastUtil.showToast(lessCount + "条错误数据被忽略");
        }
        // The table's row order is nowData's order, which format relies on when it indexes rows by
        // position.
        TableData<Map<String, String>> tableData = new TableData<>("表格名", nowData, columns);
        binder.table.setTableData(tableData);

        binder.table.getConfig().setVerticalPadding(Util.dip2px(15));
        binder.table.getConfig().setShowTableTitle(false).setShowXSequence(false).setShowYSequence(false);

        // getResourceID returns 0 for every column, so no title images are supplied.
        tableData.setTitleDrawFormat(new TitleImageDrawFormat(Util.dip2px(30),
                Util.dip2px(30), 2, 10) {

            @Override
            protected Context getContext() {
                return getActivity();
            }

            @Override
            protected int getResourceID(Column value) {
                return 0;
            }
        });


        binder.table.getConfig().setContentCellBackgroundFormat(new ICellBackgroundFormat<CellInfo>() {

            @Override
            public int getTextColor(CellInfo cellInfo) {
                return 0;
            }

            @Override
            public void drawBackground(Canvas c, Rect rect, CellInfo position, Paint paint) {
                // Odd rows are drawn gray and even rows white, which gives a striped body.
                if (position.row % 2 != 0) {
                    paint.setColor(getResources().getColor(R.color.color_background_gray_new));
                } else {
                    paint.setColor(getResources().getColor(R.color.white));
                }
                c.drawRect(rect, paint);
            }
        });
        binder.table.getConfig().setColumnCellBackgroundFormat(new ICellBackgroundFormat<Column>() {
            @Override
            public void drawBackground(Canvas c, Rect rect, Column position, Paint paint) {
                // Column header cells always get a plain white background.
                paint.setColor(getResources().getColor(R.color.white));
                c.drawRect(rect, paint);
            }

            @Override
            public int getTextColor(Column position) {
                return 0;
            }

        });
        binder.table.getConfig().setColumnTitleStyle(new FontStyle(Util.dip2px(14), getResources().getColor(R.color.black)));
        binder.table.getConfig().setContentStyle(new FontStyle(Util.dip2px(14), getResources().getColor(R.color.black)));

        // The header row and first column stay fixed while the table scrolls, and zooming is
        // turned off.
        binder.table.getConfig().setFixedYSequence(true);
        binder.table.getConfig().setFixedXSequence(true);
        binder.table.setZoom(false);


        FontStyle texttype = new FontStyle();//字体类型
        texttype.setTextColor(getResources().getColor(android.R.color.white));//字体颜色
        //构建tip
        SingleLineBubbleTip<Column> tip = new SingleLineBubbleTip<Column>(getContext(), R.mipmap.round_rect, R.mipmap.icon_triangle, texttype) {
            @Override
            public boolean isShowTip(Column t, int position) {
                dealHandler(false);
                return !TextUtils.isEmpty(t.getColumnName()) && TextUtils.equals("name", t.getFieldName());
            }

            @Override
            public String format(Column column, int position) {
                dealHandler(true);
                Map<String, String> one = nowData.get(position);
                String nowPersonName = one.get(column.getFieldName());
                String nowCompanyName = nowSubNames.get(nowPersonName);
                return TextUtils.isEmpty(nowCompanyName) ? "" : nowCompanyName;
            }
        };
        tip.setColorFilter(Color.parseColor("#FF0096ff"));
        tip.setAlpha(0.8f);
        binder.table.getProvider().setTip(tip);
    }


    /**
     * This handler and runnable are shared by dealHandler and onDestroyView.
     */
    Handler handler = new Handler();
    Runnable tipDismiss = () -> {
        // The binder check keeps a redraw that fires after the view is gone from touching the
        // table.
        if (binder != null) {
            binder.table.notifyDataChanged();
        }
    };

    private void dealHandler(boolean toShow) {
        // Posting recreates the handler and runnable if onDestroyView has cleared them. Passing
        // false only cancels a pending post when both exist.
        if (toShow) {
            if (handler == null)
                handler = new Handler();
            if (tipDismiss == null) {
                tipDismiss = () -> {
                    if (binder != null)
                        binder.table.notifyDataChanged();
                };
            }
            handler.postDelayed(tipDismiss, 1000);
        } else if (handler != null && tipDismiss != null) {
            handler.removeCallbacks(tipDismiss);
        }

    }


    @Override
    public void getDataPayBackSucceed(DataPayBackResponse respone) {
        // Ends the refresh spinner before the data is checked, so it stops even for an empty
        // result.
        binder.refreshLayout.finishRefresh();
        // Null or empty data shows the empty view and hides the table, and the previous table data
        // is not rebuilt.
        if (respone.getData() == null || respone.getData().size() == 0) {
            binder.llEmpty.setVisibility(View.VISIBLE);
            binder.table.setVisibility(View.GONE);
        } else {
            binder.llEmpty.setVisibility(View.GONE);
            binder.table.setVisibility(View.VISIBLE);
            init(respone.getData());
        }
    }

    @Override
    public void getDataPayBackError(String error) {
        // Failure also ends the spinner. It only shows the message and leaves the current table as
        // it is.
        binder.refreshLayout.finishRefresh();
        ToastUtil.showToast(error);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignored on cancel or any other request code. On success the returned "id" becomes the
        // filter for the next request and "name" becomes the label.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            supplyCompany = data.getStringExtra("id");
            binder.tvSupplyName.setText(data.getStringExtra("name"));
            onRefresh(binder.refreshLayout);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending redraw and drops the handler so nothing posts into the destroyed
        // view. A later dealHandler(true) makes a new handler.
        super.onDestroyView();
        if (handler != null) {
            handler.removeCallbacks(tipDismiss);
            handler = null;
        }
    }
}
