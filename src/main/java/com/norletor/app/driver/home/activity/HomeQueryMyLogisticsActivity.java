/*
 * Shows the logged-in user's logistics records in a paged pull-to-refresh list with search. A row
 * can open a detail or edit screen, and users allowed to can delete it after confirming a dialog.
 * Refresh and load-more both call LogisticsListPresenter, and its success callback fills or
 * extends the adapter and moves currentPage forward. Deletion goes through
 * DeleteLogisticsPresenter, and the row being deleted is kept in deleteDataBean from the dialog to
 * the result callback. initData must run before any refresh, because it creates both presenters
 * and the adapter.
 */
package com.norletor.app.driver.home.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.data.activity.HomeMyLogisticsDetailActivity;
import com.norletor.app.driver.data.activity.HomeMyLogisticsDetailEditActivity;
import com.norletor.app.driver.data.adapter.HomeMyLogisticAdapter;
import com.norletor.app.driver.data.bean.HomeMyLogisticBean;
import com.norletor.app.driver.data.iview.ILogisticsListView;
import com.norletor.app.driver.data.presenter.LogisticsListPresenter;
import com.norletor.app.driver.databinding.ActivityQueryMyLogisticsBinding;
import com.norletor.app.driver.home.iview.IDeleteLogisticsView;
import com.norletor.app.driver.home.presenter.DeleteLogisticsPresenter;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.util.TimeUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HomeQueryMyLogisticsActivity extends BaseSimpleCompatActivity<ActivityQueryMyLogisticsBinding> implements OnRefreshListener, OnLoadMoreListener, TextView.OnEditorActionListener, ILogisticsListView, IDeleteLogisticsView, HomeMyLogisticAdapter.ClickCustom {


    HomeMyLogisticAdapter homeMyLogisticAdapter;
    /**
     * Empty-state view that replaces the list as the refresh layout's content when a refresh
     * returns no rows.
     */
    private View errorView;

    LogisticsListPresenter logisticsListPresenter;
    private DeleteLogisticsPresenter deleteLogisticsPresenter;

    private String search;
    private String supplyName;
    private String secondName;
    /**
     * Search text captured by onRefresh and sent on every request until the next refresh.
     */
    private String searchValue;
    private String beginTime;
    private String endTime;
    private String logisticsType;

    /**
     * Page number of the next request. It is reset to 1 by onRefresh and raised only in
     * getLogisticsListSucceed, so a failed request leaves it unchanged and the next load-more asks
     * for the same page again.
     */
    int currentPage = 1;
    int pageSize = 20;

    /**
     * 0 for ordinary users and 1 when the logged-in user is a supplier. It is passed to the
     * adapter and decides what clickZhijiandan does.
     */
    int role = 0;

    @Override
    protected void initBaseView() {
        super.initBaseView();
    }

    @Override
    protected void initData() {
        super.initData();
        binder.tvCancel.setOnClickListener(this);
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        binder.srRefresh.setOnRefreshListener(this);
        binder.srRefresh.setOnLoadMoreListener(this);
        logisticsListPresenter = new LogisticsListPresenter(this);
        deleteLogisticsPresenter = new DeleteLogisticsPresenter(this);
        addPresenter(logisticsListPresenter, deleteLogisticsPresenter);

        // userInfo is read without a null check, so this screen expects a stored user record.
        UserInfoEntity userInfo = UserInfoUtil.getInstants().getUserInfo();
        if (userInfo.supplier) {
            role = 1;
        }
        homeMyLogisticAdapter = new HomeMyLogisticAdapter(null, role);
        binder.rylList.setLayoutManager(new LinearLayoutManager(this));
        binder.rylList.setAdapter(homeMyLogisticAdapter);
        homeMyLogisticAdapter.setClickCustom(this);
        // Delete buttons go to suppliers and admins, but role reflects only the supplier flag, so
        // an admin who is not a supplier has delete buttons while role stays 0.
        homeMyLogisticAdapter.setShowDelete(userInfo.supplier || userInfo.admin);

        binder.rylList.setLayoutManager(new LinearLayoutManager(this));
        binder.rylList.setAdapter(homeMyLogisticAdapter);
        binder.viewSearch.setOnEditorActionListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_query_my_logistics;
    }

    @Override
    protected void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                Util.hideKeyboard(binder.tvCancel);
                finish();
                break;
        }
    }


    /**
     * Load-more keeps the search value of the last refresh, so text edited since then is not
     * applied to later pages.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        logisticsListPresenter.getLogisticsList(false, currentPage, pageSize, supplyName, secondName, beginTime, endTime, searchValue, logisticsType);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 and clearing the no-more-data state lets load-more work again after
        // an earlier listing ran out.
        currentPage = 1;
        binder.srRefresh.resetNoMoreData();
        // The box text is taken without trimming, and load-more reuses it until the next refresh.
        searchValue = binder.viewSearch.getText().toString();
        // The progress dialog is closed by both the success and the error callback.
        showProgressDialog("加载中");
        logisticsListPresenter.getLogisticsList(true, currentPage, pageSize, supplyName, secondName, beginTime, endTime, searchValue, logisticsType);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the keyboard's search action starts a refresh. Returning false for other actions
        // leaves them to default handling.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            search = binder.viewSearch.getText().toString().trim();
            Util.hideKeyboard(textView);
            onRefresh(binder.srRefresh);
            return true;
        }
        return false;
    }

    @Override
    public void getLogisticsListSucceed(boolean isRefresh, HomeMyLogisticBean data) {
        dismissProgressDialog();
        // isRefresh separates a new first page, which replaces the data or shows the empty view,
        // from a load-more page, which is appended.
        if (isRefresh) {
            binder.srRefresh.finishRefresh();
            if (data.getData() != null && data.getData().size() != 0) {
                homeMyLogisticAdapter.setNewData(data.getData());
                binder.srRefresh.setRefreshContent(binder.rylList);
            } else {
                // An empty refresh swaps in errorView; the adapter keeps its old rows, but they
                // are hidden.
                binder.srRefresh.setRefreshContent(errorView);
            }
        } else {
            binder.srRefresh.finishLoadMore();
            if (data.getData() != null && data.getData().size() != 0) {
                homeMyLogisticAdapter.addData(data.getData());
            }
        }
        // Example with maxPage 3: page 1 moves currentPage to 2, page 2 to 3, and page 3 to 4. The
        // load-more that asks for page 4 then fails the test and marks no more data.
        if (currentPage <= data.getMaxPage()) {
            currentPage++;
        } else {
            binder.srRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getLogisticsListError(String message) {
        dismissProgressDialog();
        // The error callback does not say which kind of request failed, so both the refresh and
        // the load-more indicators are finished.
        binder.srRefresh.finishRefresh();
        binder.srRefresh.finishLoadMore();
        ToastUtil.showToast(message);
    }

    /**
     * Row waiting for server deletion. It is set on confirm and cleared on cancel, success or
     * error, and deleteLogisticsSucceed uses it to find the row in the adapter.
     */
    private HomeMyLogisticBean.DataBean deleteDataBean;

    @Override
    public void deleteLogisticsSucceed(Boolean data) {
        try {
            // The index is taken before removal so notifyItemRemoved gets the row's old position.
            // The try block keeps a missing row or adapter failure from skipping the cleanup in
            // finally.
            int indexOf = homeMyLogisticAdapter.getData().indexOf(deleteDataBean);
            homeMyLogisticAdapter.getData().remove(deleteDataBean);
            homeMyLogisticAdapter.notifyItemRemoved(indexOf);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Clearing the row, showing the toast and closing the dialog happen whether or not the
            // list update succeeded.
            deleteDataBean = null;
            ToastUtil.showToast("物流删除成功");
            dismissProgressDialog();
        }
    }

    @Override
    public void deleteLogisticsError(String message) {
        deleteDataBean = null;
        dismissProgressDialog();
        ToastUtil.showToast(message);
    }

    @Override
    public void clickItem(View view, HomeMyLogisticBean.DataBean dataBean, int status) {
        Intent intent = new Intent(this, HomeMyLogisticsDetailActivity.class);
        // The status from the adapter's click goes to the detail screen along with the record id.
        intent.putExtra("status", status);
        intent.putExtra("logisticId", dataBean.getId());
        startActivity(intent);
    }

    @Override
    public void clickZhijiandan(View view, HomeMyLogisticBean.DataBean dataBean) {
        // Non-suppliers open the edit screen with the id, number plate and end time formatted by
        // TimeUtils.longToStr2. Suppliers only get a toast.
        if (role == 0) {
            Intent intent = new Intent(this, HomeMyLogisticsDetailEditActivity.class);
            intent.putExtra("id", dataBean.getId());
            intent.putExtra("numberPlate", dataBean.getNumberPlate());
            intent.putExtra("netWeightDate", TimeUtils.longToStr2(dataBean.getEndTime()));
            startActivity(intent);
        } else {
            ToastUtil.showToast("质检中");
        }
    }

    @Override
    public void clickDelete(View view, HomeMyLogisticBean.DataBean dataBean) {
        showDeleteDialog(dataBean);
    }

    private void showDeleteDialog(HomeMyLogisticBean.DataBean data) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_delete_logistics, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(inflate).create();
        // Cancel clears any pending row, so a later delete callback cannot act on it.
        inflate.findViewById(R.id.tv_cancel).setOnClickListener((view) -> {
            deleteDataBean = null;
            alertDialog.dismiss();
        });
        inflate.findViewById(R.id.tv_confirm).setOnClickListener((v) -> {
            // The row is stored before the request so the success callback removes exactly this
            // object. Either delete callback closes the progress dialog.
            deleteDataBean = data;
            alertDialog.dismiss();
            showProgressDialog("请求删除中...");
            deleteLogisticsPresenter.supplierDeleteLogistics(data.getId());
        });
        alertDialog.show();
    }
}
