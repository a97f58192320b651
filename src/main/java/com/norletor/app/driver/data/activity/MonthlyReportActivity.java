/*
 * Shows a monthly operations report of warning lists. The two static intent builders choose how it
 * is requested. The in-app one passes enterpriseId and month, and the web one passes a shortCode.
 * The fromWeb flag each sets tells initData and onRefresh which MonthlyReportRead constructor to
 * use. The success callback turns the distance, price and weight lists into adapter sections and
 * adds a header and footer once. A RefreshMonthlyReport event only sets a flag, and the reload
 * waits for the next onResume.
 */
package com.norletor.app.driver.data.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.tools.ScreenUtils;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.data.adapter.MonthlyReportAdapter;
import com.norletor.app.driver.data.iview.IMonthlyReportView;
import com.norletor.app.driver.data.presenter.MonthlyReportPresenter;
import com.norletor.app.driver.databinding.ActivityMonthlyReportBinding;
import com.norletor.app.driver.model.MonthlyReportResponse;
import com.norletor.app.driver.model.event.Events;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.widget.LinearItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MonthlyReportActivity extends BaseSimpleCompatActivity<ActivityMonthlyReportBinding>
  implements IMonthlyReportView, OnRefreshListener {
  private boolean fromWeb;
  private String shortCode;
  private String enterpriseId;
  private String month;

  private MonthlyReportPresenter presenter;
  private MonthlyReportAdapter adapter;

  /**
   * APP内使用
   * @param context   context
   * @param companyId 企业ID
   * @param month     月份
   */
  public static Intent intent(Context context, String companyId, String month) {
    Intent intent = new Intent(context, MonthlyReportActivity.class);
    intent.putExtra("enterpriseId", companyId);
    intent.putExtra("month", month);
    // fromWeb=false makes initData and onRefresh build the request from enterpriseId and month.
    intent.putExtra("fromWeb", false);
    return intent;
  }

  /**
   * WEB内使用
   * @param context   context
   * @param shortCode 短链接
   */
  public static Intent intent(Context context, String shortCode) {
    Intent intent = new Intent(context, MonthlyReportActivity.class);
    intent.putExtra("shortCode", shortCode);
    // fromWeb=true makes the request use only the short code; enterpriseId and month stay null.
    intent.putExtra("fromWeb", true);
    return intent;
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_monthly_report;
  }

  @Override protected void initBaseView() {
    super.initBaseView();
    setToolbar("运营月报");
    bottomLine.setVisibility(View.GONE);
    addPresenter(presenter = new MonthlyReportPresenter(this));
    // The default false means an intent without this extra takes the enterprise/month path.
    fromWeb = getIntent().getBooleanExtra("fromWeb", false);
    enterpriseId = getIntent().getStringExtra("enterpriseId");
    month = getIntent().getStringExtra("month");
    shortCode = getIntent().getStringExtra("shortCode");

    adapter = new MonthlyReportAdapter();
    binder.recycler.setLayoutManager(new LinearLayoutManager(this));
    binder.recycler.addItemDecoration(new LinearItemDecoration(ScreenUtils.dip2px(this, 1), Color.parseColor("#E8EBF3")));
    binder.recycler.setAdapter(adapter);
    binder.refreshLayout.setOnRefreshListener(this);
  }

  @Override protected void initData() {
    super.initData();
    // The dialog is dismissed in both monthlyReportSucceed and monthlyReportError.
    showProgressDialog(null);
    if(fromWeb){
      presenter.read(new User.MonthlyReportRead(shortCode));
    }else {
      presenter.read(new User.MonthlyReportRead(enterpriseId, month));
    }
  }

  /**
   * Set by the refresh event and consumed once by onResume.
   */
  private boolean needRefresh = false;

  @Override protected void onResume() {
    super.onResume();
    if(needRefresh){
      // Cleared before refreshing so one event causes one reload.
      needRefresh = false;
      onRefresh(binder.refreshLayout);
    }
  }

  @Override protected void onSingleClick(View view) {
    if(view.getId() == R.id.iv_toolbar_back) {
      finish();
    }
  }

  @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    if(fromWeb){
      presenter.read(new User.MonthlyReportRead(shortCode));
    }else {
      presenter.read(new User.MonthlyReportRead(enterpriseId, month));
    }
  }

  @Override public void monthlyReportSucceed(MonthlyReportResponse result) {
    dismissProgressDialog();
    // Ends the pull indicator; it also runs after the first load, which was not started by a pull.
    binder.refreshLayout.finishRefresh(true);
    // addHeader inflates only when no header exists, so a refresh does not replace the company
    // name shown first.
    addHeader(result.enterpriseName);
    adapter.setReadOnly(result.readOnly);
    // Only non-empty lists become sections, in the order distance, price, weight. For example,
    // with an empty price list the adapter gets two sections, distance then weight.
    List<List<MonthlyReportResponse.WarningReport>> lists = new ArrayList<>();
    if(result.distance != null && result.distance.size() > 0) lists.add(result.distance);
    if(result.price != null && result.price.size() > 0) lists.add(result.price);
    if(result.weight != null && result.weight.size() > 0) lists.add(result.weight);
    adapter.setNewData(lists);
    addFooter();
  }

  private void addHeader(String companyName) {
    // The header count guard keeps repeated successes from stacking headers; addFooter uses the
    // same check for footers.
    if(adapter.getHeaderLayoutCount() == 0) {
      View view = LayoutInflater.from(this).inflate(R.layout.item_monthly_report_top, null);
      ((TextView)view.findViewById(R.id.company_name)).setText(companyName);
      adapter.addHeaderView(view);
    }
  }

  private void addFooter() {
    if(adapter.getFooterLayoutCount() == 0) {
      View view = LayoutInflater.from(this).inflate(R.layout.item_monthly_report_bottom, null);
      adapter.addFooterView(view);
    }
  }

  @Override public void monthlyReportError(String s) {
    dismissProgressDialog();
    // false marks the refresh as failed, and the previously shown sections stay in the adapter.
    binder.refreshLayout.finishRefresh(false);
    ToastUtil.showToast(s);
  }

  /**
   * The handler runs on the main thread and only sets needRefresh, so no request is sent until
   * onResume.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshMonthlyReportEvent(Events.RefreshMonthlyReport events) {
    needRefresh = true;
  }
}
