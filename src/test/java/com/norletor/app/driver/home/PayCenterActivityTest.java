/*
 * Signs in as a driver before each test and opens PayCenterActivity, then checks its three
 * balances. withdraw() drives a withdrawal: the 提现 button, the withdrawal screen with its bank
 * name and amount, the SMS-code dialog, and polling for the dialog that asks to retry the refused
 * application. One test then opens the transaction details of account type ACCOUNT_TYPE_PA, and
 * another the withdraw records. Each checks that the amount appears with a pending status and a
 * date-time stamp.
 */
package com.norletor.app.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.SignIn;
import com.norletor.app.driver.home.activity.ApplyPingAnWithdrawActivity;
import com.norletor.app.driver.home.activity.PayCenterActivity;
import com.norletor.app.driver.home.activity.TradeDetailActivity;
import com.norletor.app.driver.home.activity.WithdrawRecordingActivity;
import com.norletor.app.driver.pay.MoneySteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J42: the Ping An pay centre (home tile paycenter): balances, a withdrawal with its SMS code up to
 * the stand-in's refusal, and the Ping An transaction details.
 */
@RunWith(RobolectricTestRunner.class)
public class PayCenterActivityTest {

    /**
     * Built anew for each test in openPayCenter; text() reads its views.
     */
    private PayCenterActivity center;

    @Before
    public void openPayCenter() throws Exception {
        assertNotNull(SignIn.asDriver());
        center = Robolectric.buildActivity(PayCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayCenterActivity.class)).setup().get();
        Screens.settle(1500);
    }

    /**
     * The cast is unchecked, so the id must name a TextView in the pay centre's layout.
     */
    private String text(int id) {
        return ((TextView) center.findViewById(id)).getText().toString();
    }

    @Test
    public void balancesAreShownWithThousandsGrouped() throws Exception {
        Screens.show("pay_center", center.getWindow().getDecorView());
        // Thousands are grouped only from 1,000 up: 460.50 has no comma. The balance is frozen
        // plus available: 460.50 + 2,800.00 = 3,260.50.
        assertEquals("3,260.50", text(R.id.tv_balance));
        assertEquals("460.50", text(R.id.tv_money_freeze));
        assertEquals("2,800.00", text(R.id.tv_money_available));
    }

    /**
     * Applies a withdrawal of the given amount from 提现 with its SMS code, up to the stand-in's
     * refusal (提现申请失败，是否重试？); answers the withdrawal screen.
     */
    private ApplyPingAnWithdrawActivity withdraw(String amount) throws Exception {
        Screens.tap(center.getWindow().getDecorView(), "提现");
        Intent next = shadowOf(center).getNextStartedActivity();
        assertEquals(ApplyPingAnWithdrawActivity.class.getName(), next.getComponent().getClassName());
        ApplyPingAnWithdrawActivity page = Robolectric.buildActivity(ApplyPingAnWithdrawActivity.class, next).setup().get();
        Screens.settle(1500);
        // The withdrawal screen must show the bound card's bank before the amount is typed.
        assertEquals("中国工商银行", ((TextView) page.findViewById(R.id.tv_bank_name)).getText().toString());
        ((EditText) page.findViewById(R.id.et_amount)).setText(amount);
        Screens.tap(page.getWindow().getDecorView(), "提交");

        // The code dialog is recognised by its et_input_code field rather than by its text.
        Dialog codeDialog = MoneySteps.awaitDialog(R.id.et_input_code, 3000);
        assertNotNull("no SMS-code dialog", codeDialog);
        ((EditText) codeDialog.findViewById(R.id.et_input_code)).setText("246810");
        Screens.tap(codeDialog.getWindow().getDecorView(), "确定");
        String question = null;
        long end = System.currentTimeMillis() + 3000;
        // Polls in steps of 50 for at most 3000 ms of wall-clock time. A dialog counts only while
        // it is showing and holds the retry question, so an earlier dismissed dialog with the same
        // text is passed over.
        while (question == null && System.currentTimeMillis() < end) {
            Screens.settle(50);
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                String shown = Screens.text(d.getWindow().getDecorView());
                if (d.isShowing() && shown.contains("提现申请失败，是否重试？")) question = shown;
            }
        }
        assertNotNull("the refused withdrawal did not ask to retry", question);
        // Returns the withdrawal screen so that a caller can go on from it to its withdraw
        // records.
        return page;
    }

    @Test
    public void withdrawWithSmsCodeEndsAtTheRetryQuestion() throws Exception {
        // The returned screen is not needed: this test goes on from the pay centre itself.
        withdraw("100");

        // The withdrawal is listed in the Ping An transaction details (ll_pay_detail → openPA()).
        Screens.tap(center.getWindow().getDecorView(), "交易明细");
        // Unlike 提现, this Intent is not read from the activity's shadow but through
        // MoneySteps.startedFromApp.
        Intent details = MoneySteps.startedFromApp();
        // The accountType extra must be ACCOUNT_TYPE_PA for the details to be those of this
        // account.
        assertEquals(TradeDetailActivity.ACCOUNT_TYPE_PA, details.getStringExtra("accountType"));
        TradeDetailActivity trade = Robolectric.buildActivity(TradeDetailActivity.class, details).setup().get();
        Screens.settle(1500);
        Screens.show("trade_detail_pa", trade.getWindow().getDecorView());
        RecyclerView rows = trade.findViewById(R.id.ryl_refused_list);
        assertTrue("no Ping An transactions listed", rows.getAdapter().getItemCount() > 0);
        String shown = Screens.text(rows);
        // The 100 withdrawn is listed as 100.00 with 处理中, and matches needs .* at both ends to
        // find the date-time stamp inside the whole text.
        assertTrue(shown, shown.contains("100.00") && shown.contains("处理中"));
        assertTrue(shown, shown.matches(".*\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}.*"));
    }

    /** (Drawn with real text metrics, so that the toolbar's label has its size.) */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void withdrawalJustAppliedIsListedInTheWithdrawRecords() throws Exception {
        ApplyPingAnWithdrawActivity page = withdraw("123.45");
        // The records are opened from the withdrawal screen's own 提现记录, not from the pay centre.
        WithdrawRecordingActivity list = Screens.open(page, page.getWindow().getDecorView(), "提现记录", WithdrawRecordingActivity.class);
        String shown = Screens.text(list.findViewById(R.id.ryl_withdraw_list));
        // 123.45 already has two decimals and shows unchanged, here with 审核中 rather than the 处理中
        // of the transaction list.
        assertTrue(shown, shown.contains("123.45") && shown.contains("审核中"));
    }
}
