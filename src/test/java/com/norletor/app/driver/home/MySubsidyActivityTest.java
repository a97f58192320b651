/*
 * Signs in as a driver before each test and builds MySubsidyActivity from a plain Intent. One test
 * checks the shown figures and follows 查看明细 to the detail screen. The other follows 申请提现 through
 * choosing a bank card, then submitting an amount, then reading the withdraw records. Each next
 * screen is built by hand from the Intent the previous one started, because under Robolectric
 * startActivity only records the Intent.
 */
package com.norletor.app.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.SignIn;
import com.norletor.app.driver.home.activity.ApplyWithdrawActivity;
import com.norletor.app.driver.home.activity.ChooseBankAllCardActivity;
import com.norletor.app.driver.home.activity.MySubsidyActivity;
import com.norletor.app.driver.home.activity.SubsidyDetailActivity;
import com.norletor.app.driver.home.activity.WithdrawRecordingActivity;
import com.norletor.app.driver.pay.MoneySteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J43: the mileage subsidy (home tile mysubsidy): figures, details, and a withdrawal application
 * that shows up in the withdraw records.
 */
@RunWith(RobolectricTestRunner.class)
public class MySubsidyActivityTest {

    /**
     * Built anew in openSubsidy for each test, so the tests share no screen state.
     */
    private MySubsidyActivity subsidy;

    @Before
    public void openSubsidy() throws Exception {
        // A null sign-in result stops the setup before the screen is built.
        assertNotNull(SignIn.asDriver());
        subsidy = Robolectric.buildActivity(MySubsidyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MySubsidyActivity.class)).setup().get();
        Screens.settle(1500);
    }

    @Test
    public void figuresAndDetails() throws Exception {
        Screens.show("my_subsidy", subsidy.getWindow().getDecorView());
        // The shown amount is grouped by thousands with two decimals, while the subsidyTotal extra
        // below carries it ungrouped: 1151.78 is displayed as 1,151.78.
        assertEquals("1,151.78", ((TextView) subsidy.findViewById(R.id.tv_subsidy_current)).getText().toString());
        assertEquals("800.00", ((TextView) subsidy.findViewById(R.id.tv_total_reflect)).getText().toString());

        Screens.tap(subsidy.getWindow().getDecorView(), "查看明细");
        Intent next = shadowOf(subsidy).getNextStartedActivity();
        assertEquals(SubsidyDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1151.78", next.getStringExtra("subsidyTotal"));
        SubsidyDetailActivity detail = Robolectric.buildActivity(SubsidyDetailActivity.class, next).setup().get();
        Screens.settle(1500);
        String shown = Screens.text(detail.getWindow().getDecorView());
        Screens.show("subsidy_detail", detail.getWindow().getDecorView());
        // The detail list must show a signed entry such as +41.74 beside the 获得补贴 label.
        assertTrue(shown, shown.contains("+41.74") && shown.contains("获得补贴"));
    }

    @Test
    public void withdrawApplicationIsListedInTheRecords() throws Exception {
        Screens.tap(subsidy.getWindow().getDecorView(), "申请提现");
        Intent next = shadowOf(subsidy).getNextStartedActivity();
        assertEquals(ApplyWithdrawActivity.class.getName(), next.getComponent().getClassName());
        double canApply = Double.parseDouble(next.getStringExtra("canapplymoney"));
        // canapplymoney comes as a String and is parsed here; it must be at least 10 so that the
        // 10.5 typed below is within it.
        assertTrue(canApply >= 10);
        ApplyWithdrawActivity apply = Robolectric.buildActivity(ApplyWithdrawActivity.class, next).setup().get();
        Screens.settle(1500);
        // Pick the second bound card in ChooseBankAllCardActivity (forResult 300 → 301).
        Screens.tap(apply.findViewById(R.id.rl_my_bank_all), "中国工商银行");
        // The chooser's Intent is kept because receiveResult below must answer that same request.
        Intent choose = shadowOf(apply).getNextStartedActivity();
        assertEquals(ChooseBankAllCardActivity.class.getName(), choose.getComponent().getClassName());
        ChooseBankAllCardActivity chooser = Robolectric.buildActivity(ChooseBankAllCardActivity.class, choose).setup().get();
        // Row index 1 is the second bound card; checking its ck_account makes the chooser set
        // result code 301, with the card in its result Intent.
        MoneySteps.clickInRow(chooser, chooser.findViewById(R.id.ryl_mybank_list), 1, R.id.ck_account);
        assertEquals(301, shadowOf(chooser).getResultCode());
        // Robolectric does not pass results between activities built by hand, so the chooser's
        // code and Intent are delivered to the apply screen here; it then shows that card's
        // number.
        shadowOf(apply).receiveResult(choose, 301, shadowOf(chooser).getResultIntent());
        assertEquals("6217001210003456789", ((TextView) apply.findViewById(R.id.tv_bank_code)).getText().toString());

        ((EditText) apply.findViewById(R.id.et_amount)).setText("10.5");
        Screens.tap(apply.getWindow().getDecorView(), "提交");
        assertEquals("提现成功，等待审核", Screens.awaitToast("提现成功，等待审核", 3000));
        // On success the toast appears and the apply screen finishes itself.
        assertTrue(apply.isFinishing());

        // The records screen is built on its own, not opened from a button, and must list the
        // application made above.
        WithdrawRecordingActivity records = Robolectric.buildActivity(WithdrawRecordingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WithdrawRecordingActivity.class)).setup().get();
        Screens.settle(1500);
        String shown = Screens.text(records.getWindow().getDecorView());
        Screens.show("withdraw_records", records.getWindow().getDecorView());
        // The 10.5 typed is listed as 10.50 with 审核中; matches tests the whole text, hence .* at
        // both ends around the yyyy-MM-dd HH:mm:ss stamp.
        assertTrue(shown, shown.contains("10.50") && shown.contains("审核中"));
        assertTrue(shown, shown.matches(".*\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}.*"));
    }
}
