/*
 * Shows a paged transaction list for one of two account kinds, chosen by the "accountType" extra
 * that openLY or openPA sets, and filtered by a date range and an optional type code. initData
 * wires the click handlers, sets the default range, creates the three presenters and runs the
 * first refresh. Every refresh or load-more builds a query from startCalendar, endCalendar, filter
 * and currentPage and hands it to PingAnTransInfoPresenter, whose results come back through
 * getTransInfoSucceed or getTransInfoError. Tapping a record's status starts a retry, which may
 * open a code-entry dialog whose input goes to the confirm presenter; the confirm result either
 * offers another retry or reloads the list.
 */
package com.norletor.app.driver.home.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.base.MyApplication;
import com.norletor.app.driver.databinding.ActivityTradeDetailBinding;
import com.norletor.app.driver.home.adapter.PingAnWithdrawRecordingAdapter;
import com.norletor.app.driver.home.iview.IPingAnConfirmView;
import com.norletor.app.driver.home.iview.IPingAnRetryView;
import com.norletor.app.driver.home.iview.IPingAnTranInfoView;
import com.norletor.app.driver.home.presenter.PingAnTransInfoPresenter;
import com.norletor.app.driver.home.presenter.PingTransConfirmPresenter;
import com.norletor.app.driver.home.presenter.PingTransRetryPresenter;
import com.norletor.app.driver.model.PingAnTranInfoEntity;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.util.DateUtil;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.TimeUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TradeDetailActivity extends BaseSimpleCompatActivity<ActivityTradeDetailBinding>
        implements OnRefreshListener, OnLoadMoreListener, IPingAnTranInfoView, PingAnWithdrawRecordingAdapter.ClickCustom, IPingAnRetryView, IPingAnConfirmView {

    /**
     * These two values are sent as the launch extra and as the query's account type, and they
     * decide at onApplyWithdraw whether the filter code goes into transFlag or transType.
     */
    public static final String ACCOUNT_TYPE_LY = "LaiYue";
    public static final String ACCOUNT_TYPE_PA = "PingAn";

    PingAnTransInfoPresenter pingAnTransInfoPresenter;
    PingAnWithdrawRecordingAdapter pingAnWithdrawRecordingAdapter;
    PingTransRetryPresenter pingTransRetryPresenter;
    PingTransConfirmPresenter pingTransConfirmPresenter;

    private View errorView;

    private Calendar startCalendar;
    private Calendar endCalendar;
    private String accountType;
    /**
     * Null means no type filter; otherwise it holds the numeric code parsed from the type panel's
     * selection.
     */
    private Integer filter = null;

    private List<PingAnTranInfoEntity.PingAnTransInfo> dataList = new ArrayList<>();

    /**
     * Pages are 1-based with 20 rows each; a refresh resets to 1 and each load-more asks for the
     * next page.
     */
    int currentPage = 1;
    int size = 20;

    public static void openLY() {
        // The intent is started from the application context rather than an Activity, so
        // FLAG_ACTIVITY_NEW_TASK is required for startActivity to succeed.
        Intent intent = new Intent(MyApplication.instance.getApplication(), TradeDetailActivity.class);
        intent.putExtra("accountType", ACCOUNT_TYPE_LY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.instance.getApplication().startActivity(intent);
    }

    public static void openPA() {
        Intent intent = new Intent(MyApplication.instance.getApplication(), TradeDetailActivity.class);
        intent.putExtra("accountType", ACCOUNT_TYPE_PA);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.instance.getApplication().startActivity(intent);
    }


    @Override
    protected void initBaseView() {
        super.initBaseView();
    }

    @Override
    protected void initData() {
        super.initData();

        // Inflated once here and swapped in as the refresh content whenever a refresh returns no
        // rows.
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        binder.flTop.setOnClickListener(this);
        binder.llFilter.setOnClickListener(this);
        binder.tvStartTime.setOnClickListener(this);
        binder.ivStartTime.setOnClickListener(this);
        binder.tvEndTime.setOnClickListener(this);
        binder.ivEndTime.setOnClickListener(this);
        binder.llFilter1.setOnClickListener(this);
        binder.viewTradeDetailType.setOnClickSure(this::onTypeSure);
        binder.viewTradeDetailType.setOnClickRest(this::onTypeRest);

        initTime();
        initFilterStatus(false);

        binder.flTop.setVisibility(View.GONE);

        binder.srRefresh.setOnRefreshListener(this);
        binder.srRefresh.setOnLoadMoreListener(this);

        pingAnTransInfoPresenter = new PingAnTransInfoPresenter(this);
        pingTransRetryPresenter = new PingTransRetryPresenter(this);
        pingTransConfirmPresenter = new PingTransConfirmPresenter(this);
        addPresenter(pingAnTransInfoPresenter, pingTransRetryPresenter, pingTransConfirmPresenter);

        pingAnWithdrawRecordingAdapter = new PingAnWithdrawRecordingAdapter(null);
        binder.rylRefusedList.setLayoutManager(new LinearLayoutManager(this));
        binder.rylRefusedList.setAdapter(pingAnWithdrawRecordingAdapter);
        pingAnWithdrawRecordingAdapter.setClickCustom(this);

        // If the activity is started without this extra, accountType is null, which takes the
        // non-LY branches for both the toolbar title and the filter field.
        accountType = getIntent().getStringExtra("accountType");
        binder.viewTradeDetailType.setAccountType(accountType);

        if (TextUtils.equals(accountType, ACCOUNT_TYPE_LY))
            setToolbar("查看明细");
        else
            setToolbar("交易明细");

        // Loads page 1 straight away, so the list fills without the user pulling to refresh.
        onRefresh(binder.srRefresh);
    }

    //筛选面板显示/隐藏
    private void initFilterStatus(boolean show) {
        if (show) {
            //头部显示
            binder.flTop.setVisibility(View.VISIBLE);
            binder.tvSort.setSelected(true);
            binder.ivSort.setSelected(true);
        } else {
            binder.tvSort.setSelected(false);
            binder.ivSort.setSelected(false);
            //头部隐藏
            binder.flTop.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the start date's text and icon highlighted together while its picker is open;
     * initEndView does the same for the end date.
     */
    private void initStartView(boolean selected) {
        if (selected) {
            binder.tvStartTime.setSelected(true);
            binder.ivStartTime.setSelected(true);
        } else {
            binder.tvStartTime.setSelected(false);
            binder.ivStartTime.setSelected(false);
        }
    }

    private void initEndView(boolean selected) {
        if (selected) {
            binder.tvEndTime.setSelected(true);
            binder.ivEndTime.setSelected(true);
        } else {
            binder.tvEndTime.setSelected(false);
            binder.ivEndTime.setSelected(false);
        }
    }

    private void onTypeSure(Pair<String, String> pair) {
        //筛选状态隐藏
        initFilterStatus(false);
        // The panel reports "no type" as the literal text "null", so ("All", "null") clears the
        // filter and ("X", "3") sets it to 3; any other non-numeric second value makes parseInt
        // throw NumberFormatException.
        filter = TextUtils.equals("null", pair.second) ? null : Integer.parseInt(pair.second);
        binder.tvSort.setText(pair.first);
        onRefresh(binder.srRefresh);
    }

    private void onTypeRest(Pair<String, String> pair) {
        //筛选状态隐藏
        initFilterStatus(false);
        // Unlike onTypeSure, a reset also puts the date range back to its default before
        // reloading.
        initTime();
        filter = TextUtils.equals("null", pair.second) ? null : Integer.parseInt(pair.second);
        binder.tvSort.setText(pair.first);
        onRefresh(binder.srRefresh);
    }

    private void initTime() {
        endCalendar = Calendar.getInstance();
        binder.tvEndTime.setText(TimeUtils.dateTimeFormat1(endCalendar.getTime()));

        startCalendar = Calendar.getInstance();
        // Going back 29 days from today gives a range of 30 calendar days counting both ends.
        startCalendar.add(Calendar.DATE, -29);
        binder.tvStartTime.setText(TimeUtils.dateTimeFormat1(startCalendar.getTime()));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_trade_detail;
    }

    @Override
    protected void onSingleClick(View view) {
        // Tapping a date field highlights it, opens its picker and closes the filter panel; the
        // highlight is cleared again when the picker is confirmed or cancelled.
        int id = view.getId();
        if (id == R.id.iv_toolbar_back) {
            finish();
        } else if (id == R.id.ll_filter) {
            initFilterStatus(true);
        } else if (id == R.id.fl_top) {
            initFilterStatus(false);
        } else if (id == R.id.tv_start_time || id == R.id.iv_start_time) {
            initStartView(true);
            selectDate(true);
            //筛选状态隐藏
            initFilterStatus(false);
        } else if (id == R.id.tv_end_time || id == R.id.iv_end_time) {
            initEndView(true);
            selectDate(false);
            //筛选状态隐藏
            initFilterStatus(false);
        }

    }

    private void selectDate(boolean isStart) {
        // On confirm the chosen date replaces the start or end calendar and its label, and the
        // list reloads from page 1 with the new range.
        TimePickerBuilder builder = new TimePickerBuilder(this, (date, v) -> {
            if (isStart) {
                initStartView(false);
                startCalendar.setTime(date);
                binder.tvStartTime.setText(TimeUtils.dateTimeFormat1(startCalendar.getTime()));
            } else {
                initEndView(false);
                endCalendar.setTime(date);
                binder.tvEndTime.setText(TimeUtils.dateTimeFormat1(endCalendar.getTime()));
            }

            LogUtils.i(binder.tvStartTime.getText() + ", " + binder.tvEndTime.getText());
            onRefresh(binder.srRefresh);
        });
        builder.addOnCancelClickListener(v -> {
            if (isStart) {
                initStartView(false);
            } else {
                initEndView(false);
            }
        });

        // Both bounds default to now; Calendar months are zero-based, so month 0 is January. The
        // start picker runs from the first day of 2018 up to the current end date, and the end
        // picker runs from the current start date up to now, so neither picker can place the start
        // after the end.
        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        if (isStart) {
            minDate.set(2018, 0, 1);
            maxDate.setTime(endCalendar.getTime());
        } else {
            minDate.setTime(startCalendar.getTime());
        }
        // The six flags show the year, month and day wheels only, so only the date part of the
        // chosen value is used.
        builder.setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setRangDate(minDate, maxDate)
                .setTitleText(isStart ? "选择开始时间" : "选择结束时间")
                .setDate(isStart ? startCalendar : endCalendar)
                .setOutSideCancelable(false)
                .isDialog(true)
                .build();
        builder.build().setDialogOutSideCancelable();
        builder.build().show();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number goes up before the request; getTransInfoError steps it back if the
        // request fails.
        currentPage++;
        onApplyWithdraw(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        onApplyWithdraw(true);
    }

    /**
     * 按时间区间和筛选条件查询交易明细
     */
    private void onApplyWithdraw(boolean isRefresh) {
        // The query's upper bound is taken from DateUtil.addDay(end, 1) rather than from
        // endCalendar itself, and both bounds have every dash stripped from their formatted text.
        Date date = DateUtil.addDay(endCalendar.getTime(), 1);
        User.PinganTransInfo pinganTransInfo = new User.PinganTransInfo(
                accountType,
                currentPage,
                size,
                TimeUtils.dateTimeFormat1(startCalendar.getTime()).replace("-", ""),
                TimeUtils.dateTimeFormat1(date).replace("-", "")
        );
        // The same filter code is sent in a different request field depending on the account kind.
        if (TextUtils.equals(accountType, ACCOUNT_TYPE_LY)) {
            pinganTransInfo.transFlag = filter;
        } else {
            pinganTransInfo.transType = filter;
        }
        pingAnTransInfoPresenter.applyWithdraw(isRefresh, pinganTransInfo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the filter panel whenever the screen comes back to the foreground.
        initFilterStatus(false);
    }

    @Override
    public void getTransInfoSucceed(boolean isRefresh, PingAnTranInfoEntity response) {
        // A refresh swaps the shown content: errorView when data is null or empty, otherwise the
        // list with its rows replaced. A load-more only appends and leaves the current content in
        // place when the page comes back empty.
        if (isRefresh) {
            dataList.clear();
            binder.srRefresh.finishRefresh(true);
            if (response.data == null || response.data.size() == 0) {
                binder.srRefresh.setRefreshContent(errorView);
            } else {
                binder.srRefresh.setRefreshContent(binder.rylRefusedList);
                pingAnWithdrawRecordingAdapter.setNewData(response.data);
            }
        } else {
            binder.srRefresh.finishLoadMore(true);
            if (response.data != null && response.data.size() > 0) {
                pingAnWithdrawRecordingAdapter.addData(response.data);
            }
        }
    }

    @Override
    public void getTransInfoError(String msg) {
        // The error callback does not say which request failed, so both the refresh and the
        // load-more indicators are stopped.
        binder.srRefresh.finishLoadMore(false);
        binder.srRefresh.finishRefresh(false);
        // A refresh always asks for page 1, so a page above 1 belongs to a failed load-more and
        // is stepped back so the next load-more asks for it again.
        if (currentPage > 1) {
            currentPage--;
        }
        ToastUtil.showToast(msg);
    }

    @Override
    public void clickCustomByItemStatues(View view, PingAnTranInfoEntity.PingAnTransInfo item) {
        // Only records whose transCode differs from the success text can be retried; tapping a
        // successful record does nothing.
        if (!"成功".equals(item.transCode)) {
            pingTransRetryPresenter.transRetry(item.id);
        }
    }

    @Override
    public void transRetrySucceed(PingAnTranInfoEntity response) {
        // A non-empty message in the retry response is shown as a toast and ends the flow; an
        // empty message means a code must be entered, so the dialog opens.
        if (!TextUtils.isEmpty(response.message)) {
            ToastUtil.showToast(response.message);
        } else {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_input_code, null);
            ImageView close = view.findViewById(R.id.iv_close);
            EditText etInputCode = view.findViewById(R.id.et_input_code);

            // The positive button is created with no listener, and its real listener is attached
            // after show, because getButton returns the button only once the dialog is shown.
            // Setting the listener on the button itself also stops the default auto-dismiss, so
            // the dialog stays open when the code field is empty.
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setView(view)
                    .setPositiveButton("确定", null)
                    .setCancelable(true)
                    .create();
            dialog.show();
            if (dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String verCode = etInputCode.getText().toString().trim();
                        if (TextUtils.isEmpty(verCode)) {
                            ToastUtil.showToast("请输入短信验证码");
                        } else {
                            dialog.dismiss();
                            // The confirm request carries the id from the retry response together
                            // with the trimmed code.
                            pingTransConfirmPresenter.confrimTransfirm(response.id, verCode);
                        }

                    }
                });
            }
            close.setOnClickListener(v -> {
                dialog.dismiss();
            });
        }
    }

    @Override
    public void transRetryError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void transConfirmSucceed(PingAnTranInfoEntity response) {
        // Any transCode other than "200" offers a retry, which runs the retry flow again with the
        // same id and can lead back to this dialog. On "200" the list reloads from page 1.
        if (!"200".equals(response.transCode)) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("提现申请失败，是否重试？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setPositiveButton("重试", (dialog, which) -> {
                        pingTransRetryPresenter.transRetry(response.id);
                    })
                    .create()
                    .show();
        } else {
            ToastUtil.showToast("提现成功，等待审核");
            onRefresh(binder.srRefresh);
        }
    }

    @Override
    public void transConfirmError(String msg) {
        ToastUtil.showToast(msg);
    }
}
