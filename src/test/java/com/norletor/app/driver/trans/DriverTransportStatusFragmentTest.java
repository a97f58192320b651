/*
 * Tests the waybill lists of the 运输订单 tab in MainActivity. One test cancels the seeded quote
 * wb5001 from 待摘牌 and checks that a freshly started MainActivity no longer lists it. The other
 * tests open the dispute dialog on waybill wb5003 in 待结算 through a shared helper. They then submit
 * a reason, which succeeds, or only spaces, which are refused while the dialog stays open.
 */
package com.norletor.app.driver.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.MainActivity;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.trans.fragment.DriverTransportStatusFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J29: my waybills (运输订单 tab): the four lists, cancelling a quote, raising a dispute.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverTransportStatusFragmentTest {

    @Test
    public void cancelledQuoteLeavesTheAcceptList() throws Exception {
        MainActivity main = Freight.main("action_home_data");
        RecyclerView list = Freight.waybills(main, DriverTransportStatusFragment.TYPE_ACCEPT, "待摘牌");
        View row = Freight.row(list, "wb5001");
        assertNotNull("seeded quote not listed", row);
        // A seeded quote row shows the 报价中 state.
        assertTrue(Screens.text(row).contains("报价中"));
        // Only a row awaiting settlement offers to call the shipper.
        assertFalse(Screens.text(row).contains("联系货主"));
        // cancelQuote returns the toast the cancellation shows.
        assertEquals("取消成功", Freight.cancelQuote(row));

        RecyclerView again = Freight.waybills(Freight.main("action_home_data"), DriverTransportStatusFragment.TYPE_ACCEPT, "待摘牌");
        assertNull("cancelled quote still listed", Freight.row(again, "wb5001"));
    }

    /**
     * Taps 异议 on the wb5003 row and returns the first DialogFragment found three levels down:
     * among the child fragments of the child fragments of the activity's fragments. Fails the test
     * with an AssertionError if there is none.
     */
    private static DialogFragment disputeDialog(MainActivity main) throws Exception {
        RecyclerView list = Freight.waybills(main, DriverTransportStatusFragment.TYPE_WAIT, "待结算");
        View row = Freight.row(list, "wb5003");
        assertNotNull("seeded waybill to settle not listed", row);
        Screens.tap(row, "异议");
        Screens.settle(200);
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                for (androidx.fragment.app.Fragment d : c.getChildFragmentManager().getFragments()) {
                    if (d instanceof DialogFragment) return (DialogFragment) d;
                }
            }
        }
        throw new AssertionError("no dispute dialog");
    }

    @Test
    public void disputeOnAWaybillIsSubmitted() throws Exception {
        MainActivity main = Freight.main("action_home_data");
        DialogFragment dialog = disputeDialog(main);
        // The fields are looked up in the dialog's window, not in the activity's view tree.
        View view = dialog.getDialog().getWindow().getDecorView();
        ((EditText) view.findViewById(R.id.edit_content)).setText("卸货重量与过磅单不符");
        Screens.tap(view, "提交");
        Screens.settle(1500);
        assertEquals("提交成功，请耐心等待处理", Screens.toast());
    }

    @Test
    public void blankDisputeIsRefused() throws Exception {
        MainActivity main = Freight.main("action_home_data");
        DialogFragment dialog = disputeDialog(main);
        View view = dialog.getDialog().getWindow().getDecorView();
        ((EditText) view.findViewById(R.id.edit_content)).setText("   ");
        Screens.tap(view, "提交");
        Screens.settle(200);
        assertEquals("请输入内容", Screens.toast());
        // The dialog stays open after the refusal, so the text can be corrected.
        assertTrue(dialog.getDialog().isShowing());
    }
}
