package com.norletor.app.driver.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bribero.networklib.even.BaseMessageBean;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.SignIn;
import com.norletor.app.driver.findcar.activity.FindCarActivity;
import com.norletor.app.driver.pay.activity.PayActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * J37: recharge by WeChat, opened by FindCarActivity's 充值 in its top bar (PayActivity.recharge(new
 * PayInfo(0.0))). The WeChat SDK is absent, so the app only says WeChat pay is not open; the
 * pay-result poll that WeChat's callback would start ends at the stand-in's "not paid".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayRechargeTest {

    private PayActivity pay;

    @Before
    public void openRecharge() throws Exception {
        assertNotNull(SignIn.asDriver());
        FindCarActivity find = Robolectric.buildActivity(FindCarActivity.class).setup().get();
        Screens.settle(800);
        Screens.tap(find.getWindow().getDecorView(), "充值");
        Intent intent = MoneySteps.startedFromApp();
        pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        Screens.settle(1500);
    }

    @Test
    public void wechatRechargeEndsAtWechatPayNotOpen() throws Exception {
        Screens.show("pay_recharge", pay.getWindow().getDecorView());
        // The amount line shows the account's balance once it arrives.
        assertEquals("¥5,280.0", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
        ((EditText) pay.findViewById(R.id.edit_money)).setText("50");
        Screens.tap(pay.getWindow().getDecorView(), "确认支付");
        assertEquals("微信支付未开放", Screens.awaitToast("微信支付未开放", 3000));
    }

    @Test
    public void payResultPollShowsNotPaidAndKeepsTheScreen() throws Exception {
        ((EditText) pay.findViewById(R.id.edit_money)).setText("50");
        Screens.tap(pay.getWindow().getDecorView(), "确认支付");
        Screens.awaitToast("微信支付未开放", 3000);
        // What WeChat's pay callback would post when the user returns to the app.
        EventBus.getDefault().post(new BaseMessageBean("deal_status", "message_success"));
        assertEquals("交易未完成，未支付", Screens.awaitToast("交易未完成，未支付", 6000));
        assertTrue(!pay.isFinishing());
    }
}
