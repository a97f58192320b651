/*
 * Tests the pay-password screen reached from the pay settings. Each test signs in, opens
 * PayActivity's settings through PayActivity.setting, taps 修改支付密码 and builds SetPayPwdActivity
 * from the intent that tap starts. One test requests an SMS code and submits matching PINs,
 * expecting success and the screen to finish. The other submits differing PINs and expects the
 * screen to refuse them and stay open.
 */
package com.norletor.app.driver.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.SignIn;
import com.norletor.app.driver.pay.activity.PayActivity;
import com.norletor.app.driver.pay.activity.SetPayPwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J38: set / change the pay password. 我的→账户卡's iv_account_set calls PayActivity.setting()
 * (PaySettingFragment), whose 修改支付密码 opens SetPayPwdActivity: SMS code, the 6-digit PIN twice.
 */
@RunWith(RobolectricTestRunner.class)
public class SetPayPwdActivityTest {

    private SetPayPwdActivity page;

    @Before
    public void openFromPaySetting() throws Exception {
        assertNotNull(SignIn.asDriver());
        // setting() only starts an intent from the application context, which
        // MoneySteps.startedFromApp picks up.
        PayActivity.setting();
        PayActivity setting = Robolectric.buildActivity(PayActivity.class, MoneySteps.startedFromApp()).setup().get();
        Screens.settle(300);
        Screens.tap(setting.getWindow().getDecorView(), "修改支付密码");
        // SetPayPwdActivity is started by the settings activity itself rather than the application
        // context, so that activity's own shadow holds the intent.
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(SetPayPwdActivity.class.getName(), next.getComponent().getClassName());
        page = Robolectric.buildActivity(SetPayPwdActivity.class, next).setup().get();
        Screens.layout(page.getWindow().getDecorView());
    }

    private void fill(String code, String pwd, String again) {
        ((EditText) page.findViewById(R.id.et_input_code)).setText(code);
        ((EditText) page.findViewById(R.id.et_pwd)).setText(pwd);
        ((EditText) page.findViewById(R.id.confirm_pwd)).setText(again);
    }

    @Test
    public void smsCodeAndPinSetThePayPassword() throws Exception {
        Screens.tap(page.getWindow().getDecorView(), "获取验证码");
        assertEquals("发送成功", Screens.awaitToast("发送成功", 3000));
        // Once the code is sent, the get-code view is disabled.
        assertFalse(page.findViewById(R.id.tv_verfication_code).isEnabled());
        fill("246810", "123456", "123456");
        Screens.show("set_pay_pwd", page.getWindow().getDecorView());
        Screens.tap(page.getWindow().getDecorView(), "下一步");
        assertEquals("设置成功", Screens.awaitToast("设置成功", 3000));
        assertTrue(page.isFinishing());
    }

    @Test
    public void differingPinsAreRefusedOnTheScreen() throws Exception {
        // Only the confirmation differs, with its last two digits swapped, and no SMS code was
        // requested. The mismatch toast is therefore answered by the screen itself.
        fill("246810", "123456", "123465");
        Screens.tap(page.getWindow().getDecorView(), "下一步");
        Screens.settle(300);
        assertEquals("两次输入的密码不一致", Screens.toast());
        assertFalse(page.isFinishing());
    }
}
