/*
 * Shows a searchable, paged list of users fetched through SearchUserPresenter and returns the
 * tapped user to the caller as an activity result. initData asks for page 1 with no keyword. Every
 * change of search text, and every pull-to-refresh, resets currentPage to 1 and asks for a fresh
 * first page. Load-more asks for currentPage with the current query. searchUserSucceed handles
 * every answer: it moves the page counter, turns load-more off at the last page, and then replaces
 * the rows, appends them, or shows the empty view.
 */
package com.norletor.app.driver.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivitySelectSupplierBinding;
import com.norletor.app.driver.home.adapter.FormSearchUserAdapter;
import com.norletor.app.driver.home.iview.ISearchUserView;
import com.norletor.app.driver.home.presenter.SearchUserPresenter;
import com.norletor.app.driver.model.SearchUserResponse;
import com.norletor.app.driver.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SearchUserActivity extends BaseSimpleCompatActivity<ActivitySelectSupplierBinding> implements OnLoadMoreListener, OnRefreshListener, ISearchUserView {
    SearchUserPresenter searchUserPresenter;
    FormSearchUserAdapter formSearchUserAdapter;
    private String name;
    /**
     * Page number sent by the next load-more request; searchUserSucceed moves it forward after
     * each answer.
     */
    int currentPage = 1;
    int pageSize = 20;
    /**
     * Inflated once and swapped in as the refresh layout's content when a refresh returns no rows.
     */
    private View errorView;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        // The title passed in by the caller is shown in the toolbar and sent back under "viewName"
        // in the result.
        name = getIntent().getStringExtra("name");
        setToolbar(name);
    }

    @Override
    protected void initData() {
        super.initData();
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        // The adapter starts with no rows; searchUserSucceed fills it with setNewData or addData.
        formSearchUserAdapter = new FormSearchUserAdapter(null);
        binder.rcySupplier.setLayoutManager(new LinearLayoutManager(this));
        binder.rcySupplier.setAdapter(formSearchUserAdapter);
        searchUserPresenter = new SearchUserPresenter(this);
        addPresenter(searchUserPresenter);
        // Expands the SearchView at once, so the text field is visible without tapping the search
        // icon.
        binder.search.onActionViewExpanded();
        // First request: refresh mode, no keyword, page 1.
        searchUserPresenter.searchUser(true,null,currentPage,pageSize);
        binder.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke restarts paging and turns load-more back on, since an earlier
                // last page may have turned it off.
                currentPage = 1;
                binder.srRefresh.setEnableLoadMore(true);
                searchUserPresenter.searchUser(true,newText,currentPage,pageSize);
                return true;

            }
        });
        // Looks up the SearchView's built-in clear button and replaces its icon.
        ImageView searchCloseBtn = binder.search.findViewById(R.id.search_close_btn);
        searchCloseBtn.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.cancel_fork));
        binder.srRefresh.setOnRefreshListener(this);
        binder.srRefresh.setOnLoadMoreListener(this);
        formSearchUserAdapter.setOnItemClickListener(new FormSearchUserAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SearchUserResponse.DataBean bean) {
                // "name" holds the row's display name and "onlyName" its plain name. The screen
                // title goes back under "viewName".
                Intent intent = new Intent();
                intent.putExtra("viewName", name);
                intent.putExtra("name", bean.getViewName());
                intent.putExtra("onlyName", bean.getName());
                intent.putExtra("id", bean.getId());
                intent.putExtra("mobile", bean.getMobile());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_supplier;
    }

    @Override
    protected void onSingleClick(View v) {
        // Only the back button acts; finishing without setResult gives the caller RESULT_CANCELED.
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.rl_bank_account:

                break;
            case R.id.tv_submint_atonce:

                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Uses the trimmed query so load-more pages through the same search. currentPage already
        // holds the next page, because the previous answer advanced it.
        String keyword = binder.search.getQuery().toString().trim();
        searchUserPresenter.searchUser(false,keyword,currentPage,pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the request so the answer is counted from page 1.
        currentPage = 1;
        binder.srRefresh.setEnableLoadMore(true);
        String keyword = binder.search.getQuery().toString().trim();
        searchUserPresenter.searchUser(true,keyword,currentPage,pageSize);
    }

    @Override
    public void searchUserSucceed(boolean isRefresh, SearchUserResponse response) {
        if (response != null) {
            // With maxPage 3, the page 1 answer moves currentPage to 2, page 2 moves it to 3, and
            // the page 3 answer disables load-more. This runs before the data check, so an empty
            // page still advances the counter. A refresh answers page 1, however many keystrokes
            // sent one.
            if (isRefresh) currentPage = 1;
            if (currentPage < response.getMaxPage()) {
                currentPage++;
            } else {
                binder.srRefresh.setEnableLoadMore(false);
            }
            // Restores the list as content in case errorView was showing. A refresh replaces the
            // rows; a load-more appends them.
            if (response.getData() != null && response.getData().size() > 0) {
                binder.srRefresh.setRefreshContent(binder.rcySupplier);
                if (isRefresh) {
                    binder.srRefresh.finishRefresh();
                    formSearchUserAdapter.setNewData(response.getData());
                } else {
                    binder.srRefresh.finishLoadMore();
                    formSearchUserAdapter.addData(response.getData());
                }
            }else {
                // An empty refresh shows errorView. An empty load-more only ends its spinner and
                // keeps the rows already shown.
                if (isRefresh) {
                    binder.srRefresh.finishRefresh();
                    binder.srRefresh.setRefreshContent(errorView);
                } else {
                    binder.srRefresh.finishLoadMore();
                }
            }
        }
    }

    @Override
    public void searchUserError(String message) {
        ToastUtil.showToast(message);
        // The callback does not say which kind of request failed, so both animations are ended.
        binder.srRefresh.finishLoadMore();
        binder.srRefresh.finishRefresh();
    }
}
