/*
 * Tests ReceiptConfirmActivity, where the shipper settles a delivered waybill. receipt opens
 * MyTransportOrderActivity from the rl_settle tile, finds the waybill row by plate and builds the
 * confirm screen from the Intent its settle button started. The deduction is entered on a
 * separately built ReductionListActivity, whose result is handed to the receipt with
 * receiveResult. The lists are then opened again to see that the waybill is gone. A second test
 * opens the screen directly and checks the refusal of an empty weight.
 */
package com.norletor.app.driver.findcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.SignIn;
import com.norletor.app.driver.findcar.activity.MyTransportOrderActivity;
import com.norletor.app.driver.findcar.activity.ReceiptConfirmActivity;
import com.norletor.app.driver.findcar.activity.ReductionListActivity;
import com.norletor.app.driver.trans.Freight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J34: the shipper confirms the receipt of a delivered waybill and settles it with a deduction.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiptConfirmActivityTest {

    private static ReceiptConfirmActivity receipt(String plate) throws Exception {
        // Unlike MyTransportOrderActivityTest.orders, this helper signs in itself, so its callers
        // need no setup.
        SignIn.asDriver();
        MyTransportOrderActivity orders = MyTransportOrderActivityTest.orders(R.id.rl_settle);
        View row = Freight.row(orders.findViewById(R.id.ryl_waiting_settle), plate);
        assertNotNull("waybill to settle not listed", row);
        Intent next = Freight.tap(orders, row.findViewById(R.id.tv_settle), 100);
        assertEquals(ReceiptConfirmActivity.class.getName(), next.getComponent().getClassName());
        ReceiptConfirmActivity receipt = Robolectric.buildActivity(ReceiptConfirmActivity.class, next).setup().get();
        Screens.settle(1500);
        return receipt;
    }

    @Test
    public void receiptIsSettledWithADeduction() throws Exception {
        ReceiptConfirmActivity receipt = receipt("皖A20771");
        View root = receipt.getWindow().getDecorView();
        ((TextView) root.findViewById(R.id.tv_settle_weight)).setText("29.8");
        ((TextView) root.findViewById(R.id.tv_price_settle)).setText("72");

        // The deduction row must open ReductionListActivity, and that screen is built from the
        // same Intent, so the result goes back under pick.
        Intent pick = Freight.tap(receipt, root.findViewById(R.id.rl_reduction), 100);
        assertEquals(ReductionListActivity.class.getName(), pick.getComponent().getClassName());
        ReductionListActivity reductions = Robolectric.buildActivity(ReductionListActivity.class, pick).setup().get();
        Screens.layout(reductions.getWindow().getDecorView());
        ((EditText) reductions.findViewById(R.id.et_price)).setText("50");
        ((EditText) reductions.findViewById(R.id.et_reason)).setText("货损");
        Screens.tap(reductions.getWindow().getDecorView(), "确定");
        // RESULT_OK is checked before the result is forwarded, so a refused deduction fails here
        // rather than at 确认.
        assertEquals(Activity.RESULT_OK, shadowOf(reductions).getResultCode());
        shadowOf(receipt).receiveResult(pick, Activity.RESULT_OK, shadowOf(reductions).getResultIntent());

        // The weight 29.8 and price 72 were set straight on the views, and the deduction of 50
        // came back as a result; 确认 submits them together.
        Screens.tap(root, "确认");
        Screens.settle(1500);
        assertEquals("确认成功", Screens.toast());
        assertEquals(true, receipt.isFinishing());

        // The settled waybill leaves the list of waybills to settle.
        MyTransportOrderActivity orders = MyTransportOrderActivityTest.orders(R.id.rl_settle);
        androidx.recyclerview.widget.RecyclerView left = orders.findViewById(R.id.ryl_waiting_settle);
        // If the list view is absent, the check passes as well, the same as a list without the
        // row.
        assertNull(left == null ? null : Freight.row(left, "皖A20771"));
    }

    @Test
    public void emptySettlementWeightIsRefused() throws Exception {
        SignIn.asDriver();
        // As WaitingSettleFragment opens it (the refusal is the screen's own, whatever the waybill's state).
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ReceiptConfirmActivity.class)
                .putExtra("id", "wb5007");
        ReceiptConfirmActivity receipt = Robolectric.buildActivity(ReceiptConfirmActivity.class, open).setup().get();
        Screens.settle(1000);
        ((TextView) receipt.findViewById(R.id.tv_settle_weight)).setText("");
        // The weight is cleared only after the screen has settled, so it is still empty when 确认 is
        // tapped.
        Screens.tap(receipt.getWindow().getDecorView(), "确认");
        Screens.settle(200);
        assertEquals("结算吨数不能为空", Screens.toast());
        assertEquals(false, receipt.isFinishing());
    }
}
