/*
 * Shows a driver's account balances inside a custom layout and sends its buttons to settings,
 * transaction detail and withdrawal screens. Each constructor inflates the layout and wires the
 * clicks through init. Callers then push data in with showAccount, showRecentIncome and
 * showDriverAccount. The balance given to showAccount is kept in totalAmount so the withdrawal
 * button can forward it; until showAccount runs it is 0.0.
 */
package com.norletor.app.driver.persion.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.home.activity.TradeDetailActivity;
import com.norletor.app.driver.model.DriverAccountInfo;
import com.norletor.app.driver.pay.activity.ApplyLaiyueWithdrawActivity;
import com.norletor.app.driver.pay.activity.PayActivity;
import com.norletor.app.driver.pay.response.UserAccountResponse;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;

public class PersonAccountView extends RelativeLayout {

    private double totalAmount;////总余额
    private TextView money;////账户余额
    private TextView recentlyIncome;////近期收入

    private TextView accountLY;////莱粤币账户余额
    private TextView accountSafe;////安全金账户余额

    public PersonAccountView(Context context) {
        super(context);
        init();
    }

    public PersonAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PersonAccountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout's views as children, so the
        // findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_person_account, this);

        money = findViewById(R.id.tv_money);

        recentlyIncome = findViewById(R.id.tv_recently_income);

        accountLY = findViewById(R.id.tv_account_ly);
        accountSafe = findViewById(R.id.tv_account_safe);

        findViewById(R.id.iv_account_set).setOnClickListener(v -> PayActivity.setting());
        findViewById(R.id.iv_view_account).setOnClickListener(v -> TradeDetailActivity.openLY());
        // Withdrawal opens only when the user's perfect info exists and isAuth() is true;
        // otherwise a toast says real-name verification is required. The balance goes as a string
        // extra: for example 1234.5 becomes "1234.5", and it is "0.0" before any showAccount call.
        findViewById(R.id.tv_cash).setOnClickListener(v -> {
            if (UserInfoUtil.getInstants().getUserMomentInfo().getUserPerfectInfo() != null && UserInfoUtil.getInstants().getUserMomentInfo().getUserPerfectInfo().isAuth()) {
                Intent intent = new Intent(getContext(), ApplyLaiyueWithdrawActivity.class);
                intent.putExtra("canapplymoney", "" + totalAmount);
                getContext().startActivity(intent);
            } else {
                ToastUtil.showToast("您还没有进行实名认证，不能申请提现");
            }
        });
    }

    //展示余额
    public void showAccount(UserAccountResponse userAccountResponse) {
        totalAmount = userAccountResponse.getData().getLaiYueAccount().getTotalBalance();
        money.setText(Util.addComma("" + userAccountResponse.getData().getLaiYueAccount().getTotalBalance()));
    }

    //展示收入
    public void showRecentIncome(double amount) {
        // Writes the raw double with no addComma formatting, so 12.5 shows "12.5".
        // showDriverAccount writes the same view, so whichever runs last wins.
        recentlyIncome.setText(amount + "");
    }

    //展示来粤币 安全金
    public void showDriverAccount(DriverAccountInfo driverAccountInfo) {
        // Null or empty values show as "0" before formatting, so each view always gets text.
        recentlyIncome.setText(Util.addComma(TextUtils.isEmpty(driverAccountInfo.getRecentIncomeMoney()) ? "0" : driverAccountInfo.getRecentIncomeMoney()));
        accountLY.setText(Util.addComma(TextUtils.isEmpty(driverAccountInfo.getLaiYueCurrency()) ? "0" : driverAccountInfo.getLaiYueCurrency()));
        accountSafe.setText(Util.addComma(TextUtils.isEmpty(driverAccountInfo.getBondMoney()) ? "0" : driverAccountInfo.getBondMoney()));
    }
}
