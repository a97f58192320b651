/*
 * Shows the rows of one server-side table in a scrolling grid, with pull-to-refresh, paging, a
 * search popup and per-row view, edit and delete actions. Every load goes through readTableData,
 * which packs the intent ids, the current page and any filled search fields into a parameter map
 * for ReadTablePresenter. readTableSucceed then either rebuilds the grid through init on a refresh
 * or appends rows on a load-more, and advances currentPage. The search icon first fetches the
 * user's field config, classifies each field with handleFormStingData and only then opens the
 * popup. The popup's adapter stays in searchErpFormAdapter and feeds every later request until the
 * clear action nulls it or a new popup replaces it. Because currentPage, showSearchHead and
 * searchErpFormAdapter are shared by all these paths, each path that reloads from the first page
 * sets currentPage to 1 first; the initial load relies on the field's starting value.
 */
package com.norletor.app.driver.home.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.format.title.TitleImageDrawFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityErpTableBinding;
import com.norletor.app.driver.home.adapter.SearchErpFormAdapter;
import com.norletor.app.driver.home.adapter.SearchHeadAdapter;
import com.norletor.app.driver.home.iview.IDeleteTableView;
import com.norletor.app.driver.home.iview.IQueryTableView;
import com.norletor.app.driver.home.iview.IReadTableView;
import com.norletor.app.driver.home.iview.IUserCustomConfigView;
import com.norletor.app.driver.home.presenter.DeleteTablePresenter;
import com.norletor.app.driver.home.presenter.QueryTablePresenter;
import com.norletor.app.driver.home.presenter.ReadTablePresenter;
import com.norletor.app.driver.home.presenter.UserCustomConfigPresenter;
import com.norletor.app.driver.model.BaseResponse;
import com.norletor.app.driver.model.ErpFormDetailResponse;
import com.norletor.app.driver.model.ErpFormViewBean;
import com.norletor.app.driver.model.ErpTableResponse;
import com.norletor.app.driver.model.SearchFormMutiEntity;
import com.norletor.app.driver.model.req.Page;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.util.ValidatorUtil;
import com.norletor.app.driver.widget.LyPopupWindow;
import com.bribero.networklib.even.BaseMessageBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the callback view for four presenters and as both listeners of the refresh layout, so
 * every network result and every swipe gesture lands in one of this class's overrides on the
 * activity.
 */
public class ErpTableActivity extends BaseSimpleCompatActivity<ActivityErpTableBinding> implements IDeleteTableView, IReadTableView, IQueryTableView, IUserCustomConfigView, OnRefreshListener, OnLoadMoreListener {

    /**
     * Inflated once in initData and swapped in as the refresh layout's content whenever a refresh
     * returns no rows; the table is swapped back in when rows arrive.
     */
    private View errorView;
    /**
     * One-based page number sent with each request. It is incremented only after a successful page
     * while it does not exceed the server's maxPage, and it is set back to 1 before any reload
     * from the start.
     */
    private int currentPage = 1;
    /**
     * Rows requested per page, sent together with currentPage inside Page.Pager.
     */
    private int size = 20;
    /**
     * Read from the launching intent in initBaseView and sent with every request. It is also
     * forwarded to the add, edit and detail screens.
     */
    String enterpriseId;
    String installedTemplateId;
    String tableId;
    DeleteTablePresenter deleteTablePresenter;
    ReadTablePresenter readTablePresenter;
    QueryTablePresenter queryTablePresenter;
    UserCustomConfigPresenter userCustomConfigPresenter;
    /**
     * Holds the search fields and the values the user typed. While it is non-null with at least
     * one field, readTableData turns the filled fields into request filters. onActivityResult and
     * readTableSucceed dereference it, so they depend on the popup having been opened first.
     */
    SearchErpFormAdapter searchErpFormAdapter;
    /**
     * Set by the popup's search button. While true, each successful load redraws the search
     * summary strip from searchErpFormAdapter's fields.
     */
    private boolean showSearchHead;
    /**
     * Checked by plain substring tests for "add", "del" and "edit". It comes only from the intent
     * extra, so the launching screen must supply it before any of those actions is tapped.
     */
    private String permissionStr;
    private String tableName;

    @Override
    protected void initBaseView() {
        // The extras are read here, before initData runs the first request that uses them.
        super.initBaseView();
        enterpriseId = getIntent().getStringExtra("enterpriseId");
        installedTemplateId = getIntent().getStringExtra("installedTemplateId");
        tableId = getIntent().getStringExtra("tableId");
        tableName = getIntent().getStringExtra("tableName");
        permissionStr = getIntent().getStringExtra("permissionStr");
        setToolbar(tableName);
        // iv_iv and ivSearch come from the base activity's toolbar; they become the add and search
        // buttons handled in onSingleClick.
        iv_iv.setVisibility(View.VISIBLE);
        iv_iv.setImageResource(R.mipmap.addto_icon);
        ivSearch.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        super.initData();
        // Inflated without a parent, so it has no layout params until the refresh layout adopts it
        // as content.
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        binder.tvClear.setOnClickListener(this);
        binder.refreshLayout.setOnRefreshListener(this);
        binder.refreshLayout.setOnLoadMoreListener(this);
        // The presenters must exist before readTableData runs, because it calls readTablePresenter
        // directly.
        readTablePresenter = new ReadTablePresenter(this);
        deleteTablePresenter = new DeleteTablePresenter(this);
        queryTablePresenter = new QueryTablePresenter(this);
        userCustomConfigPresenter = new UserCustomConfigPresenter(this);
        addPresenter(readTablePresenter, deleteTablePresenter, queryTablePresenter, userCustomConfigPresenter);
        // The first load uses the initial currentPage of 1 and no search filters, because
        // searchErpFormAdapter is still null.
        readTableData(true);
    }

    /**
     * Rebuilds the whole grid from a response and is called on every refresh, even an empty one.
     * Each header becomes a column that reads the row map under the header key plus "_view", so
     * header key "price" shows the row value stored as "price_view". Clicks open the detail screen
     * with the row's "id" entry, and long-clicks open the action menu.
     */
    private void init(ErpTableResponse data) {
        List<Column> columns = new ArrayList<>();
        for (int i = 0; i < data.getHeaders().size(); i++) {
            Column column = new Column<Integer>(data.getHeaders().get(i).getName(), data.getHeaders().get(i).getKey() + "_view");
            // Only the first column has auto-merge turned off; the other columns keep the
            // library's default.
            if (i == 0) {
                column.setAutoMerge(false);
            }
            columns.add(column);
        }
        // A raw List lets the response rows be passed as TableData<Map<String, String>> without a
        // cast.
        List data1 = data.getData();
        TableData<Map<String, String>> tableData = new TableData<>("表格名", data1, columns);
        binder.table.setTableData(tableData);
        tableData.setOnRowClickListener(new TableData.OnRowClickListener<Map<String, String>>() {
            @Override
            public void onClick(Column column, Map<String, String> map, int position, int i1) {
                Intent intent = new Intent(ErpTableActivity.this, ErpFormItemDetailActivity.class);
                intent.putExtra("enterpriseId", enterpriseId);
                intent.putExtra("installedTemplateId", installedTemplateId);
                intent.putExtra("tableId", tableId);
                // The row map must carry an "id" entry; the detail screen receives whatever value
                // it holds, including null.
                intent.putExtra("id", map.get("id"));
                intent.putExtra("tableName", tableName);
                startActivity(intent);
            }
        });
        tableData.setOnRowLongClickListener(new TableData.OnRowLongClickListener<Map<String, String>>() {
            @Override
            public void onLongClick(Column column, Map<String, String> o, int position, int i1) {
                // The last callback argument is passed on as the row index that the delete action
                // later removes from the table data.
                showDialog(o.get("id"), i1);
            }
        });

        //垂直间距设置
        binder.table.getConfig().setVerticalPadding(com.norletor.app.driver.util.Util.dip2px(15));
        //判断是否默认显示标题 默认不显示
        binder.table.getConfig().setShowTableTitle(false).setShowXSequence(false).setShowYSequence(false);
        // Draws the column titles at 30dp by 30dp. getResourceID returns 0 for every column, and
        // getContext gives the library this activity for loading resources.
        TitleImageDrawFormat btnDrawFormat = new TitleImageDrawFormat(com.norletor.app.driver.util.Util.dip2px(30),
                com.norletor.app.driver.util.Util.dip2px(30), 2, 10) {
            @Override
            protected int getResourceID(Column column) {
                return 0;
            }

            @Override
            protected Context getContext() {
                return ErpTableActivity.this;
            }
        };
        tableData.setTitleDrawFormat(btnDrawFormat);
        //背景设置
        binder.table.getConfig().setContentCellBackgroundFormat(new ICellBackgroundFormat<CellInfo>() {
            @Override
            public int getTextColor(CellInfo cellInfo) {
                return 0;
            }

            @Override
            public void drawBackground(Canvas canvas, Rect rect, CellInfo cellInfo, Paint paint) {
                if (cellInfo.row % 2 != 0) {
                    paint.setColor(getResources().getColor(R.color.color_background_gray_new));
                } else {
                    paint.setColor(getResources().getColor(R.color.white));
                }
                canvas.drawRect(rect, paint);
            }
        });
        // Header cells are always painted white, whatever column they belong to.
        binder.table.getConfig().setColumnCellBackgroundFormat(new ICellBackgroundFormat<Column>() {
            @Override
            public int getTextColor(Column column) {
                return 0;
            }

            @Override
            public void drawBackground(Canvas canvas, Rect rect, Column column, Paint paint) {
                paint.setColor(getResources().getColor(R.color.white));
                canvas.drawRect(rect, paint);
            }
        });
        // Both sizes are passed straight to the library's FontStyle, with headers larger than
        // content.
        binder.table.getConfig().setColumnTitleStyle(new FontStyle(50, getResources().getColor(R.color.black)));
        binder.table.getConfig().setContentStyle(new FontStyle(40, getResources().getColor(R.color.black)));
        binder.table.getConfig().setFixedYSequence(true);
        binder.table.getConfig().setFixedXSequence(true);
        // 设置是否可以缩放
        binder.table.setZoom(false);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_erp_table;
    }

    /**
     * Dispatches toolbar and clear-button taps by view id.
     */
    @Override
    protected void onSingleClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_toolbar_back) {
            finish();
        } else if (i == R.id.iv_search) {
            // The popup is not opened here; it appears only when getUserCustomConfigSucceeded
            // receives the config, so a failed request shows just an error toast.
            userCustomConfigPresenter.getUserCustomConfig(enterpriseId, installedTemplateId, tableId);
        } else if (i == R.id.iv_iv) {
            // The add screen is opened only if the permission text contains "add"; otherwise a
            // toast is shown and nothing else happens.
            if (!permissionStr.contains("add")) {
                ToastUtil.showToast("你没有添加的权限");
                return;
            }
            Intent intent = new Intent(this, AddErpFormActivity.class);
            intent.putExtra("enterpriseId", enterpriseId);
            intent.putExtra("installedTemplateId", installedTemplateId);
            intent.putExtra("tableId", tableId);
            intent.putExtra("tableName", tableName);
            startActivity(intent);
        } else if (i == R.id.tv_clear) {
            // Clearing hides the summary strip and drops the adapter, so the reload below sends no
            // filters at all and starts again from page 1.
            showSearchHead = false;
            currentPage = 1;
            binder.llTop.setVisibility(View.GONE);
            binder.rcySearchContent.setVisibility(View.GONE);
            searchErpFormAdapter = null;
            readTableData(true);
        }
    }

    /**
     * Writes values picked on other screens back into the matching search field, then redraws the
     * popup list. Both branches read searchErpFormAdapter, so they assume the popup was opened.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 111 returns a chosen user. The field whose name equals viewName gets the
        // user's id, mobile and name, and its shown value becomes the name.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            String name = data.getStringExtra("name");
            String viewName = data.getStringExtra("viewName");
            String id = data.getStringExtra("id");
            String mobile = data.getStringExtra("mobile");
            for (int i = 0; i < searchErpFormAdapter.getData().size(); i++) {
                if (!searchErpFormAdapter.getData().get(i).getName().equals(viewName)) {
                    continue;
                }
                searchErpFormAdapter.getData().get(i).setUserMobile(mobile);
                searchErpFormAdapter.getData().get(i).setUserId(id);
                searchErpFormAdapter.getData().get(i).setUserName(name);
                searchErpFormAdapter.getData().get(i).setValue(name);
                // Only the first field with a matching name is updated.
                break;
            }
            searchErpFormAdapter.notifyDataSetChanged();
        }
        // Request code 222 returns a plain value for the field whose name equals the returned
        // "name"; only the first match is set.
        if (requestCode == 222 && resultCode == RESULT_OK) {
            String name = data.getStringExtra("name");
            String fatsName = data.getStringExtra("value");
            for (int i = 0; i < searchErpFormAdapter.getData().size(); i++) {
                if (searchErpFormAdapter.getData().get(i).getName().equals(name)) {
                    searchErpFormAdapter.getData().get(i).setValue(fatsName);
                    break;
                }
            }
            searchErpFormAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Gives each search field an item type for the search adapter, based on its type code and its
     * check text. The options part is the second piece when check is split on ":". For example,
     * "SQ:1|2|x" yields options 1 and 2, and "SQ:a:b" yields just "a". Types not listed below keep
     * their item type.
     */
    public void handleFormStingData(ErpFormViewBean listEntity) {
        switch (listEntity.getType()) {
            // Multi-line text, type 100.
            case "ml": //多行文本框
                listEntity.setItemType(100);
                break;
            case "num":
                // A number field with no check text is a free number entry, type 101.
                if (!TextUtils.isEmpty(listEntity.getCheck())) {

                    if (listEntity.getCheck().contains("SQ")) {
                        // "SQ" with no colon, or with nothing after it (for example "SQ:", which
                        // splits into one piece), falls to type 102 and leaves the option list as
                        // it was.
                        if (listEntity.getCheck().contains(":")) {
                            if (listEntity.getCheck().split(":").length > 1) {
                                String end = listEntity.getCheck().split(":")[1];
                                // Any "EL" in the options part switches the field to type 110, the
                                // same type used for user fields.
                                if (end.contains("EL")) {
                                    listEntity.setItemType(110);
                                } else {
                                    listEntity.setItemType(102);
                                    // If there is no pipe and no brackets, as in "SQ:5", the field
                                    // stays type 102 and its option list is not touched.
                                    if (end.contains("|") || (end.contains("[") && end.contains("]"))) {
                                        // A pure pipe list keeps only the numeric pieces:
                                        // "1|2.5|a" gives 1 and 2.5.
                                        if (end.contains("|") && !end.contains("[") && !end.contains("]")) {
                                            // The length check only matters when the text is made
                                            // of pipes alone, such as "||", which splits to an
                                            // empty array; the list is then left as it was.
                                            if (end.split("\\|").length != 0) {
                                                List<String> options = new ArrayList<>();
                                                for (int i = 0; i < end.split("\\|").length; i++) {
                                                    if (ValidatorUtil.isNumberAndDot(end.split("\\|")[i])) {
                                                        options.add(end.split("\\|")[i]);

                                                    }
                                                }
                                                listEntity.setStringList(options);
                                            }
                                        } else if (end.contains("[") && end.contains("]") && !end.contains("|")) {
                                            // Strips the first and last characters as the
                                            // brackets. For example, "[3,6]" leaves "3,6".
                                            String s = end.substring(1, end.length() - 1);
                                            // Without a comma, as in "[5]", the list is left
                                            // unchanged.
                                            if (s.contains(",") && s.split(",").length > 1) {
                                                List<Integer> bounds = new ArrayList<>();
                                                boolean invalid = false;
                                                for (int i = 0; i < s.split(",").length; i++) {
                                                    if (!ValidatorUtil.isNumberAndDot(s.split(",")[i])) {
                                                        invalid = true;
                                                        break;
                                                    }
                                                    // Each bound is truncated to an int, so "[1.9,4.2]"
                                                    // gives the range 1 to 4.
                                                    bounds.add(Double.valueOf(s.split(",")[i]).intValue());
                                                }
                                                List<String> options = new ArrayList<>();
                                                if (!invalid) {
                                                    // Only the first and last numbers set the range, so
                                                    // "[2,9,5]" gives 2 to 5. A range whose start is
                                                    // above its end, or one with a non-numeric piece,
                                                    // gives an empty list.
                                                    for (int k = bounds.get(0); k <= bounds.get(bounds.size() - 1); k++) {
                                                        options.add(k + "");
                                                    }
                                                }
                                                listEntity.setStringList(options);
                                            }
                                        } else {
                                            // In the mixed form, options is only handed to the
                                            // field when a bracket piece with exactly two numbers
                                            // is found. Plain numbers after that piece still land
                                            // in it because the same list object is shared. For
                                            // example, "1|[3,5]|8" gives 1,3,4,5,8. If there is no
                                            // valid bracket piece, the field's list is left as it
                                            // was.
                                            List<String> options = new ArrayList<>();
                                            if (end.split("\\|").length != 0) {
                                                for (int k = 0; k < end.split("\\|").length; k++) {
                                                    String option = end.split("\\|")[k];
                                                    if (ValidatorUtil.isNumberAndDot(option)) {
                                                        options.add(option);

                                                    } else {
                                                        // A piece that is neither numeric nor wrapped in
                                                        // brackets is dropped.
                                                        if (option.startsWith("[") && option.endsWith("]")) {
                                                            String rangeBody = option.substring(1, option.length() - 1);
                                                            String[] rangeParts = rangeBody.split(",");
                                                            // A bracket piece needs exactly two parts, so
                                                            // "[1,2,3]" is ignored entirely.
                                                            if (rangeBody.contains(",") && rangeParts.length == 2) {
                                                                List<Integer> bounds = new ArrayList<>();
                                                                boolean invalid = false;
                                                                for (int i = 0; i < rangeParts.length; i++) {
                                                                    if (!ValidatorUtil.isNumberAndDot(rangeParts[i])) {
                                                                        invalid = true;
                                                                        break;
                                                                    }
                                                                    bounds.add(Double.valueOf(rangeParts[i]).intValue());
                                                                }
                                                                // If either bound is not numeric, no range values
                                                                // are added, but the options gathered so far are
                                                                // still handed to the field on the next step.
                                                                if (!invalid) {
                                                                    for (int q = bounds.get(0); q <= bounds.get(bounds.size() - 1); q++) {
                                                                        options.add(q + "");
                                                                    }
                                                                }
                                                                listEntity.setStringList(options);
                                                            }
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                            } else {
                                // "SQ:" with no value after the colon leaves the list unchanged
                                // and uses type 102.
                                listEntity.setItemType(102);
                            }
                        } else {
                            listEntity.setItemType(102);
                        }


                    } else {
                        // Check text without "SQ" still means free number entry, type 101.
                        listEntity.setItemType(101);
                    }

                } else {
                    listEntity.setItemType(101);
                }
                break;
            // Type 105 is used only for the "a" field code.
            case "a":
                listEntity.setItemType(105);
                break;
            case "sl":

                // A select field falls back to type 100, the same as multi-line text, unless its
                // check text has "SQ", a colon and a second piece.
                if (!TextUtils.isEmpty(listEntity.getCheck())) {
                    if (listEntity.getCheck().contains("SQ")) {

                        if (listEntity.getCheck().contains(":")) {
                            if (listEntity.getCheck().split(":").length > 1) {
                                String end = listEntity.getCheck().split(":")[1];
                                if (end.contains("EL")) {
                                    listEntity.setItemType(110);
                                } else {
                                    listEntity.setItemType(102);
                                    if (end.contains("|") && end.split("\\|").length != 0) {
                                        // Pieces are kept as they are, including non-numeric and
                                        // empty inner ones, so "a||b" gives "a", "" and "b".
                                        // Arrays.asList gives a fixed-size list.
                                        listEntity.setStringList(Arrays.asList(end.split("\\|")));
                                    } else {
                                        // A single value becomes a one-item list. An empty second
                                        // piece, as in "SQ::x", gives an empty list.
                                        List<String> temp = new ArrayList<>();
                                        if (!TextUtils.isEmpty(end)) {
                                            temp.add(end);

                                        }
                                        listEntity.setStringList(temp);
                                    }
                                }

                            } else {
                                listEntity.setItemType(100);
                            }
                        } else {
                            listEntity.setItemType(100);
                        }
                    } else {
                        listEntity.setItemType(100);
                    }
                } else {
                    listEntity.setItemType(100);
                }
                break;
            // Date fields, type 103; readTableData sends their timeLong values rather than their
            // text.
            case "d": //日期
                listEntity.setItemType(103);
                break;
            // User fields, type 110; readTableData sends their userId under the key plus "_id".
            case "u": //用户
                listEntity.setItemType(110);
                break;
        }
    }

    /**
     * Opens a full-screen popup below the given anchor. It lists the classified fields in a new
     * SearchErpFormAdapter, which replaces any earlier one along with its values.
     */
    private void showSearchView(List<ErpFormViewBean> searchForms, View view) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View allCompleteView = inflater.inflate(R.layout.layout_tabel_search, null, false);
        final LyPopupWindow ppw = new LyPopupWindow(allCompleteView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        RecyclerView rcy_search = allCompleteView.findViewById(R.id.rcy_search);
        Button btn_reset = allCompleteView.findViewById(R.id.btn_reset);
        Button btn_search = allCompleteView.findViewById(R.id.btn_search);
        View bottom_bg = allCompleteView.findViewById(R.id.bottom_bg);
        rcy_search.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is kept even when the popup is closed with the background, so any values
        // typed still filter the next refresh or load-more.
        searchErpFormAdapter = new SearchErpFormAdapter(searchForms, enterpriseId, installedTemplateId);
        rcy_search.setAdapter(searchErpFormAdapter);
        // Reset empties both value and value2 on every field but keeps the popup open.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < searchErpFormAdapter.getData().size(); i++) {
                    ErpFormViewBean erpFormViewBean = searchErpFormAdapter.getData().get(i);
                    erpFormViewBean.setValue("");
                    erpFormViewBean.setValue2("");
                    searchErpFormAdapter.notifyDataSetChanged();
                }
            }
        });
        // Searching needs at least one field with a value or value2 that is neither empty nor the
        // literal "null". Only then is the popup closed and the list reloaded from page 1 with
        // filters.
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ErpFormViewBean> dataList = searchErpFormAdapter.getData();
                boolean ishasData = false;
                for (int i = 0; i < dataList.size(); i++) {
                    // && binds tighter than ||, so the test reads as: value is set and not "null",
                    // or value2 is set and not "null".
                    if (!TextUtils.isEmpty(dataList.get(i).getValue()) && !"null".equals(dataList.get(i).getValue())
                            || !TextUtils.isEmpty(dataList.get(i).getValue2()) && !"null".equals(dataList.get(i).getValue2())) {
                        ishasData = true;
                        break;
                    }
                }
                if (ishasData == false) {
                    ToastUtil.showToast("请输入查询条件");
                    return;
                }
                ppw.dismiss();
                // Setting this before the reload makes readTableSucceed draw the summary strip
                // once the filtered rows arrive.
                showSearchHead = true;
                currentPage = 1;
                readTableData(true);
            }
        });
        bottom_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ppw.dismiss();
            }
        });
        ppw.showAsDropDown(view, 0, 0);
    }

    @Override
    public void queryTableSucceed(ErpFormDetailResponse resBean) {
    }

    /**
     * Shows the summary strip above the table from the same field objects the popup edits. A new
     * adapter is built on every successful load while a search is active.
     */
    private void showSearchHead(List<ErpFormViewBean> searchForms) {
        binder.rcySearchContent.setVisibility(View.VISIBLE);
        binder.llTop.setVisibility(View.VISIBLE);
        SearchHeadAdapter searchHeadAdapter = new SearchHeadAdapter(searchForms);
        binder.rcySearchContent.setLayoutManager(new LinearLayoutManager(this));
        binder.rcySearchContent.setAdapter(searchHeadAdapter);
    }

    /**
     * Popup version of the row action menu, centred on the window. Unlike showDialog, it hides
     * delete and edit up front when the permission text lacks them, and it also checks again on
     * tap.
     */
    private void showShadow(View tbody, String id, int row) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View allCompleteView = inflater.inflate(R.layout.layout_handle_item, null, false);
        final LyPopupWindow ppw = new LyPopupWindow(allCompleteView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        LinearLayout ll_delete = allCompleteView.findViewById(R.id.ll_delete);
        LinearLayout ll_edit = allCompleteView.findViewById(R.id.ll_edit);
        LinearLayout ll_see = allCompleteView.findViewById(R.id.ll_see);
        if (!permissionStr.contains("del")) {
            ll_delete.setVisibility(View.GONE);
        }
        if (!permissionStr.contains("edit")) {
            ll_edit.setVisibility(View.GONE);
        }
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!permissionStr.contains("del")) {
                    ToastUtil.showToast("你没有删除的权限");
                    return;
                }
                AlertDialog alertDialog = new AlertDialog.Builder(ErpTableActivity.this)
                        .setMessage("确定要删除该数据项吗？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).
                        setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ppw.dismiss();
                                // The row is taken out of the grid as soon as the request is sent,
                                // without waiting for the delete callback.
                                deleteTablePresenter.deleteTable(enterpriseId, tableId, installedTemplateId, id);
                                binder.table.getTableData().remove(row);
                                binder.table.notifyDataChanged();
                            }
                        }).show();
            }
        });
        ll_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!permissionStr.contains("edit")) {
                    ToastUtil.showToast("你没有编辑的权限");
                    return;
                }
                ppw.dismiss();
                Intent intent = new Intent(ErpTableActivity.this, EditErpFormActivity.class);
                intent.putExtra("enterpriseId", enterpriseId);
                intent.putExtra("installedTemplateId", installedTemplateId);
                intent.putExtra("tableId", tableId);
                intent.putExtra("id", id);
                intent.putExtra("tableName", tableName);
                startActivity(intent);
            }
        });
        ll_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ppw.dismiss();
                Intent intent = new Intent(ErpTableActivity.this, ErpFormItemDetailActivity.class);
                intent.putExtra("enterpriseId", enterpriseId);
                intent.putExtra("installedTemplateId", installedTemplateId);
                intent.putExtra("tableId", tableId);
                intent.putExtra("id", id);
                intent.putExtra("tableName", tableName);
                startActivity(intent);
            }
        });
        int[] lootion = Util.calculatePopWindowPos(tbody, binder.llRoot);
        lootion[0] -= 100;
        // The popup is shown at the centre with zero offsets.
        ppw.showAtLocation(tbody, Gravity.CENTER, 0, 0);
    }


    /**
     * Only status 200 produces a success toast. The row has already been removed locally when the
     * request was sent.
     */
    @Override
    public void deleteSucceed(BaseResponse baseResponse) {
        if (200 == baseResponse.getStatus()) {
            ToastUtil.showToast("删除成功");
        }
    }

    @Override
    public void deleteError(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * isRefresh echoes the flag passed to readTableData. A refresh clears the grid, picks the
     * empty view or the table as content and rebuilds the grid through init. A load-more only
     * appends non-empty pages.
     */
    @Override
    public void readTableSucceed(boolean isRefresh, ErpTableResponse resBean) {
        if (isRefresh) {
            binder.refreshLayout.finishRefresh();
            if (binder != null && binder.table.getTableData() != null) {
                binder.table.getTableData().clear();
            }
            if (resBean.getData() == null || resBean.getData().size() == 0) {
                binder.refreshLayout.setRefreshContent(errorView);
            } else {
                binder.refreshLayout.setRefreshContent(binder.table);
            }
            // init runs even for an empty response, so the headers are rebuilt and the table is
            // ready when it is swapped back in.
            init(resBean);
        } else {
            binder.refreshLayout.finishLoadMore();
            if (resBean.getData() != null && resBean.getData().size() != 0) {
                binder.table.addData(resBean.getData(), true);
            }
        }
        // With maxPage 3, pages 1 to 3 move currentPage to 2, 3 and 4. The next load-more asks for
        // page 4, and after it returns, 4 > 3 ends loading.
        if (currentPage <= resBean.getMaxPage()) {
            currentPage++;
        } else {
            binder.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // searchErpFormAdapter is non-null here whenever showSearchHead is true, because only the
        // popup's search button sets the flag and the clear action resets both together.
        if (showSearchHead) {
            showSearchHead(searchErpFormAdapter.getData());
        }
    }

    @Override
    public void readTableError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void getUserCustomConfigSucceeded(SearchFormMutiEntity resBean) {
        // With no query fields nothing is shown and no message is given.
        if (resBean.getData() == null || resBean.getData().getQueryData() == null) {
            return;
        }
        List<ErpFormViewBean> erpFormViewBeans = resBean.getData().getQueryData();
        for (int i = 0; i < erpFormViewBeans.size(); i++) {
            handleFormStingData(erpFormViewBeans.get(i));
        }
        // Fields are classified before the popup is built, so the adapter sees their final item
        // types and option lists.
        showSearchView(erpFormViewBeans, ivSearch);
    }

    @Override
    public void getUserCustomError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void queryTableError(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * An "update_table" event reloads page 1 and turns the summary flag off. It does not hide the
     * strip or drop the adapter, so typed filters are still sent.
     */
    @Override
    public void onMainThreadEventBus(BaseMessageBean busMessageBean) {
        super.onMainThreadEventBus(busMessageBean);
        if (busMessageBean.getAction().equals("update_table")) {
            showSearchHead = false;
            currentPage = 1;
            readTableData(true);
        }
    }

    /**
     * Builds the request map and hands it to the presenter along with isRefresh. Search filters
     * are added only while searchErpFormAdapter holds fields, and a field counts when value or
     * value2 is non-empty. The literal "null" passes that test, which is why the range builders
     * check for it again.
     */
    private void readTableData(boolean isRefresh) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("enterpriseId", enterpriseId);
        params.put("installedTemplateId", installedTemplateId);
        params.put("tableId", tableId);
        params.put("page", new Page.Pager(currentPage, size));
        if (searchErpFormAdapter != null && searchErpFormAdapter.getData().size() != 0) {
            List<ErpFormViewBean> erpFormViewBeans = searchErpFormAdapter.getData();
            for (int i = 0; i < erpFormViewBeans.size(); i++) {
                if (!TextUtils.isEmpty(erpFormViewBeans.get(i).getValue()) || !TextUtils.isEmpty(erpFormViewBeans.get(i).getValue2())) {
                    if (erpFormViewBeans.get(i).getType().equals("num")) { // 将(type:NUM) 改为:分割(例如 1:3 , 2: , :3)
                        if (!TextUtils.isEmpty(erpFormViewBeans.get(i).getCheck()) && erpFormViewBeans.get(i).getCheck().contains("SQ")) {
                            // A number field with an "SQ" check was picked from a list, so its
                            // single value is sent as it is.
                            params.put(erpFormViewBeans.get(i).getKey(), erpFormViewBeans.get(i).getValue());
                        } else {
                            String numMinValue = erpFormViewBeans.get(i).getValue();
                            String numMaxValue = erpFormViewBeans.get(i).getValue2();
                            StringBuilder numValue = new StringBuilder();
                            // Ranges become "min:max" with a missing side left blank: min 2 and
                            // max 3 give "2:3", only min 2 gives "2:", only max 3 gives ":3".
                            if (TextUtils.isEmpty(numMinValue) || "null".equals(numMinValue)) {
                                numValue.append(":");
                            } else {
                                numValue.append(numMinValue + ":");
                            }
                            if (TextUtils.isEmpty(numMaxValue) || "null".equals(numMaxValue)) {
                            } else {
                                numValue.append(numMaxValue);
                            }
                            params.put(erpFormViewBeans.get(i).getKey(), numValue.toString());
                        }
                    } else if (erpFormViewBeans.get(i).getType().equals("d")) {
                        // Date ranges use the timeLong fields, not value and value2; those two
                        // only decide whether the field counts as filled.
                        String timeMinValue = erpFormViewBeans.get(i).getTimeLong();
                        String timeMaxValue = erpFormViewBeans.get(i).getTimeLong2();
                        StringBuilder timeLong = new StringBuilder();
                        if (TextUtils.isEmpty(timeMinValue) || "null".equals(timeMinValue)) {
                            timeLong.append(":");
                        } else {
                            timeLong.append(timeMinValue + ":");
                        }
                        if (TextUtils.isEmpty(timeMaxValue) || "null".equals(timeMaxValue)) {
                        } else {
                            timeLong.append(timeMaxValue);
                        }
                        params.put(erpFormViewBeans.get(i).getKey(), timeLong.toString()); //传分割的时间戳  例如 1:3 , 2: , :3
                    } else if (erpFormViewBeans.get(i).getType().equals("u")) {
                        params.put(erpFormViewBeans.get(i).getKey() + "_id", erpFormViewBeans.get(i).getUserId());
                    } else {
                        params.put(erpFormViewBeans.get(i).getKey(), erpFormViewBeans.get(i).getValue());
                    }
                }
            }

        }
        // Every parameter is logged before the request goes out.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            LogUtils.e("key=" + entry.getKey() + ",value=" + entry.getValue());
        }
        readTablePresenter.readTableList(isRefresh, params);
    }

    /**
     * Resetting the no-more-data state lets load-more work again after a previous end of data.
     * Search filters stay in place.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        refreshLayout.resetNoMoreData();
        readTableData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests currentPage, which the last successful load has already advanced.
        readTableData(false);
    }


    /**
     * Opens the row action menu as a borderless, undimmed dialog placed just under the
     * long-pressed row. Rows without an id only get a toast. Edit and delete check permissions
     * when tapped, while view is always allowed.
     */
    private void showDialog(String id, int row) {
        if (TextUtils.isEmpty(id)) {
            ToastUtil.showToast("行id为空");
            return;
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View allCompleteView = inflater.inflate(R.layout.layout_handle_item, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(allCompleteView);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.x = 0;
        // Gets the status bar height from the system "status_bar_height" dimension.
        int statusBarHeight = Resources.getSystem().getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"));
        // 设置y坐标

        params.y = binder.table.getProvider().getClickRowBottom() + statusBarHeight;
        params.gravity = Gravity.TOP;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setDimAmount(0.0f);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // 设置点击外部可消失
        dialog.setCanceledOnTouchOutside(true);
        // The click listeners are bound after show; they find the views inside the already
        // inflated layout.
        dialog.show();

        LinearLayout ll_delete = allCompleteView.findViewById(R.id.ll_delete);
        LinearLayout ll_edit = allCompleteView.findViewById(R.id.ll_edit);
        LinearLayout ll_see = allCompleteView.findViewById(R.id.ll_see);
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!permissionStr.contains("del")) {
                    ToastUtil.showToast("你没有删除的权限");
                    return;
                }
                AlertDialog alertDialog = new AlertDialog.Builder(ErpTableActivity.this)
                        .setMessage("确定要删除该数据项吗？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // Cancelling closes both the confirmation and the action menu.
                                dialogInterface.dismiss();
                                dialog.dismiss();
                            }
                        }).
                        setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                                dialog.dismiss();
                                deleteTablePresenter.deleteTable(enterpriseId, tableId, installedTemplateId, id);
                                // row is the index passed in from the long-click, and it is
                                // removed from the grid right after the delete request is sent.
                                binder.table.getTableData().remove(row);
                                binder.table.notifyDataChanged();
                            }
                        }).show();
            }
        });
        ll_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!permissionStr.contains("edit")) {
                    ToastUtil.showToast("你没有编辑的权限");
                    return;
                }
                dialog.dismiss();
                Intent intent = new Intent(ErpTableActivity.this, EditErpFormActivity.class);
                intent.putExtra("enterpriseId", enterpriseId);
                intent.putExtra("installedTemplateId", installedTemplateId);
                intent.putExtra("tableId", tableId);
                intent.putExtra("id", id);
                intent.putExtra("tableName", tableName);
                startActivity(intent);
            }
        });
        ll_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(ErpTableActivity.this, ErpFormItemDetailActivity.class);
                intent.putExtra("enterpriseId", enterpriseId);
                intent.putExtra("installedTemplateId", installedTemplateId);
                intent.putExtra("tableId", tableId);
                intent.putExtra("id", id);
                intent.putExtra("tableName", tableName);
                startActivity(intent);
            }
        });
    }

}
