/*
 * Opens the settlement bill of waybill wb5003 from the 待结算 list of MainActivity. The test checks
 * that the row's bottom-right button starts DriverOrderSettleActivity with the waybill id in "id".
 * It then builds that screen from the same Intent and checks the waybill number, freight, carrier,
 * weights and photos it shows.
 */
package com.norletor.app.driver.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.MainActivity;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.trans.activity.DriverOrderSettleActivity;
import com.norletor.app.driver.trans.fragment.DriverTransportStatusFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J31: the settlement bill of a waybill waiting for settlement (待结算 → 结算单).
 */
@RunWith(RobolectricTestRunner.class)
public class DriverOrderSettleActivityTest {

    @Test
    public void billShowsTheWaybillsFreightAndWeights() throws Exception {
        MainActivity main = Freight.main("action_home_data");
        RecyclerView list = Freight.waybills(main, DriverTransportStatusFragment.TYPE_WAIT, "待结算");
        View row = Freight.row(list, "wb5003");
        Intent next = Freight.tap(main, row.findViewById(R.id.tv_bottom_right), 100);
        assertEquals(DriverOrderSettleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wb5003", next.getStringExtra("id"));

        // The bill is built from the captured Intent, so it receives the id the list row sent.
        DriverOrderSettleActivity bill = Robolectric.buildActivity(DriverOrderSettleActivity.class, next).setup().get();
        Screens.settle(1500);
        View root = bill.getWindow().getDecorView();
        Screens.layout(root);
        Screens.show("settle_bill", root);
        String text = Screens.text(root);
        assertTrue(text, text.contains("运单号：wb5003"));
        assertTrue(text, text.contains("运费：75.00元"));
        assertTrue(text, text.contains("承运人：张建国"));
        // 30.0吨 is matched anywhere on the screen, while the loading and unloading weights below
        // are read from their own views.
        assertTrue(text, text.contains("30.0吨"));
        // The weights the driver entered at loading and unloading.
        assertEquals("30.1吨", ((TextView) root.findViewById(R.id.tv_upload)).getText().toString());
        assertEquals("29.9吨", ((TextView) root.findViewById(R.id.tv_download)).getText().toString());
        RecyclerView photos = root.findViewById(R.id.recycler_photo);
        // At least two photos are expected, not an exact count.
        assertTrue("no photos", photos.getAdapter().getItemCount() >= 2);
    }
}
