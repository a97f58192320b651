/*
 * Shows settlement totals and a paged settlement list for either the buyer side or the supplier
 * side, chosen by the int extra "type", with status, time-range and counterparty filters. Filter
 * choices live in fields (filter, startTime, steelId, juniorSupplierId, supplyCompany), and each
 * filter change ends in onRefresh. onRefresh resets paging and asks the money and list presenters
 * for data with the same parameters. Their callbacks fill the totals bar, replace or append
 * adapter rows, and swap the refresh content between the list and an empty view. A third presenter
 * loads the counterparty options once in initData, and the popup in showShadow can open only after
 * they arrive.
 */
package com.norletor.app.driver.home.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivitySteelSettleMsgBinding;
import com.norletor.app.driver.home.adapter.SteelSettleMsgAdapter;
import com.norletor.app.driver.home.adapter.SteelSettleSupplyListAdapter;
import com.norletor.app.driver.home.iview.ISteelSettlementListView;
import com.norletor.app.driver.home.iview.ISteelSettlementMoneyView;
import com.norletor.app.driver.home.iview.ISteelSettlementSupplierListView;
import com.norletor.app.driver.home.presenter.SteelSettlementListPresenter;
import com.norletor.app.driver.home.presenter.SteelSettlementMoneyPresenter;
import com.norletor.app.driver.home.presenter.SteelSettlementSupplierListPresenter;
import com.norletor.app.driver.model.PingAnTranInfoEntity;
import com.norletor.app.driver.model.SteelSettleSupplierListResponse;
import com.norletor.app.driver.model.SteelSettlementListResponse;
import com.norletor.app.driver.model.SteelSettlementMoneyResponse;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.widget.LyPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own click, refresh, load-more, presenter-view and list-item listener, so all
 * callbacks run on this instance and share the filter fields below.
 */
public class SteelSettleMsgActivity extends BaseSimpleCompatActivity<ActivitySteelSettleMsgBinding>
        implements OnRefreshListener, OnLoadMoreListener, ISteelSettlementMoneyView, ISteelSettlementListView, ISteelSettlementSupplierListView, SteelSettleMsgAdapter.ItemClickListener {

    /**
     * True while the status dropdown (flTop) is open; initFilterStatus turns this flag into
     * visibility and selected states, so set the flag first and then call that method.
     */
    private boolean isOpenFilter = false;

    /**
     * Created in initData and used by onRefresh and onLoadMore, so neither can run before
     * initData.
     */
    SteelSettlementMoneyPresenter steelSettlementMoneyPresenter;
    SteelSettlementListPresenter steelSettlementListPresenter;
    SteelSettlementSupplierListPresenter steelSettlementSupplierListPresenter;

    /**
     * null means no status filter; the value is sent as is with every money and list request.
     */
    private String filter = null;  //UN_BILLING:未开票 BILLING:已开票

    private List<PingAnTranInfoEntity.PingAnTransInfo> dataList = new ArrayList<>();

    /**
     * 1-based page, raised before a load-more request and lowered again on failure, so a failed
     * page is requested again next time.
     */
    int currentPage = 1;
    /**
     * Page size sent with every list request.
     */
    int size = 20;
    /**
     * Empty-state view that the refresh layout shows in place of the list when a pulled list comes
     * back empty.
     */
    private View errorView;
    SteelSettleMsgAdapter steelSettleMsgAdapter;
    /**
     * True while the time dropdown (flTop1) is open.
     */
    private boolean isOpenFilter1 = false;
    private UserInfoEntity userInfoEntity;
    /**
     * startTime is sent to both presenters, and null means no time limit; getRecentTime sets
     * endTime alongside it.
     */
    String startTime;
    String endTime;
    String totalReflect;
    String subsidyTotal;
    /**
     * Read once from the intent in initBaseView; 0 maps to "STEEL" in requests and any other value
     * maps to "SUPPLIER".
     */
    int type;//类型   0:采购商结算信息  1:供货商结算信息

    /**
     * Counterparty filter ids; a popup pick sets only the one field chosen by identity, and an
     * entry whose id is null clears all three.
     */
    String supplyCompany;
    String juniorSupplierId;
    String steelId;
    /**
     * Counterparty options with an "all" entry inserted at index 0; null until the supplier-list
     * request succeeds, and showShadow refuses to open while it is null or empty.
     */
    List<SteelSettleSupplierListResponse.Data> dataList2;
    /**
     * Set in initData from the user flags; stays 0 if no flag branch matches.
     */
    int identity;//身份 0：钢商  1：供货商   2、贸易商

    @Override
    protected void initBaseView() {
        // userInfoEntity is read here, before initData, which dereferences it when choosing
        // identity.
        super.initBaseView();
        //获取用户信息
        userInfoEntity = UserInfoUtil.getInstants().getUserInfo();
        // Any value other than 0 or 1 leaves the toolbar title unset but still maps to SUPPLIER in
        // requests.
        type = getIntent().getIntExtra("type", 0);//类型   0:采购商结算信息  1:供货商结算信息
        switch (type) {
            case 0:
                setToolbar("采购商结算信息");
                break;

            case 1:
                setToolbar("供货商结算信息");
                break;

            default:
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Inflated once and reused each time a refresh returns no rows.
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);

        binder.tvFilterSubsidy.setOnClickListener(this);
        binder.tvFilterWithdraw.setOnClickListener(this);
        binder.tvAllType.setOnClickListener(this);
        binder.tvAllTime.setOnClickListener(this);
        binder.flTop.setOnClickListener(this);
        binder.flTop1.setOnClickListener(this);
        binder.llSteel.setOnClickListener(this);
        binder.llState.setOnClickListener(this);
        binder.llSortTime.setOnClickListener(this);
        binder.tvFilter3Months.setOnClickListener(this);
        binder.tvFilter6Months.setOnClickListener(this);
        binder.tvFilter12Months.setOnClickListener(this);
        // Both flags start false, so this call starts with both dropdown panels hidden.
        initFilterStatus();
        binder.flTop.setVisibility(View.GONE);
        binder.flTop1.setVisibility(View.GONE);

        binder.srRefresh.setOnRefreshListener(this);
        binder.srRefresh.setOnLoadMoreListener(this);

        // Presenters and adapter must exist before the first onRefresh below, which calls both
        // presenters and whose callbacks fill the adapter.
        steelSettlementListPresenter = new SteelSettlementListPresenter(this);
        steelSettlementMoneyPresenter = new SteelSettlementMoneyPresenter(this);
        steelSettlementSupplierListPresenter = new SteelSettlementSupplierListPresenter(this);
        addPresenter(steelSettlementMoneyPresenter, steelSettlementListPresenter, steelSettlementSupplierListPresenter);

        // The adapter starts with no data; the first successful pull fills it through setNewData.
        steelSettleMsgAdapter = new SteelSettleMsgAdapter(null);
        binder.rylRefusedList.setLayoutManager(new LinearLayoutManager(this));
        binder.rylRefusedList.setAdapter(steelSettleMsgAdapter);
        steelSettleMsgAdapter.setOnItemClickListener(this);

        // The first load runs with every filter null, before identity or the counterparty options
        // are known.
        onRefresh(binder.srRefresh);

        // Later checks override earlier ones. A user with both the supply and steel or supplier
        // flags ends with identity 2 and the trade-company label, and only one supplier-list
        // request is sent.
        if ((userInfoEntity.supplyMember || userInfoEntity.supply) && !userInfoEntity.steel && !userInfoEntity.supplier) {
            // type decides which options are requested: 0 asks for "STEEL" and makes picks set
            // steelId, any other value asks for "SUPPLIER" and makes picks set juniorSupplierId.
            if (type == 0) {
                identity = 0;
                binder.tvSteel.setText("全部采购商");
                steelSettlementSupplierListPresenter.steelSettlementSupplierList("STEEL");
            } else {
                identity = 1;
                binder.tvSteel.setText("全部供货商");
                steelSettlementSupplierListPresenter.steelSettlementSupplierList("SUPPLIER");
            }
        }
        // identity 2 makes popup picks write supplyCompany.
        if (userInfoEntity.steel) {
            identity = 2;
            binder.tvSteel.setText("全部贸易企业");
            steelSettlementSupplierListPresenter.steelSettlementSupplierList("SUPPLYCOMPANY");
        }
        if (userInfoEntity.supplier && !userInfoEntity.steel) {
            identity = 2;
            binder.tvSteel.setText("全部贸易企业");
            steelSettlementSupplierListPresenter.steelSettlementSupplierList("SUPPLYCOMPANY");
        }
    }

    /**
     * 修改过滤状态
     */
    private void initFilterStatus() {
        // Each panel's visibility and its label and arrow selected states follow one flag; the
        // click handlers never set both flags, so at most one panel is open.
        if (isOpenFilter) {
            binder.flTop.setVisibility(View.VISIBLE);
            binder.tvState.setSelected(true);
            binder.ivState.setSelected(true);
        } else {
            binder.tvState.setSelected(false);
            binder.ivState.setSelected(false);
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
        return R.layout.activity_steel_settle_msg;
    }

    @Override
    protected void onSingleClick(View v) {
        // Each branch sets the flags first and then calls initFilterStatus; branches that change a
        // filter end with onRefresh so the new value is sent.
        int id = v.getId();
        if (id == R.id.iv_toolbar_back) {
            finish();
        } else if (id == R.id.fl_top) {
            isOpenFilter = false;
            isOpenFilter1 = false;
            binder.flTop.setVisibility(View.GONE);
            binder.flTop1.setVisibility(View.GONE);
            initFilterStatus();
        } else if (id == R.id.fl_top_1) {
            isOpenFilter1 = false;
            isOpenFilter = false;
            binder.flTop1.setVisibility(View.GONE);
            binder.flTop.setVisibility(View.GONE);
            initFilterStatus();
        } else if (id == R.id.tv_all_type) {
            binder.ivSteel.setSelected(false);
            binder.tvAllType.setTextColor(getResources().getColor(R.color.color_main_theme_blue));
            binder.tvFilterSubsidy.setSelected(false);
            binder.tvFilterWithdraw.setSelected(false);
            filter = null;
            isOpenFilter = false;
            binder.tvState.setText("全部状态");
            initFilterStatus();
            onRefresh(binder.srRefresh);
        } else if (id == R.id.ll_state) {
            if (isOpenFilter1) {
                isOpenFilter1 = false;
            }
            if (isOpenFilter) {
                isOpenFilter = false;
            } else {
                isOpenFilter = true;
            }
            initFilterStatus();
        } else if (id == R.id.tv_filter_subsidy) {
            filter = "UN_BILLING";
            binder.tvAllType.setTextColor(getResources().getColor(R.color.color_333333));
            binder.tvFilterSubsidy.setSelected(true);
            binder.tvFilterWithdraw.setSelected(false);
            isOpenFilter = false;
            binder.tvState.setText("结算中已开票");
            initFilterStatus();
            onRefresh(binder.srRefresh);
        } else if (id == R.id.tv_filter_withdraw) {
            binder.tvAllType.setTextColor(getResources().getColor(R.color.color_333333));
            binder.tvFilterSubsidy.setSelected(false);
            binder.tvFilterWithdraw.setSelected(true);
            filter = "BILLING";
            isOpenFilter = false;
            binder.tvState.setText("结算完已开票");
            initFilterStatus();
            onRefresh(binder.srRefresh);
        } else if (id == R.id.tv_all_time) {
            binder.ivSteel.setSelected(false);
            binder.tvAllTime.setTextColor(getResources().getColor(R.color.color_main_theme_blue));
            binder.tvFilter3Months.setSelected(false);
            binder.tvFilter6Months.setSelected(false);
            binder.tvFilter12Months.setSelected(false);
            isOpenFilter1 = false;
            binder.tvSortTime.setText("全部时间");
            initFilterStatus();
            getRecentTime(0);
            onRefresh(binder.srRefresh);
        } else if (id == R.id.tv_filter_3_months) {
            isOpenFilter1 = false;
            binder.tvAllTime.setTextColor(getResources().getColor(R.color.color_333333));
            binder.tvFilter3Months.setSelected(true);
            binder.tvFilter6Months.setSelected(false);
            binder.tvFilter12Months.setSelected(false);
            binder.tvSortTime.setText("近3个月");
            initFilterStatus();
            getRecentTime(3);
            onRefresh(binder.srRefresh);
        } else if (id == R.id.tv_filter_6_months) {
            isOpenFilter1 = false;
            binder.tvAllTime.setTextColor(getResources().getColor(R.color.color_333333));
            binder.tvFilter3Months.setSelected(false);
            binder.tvFilter6Months.setSelected(true);
            binder.tvFilter12Months.setSelected(false);
            binder.tvSortTime.setText("近6个月");
            initFilterStatus();
            getRecentTime(6);
            onRefresh(binder.srRefresh);
        } else if (id == R.id.tv_filter_12_months) {
            isOpenFilter1 = false;
            binder.tvAllTime.setTextColor(getResources().getColor(R.color.color_333333));
            binder.tvFilter3Months.setSelected(false);
            binder.tvFilter6Months.setSelected(false);
            binder.tvFilter12Months.setSelected(true);
            binder.tvSortTime.setText("近1年");
            initFilterStatus();
            getRecentTime(12);
            onRefresh(binder.srRefresh);
        } else if (id == R.id.ll_steel) {
            if (isOpenFilter1) {
                isOpenFilter1 = false;
            }
            if (isOpenFilter) {
                isOpenFilter = false;
            }
            initFilterStatus();
            showShadow(dataList2,binder.llTop);
        } else if (id == R.id.ll_sort_time) {
            if (isOpenFilter) {
                isOpenFilter = false;
            }
            if (isOpenFilter1) {
                isOpenFilter1 = false;
            } else {
                isOpenFilter1 = true;
            }
            initFilterStatus();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request. Example: on page 1, load-more asks for page 2; if
        // that fails, steelSettlementListError sets currentPage back to 1.
        currentPage++;
        // false marks a load-more, so the success callback appends rows rather than replacing
        // them.
        steelSettlementListPresenter.steelSettlementList(false, currentPage, size, steelId, supplyCompany,
                juniorSupplierId, filter, startTime, type == 0 ? "STEEL" : "SUPPLIER");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to page 1 and re-enables load-more, which reaching the last page may have turned
        // off.
        currentPage = 1;
        binder.srRefresh.resetNoMoreData();
        binder.srRefresh.setEnableLoadMore(true);
        String type2 = type == 0 ? "STEEL" : "SUPPLIER";
        // Totals and list are requested with the same filters, so the totals bar matches the
        // filtered list.
        steelSettlementMoneyPresenter.steelSettlementMoney(steelId, supplyCompany,
                juniorSupplierId, filter, startTime, type2);
        // true marks a pull, so the success callback replaces the list.
        steelSettlementListPresenter.steelSettlementList(true, currentPage, size, steelId, supplyCompany,
                juniorSupplierId, filter, startTime, type == 0 ? "STEEL" : "SUPPLIER");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the status dropdown is closed on resume; the time dropdown keeps its state.
        isOpenFilter = false;
        initFilterStatus();
    }

    /**
     * Sets startTime to today minus the given months as yyyy-MM-dd and endTime to today; 0 clears
     * both. Only 0, 3, 6 and 12 change startTime, and any other value leaves it as it was while
     * still setting endTime.
     */
    public void getRecentTime(int months) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
                Locale.CHINA);
        Calendar cal = Calendar.getInstance();
        if (months == 0){
            startTime = null;
            endTime = null;
            return;
        }
        if (months == 3) {
            cal.setTime(new Date());
            // Calendar clamps the day when the target month is shorter, so a 31st minus three
            // months can land on the 30th.
            cal.add(Calendar.MONTH, -3);
            startTime = sdf.format(cal.getTime());
        }
        if (months == 6) {
            cal.setTime(new Date());
            cal.add(Calendar.MONTH, -6);
            startTime = sdf.format(cal.getTime());
        }
        if (months == 12) {
            cal.setTime(new Date());
            // One year back is taken on the YEAR field, giving the same calendar date last year,
            // with 29 February clamped to 28 February.
            cal.add(Calendar.YEAR, -1);
            startTime = sdf.format(cal.getTime());
        }
        endTime = sdf.format(new Date());
    }

    @Override
    public void steelSettlementMoneySucceed(SteelSettlementMoneyResponse response) {
        // A null response or data leaves the previous text in place; a null money or payMoney
        // shows 0.00元.
        if (response != null) {
            if (response.data != null) {
                if (response.data.money != null) {
                    // Strings of 8 or more characters are divided by 10000 and shown with 万元.
                    // Length counts every character, so "12345678" becomes 1234.5678 and
                    // "12345.67" becomes 1.234567 before Util.addComma; shorter strings go to
                    // addComma unchanged.
                    if (response.data.money.length() >= 8) {
                        binder.tvTotalAmount.setText(Util.addComma("" + (Double.parseDouble(response.data.money) / 10000.0)) + "万元");
                    } else {
                        binder.tvTotalAmount.setText(Util.addComma(response.data.money) + "元");
                    }
                } else {
                    binder.tvTotalAmount.setText("0.00元");
                }
                // payMoney follows the same length rule for the settled total.
                if (response.data.payMoney != null) {
                    if (response.data.payMoney.length() >= 8) {
                        binder.tvTotalSettle.setText(Util.addComma("" + (Double.parseDouble(response.data.payMoney) / 10000.0)) + "万元");
                    } else {
                        binder.tvTotalSettle.setText(Util.addComma(response.data.payMoney) + "元");
                    }
                } else {
                    binder.tvTotalSettle.setText("0.00元");
                }
            }
        }
    }

    @Override
    public void steelSettlementMoneyError(String msg) {
        // Only a toast is shown; the totals keep their previous text.
        ToastUtil.showToast(msg);
    }

    @Override
    public void steelSettlementListSucceed(boolean isPull, SteelSettlementListResponse response) {
        // A pull replaces all rows. When no rows come back it swaps in the empty view and hides
        // the bottom bar.
        if (isPull) {
            dataList.clear();
            binder.srRefresh.finishRefresh(true);
            if (response.data == null || response.data.size() == 0) {
                binder.llBottom.setVisibility(View.GONE);
                binder.srRefresh.setRefreshContent(errorView);
            } else {
                binder.llBottom.setVisibility(View.VISIBLE);
                binder.srRefresh.setRefreshContent(binder.rylRefusedList);
                // setNewData replaces the adapter's rows rather than adding to them.
                steelSettleMsgAdapter.setNewData(response.data);
            }
        } else {
            binder.srRefresh.finishLoadMore(true);
            // Rows of the next page are appended after the current ones.
            steelSettleMsgAdapter.addData(response.data);
            // currentPage was already increased in onLoadMore. Once it reaches maxPage, load-more
            // is turned off, and onRefresh turns it back on.
            if (currentPage >= response.maxPage) {
                binder.srRefresh.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void steelSettlementListError(String msg) {
        // Both finish calls are made because the failed request may be either a pull or a
        // load-more; false marks the failure.
        binder.srRefresh.finishRefresh(false);
        binder.srRefresh.finishLoadMore(false);
        // Page 1 is never lowered, so a failed pull stays on page 1.
        if (currentPage > 1) {
            currentPage--;
        }
        ToastUtil.showToast(msg);
    }

    @Override
    public void steelSettlementSupplierListSucceed(SteelSettleSupplierListResponse response) {
        if (response != null) {
            if (response.data.size() != 0) {
                dataList2 = response.data;
                SteelSettleSupplierListResponse.Data data = new SteelSettleSupplierListResponse.Data();
                if (userInfoEntity.supplyMember || userInfoEntity.supply) {
                    if (type == 0) {
                        data.name = "全部采购商";
                        data.select = true;
                    } else {
                        data.name = "全部供货商";
                        data.select = true;
                    }
                }
                // Flags are checked in order, so a later matching flag overwrites the label set by
                // an earlier one.
                if (userInfoEntity.steel) {
                    data.name = "全部贸易企业";
                    data.select = true;
                }
                if (userInfoEntity.supplier) {
                    data.name = "全部贸易企业";
                    data.select = true;
                }
                // The entry is inserted into the response's own list, which dataList2 now refers
                // to.
                dataList2.add(0, data);
            }
        }
    }

    @Override
    public void steelSettlementSupplierListError(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * The same picker as showShadow, but in an AlertDialog: a pick sets the id field chosen by
     * identity, updates the label, closes the dialog and refreshes. A null or empty list returns
     * without showing anything.
     */
    private void selectSupplyCompany(List<SteelSettleSupplierListResponse.Data> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.activity_choose_loadvehiclc, null);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        SmartRefreshLayout srRefresh = view.findViewById(R.id.sr_refresh);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) srRefresh.getLayoutParams();
        // Zeroes the list's margins from the shared layout so it fills the dialog.
        layoutParams.setMargins(0, 0, 0, 0);
        RecyclerView ryl_vs = view.findViewById(R.id.ryl_load_list);
        ryl_vs.setLayoutManager(new LinearLayoutManager(this));
        SteelSettleSupplyListAdapter adapter = new SteelSettleSupplyListAdapter(null);
        ryl_vs.setAdapter(adapter);
        adapter.addData(list);
        adapter.setOnClickItem((v, data) -> {
            if (data.id != null) {
                if (identity == 0) {
                    steelId = data.id;
                } else if (identity == 1) {
                    juniorSupplierId = data.id;
                } else {
                    supplyCompany = data.id;
                }
            } else {
                steelId = null;
                juniorSupplierId = null;
                supplyCompany = null;
            }
            binder.tvSteel.setText(data.name);
            // Names longer than five characters select the label and fix its width at 100 pixels;
            // shorter names fall back to wrap_content. Example: a six-character name gets width
            // 100.
            if (data.name.length() > 5) {
                binder.tvSteel.setSelected(true);
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binder.tvSteel.getLayoutParams(); //取控件当前的布局参数
                layoutParams1.width = 100;
                binder.tvSteel.setLayoutParams(layoutParams1);
            } else {
                binder.tvSteel.setSelected(false);
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binder.tvSteel.getLayoutParams(); //取控件当前的布局参数
                layoutParams1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                binder.tvSteel.setLayoutParams(layoutParams1);
            }
            // The dialog closes, then the list reloads from page 1 with the new id.
            dialog.dismiss();
            onRefresh(binder.srRefresh);
        });
        dialog.show();
    }

    /**
     * Opens a full-screen, focusable popup anchored below view that lists the options; ivSteel
     * stays selected while it is open.
     */
    private void showShadow(List<SteelSettleSupplierListResponse.Data> list, View view) {
        // The list is null until the supplier-list request succeeds, so tapping too early only
        // shows a toast.
        if (list == null || list.size() == 0) {
            ToastUtil.showToast("无可选条目，请稍后再试");
            return;
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View loadPopupView = inflater.inflate(R.layout.item_choose_steel_new, null, false);
        final LyPopupWindow popupWindow = new LyPopupWindow(loadPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        SmartRefreshLayout sr_refresh = loadPopupView.findViewById(R.id.sr_refresh);
        // The option list is already fully loaded, so pull and load-more are turned off inside the
        // popup.
        sr_refresh.setEnableLoadMore(false);
        sr_refresh.setEnableRefresh(false);
        View bottom_bg = loadPopupView.findViewById(R.id.bottom_bg);
        // Tapping the area below the list closes the popup and resets the arrow.
        bottom_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                binder.ivSteel.setSelected(false);
            }
        });
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sr_refresh.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        RecyclerView ryl_vs = loadPopupView.findViewById(R.id.ryl_load_list);
        ryl_vs.setLayoutManager(new LinearLayoutManager(this));
        SteelSettleSupplyListAdapter adapter = new SteelSettleSupplyListAdapter(null);
        ryl_vs.setAdapter(adapter);
        adapter.addData(list);
        adapter.setOnClickItem((v, data) -> {
            // Entries with an id set the one field picked by identity (0 steelId, 1
            // juniorSupplierId, otherwise supplyCompany); the "all" entry clears all three, so no
            // counterparty filter is sent.
            if (data.id != null) {
                if (identity == 0) {
                    steelId = data.id;
                } else if (identity == 1) {
                    juniorSupplierId = data.id;
                } else {
                    supplyCompany = data.id;
                }
            } else {
                steelId = null;
                juniorSupplierId = null;
                supplyCompany = null;
            }
            binder.tvSteel.setText(data.name);
            // Names longer than five characters get a width of 300 pixels here, against 100 in the
            // dialog picker.
            if (data.name.length() > 5) {
                binder.tvSteel.setSelected(true);
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binder.tvSteel.getLayoutParams(); //取控件当前的布局参数
                layoutParams1.width = 300;
                binder.tvSteel.setLayoutParams(layoutParams1);
            } else {
                binder.tvSteel.setSelected(false);
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binder.tvSteel.getLayoutParams(); //取控件当前的布局参数
                layoutParams1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                binder.tvSteel.setLayoutParams(layoutParams1);
            }
            popupWindow.dismiss();
            binder.ivSteel.setSelected(false);
            // Reloads from page 1 with the new counterparty id.
            onRefresh(binder.srRefresh);
        });
        // Offsets 0,0 place the popup directly below the anchor.
        popupWindow.showAsDropDown(view, 0, 0);
        binder.ivSteel.setSelected(true);
    }

    /**
     * 调整popupWindow的大小，使其填充屏幕
     */
    private void showAsDropDown(PopupWindow popupWindow, View view, int x, int y) {
        // The height is the screen height minus the bottom edge of the anchor's visible rect, so
        // the popup reaches the bottom of the screen. Example: a 1920 px screen with the anchor's
        // bottom at 400 gives 1520.
        Rect visibleFrame = new Rect();
        view.getGlobalVisibleRect(visibleFrame);
        int height = view.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
        popupWindow.setHeight(height);
        popupWindow.showAsDropDown(view, x, y);
    }

    /**
     * 加淡背景色
     */
    private void addBackground(PopupWindow popupWindow) {
        // Dims the activity window to half opacity and restores full opacity when the popup
        // closes. A popup keeps a single dismiss listener, so this replaces any listener set on it
        // earlier.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
    }

    @Override
    public void onItemClick(View v, SteelSettlementListResponse.Entity data) {
        // Passes the row id and the same type to the detail screen, so it opens for the same side.
        Intent intent = new Intent(this, SteelSettleMsgDetailActivity.class);
        intent.putExtra("id", data.id);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
