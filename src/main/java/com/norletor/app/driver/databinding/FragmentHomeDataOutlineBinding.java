/*
 * Binds the outline layout: a SmartRefreshLayout root holding one CombinedChart, three
 * PieChartFixCover charts, four TextViews named as empty markers for those charts, and many
 * labelled TextViews. inflate creates the layout and hands its root to bind. bind fetches all 21
 * children by id in a fixed order and passes them, together with the root, to the private
 * constructor. Every field is final and non-null once bind returns, and refreshLayout is the root
 * object itself. The first id that cannot be found ends the lookups and is reported by resource
 * name in a NullPointerException.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lijingnan.piechartfix.PieChartFixCover;
import com.github.mikephil.charting.charts.CombinedChart;
import com.norletor.app.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Data outline fragment
 */
public final class FragmentHomeDataOutlineBinding implements ViewBinding {
  /**
   * Returned by getRoot, and identical to refreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView emptyLineChart;

  @NonNull
  public final TextView emptyPieChartGoodsType;

  @NonNull
  public final TextView emptyPieChartSteel;

  @NonNull
  public final TextView emptyPieChartSupplier;

  @NonNull
  public final PieChartFixCover goodsTypePieChart;

  /**
   * Typed CombinedChart despite its name, so the view under line_chart in the layout must be one.
   */
  @NonNull
  public final CombinedChart lineChart;

  /**
   * Filled from the root cast in bind, not from an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final PieChartFixCover steelSupplyPieChart;

  @NonNull
  public final PieChartFixCover supplierPieChart;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCurrentNetweight;

  @NonNull
  public final TextView tvGoodsSupplyTrend;

  @NonNull
  public final TextView tvHuanbiLabel;

  @NonNull
  public final TextView tvOutlineLabel;

  @NonNull
  public final TextView tvPieName;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvSteelNum;

  @NonNull
  public final TextView tvSteelSupplier;

  @NonNull
  public final TextView tvSteelTitle;

  @NonNull
  public final TextView tvSupplyGoodsNum;

  @NonNull
  public final TextView tvTotalDealNum;

  /**
   * Takes 22 views in field order. Many arguments share the TextView type, so swapping two of them
   * in bind's call would still compile and silently assign them to the wrong fields.
   */
  private FragmentHomeDataOutlineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView emptyLineChart, @NonNull TextView emptyPieChartGoodsType,
      @NonNull TextView emptyPieChartSteel, @NonNull TextView emptyPieChartSupplier,
      @NonNull PieChartFixCover goodsTypePieChart, @NonNull CombinedChart lineChart,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull PieChartFixCover steelSupplyPieChart, @NonNull PieChartFixCover supplierPieChart,
      @NonNull TextView tvCarNum, @NonNull TextView tvCurrentNetweight,
      @NonNull TextView tvGoodsSupplyTrend, @NonNull TextView tvHuanbiLabel,
      @NonNull TextView tvOutlineLabel, @NonNull TextView tvPieName, @NonNull TextView tvRatio,
      @NonNull TextView tvSteelNum, @NonNull TextView tvSteelSupplier,
      @NonNull TextView tvSteelTitle, @NonNull TextView tvSupplyGoodsNum,
      @NonNull TextView tvTotalDealNum) {
    this.rootView = rootView;
    this.emptyLineChart = emptyLineChart;
    this.emptyPieChartGoodsType = emptyPieChartGoodsType;
    this.emptyPieChartSteel = emptyPieChartSteel;
    this.emptyPieChartSupplier = emptyPieChartSupplier;
    this.goodsTypePieChart = goodsTypePieChart;
    this.lineChart = lineChart;
    this.refreshLayout = refreshLayout;
    this.steelSupplyPieChart = steelSupplyPieChart;
    this.supplierPieChart = supplierPieChart;
    this.tvCarNum = tvCarNum;
    this.tvCurrentNetweight = tvCurrentNetweight;
    this.tvGoodsSupplyTrend = tvGoodsSupplyTrend;
    this.tvHuanbiLabel = tvHuanbiLabel;
    this.tvOutlineLabel = tvOutlineLabel;
    this.tvPieName = tvPieName;
    this.tvRatio = tvRatio;
    this.tvSteelNum = tvSteelNum;
    this.tvSteelSupplier = tvSteelSupplier;
    this.tvSteelTitle = tvSteelTitle;
    this.tvSupplyGoodsNum = tvSupplyGoodsNum;
    this.tvTotalDealNum = tvTotalDealNum;
  }

  /**
   * Covariant return, so callers get the SmartRefreshLayout without casting.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDataOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDataOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. A non-null parent only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_home_data_outline, parent, false);
    // Calls addView on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup happens after attaching, so a failed bind can leave the root already inside the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a SmartRefreshLayout and whose descendants carry all 21
   * required ids.
   */
  @NonNull
  public static FragmentHomeDataOutlineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the exception below.
    int id;
    // The order of lookups decides which id is reported. If both empty_line_chart and tv_ratio
    // were missing, only empty_line_chart would appear in the message.
    missingId: {
      id = R.id.empty_line_chart;
      TextView emptyLineChart = ViewBindings.findChildViewById(rootView, id);
      if (emptyLineChart == null) {
        break missingId;
      }

      id = R.id.empty_pie_chart_goods_type;
      TextView emptyPieChartGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (emptyPieChartGoodsType == null) {
        break missingId;
      }

      id = R.id.empty_pie_chart_steel;
      TextView emptyPieChartSteel = ViewBindings.findChildViewById(rootView, id);
      if (emptyPieChartSteel == null) {
        break missingId;
      }

      id = R.id.empty_pie_chart_supplier;
      TextView emptyPieChartSupplier = ViewBindings.findChildViewById(rootView, id);
      if (emptyPieChartSupplier == null) {
        break missingId;
      }

      id = R.id.goods_type_pie_chart;
      // findChildViewById is generic, so a view found under this id but of another class fails the
      // implicit cast with ClassCastException, not with the missing-view message.
      PieChartFixCover goodsTypePieChart = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypePieChart == null) {
        break missingId;
      }

      id = R.id.line_chart;
      CombinedChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // Cast unchecked, so a root that is not a SmartRefreshLayout throws ClassCastException here,
      // after the six lookups above have already succeeded.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.steel_supply_pie_chart;
      PieChartFixCover steelSupplyPieChart = ViewBindings.findChildViewById(rootView, id);
      if (steelSupplyPieChart == null) {
        break missingId;
      }

      id = R.id.supplier_pie_chart;
      PieChartFixCover supplierPieChart = ViewBindings.findChildViewById(rootView, id);
      if (supplierPieChart == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_current_netweight;
      TextView tvCurrentNetweight = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentNetweight == null) {
        break missingId;
      }

      id = R.id.tv_goods_supply_trend;
      TextView tvGoodsSupplyTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSupplyTrend == null) {
        break missingId;
      }

      id = R.id.tv_huanbi_label;
      TextView tvHuanbiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHuanbiLabel == null) {
        break missingId;
      }

      id = R.id.tv_outline_label;
      TextView tvOutlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlineLabel == null) {
        break missingId;
      }

      id = R.id.tv_pie_name;
      TextView tvPieName = ViewBindings.findChildViewById(rootView, id);
      if (tvPieName == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_steel_num;
      TextView tvSteelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSteelNum == null) {
        break missingId;
      }

      id = R.id.tv_steel_supplier;
      TextView tvSteelSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSteelSupplier == null) {
        break missingId;
      }

      id = R.id.tv_steel_title;
      TextView tvSteelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSteelTitle == null) {
        break missingId;
      }

      id = R.id.tv_supply_goods_num;
      TextView tvSupplyGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplyGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_total_deal_num;
      TextView tvTotalDealNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDealNum == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The root is cast again, so
      // rootView and refreshLayout end up as one object.
      return new FragmentHomeDataOutlineBinding((SmartRefreshLayout) rootView, emptyLineChart,
          emptyPieChartGoodsType, emptyPieChartSteel, emptyPieChartSupplier, goodsTypePieChart,
          lineChart, refreshLayout, steelSupplyPieChart, supplierPieChart, tvCarNum,
          tvCurrentNetweight, tvGoodsSupplyTrend, tvHuanbiLabel, tvOutlineLabel, tvPieName, tvRatio,
          tvSteelNum, tvSteelSupplier, tvSteelTitle, tvSupplyGoodsNum, tvTotalDealNum);
    }
    // id holds whichever lookup failed. getResourceName turns it into a qualified name, and would
    // itself throw Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException. No partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
