/*
 * Builds a supply-statistics dashboard from a single presenter request: summary counters, a daily
 * trend line chart and up to three pie charts. initData wires pull-to-refresh, creates the
 * presenter, reads the identity argument and requests data. The presenter answers through
 * getResourceLisSucceed or getResourceLisError, and both stop the refresh animation. The identity
 * string decides which company counter and which supplier pie are filled. A "login" event-bus
 * message repeats the request.
 */
package com.norletor.app.driver.data.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.data.MyMarkerView;
import com.norletor.app.driver.data.bean.ResourceListBean;
import com.norletor.app.driver.data.iview.IResourceListView;
import com.norletor.app.driver.data.presenter.ResourceListPresenter;
import com.norletor.app.driver.databinding.FragmentHomeDataOutlineBinding;
import com.norletor.app.driver.util.MPChartUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;
import com.bribero.networklib.even.BaseMessageBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class HomeDataOutlineFragment extends BaseSimpleFragment<FragmentHomeDataOutlineBinding> implements IResourceListView, OnRefreshListener {

    ResourceListPresenter resourceListPresenter;
    /**
     * Read once from the arguments in initData and compared only with "JUNIOR_SUPPLIER" and
     * "SUPPLY"; any other value leaves the company counter and the supplier pie unfilled.
     */
    String identity;
    @Override
    protected void initData() {
        super.initData();
        binder.refreshLayout.setOnRefreshListener(this);
        binder.refreshLayout.setEnableLoadMore(false);
        binder.refreshLayout.autoRefresh();
        // The presenter must exist before the direct onRefresh call below, because onRefresh
        // dereferences it.
        resourceListPresenter = new ResourceListPresenter(this);
        // getArguments returns null unless the fragment was built through newInstance, which
        // always attaches a bundle.
        identity = getArguments().getString("identity");
        addPresenter(resourceListPresenter);
        onRefresh(binder.refreshLayout);
    }

    @Override
    protected void onSingleClick(View view) {

    }

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_home_data_outline;
    }

    public static HomeDataOutlineFragment newInstance(String identity) {
        HomeDataOutlineFragment fragment = new HomeDataOutlineFragment();
        Bundle bundle = new Bundle();
        // Stored with putSerializable but read back with getString; this works because a String is
        // Serializable.
        bundle.putSerializable("identity", identity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getResourceLisSucceed(ResourceListBean bean) {

        setChartData(bean);
    }

    private void setChartData(ResourceListBean bean) {
        // The refresh is finished first, so the spinner stops even when the bean carries no
        // counters or drawings.
        binder.refreshLayout.finishRefresh();
        if(bean.getByteMap()!=null && bean.getByteMap().size()!=0){
            showTops(bean.getByteMap());
        }
        if (bean.getDrawingMap() != null && bean.getDrawingMap().size() > 0) {
            // Each drawing is dispatched on its key. Both supplier variants share one pie and one
            // title view, and only the key matching the current identity is drawn.
            for (ResourceListBean.DrawingMapBean drawingBean : bean.getDrawingMap()) {
                if (Objects.equals("purchaseTrendPolyLine", drawingBean.getKey())) {
                    showPurchaseTrend(drawingBean);       //发车趋势折线图
                } else if (Objects.equals("goodsTypePurchaseDistribution", drawingBean.getKey())) {
                    showGoodsType(drawingBean);  //钢材商品采购分布饼图
                } else if (Objects.equals("steelSupplyDistribution", drawingBean.getKey())) {
                    showSteelSupplyDistribution(drawingBean); //钢厂供货分布饼图
                } else if (Objects.equals("JUNIOR_SUPPLIER",identity) && Objects.equals("supplyCompanySupplyDistribution", drawingBean.getKey())) {
                    binder.tvPieName.setText("贸易企业供货分布");
                    showSupplierSupplyDistribution(drawingBean); //贸易企业供货分布饼图
                } else  if (Objects.equals("SUPPLY",identity) && Objects.equals("supplierSupplyDistribution", drawingBean.getKey())) {
                    binder.tvPieName.setText("供货商供货分布");
                    showSupplierSupplyDistribution(drawingBean); //供货商供货分布饼图
                }
            }
        }
    }

    private void showTops(List<ResourceListBean.ByteMapBean> byteMap) {
        for (ResourceListBean.ByteMapBean bean: byteMap){
            if (Objects.equals("allShipments", bean.getKey())) {
                binder.tvSupplyGoodsNum.setText(Util.addComma(bean.getEntity() + ""));
            } else if (Objects.equals("allVolume", bean.getKey())) {
                binder.tvTotalDealNum.setText(Util.addComma(bean.getEntity() + ""));
            } else if (Objects.equals("motorCoachNumber", bean.getKey())) {
                // The cast truncates, so an entity of 12.7 shows as 12.
                binder.tvCarNum.setText((int)bean.getEntity() + "");
            }else if(Objects.equals("JUNIOR_SUPPLIER",identity) && Objects.equals("companyNum", bean.getKey())) {
                binder.tvSteelSupplier.setText("贸易企业数");
                binder.tvSteelNum.setText((int)bean.getEntity() + "");
            } else if(Objects.equals("SUPPLY",identity) && Objects.equals("steelNum", bean.getKey())) {
                binder.tvSteelSupplier.setText("采购商数");
                binder.tvSteelNum.setText((int)bean.getEntity() + "");
            }
        }

    }

    private void showPurchaseTrend(ResourceListBean.DrawingMapBean bean) {
        // The placeholder is hidden even when the trend list is empty; setLineChartData then
        // returns early, and the chart appears without data.
        binder.emptyLineChart.setVisibility(View.GONE);
        binder.lineChart.setVisibility(View.VISIBLE);
        setLineChartData(bean.getEntity());
        binder.tvCurrentNetweight.setText("日供货量: " + Util.addComma(bean.getCurrentNetWeight()) + "吨");
        binder.tvHuanbiLabel.setText("环比 ");
        binder.tvRatio.setText(bean.getPercent());
    }

    private void showGoodsType(ResourceListBean.DrawingMapBean bean) {
        Map<String, Double> drawingMap = getDrawingMap(bean);
        // The placeholder is swapped only when the map has entries, but the chart data is set
        // either way.
        if (drawingMap.size() > 0) {
            binder.emptyPieChartGoodsType.setVisibility(View.GONE);
            binder.goodsTypePieChart.setVisibility(View.VISIBLE);
        }
        MPChartUtils.setPieChartData(binder.goodsTypePieChart, Util.sortMap(drawingMap), false);
    }


    /**
     * 排序后只取前10，其余合并为“其他”
     */
    private Map<String, Double> getDrawingMap(ResourceListBean.DrawingMapBean bean) {
        // Sorts the bean's own list in place, using the entity's compareTo. The first ten entries
        // become slices, and every later value is summed into "其他". For example, 13 entries whose
        // last three values are 2, 3 and 5 give ten slices plus "其他" = 10. Repeated keys within
        // the first ten overwrite each other in the map.
        Collections.sort(bean.getEntity());
        Map<String, Double> drawingMap = new LinkedHashMap<>();
        int size = bean.getEntity().size();
        double other = 0;
        for(int i = 0; i < size; i++){
            if(i < 10){
                drawingMap.put(bean.getEntity().get(i).getKey(), bean.getEntity().get(i).getValue());
            }else{
                other += bean.getEntity().get(i).getValue();
            }
        }
        // A total of zero or less adds no "其他" slice, so ten or fewer entries yield at most ten
        // slices.
        if(other > 0){
            drawingMap.put("其他", other);
        }
        return drawingMap;
    }

    private void showSteelSupplyDistribution(ResourceListBean.DrawingMapBean bean) {
        Map<String, Double> drawingMap = getDrawingMap(bean);
        if (drawingMap.size() > 0) {
            binder.emptyPieChartSteel.setVisibility(View.GONE);
            binder.tvSteelTitle.setVisibility(View.VISIBLE);
            binder.steelSupplyPieChart.setVisibility(View.VISIBLE);
        }
        MPChartUtils.setPieChartData(binder.steelSupplyPieChart, Util.sortMap(drawingMap), false);
    }

    private void showSupplierSupplyDistribution(ResourceListBean.DrawingMapBean bean) {
        Map<String, Double> drawingMap = getDrawingMap(bean);
        if (drawingMap.size() > 0) {
            binder.emptyPieChartSupplier.setVisibility(View.GONE);
            binder.supplierPieChart.setVisibility(View.VISIBLE);
        }
        MPChartUtils.setPieChartData(binder.supplierPieChart, Util.sortMap(drawingMap), false);
    }

    private void setLineChartData(List<ResourceListBean.DrawingMapBean.EntityBean> entity) {
        if (entity.isEmpty()) {
            // minY and maxY are seeded from the first element, so an empty list has to return
            // before that read.
            return;
        }
        List<String> xValue = new ArrayList<>();
        double minY = entity.get(0).getValue();
        double maxY = entity.get(0).getValue();
        for (ResourceListBean.DrawingMapBean.EntityBean bean : entity) {
            if (minY > bean.getValue()) {
                minY = bean.getValue();
            }

            if (maxY < bean.getValue()) {
                maxY = bean.getValue();
            }
            xValue.add(bean.getKey());
        }
        // The bounds are truncated to int; a maximum of 98.6 is passed as 98.
        MPChartUtils.configLineChart(binder.lineChart, xValue,(int) maxY, (int)minY, false);
        ArrayList<Entry> lineEntries = new ArrayList<>();
        for (int i = 0; i < entity.size(); i++) {
            // The x position i lines up with label xValue[i], so both lists keep the server's
            // order.
            lineEntries.add(new Entry(i, (float) entity.get(i).getValue()));
        }//获取趋势线的点
        LineDataSet lineData = MPChartUtils.getLineData(lineEntries, "发车数量/吨数", getResources().getColor(R.color.color_666666),
                getResources().getColor(R.color.color_main_theme_blue), false);
        MPChartUtils.initData(binder.lineChart, new LineData(lineData));

        // A new marker is created and set on every successful load, replacing the previous one.
        MyMarkerView markerView = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        markerView.setChartView(binder.lineChart); // For bounds control
        binder.lineChart.setMarker(markerView); // Set the marker to the chart
    }


    @Override
    public void getResourceLisError(String msg) {
        // On failure, only the message is shown and the refresh stopped; charts and counters from
        // an earlier load stay as they were.
        ToastUtil.showToast(msg);
        binder.refreshLayout.finishRefresh();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull gestures, initData and login events all reach the presenter through this single
        // method.
        resourceListPresenter.getResourceList();
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean baseMessageBean) {
        super.onMainThreadEventBus(baseMessageBean);
        //登录后刷新数据
        if (baseMessageBean.getAction().equals("login") && binder != null) {
            onRefresh(binder.refreshLayout);
        }
    }
}
