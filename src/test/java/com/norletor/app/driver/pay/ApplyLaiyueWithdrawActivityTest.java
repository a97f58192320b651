/*
 * Tests the LaiYue withdraw screen, built from a canapplymoney extra. It covers the full path from
 * the 我的 tab's 提现 through the pay-password dialog, and the amount checks that refuse before any
 * dialog opens. open() builds the screen with a given balance string and settles; submit() types
 * an amount and taps 提交. MoneySteps.awaitDialog finds a dialog by its tv_tile view, and a 0 ms
 * wait is used to assert that none opened.
 */
package com.norletor.app.driver.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.SignIn;
import com.norletor.app.driver.pay.activity.ApplyLaiyueWithdrawActivity;
import com.norletor.app.driver.persion.PersonAccountViewTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * J41: withdraw the LaiYue balance to a bound card. 我的→账户卡 提现 opens it only for a user whose
 * perfect info isAuth() (the seeded driver is); the pay-password dialog ends at the stand-in's
 * "not completed" answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyLaiyueWithdrawActivityTest {

    /**
     * Builds the screen with the balance given as a string, as the wallet card passes it (5280.0),
     * then waits 1.5 s.
     */
    private static ApplyLaiyueWithdrawActivity open(String canApply) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyLaiyueWithdrawActivity.class)
                .putExtra("canapplymoney", canApply);
        ApplyLaiyueWithdrawActivity page = Robolectric.buildActivity(ApplyLaiyueWithdrawActivity.class, intent).setup().get();
        Screens.settle(1500);
        return page;
    }

    private static void submit(ApplyLaiyueWithdrawActivity page, String amount) {
        ((EditText) page.findViewById(R.id.et_amount)).setText(amount);
        Screens.tap(page.getWindow().getDecorView(), "提交");
    }

    @Test
    public void cashFromTheWalletCardWithdrawsUpToTheNotPaidAnswer() throws Exception {
        FragmentActivity mine = PersonAccountViewTest.openMineTab();
        Screens.tap(mine.getWindow().getDecorView(), "提现");
        Intent cash = shadowOf(mine).getNextStartedActivity();
        assertNotNull("提现 did not open the withdraw screen", cash);
        assertEquals(ApplyLaiyueWithdrawActivity.class.getName(), cash.getComponent().getClassName());
        // The balance travels as the string 5280.0, which the direct tests below pass through
        // open().
        assertEquals("5280.0", cash.getStringExtra("canapplymoney"));

        ApplyLaiyueWithdrawActivity page = Robolectric.buildActivity(ApplyLaiyueWithdrawActivity.class, cash).setup().get();
        Screens.settle(1500);
        View screen = page.getWindow().getDecorView();
        Screens.show("apply_laiyue_withdraw", screen);
        assertEquals("中国工商银行", ((TextView) page.findViewById(R.id.tv_bank_name)).getText().toString());
        // 100 is within the balance and has no more than two decimals, so the pay-password dialog
        // opens.
        submit(page, "100");
        Dialog dialog = MoneySteps.awaitDialog(R.id.tv_tile, 3000);
        assertNotNull("no pay-password dialog", dialog);
        assertEquals("请输入支付密码", ((TextView) dialog.findViewById(R.id.tv_tile)).getText().toString());
        MoneySteps.typeOnPad(dialog, "123456");
        assertEquals("支付未完成：该服务器不处理资金往来", Screens.awaitToast("支付未完成：该服务器不处理资金往来", 3000));
        assertFalse(page.isFinishing());
    }

    @Test
    public void amountOverTheBalanceIsRefused() throws Exception {
        // This class has no @Before, so each directly built screen signs in first.
        SignIn.asDriver();
        ApplyLaiyueWithdrawActivity page = open("5280.0");
        // 5280.01 exceeds 5280.0 by one cent, so the toast names the maximum and no dialog opens.
        submit(page, "5280.01");
        Screens.settle(300);
        assertEquals("您最多可提现5280.0元", Screens.toast());
        assertNull("an input dialog opened", MoneySteps.awaitDialog(R.id.tv_tile, 0));
    }

    @Test
    public void amountWithThreeDecimalsIsRefused() throws Exception {
        SignIn.asDriver();
        ApplyLaiyueWithdrawActivity page = open("5280.0");
        // 12.345 has three decimals and is refused with 最多两位小数.
        submit(page, "12.345");
        Screens.settle(300);
        assertEquals("最多两位小数", Screens.toast());
        assertNull("an input dialog opened", MoneySteps.awaitDialog(R.id.tv_tile, 0));
        // Text that is no number is refused the same way, before it is compared with the balance.
        // (提交 tapped again within 400 ms is dropped.)
        Screens.settle(500);
        // Clears the earlier toast so the next one read comes from the second submit.
        org.robolectric.shadows.ShadowToast.reset();
        // A lone "." is no number and gets the same two-decimals toast.
        submit(page, ".");
        Screens.settle(300);
        assertEquals("最多两位小数", Screens.toast());
        assertNull("an input dialog opened", MoneySteps.awaitDialog(R.id.tv_tile, 0));
    }
}
