/*
 * Runs the bank-card flow on MyBankAllCardActivity, opened from the 我的 tab. A shared helper opens
 * AddBankCardActivity, picks a bank in SelectSupportBankActivity, hands its result back by hand
 * and fills the holder fields. One test adds a valid card, checks the list grows by one, unbinds
 * the new row and reopens the screen to check the seeded cards stay bound. The other submits a
 * number whose check digit fails and expects a refusal with the completion panel hidden.
 */
package com.norletor.app.driver.persion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.SignIn;
import com.norletor.app.driver.home.activity.AddBankCardActivity;
import com.norletor.app.driver.pay.MoneySteps;
import com.norletor.app.driver.persion.activity.MyBankAllCardActivity;
import com.norletor.app.driver.persion.activity.SelectSupportBankActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J40: 我的→我的银行卡 (MyBankAllCardActivity), adding a card (AddBankCardActivity with the bank
 * picked in SelectSupportBankActivity) and unbinding it again, which leaves the seeded cards bound.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardsTest {
    /**
     * A 19-digit number passing the check digit; the refused test uses it with the last digit one
     * lower.
     */
    private static final String NEW_CARD = "6228480402564890018";

    private MyBankAllCardActivity cards;

    @Before
    public void openMyCards() throws Exception {
        Intent next = Mine.open().tap("我的银行卡");
        assertNotNull(next);
        cards = Robolectric.buildActivity(MyBankAllCardActivity.class, next).setup().get();
        Screens.settle(1500);
    }

    private AddBankCardActivity openAddWithBank() throws Exception {
        Screens.tap(cards.getWindow().getDecorView(), "\uf162");
        Intent addIntent = shadowOf(cards).getNextStartedActivity();
        assertEquals(AddBankCardActivity.class.getName(), addIntent.getComponent().getClassName());
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class, addIntent).setup().get();

        Screens.tap(add.findViewById(R.id.rl_bank_account), "选择");
        Intent pickIntent = shadowOf(add).getNextStartedActivity();
        assertEquals(SelectSupportBankActivity.class.getName(), pickIntent.getComponent().getClassName());
        SelectSupportBankActivity pick = Robolectric.buildActivity(SelectSupportBankActivity.class, pickIntent).setup().get();
        Screens.settle(1500);
        RecyclerView banks = pick.findViewById(R.id.ryl_mybank_list);
        // Position 2 is the third row; clicking its rl_choose_stelmill view must finish the picker
        // with result code 301. Each activity here is built separately, so that result is passed
        // to the add screen with receiveResult.
        MoneySteps.clickInRow(pick, banks, 2, R.id.rl_choose_stelmill);
        assertTrue(pick.isFinishing());
        assertEquals(301, shadowOf(pick).getResultCode());
        shadowOf(add).receiveResult(pickIntent, 301, shadowOf(pick).getResultIntent());
        // The third bank in the list is expected to be 中国农业银行.
        assertEquals("中国农业银行", ((TextView) add.findViewById(R.id.et_bank_account)).getText().toString());
        ((EditText) add.findViewById(R.id.et_cardholder_name)).setText("张建国");
        ((EditText) add.findViewById(R.id.et_open_bank_name)).setText("南京市鼓楼区支行");
        ((EditText) add.findViewById(R.id.et_phone_no)).setText(SignIn.PHONE);
        return add;
    }

    @Test
    public void addACardThenUnbindIt() throws Exception {
        RecyclerView list = cards.findViewById(R.id.ryl_mybank_list);
        // The count before adding is kept, because the new card is expected as the last row, at
        // adapter position before.
        int before = list.getAdapter().getItemCount();
        assertTrue(Screens.text(cards.getWindow().getDecorView()).contains("中国工商银行"));

        AddBankCardActivity add = openAddWithBank();
        ((EditText) add.findViewById(R.id.et_bank_card)).setText(NEW_CARD);
        Screens.tap(add.getWindow().getDecorView(), "立即提交");
        assertEquals("添加银行卡成功", Screens.awaitToast("添加银行卡成功", 3000));
        // Success switches the add screen to its completion panel, whose 完成 then finishes it.
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_bind_card_complete).getVisibility());
        Screens.tap(add.getWindow().getDecorView(), "完成");
        assertTrue(add.isFinishing());
        // Settling 1500 ms after the add screen finishes gives the card list time to update to
        // before + 1 rows.
        Screens.settle(1500);
        assertEquals(before + 1, list.getAdapter().getItemCount());
        Screens.show("my_bank_cards", cards.getWindow().getDecorView());
        assertTrue(Screens.text(list).contains(NEW_CARD));

        // before is the new card's index since it was appended after the existing rows. The view
        // id picks that row's remove button.
        MoneySteps.clickInRow(cards, list, before, R.id.tv_remove_bank_card);
        assertEquals("银行卡解绑成功", Screens.awaitToast("银行卡解绑成功", 3000));
        assertEquals(before, list.getAdapter().getItemCount());
        // A second, freshly built screen shows the list as loaded again. The check therefore
        // covers what stays bound, not only the adapter that dropped the row.
        MyBankAllCardActivity reopened = Robolectric.buildActivity(MyBankAllCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyBankAllCardActivity.class)).setup().get();
        Screens.settle(1500);
        String left = Screens.text(reopened.findViewById(R.id.ryl_mybank_list));
        assertFalse("the new card is still bound", left.contains(NEW_CARD));
        // Both seeded numbers must remain, which catches an unbind that removed the wrong card.
        assertTrue("a seeded card was unbound instead: " + left,
                left.contains("6222021001112223334") && left.contains("6217001210003456789"));
    }

    @Test
    public void cardNumberFailingTheCheckDigitIsRefused() throws Exception {
        AddBankCardActivity add = openAddWithBank();
        ((EditText) add.findViewById(R.id.et_bank_card)).setText("6228480402564890017");
        Screens.tap(add.getWindow().getDecorView(), "立即提交");
        Screens.settle(500);
        assertEquals("请输入正确的卡号", Screens.toast());
        assertFalse(add.isFinishing());
        // The completion panel staying GONE shows no card was added.
        assertEquals(View.GONE, add.findViewById(R.id.ll_bind_card_complete).getVisibility());
    }
}
