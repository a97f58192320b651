/*
 * Search panel with a fixed grid of recommended entries and a per-user list of past searches kept
 * through SPUtil. onFinishInflate binds the child views, and init must run after it and before
 * addHistory, because init creates both adapters and the storage key. Tapping a recommendation
 * records it in history and opens it after a login check. Tapping a history entry either opens
 * matching content or hands the text to the listener. setActivity is needed because a successful
 * jump finishes that activity.
 */
package com.norletor.app.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.norletor.app.driver.R;
import com.norletor.app.driver.util.SearchRecommendUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.util.callback.Function1;
import com.bribero.networklib.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchCommonView extends RelativeLayout {

    private RecommendAdapter recommendAdapter;
    private HistoryAdapter historyAdapter;
    private RecyclerView recommendRecycler;
    private RecyclerView historyRecycler;
    private String historyKey;
    private FragmentActivity activity;
    private Function1<String> onSearchHistoryListener;
    /**
     * Becomes true on the first init call and is exposed through isInit; nothing resets it.
     */
    private boolean isInit;

    public SearchCommonView(Context context) {
        super(context);
    }

    public SearchCommonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchCommonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        recommendRecycler = findViewById(R.id.recycler_recommend);
        historyRecycler = findViewById(R.id.recycler_history);

        findViewById(R.id.clear_history).setOnClickListener(this::onClearHistory);
    }

    public void init(){
        isInit = true;

        recommendAdapter = new RecommendAdapter();
        recommendAdapter.setOnItemClickListener(this::clickRecommends);
        // Recommendations fill three fixed columns, while history entries wrap like tags in a
        // flexbox.
        recommendRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        recommendRecycler.setAdapter(recommendAdapter);
        recommendAdapter.setNewData(SearchRecommendUtil.getSearchRecommends());

        historyAdapter = new HistoryAdapter();
        // When checkContent yields empty content, the tapped text goes to the search listener.
        // Otherwise that content is opened after a login check, the same way as a recommendation
        // tap.
        historyAdapter.setOnItemClickListener((adapter, view, position) ->
                SearchRecommendUtil.checkContent(historyAdapter.getItem(position), (content -> {
                    if (TextUtils.isEmpty(content)) {
                        if (onSearchHistoryListener != null) {
                            onSearchHistoryListener.call(historyAdapter.getItem(position));
                        }
                    } else {
                        UserInfoUtil.checkLogin(getContext(), null, () -> {
                            SearchRecommendUtil.openRecommend(getContext(), content, jump -> {
                                if (jump) {
                                    activity.finish();
                                }
                            });
                        });
                    }
                })));
        historyRecycler.setLayoutManager(new FlexboxLayoutManager(getContext()));
        historyRecycler.setAdapter(historyAdapter);
        // History is stored per user, for example user id 42 uses key sp_search_history_42. The
        // list is reloaded from storage on each init.
        historyKey = String.format("sp_search_history_%s", UserInfoUtil.getInstants().getSelfID());
        List<String> historyList = SPUtil.getListObject(historyKey, String.class);
        historyAdapter.setNewData(historyList);
    }

    private void clickRecommends(BaseQuickAdapter adapter, View view, int position) {
        Pair<Integer, String> item = recommendAdapter.getItem(position);
        // getItem returns null for an out-of-range position, so such a tap is ignored.
        if (item == null) {
            return;
        }
        // The name is recorded before the login check, so it enters history even if login is not
        // completed.
        addHistory(item.second);
        Util.hideKeyboard(view);
        UserInfoUtil.checkLogin(getContext(), null, () -> {
            SearchRecommendUtil.openRecommend(getContext(), item.second, jump -> {
                if (jump) {
                    activity.finish();
                }
            });
        });
    }

    /**
     * Inserts new text at the front of the adapter's own list and keeps at most ten entries,
     * saving the result. A duplicate is ignored and not moved forward. Example: with ten entries,
     * adding X puts it first, and taking the first ten drops the oldest.
     */
    public void addHistory(String content) {
        if (!historyAdapter.getData().contains(content)) {
            List<String> history = historyAdapter.getData();
            history.add(0, content);
            if (history.size() > 10) {
                history = history.subList(0, 10);
            }
            historyAdapter.setNewData(history);
            SPUtil.put(historyKey, history);
        }
    }

    /**
     * Both the visible list and the stored list are emptied only when the dialog's right button is
     * clicked.
     */
    private void onClearHistory(View view) {
        new TipDialog.Builder(getContext())
                .setContent("要清空搜索历史吗？")
                .setOnRightClick(v -> {
                    historyAdapter.setNewData(null);
                    SPUtil.put(historyKey, new ArrayList<>());
                })
                .create();
    }

    /**
     * item.first is a drawable resource id, and item.second is the display name that is also
     * stored in history and opened.
     */
    private static class RecommendAdapter extends BaseQuickAdapter<Pair<Integer, String>, BaseViewHolder> {
        public RecommendAdapter() {
            super(R.layout.item_search_recommend, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, Pair<Integer, String> item) {
            helper.setImageResource(R.id.image, item.first);
            helper.setText(R.id.name, item.second);
        }
    }

    private static class HistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public HistoryAdapter() {
            super(R.layout.item_search_history, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.content, item);
        }
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setOnSearchHistoryListener(Function1<String> listener) {
        this.onSearchHistoryListener = listener;
    }

    public boolean isInit() {
        return isInit;
    }
}
