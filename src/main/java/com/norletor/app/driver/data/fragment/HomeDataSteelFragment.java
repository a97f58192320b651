/*
 * Loads and shows supply data for one role as a pie chart of percentages and a table of rows,
 * filtered by a date range and by material type. initData sets a default range, creates both
 * presenters and calls onRefresh, which asks one presenter for the supply data and the other for
 * the material list. Results come back through the view callbacks. getSupplySteelDataSucceed fills
 * the chart and table, and getHomeMaterialListSucceed stores the list that the filter popup shows.
 * The date pickers and the popup's confirm button change beginTime, endTime and goodsType and
 * query again, while a Handler redraws the table one second after a bubble tip's text is produced.
 */
package com.norletor.app.driver.data.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.norletor.app.driver.data.adapter.DataChooseCargoAdapter;
import com.norletor.app.driver.data.bean.HomeMaterialListBean;
import com.norletor.app.driver.data.bean.SupplySteelDataBean;
import com.norletor.app.driver.data.iview.IHomeMaterialListView;
import com.norletor.app.driver.data.iview.ISupplySteelDataView;
import com.norletor.app.driver.data.presenter.HomeMaterialListPresenter;
import com.norletor.app.driver.data.presenter.SupplySteelDataPresenter;
import com.norletor.app.driver.databinding.FragmentHomeDataSteelBinding;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.MPChartUtils;
import com.norletor.app.driver.util.TimeUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.widget.LyPopupWindow;
import com.bribero.networklib.even.BaseMessageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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

/**
 * 供货钢厂数据
 */
public class HomeDataSteelFragment extends BaseSimpleFragment<FragmentHomeDataSteelBinding> implements
        ISupplySteelDataView, OnRefreshListener, IHomeMaterialListView {
    /**
     * Created in initData and registered through addPresenter, so any click or refresh that uses
     * it must come after initData has run.
     */
    SupplySteelDataPresenter supplySteelDataPresenter;
    HomeMaterialListPresenter homeMaterialListPresenter;
    /**
     * Epoch milliseconds at the start of the first chosen day, from TimeUtils.getTodayZeroTime.
     */
    private Long beginTime;
    /**
     * Midnight of the day after the displayed end date, so the end text and this value always
     * differ by one day.
     */
    private Long endTime;
    /**
     * Material types from HomeMaterialListPresenter, with a "全部" entry put at index 0; null until
     * the first success, and showShadow will not open while it is null or empty.
     */
    List<HomeMaterialListBean> dataList;
    /**
     * Ids of the material types picked in the popup; cleared and rebuilt on each confirm, and read
     * only by that confirm handler.
     */
    List<String> goodsType = new ArrayList<>();
    /**
     * dealHandler posts tipDismiss here; the handler is set to null in onDestroyView and created
     * again by dealHandler when needed.
     */
    Handler handler = new Handler();
    /**
     * Redraws the table; the binder check covers a post that runs after the view is gone.
     */
    Runnable tipDismiss = () -> {
        if (binder != null) {
            binder.table.notifyDataChanged();
        }
    };
    /**
     * 角色标识
     */
    private String identity;


    @Override
    protected void initData() {
        super.initData();
        // Read back with getString even though newInstance stored it with putSerializable, which
        // works because a String is Serializable; the fragment needs those arguments, as
        // getArguments() is null otherwise.
        identity = getArguments().getString("identity");
        binder.refreshLayout.setEnableLoadMore(false);
        binder.refreshLayout.setOnRefreshListener(this);
        binder.refreshLayout.autoRefresh();
        binder.tvStartTime.setOnClickListener(this);
        binder.btnConfirm.setOnClickListener(this);
        binder.tvEndTime.setOnClickListener(this);
        binder.ivSortFunnel.setOnClickListener(this);
        // The listeners above are the fragment itself, and clicks reach onSingleClick.
        View parent = (View) binder.ivSortFunnel.getParent();  //筛选漏斗的父控件
        // 扩大筛选漏斗的点击区域
        parent.post(() -> {
            Rect rect = new Rect();
            binder.ivSortFunnel.getHitRect(rect);
            // The 20 is in raw pixels, not dp: a 40 by 40 pixel icon gets an 80 by 80 pixel touch
            // area inside its parent.
            rect.top -= 20;    // 向上扩展20
            rect.bottom += 20; // 向下扩展20
            rect.left -= 20;   // 向左扩展20
            rect.right += 20;  // 向右扩展20
            parent.setTouchDelegate(new TouchDelegate(rect, binder.ivSortFunnel));
        });
        supplySteelDataPresenter = new SupplySteelDataPresenter(this);
        homeMaterialListPresenter = new HomeMaterialListPresenter(this);
        addPresenter(supplySteelDataPresenter, homeMaterialListPresenter);
        // Default range: if today is day D, the start text shows D minus 7 and beginTime is
        // midnight of that day.
        Calendar c1 = Calendar.getInstance();
        c1.setTime(new Date());
        c1.add(Calendar.DAY_OF_MONTH, -7);
        binder.tvStartTime.setText(TimeUtils.dateTimeFormat1(c1.getTime()));
        beginTime = TimeUtils.getTodayZeroTime(c1.getTime().getTime());
        // The end text shows D minus 1, yet endTime is midnight of D, which matches the one-day
        // offset that selectTime keeps.
        Calendar c2 = Calendar.getInstance();
        c2.setTime(new Date());
        c2.add(Calendar.DAY_OF_MONTH, -1);
        binder.tvEndTime.setText(TimeUtils.dateTimeFormat1(c2.getTime()));
        endTime = TimeUtils.getTodayZeroTime((new Date()).getTime());
        // Runs after the presenters and both times exist, so the first query uses the default
        // range.
        onRefresh(binder.refreshLayout);
    }


    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_home_data_steel;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_time:
                // 0 picks the start date and 1 picks the end date; see selectTime.
                selectTime(0);
                break;
            case R.id.tv_end_time:
                selectTime(1);
                break;
            //筛选漏斗
            case R.id.iv_sort_funnel:
                showShadow(binder.ivSortFunnel);
                break;
            case R.id.btn_confirm:
                // Both times are set in initData, so this guard only matters if they are later set
                // to null.
                if (beginTime == null || endTime == null) {
                    ToastUtil.showToast("请选择起始时间");
                    return;
                }
                // Queries by date range only; the material filter is sent only from the popup's
                // confirm button.
                supplySteelDataPresenter.getSupplySteelData(beginTime, endTime);
                break;
        }
    }

    /**
     * @param identity 角色标识
     */
    public static HomeDataSteelFragment newInstance(String identity) {
        HomeDataSteelFragment fragment = new HomeDataSteelFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("identity", identity);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The picker callback aborts without changing anything when TimeUtils.checkDate returns true
     * for the new pair of date texts. A start pick sets beginTime to midnight of the picked day;
     * an end pick sets endTime to midnight of the next day and shows the picked day.
     */
    private void selectTime(int from) {
        TimePickerBuilder pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
            String time = TimeUtils.dateTimeFormat1(date);
            if (from == 0) {
                if (TimeUtils.checkDate(true, time, binder.tvEndTime.getText().toString())) {
                    return;
                }
                binder.tvStartTime.setText(time);
                beginTime = TimeUtils.getTodayZeroTime(date.getTime());
            } else {
                if (TimeUtils.checkDate(false, binder.tvStartTime.getText().toString(), time)) {
                    return;
                }
                Calendar c1 = Calendar.getInstance();
                c1.setTime(date);
                // Adds one day so that data from the whole picked end day falls before endTime.
                c1.add(Calendar.DAY_OF_MONTH, 1);
                endTime = TimeUtils.getTodayZeroTime(c1.getTime().getTime());

                binder.tvEndTime.setText(time);
            }
        });
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 here is January; this is the earliest day the
        // picker offers, and today is the latest.
        startDate.set(2018, 0, 1);
        // Only year, month and day wheels are shown, because the last three flags are false.
        pvTime.setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setRangDate(startDate, Calendar.getInstance())
                .setDate(Calendar.getInstance())
                .isDialog(true)
                .build();
        // The dialog shown is the one built on this line.
        pvTime.build().show();
    }


    @Override
    public void getSupplySteelDataSucceed(SupplySteelDataBean bean) {
        // Stops the pull-to-refresh indicator whether or not there is data.
        binder.refreshLayout.finishRefresh();
        Map<String, Double> map = new HashMap<>();
        if (bean.getPieList() != null) {
            List<SupplySteelDataBean.PieListBean> list = null;
            if (bean.getPieList().size() != 0) {
                // Sorted by the order that PieListBean itself defines, in place, so the first ten
                // after sorting are the ones shown by name.
                Collections.sort(bean.getPieList());
            }
            list = bean.getPieList();
            double sum = 0;
            // With 13 entries, entries 0 to 9 keep their names and the percentages of entries 10
            // to 12 are summed. With exactly 10 entries the remainder is empty, the sum stays 0
            // and no "其他" slice is added.
            if (list.size() >= 10) {
                List<SupplySteelDataBean.PieListBean> otherList = list.subList(10, list.size());
                list = list.subList(0, 10);
                for (int i = 0; i < otherList.size(); i++) {
                    sum += otherList.get(i).getPercentage();
                }
            }
            for (int i = 0; i < list.size(); i++) {
                // Keyed by steel name, so two entries with the same name leave only the later
                // percentage.
                map.put(list.get(i).getSteelName(), list.get(i).getPercentage());
            }
            if (sum > 0) {
                map.put("其他", sum);
            }
        }
        if (map.size() != 0) {
            binder.llEmpty0.setVisibility(View.GONE);
            binder.steelNamePieChart.setVisibility(View.VISIBLE);
            // Util.sortMap reorders the HashMap before MPChartUtils draws it.
            MPChartUtils.setPieChartData(binder.steelNamePieChart, Util.sortMap(map), false);
        } else {
            binder.llEmpty0.setVisibility(View.VISIBLE);
            binder.steelNamePieChart.setVisibility(View.GONE);
        }

        if (binder != null) {
            // Clears the previous rows before init builds a new table, or before the table is
            // hidden.
            binder.table.getTableData().clear();
        }
        if (bean.getDataList() != null && bean.getDataList().size() != 0) {
            binder.llEmpty.setVisibility(View.GONE);
            binder.table.setVisibility(View.VISIBLE);
            init(bean.getDataList());
        } else {
            binder.llEmpty.setVisibility(View.VISIBLE);
            binder.table.setVisibility(View.GONE);
        }

    }

    /***
     * 弹出筛选框
     */
    private void showShadow(View v) {
        // The popup is built from dataList, so it needs a successful material list response first.
        if (dataList == null || dataList.size() == 0) {
            ToastUtil.showToast("请刷新获取料型信息");
            return;
        }
        LayoutInflater mLayoutInflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Shown full screen and focusable, so taps outside its list go to bottom_bg or the
        // buttons.
        View selectView = mLayoutInflater.inflate(R.layout.item_choose_steel_new, null, false);
        LyPopupWindow pw = new LyPopupWindow(selectView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        SmartRefreshLayout smartRefreshLayout = selectView.findViewById(R.id.sr_refresh);
        RelativeLayout relativeLayout = selectView.findViewById(R.id.rl_tv);
        relativeLayout.setVisibility(View.VISIBLE);
        TextView tvCancel = selectView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = selectView.findViewById(R.id.tv_confirm);


        // Both refresh and load-more are off, so the list inside the popup is static.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);

        selectView.findViewById(R.id.bottom_bg).setOnClickListener(v12 -> pw.dismiss());
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) smartRefreshLayout.getLayoutParams();

        linearParams.setMargins(0, 0, 0, 0);

        RecyclerView rylBlood = selectView.findViewById(R.id.ryl_load_list);
        rylBlood.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts empty and gets dataList at the end of this method, including the "全部" entry at
        // index 0.
        DataChooseCargoAdapter dataChooseCargoAdapter = new DataChooseCargoAdapter(null);
        rylBlood.setAdapter(dataChooseCargoAdapter);
        tvCancel.setOnClickListener(v13 -> pw.dismiss());

        tvConfirm.setOnClickListener(v14 -> {
            pw.dismiss();

            goodsType.clear();
            // Index 0 is the "全部" entry, which has no id. When it is selected, every id from index
            // 1 on is sent. Otherwise only the selected ones are: with [全部, A, B, C] and only B
            // selected, goodsType becomes [B's id].
            if (dataChooseCargoAdapter.getData().get(0).isSelect()) {
                for (int i = 1; i < dataChooseCargoAdapter.getData().size(); i++) {
                    goodsType.add(dataChooseCargoAdapter.getData().get(i).getId());
                }
            } else {
                for (int i = 1; i < dataChooseCargoAdapter.getData().size(); i++) {
                    if (dataChooseCargoAdapter.getData().get(i).isSelect()) {
                        goodsType.add(dataChooseCargoAdapter.getData().get(i).getId());
                    }
                }
            }

            // Without a date range, the overload depends on whether any type was picked; with one,
            // the dates and the list are always sent, even an empty list.
            if (beginTime == null || endTime == null) {
                if (goodsType.size() == 0) {
                    supplySteelDataPresenter.getSupplySteelData();
                } else {
                    supplySteelDataPresenter.getSupplySteelData(goodsType);
                }

            } else {
                LogUtils.e("goodsType=" + goodsType);
                supplySteelDataPresenter.getSupplySteelData(beginTime, endTime, goodsType);


            }

        });

        // Data is added after the listeners are set and just before the popup is shown under v.
        dataChooseCargoAdapter.addData(dataList);
        //设置popwindow显示位置
        pw.showAsDropDown(v, 0, 0);

    }

    /**
     * Builds the SmartTable. Each row is a map whose keys match the column field names, and the
     * trading-company column is added only for the JUNIOR_SUPPLIER role. subMap and subCompanyName
     * map each shown name to its parent name for the bubble tip. A row without a sub name maps its
     * name to itself, and a name shown twice keeps only its last mapping.
     */
    private void init(List<SupplySteelDataBean.DataListBean> dataList) {
        List<Column> columns = new ArrayList<>();
        columns.add(new Column("料型", "goodsTypeName"));
        columns.add(new Column("采购商", "steelName"));
        if ("JUNIOR_SUPPLIER".equals(identity)) {
            columns.add(new Column("贸易企业", "supplyCompanyName"));
        }
        columns.add(new Column("吨数", "amount"));
        columns.add(new Column("占比", "percentage"));

        List<Map<String, String>> rowDataList = new ArrayList<>();
        Map<String, String> subMap = new HashMap<>();
        Map<String, String> subCompanyName = new HashMap<>();
        for (SupplySteelDataBean.DataListBean bean : dataList) {
            Map<String, String> map = new LinkedHashMap<>();
            map.put("goodsTypeName", bean.getGoodsTypeName());
            if (TextUtils.isEmpty(bean.getSubSteelName())) {
                map.put("steelName", bean.getSteelName());
                subMap.put(bean.getSteelName(), bean.getSteelName());
            } else {
                map.put("steelName", bean.getSubSteelName());
                subMap.put(bean.getSubSteelName(), bean.getSteelName());
            }
            if ("JUNIOR_SUPPLIER".equals(identity)) {
                if (TextUtils.isEmpty(bean.getSubSupplyCompanyName())) {
                    map.put("supplyCompanyName", bean.getSupplyCompanyName());
                    subCompanyName.put(bean.getSupplyCompanyName(), bean.getSupplyCompanyName());
                } else {
                    map.put("supplyCompanyName", bean.getSubSupplyCompanyName());
                    subCompanyName.put(bean.getSubSupplyCompanyName(), bean.getSupplyCompanyName());
                }
            }
            map.put("amount", Util.addComma(bean.getAmount()));
            // The percentage is a fraction string: "0.25" parses to 0.25, becomes "25.0" before
            // Util.addComma, and gets "%" appended. A null value throws NullPointerException and a
            // non-numeric one throws NumberFormatException.
            map.put("percentage", Util.addComma("" + Double.parseDouble(bean.getPercentage()) * 100) + "%");
            rowDataList.add(map);
        }
        // The title text is never drawn, because setShowTableTitle(false) is set below.
        TableData<Map<String, String>> tableData = new TableData<Map<String, String>>("表格名",
                rowDataList, columns);
        binder.table.setTableData(tableData);
        //设置不可上下滑动
        binder.table.setCanVerticalScroll(false);
        binder.table.getConfig().setVerticalPadding(Util.dip2px(15));
        //不显示标题
        binder.table.getConfig().setShowTableTitle(false)
                .setShowXSequence(false)
                .setShowYSequence(false);
        //设置列标题图片
        tableData.setTitleDrawFormat(new TitleImageDrawFormat(Util.dip2px(30), Util.dip2px(30),
                2, 10) {
            @Override
            protected Context getContext() {
                return getActivity();
            }

            @Override
            protected int getResourceID(Column column) {

                return 0;
            }
        });
        //设置奇偶行背景颜色
        binder.table.getConfig().setContentCellBackgroundFormat(new ICellBackgroundFormat<CellInfo>() {
            @Override
            public void drawBackground(Canvas canvas, Rect rect, CellInfo cellInfo, Paint paint) {
                // Rows with an odd index get the gray background and all others white, giving
                // striped rows.
                if (cellInfo.row % 2 != 0) {
                    paint.setColor(getResources().getColor(R.color
                            .color_background_gray_new));
                } else {
                    paint.setColor(getResources().getColor(R.color.white));
                }
                canvas.drawRect(rect, paint);
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                return 0;
            }
        });
        // Column header cells are always white.
        binder.table.getConfig().setColumnCellBackgroundFormat(new ICellBackgroundFormat<Column>() {
            @Override
            public void drawBackground(Canvas canvas, Rect rect, Column column, Paint paint) {
                paint.setColor(getResources().getColor(R.color
                        .white));
                canvas.drawRect(rect, paint);
            }

            @Override
            public int getTextColor(Column column) {
                return 0;
            }
        });


        // Header text is 50 and body text 40 in the library's FontStyle units, both black.
        binder.table.getConfig().setColumnTitleStyle(new FontStyle(50, getResources().getColor(R.color.black)));
        binder.table.getConfig().setContentStyle(new FontStyle(40, getResources().getColor(R.color.black)));
        binder.table.getConfig().setFixedYSequence(true);
        binder.table.getConfig().setFixedXSequence(true);
        binder.table.setZoom(false);
        FontStyle fontStyle = new FontStyle();
        fontStyle.setTextColor(getResources().getColor(android.R.color.white));
        // Bubble tip for the name columns. isShowTip cancels any pending redraw and allows the tip
        // only for the steelName and supplyCompanyName columns. format schedules a redraw after
        // one second and returns the parent name for the tapped cell.
        SingleLineBubbleTip<Column> tip = new SingleLineBubbleTip<Column>(getContext(),
                R.mipmap.round_rect, R.mipmap.icon_triangle, fontStyle) {

            @Override
            public boolean isShowTip(Column column, int position) {
                dealHandler(false);
                return (TextUtils.equals("steelName", column.getFieldName()) || TextUtils.equals(
                        "supplyCompanyName", column.getFieldName()));
            }

            @Override
            public String format(Column column, int position) {
                dealHandler(true);
                String name = "";
                if (TextUtils.equals("steelName", column.getFieldName())) {
                    // The cell's shown text is the key, and position indexes rowDataList, so rows
                    // must stay in the order they were built.
                    name = subMap.get(rowDataList.get(position).get(column.getFieldName()));
                } else {
                    name = subCompanyName.get(rowDataList.get(position).get(column.getFieldName()));
                }
                // A name with no mapping shows as an empty string instead of "null".
                return TextUtils.isEmpty(name) ? "" : name;
            }
        };
        // Tints the bubble images and makes them 80 percent opaque.
        tip.setColorFilter(Color.parseColor("#FF0096ff"));
        tip.setAlpha(0.8f);
        binder.table.getProvider().setTip(tip);

    }

    /**
     * With true, it recreates the handler and runnable if onDestroyView cleared them, then posts
     * the redraw after 1000 ms; each call adds another post. With false, removeCallbacks drops
     * every pending post of tipDismiss, so a new tap cancels the redraw from the last one.
     */
    private void dealHandler(boolean visible) {
        if (visible) {
            if (handler == null) {
                handler = new Handler();
            }
            if (tipDismiss == null) {
                tipDismiss = () -> {
                    if (binder != null) {
                        binder.table.notifyDataChanged();
                    }
                };
            }
            handler.postDelayed(tipDismiss, 1000);
        } else {
            if (handler != null && tipDismiss != null) {
                handler.removeCallbacks(tipDismiss);
            }
        }
    }

    @Override
    public void getSupplySteelDataError(String msg) {
        // Stops the refresh indicator and shows the server message; the chart and table keep their
        // last contents.
        binder.refreshLayout.finishRefresh();
        ToastUtil.showToast(msg);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Re-queries with the current range but without goodsType, and reloads the material list
        // with fixed arguments.
        supplySteelDataPresenter.getSupplySteelData(beginTime, endTime);
        homeMaterialListPresenter.getHomeMaterialList("", 2);
    }


    @Override
    public void getHomeMaterialListSucceed(int businessType, List<HomeMaterialListBean> data) {
        // Keeps the returned list itself and inserts "全部" (selected by default) at index 0, so the
        // list must be mutable and non-null. Each refresh replaces the list, so only one "全部"
        // entry exists.
        dataList = data;
        HomeMaterialListBean homeMaterialListBean = new HomeMaterialListBean();
        homeMaterialListBean.setSelect(true);
        homeMaterialListBean.setName("全部");
        dataList.add(0, homeMaterialListBean);
    }

    @Override
    public void getHomeMaterialListError(String msg) {
        // Also ends the refresh, since a failed material list is one half of onRefresh.
        binder.refreshLayout.finishRefresh();
        ToastUtil.showToast(msg);
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean messageBean) {
        super.onMainThreadEventBus(messageBean);
        // getAction() must not return null here; a "login" event reloads both requests while the
        // view exists.
        if (messageBean.getAction().equals("login") && binder != null) {
            onRefresh(binder.refreshLayout);
        }
    }

    @Override
    public void onDestroyView() {
        // Removes any pending redraw before the view goes away; setting the handler to null makes
        // dealHandler create a fresh one if a tip is formatted later.
        super.onDestroyView();
        if (handler != null) {
            handler.removeCallbacks(tipDismiss);
            handler = null;
        }
    }

}
