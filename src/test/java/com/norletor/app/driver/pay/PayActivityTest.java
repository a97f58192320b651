/*
 * Drives PayActivity under Robolectric for balance and Pingan payment. Each test signs in, then
 * opens the screen from the intent that PayActivity.pay starts from the application context.
 * Balance payment goes through 确认支付 to the pay-password dialog, whose number pad is typed on. The
 * tests then check the toast the backend answers with and that the activity is not finishing. The
 * last test checks that an amount above the balance is refused before any dialog shows.
 */
package com.norletor.app.driver.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.SignIn;
import com.norletor.app.driver.pay.activity.PayActivity;
import com.norletor.app.driver.pay.response.PayInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J36: pay an order from the balance. PayActivity.pay(payInfo) as the order screens call it; the
 * balance option, the pay-password dialog, and the stand-in's "not completed" answer.
 */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    /**
     * Runs before each test, since PayActivity.pay and the backend calls below expect a signed-in
     * driver; a null from SignIn.asDriver stops the test here.
     */
    @Before
    public void signIn() throws Exception {
        assertNotNull(SignIn.asDriver());
    }

    /**
     * PayActivity.pay only starts an intent from the application context, so the intent is picked
     * up, checked to target PayActivity and given to Robolectric. Settling 1500 ms then lets the
     * screen's loads arrive before anything is asserted.
     */
    private PayActivity open(double money) throws Exception {
        PayActivity.pay(new PayInfo("biz-test-j36", 1010, money));
        Intent intent = MoneySteps.startedFromApp();
        assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        Screens.settle(1500);
        return pay;
    }

    /**
     * Shared by both password tests: the dialog is found by polling up to 3000 ms for one holding
     * R.id.tv_tile. Its title text then proves it is the pay-password dialog and not another
     * dialog with that id.
     */
    private Dialog confirmAndAwaitPasswordDialog(PayActivity pay) throws Exception {
        Screens.tap(pay.getWindow().getDecorView(), "确认支付");
        Dialog dialog = MoneySteps.awaitDialog(R.id.tv_tile, 3000);
        assertNotNull("no pay-password dialog", dialog);
        assertEquals("请输入支付密码", ((TextView) dialog.findViewById(R.id.tv_tile)).getText().toString());
        return dialog;
    }

    @Test
    public void balancePayTakesThePasswordAndShowsTheNotPaidAnswer() throws Exception {
        PayActivity pay = open(1234.5);
        Screens.show("pay_balance", pay.getWindow().getDecorView());
        // The amount 1234.5 shows here grouped with a comma and one decimal, while the dialog
        // below shows it as ¥1234.50. The balance line expects 5280.00 for the signed-in account.
        assertEquals("¥1,234.5", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("余额支付（5280.00元）", ((TextView) pay.findViewById(R.id.tv_balance)).getText().toString());
        // The call in open passes no Pingan flag, so the Pingan option must be absent; the third
        // test passes true to get it.
        assertFalse("Pingan pay offered without show_pingan", Screens.text(pay.getWindow().getDecorView()).contains("平安支付"));

        Dialog dialog = confirmAndAwaitPasswordDialog(pay);
        assertEquals("¥1234.50", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        MoneySteps.typeOnPad(dialog, "123456");
        // 123456 is accepted as the pay password, so the answer is the not-completed toast rather
        // than 支付密码错误 as in the next test.
        assertEquals("支付未完成：该服务器不处理资金往来", Screens.awaitToast("支付未完成：该服务器不处理资金往来", 3000));
        assertFalse("screen closed although nothing was paid", pay.isFinishing());
    }

    @Test
    public void wrongPayPasswordShowsTheServersAnswerAndKeepsTheDialog() throws Exception {
        PayActivity pay = open(88);
        Dialog dialog = confirmAndAwaitPasswordDialog(pay);
        MoneySteps.typeOnPad(dialog, "654321");
        // 654321 is refused as the wrong password, and the dialog stays showing so the PIN can be
        // typed again.
        assertEquals("支付密码错误", Screens.awaitToast("支付密码错误", 3000));
        assertTrue(dialog.isShowing());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void pingAnPayTakesTheSmsCodeAndShowsTheNotPaidAnswer() throws Exception {
        // The second argument true offers the Pingan option, so this test builds the screen itself
        // instead of going through open.
        PayActivity.pay(new PayInfo("biz-test-j36-pa", 1010, 300), true);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, MoneySteps.startedFromApp()).setup().get();
        Screens.settle(1500);
        Screens.tap(pay.getWindow().getDecorView(), "平安支付");
        Screens.tap(pay.getWindow().getDecorView(), "确认支付");
        Dialog dialog = MoneySteps.awaitDialog(R.id.tv_tile, 3000);
        assertNotNull("no SMS-code dialog", dialog);
        // The Pingan path asks for an SMS code instead of the pay password. Its dialog uses the
        // same tv_tile title id, so the title text names the phone the code went to.
        assertEquals("已向您13800000000发送验证码", ((TextView) dialog.findViewById(R.id.tv_tile)).getText().toString());
        MoneySteps.typeOnPad(dialog, "246810");
        assertEquals("支付未完成：该服务器不处理资金往来", Screens.awaitToast("支付未完成：该服务器不处理资金往来", 3000));
        assertFalse("screen closed although nothing was paid", pay.isFinishing());
    }

    @Test
    public void amountOverTheBalanceIsRefusedBeforeAnyOrder() throws Exception {
        // 99999 is above the 5280.00 balance, so 余额不足 must show after 确认支付. The dialog check
        // passes if no dialog was ever shown (null) or if the last one is closed.
        PayActivity pay = open(99999);
        Screens.tap(pay.getWindow().getDecorView(), "确认支付");
        Screens.settle(1000);
        assertEquals("余额不足", Screens.toast());
        Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
    }
}
