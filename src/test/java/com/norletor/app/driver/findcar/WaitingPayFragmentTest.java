/*
 * Checks batch payment on the WaitingPayFragment tab. The activity is built straight from an
 * Intent with pos 3, and the fragment is found among the fragments of the support fragment
 * manager. Its list, total and 全选 box are read from the fragment's own view. A refresh must clear
 * the ticks and the total. After 全选, 支付 must start PayActivity with a PayInfo that carries trans
 * flag code 1010, the shown total and a non-empty business id.
 */
package com.norletor.app.driver.findcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.SignIn;
import com.norletor.app.driver.findcar.activity.MyTransportOrderActivity;
import com.norletor.app.driver.findcar.fragment.WaitingPayFragment;
import com.norletor.app.driver.pay.MoneySteps;
import com.norletor.app.driver.pay.activity.PayActivity;
import com.norletor.app.driver.pay.response.PayInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J35: batch-pay drivers from the 待付款 tab of MyTransportOrderActivity (FindCarActivity's rl_pay
 * opens it with pos 3): tick all, 付款, and PayActivity opens with the batch's business id.
 */
@RunWith(RobolectricTestRunner.class)
public class WaitingPayFragmentTest {

    @Test
    public void selectAllAndPayOpensPayActivityForTheBatch() throws Exception {
        assertNotNull(SignIn.asDriver());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyTransportOrderActivity.class).putExtra("pos", 3);
        MyTransportOrderActivity orders = Robolectric.buildActivity(MyTransportOrderActivity.class, intent).setup().get();
        Screens.settle(2500);
        WaitingPayFragment waiting = null;
        // Keeps the last WaitingPayFragment if several are attached; the assert below fails when
        // there is none.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof WaitingPayFragment) waiting = (WaitingPayFragment) f;
        }
        assertNotNull(waiting);
        View page = waiting.getView();
        Screens.show("waiting_pay", orders.getWindow().getDecorView());
        RecyclerView list = page.findViewById(R.id.ryl_waiting_pay);
        assertTrue("no bill to pay", list.getAdapter().getItemCount() > 0);
        // The page text must contain the amount 1904.00 among its bills.
        assertTrue(Screens.text(page).contains("1904.00"));
        // The bills already in payment are asked for with the list; a failure would be toasted.
        assertFalse(String.valueOf(Screens.toast()).startsWith("获取付款中的运费订单失败"));

        // A pull to refresh brings the bills back unticked, and with them the total and 全选.
        Screens.tap(page, "全选");
        // Calls onRefresh directly with the swipe layout instead of making a pull gesture.
        waiting.onRefresh(page.findViewById(R.id.sr_refresh));
        Screens.settle(1500);
        // Although all bills were ticked before the refresh, the total must read ¥0.0 afterwards.
        assertEquals("¥0.0", ((TextView) page.findViewById(R.id.tv_all_money)).getText().toString());
        assertFalse(((android.widget.CompoundButton) page.findViewById(R.id.cb_select_all)).isChecked());

        Screens.tap(page, "全选");
        String total = ((TextView) page.findViewById(R.id.tv_all_money)).getText().toString();
        // The total is parsed after its ¥ sign. For example, "¥1904.0" gives 1904.0, and it must
        // be at least the 1904.00 bill seen above, since other bills may add to it.
        assertTrue(total, total.startsWith("¥") && Double.parseDouble(total.substring(1)) >= 1904.0);
        Screens.tap(page, "支付");
        Intent pay = null;
        // Polls in settle(50) steps until PayActivity is started or about 3 seconds of wall time
        // pass. If nothing starts in time, pay stays null and the next assert fails.
        long end = System.currentTimeMillis() + 3000;
        while (pay == null && System.currentTimeMillis() < end) {
            Screens.settle(50);
            pay = MoneySteps.startedFromApp();
        }
        assertNotNull("PayActivity not opened", pay);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(PayActivity.TYPE_PAY, pay.getIntExtra(PayActivity.TYPE, -1));
        PayInfo info = (PayInfo) pay.getSerializableExtra(PayActivity.PAYINFO);
        assertEquals(1010, info.getTransFlagCode());
        // The batch amount must equal the total shown, within 0.001.
        assertEquals(Double.parseDouble(total.substring(1)), info.getMoney(), 0.001);
        assertTrue(info.getBusinessId() != null && !info.getBusinessId().isEmpty());
    }
}
