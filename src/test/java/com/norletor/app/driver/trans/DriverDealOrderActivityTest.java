package com.norletor.app.driver.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.MainActivity;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.home.activity.CarManagerActivity;
import com.norletor.app.driver.trans.activity.DriverDealOrderActivity;
import com.norletor.app.driver.trans.fragment.DriverTransportStatusFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J28: grab an order or quote a price on a freight source (DriverDealOrderActivity and its
 * fragments); J58: call the shipper from a quote's detail (CALL_PHONE).
 */
@RunWith(RobolectricTestRunner.class)
public class DriverDealOrderActivityTest {

    /** Opens the detail of the first listed source whose row shows the given text, from the 货源 tab. */
    private static DriverDealOrderActivity detail(String rowText) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        MainActivity main = Freight.main("action_home_trade_circle");
        Screens.layout(main.getWindow().getDecorView());
        RecyclerView list = Freight.tab(main, com.norletor.app.driver.trans.fragment.DriverFindTaskFragment.class).findViewById(R.id.recycler);
        View row = Freight.row(list, rowText);
        assertNotNull("no source showing " + rowText, row);
        Intent next = Freight.tap(main, row.findViewById(R.id.tv_goto_detail), 100);
        assertEquals(DriverDealOrderActivity.class.getName(), next.getComponent().getClassName());
        DriverDealOrderActivity deal = Robolectric.buildActivity(DriverDealOrderActivity.class, next).setup().get();
        Screens.settle(300);
        return deal;
    }

    /** The detail of the source showing rowText, laid out, with the form that action (立即摘单, 议价) opens. */
    private static DriverDealOrderActivity form(String rowText, String action) throws Exception {
        DriverDealOrderActivity deal = detail(rowText);
        Screens.layout(deal.getWindow().getDecorView());
        Screens.tap(deal.getWindow().getDecorView(), action);
        Screens.settle(300);
        return deal;
    }

    /** Picks his truck 苏A12345 through the form's 请选择车辆 (CarManagerActivity in selectCar mode). */
    private static void pickTruck(DriverDealOrderActivity deal) throws Exception {
        Intent pick = Screens.tapNext(deal, deal.getWindow().getDecorView(), "请选择车辆", 100);
        assertEquals(CarManagerActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra("selectCar", false));
        CarManagerActivity cars = Robolectric.buildActivity(CarManagerActivity.class, pick).setup().get();
        Screens.settle(1000);
        Screens.layout(cars.getWindow().getDecorView());
        Screens.tap(Freight.row(cars.findViewById(R.id.ryl_refused_list), "苏A12345"), "苏A12345");
        assertEquals(Activity.RESULT_OK, shadowOf(cars).getResultCode());
        shadowOf(deal).receiveResult(pick, Activity.RESULT_OK, shadowOf(cars).getResultIntent());
        Screens.settle(100);
    }

    @Test
    public void driverGrabsAFixedPriceSourceWithHisTruck() throws Exception {
        DriverDealOrderActivity deal = form("¥85.00", "立即摘单");
        View root = deal.getWindow().getDecorView();
        pickTruck(deal);

        Screens.tap(root, "确认摘单");
        Screens.settle(1500);
        Screens.show("grab_result", root);
        assertTrue(Screens.text(root).contains("恭喜您抢单成功！"));
    }

    @Test
    public void grabWithoutATruckIsRefused() throws Exception {
        DriverDealOrderActivity deal = form("¥", "立即摘单");
        View root = deal.getWindow().getDecorView();
        Screens.tap(root, "确认摘单");
        Screens.settle(300);
        assertEquals("请选择车辆", Screens.toast());
    }

    /**
     * J28/J29: a quote (议价) needs a truck; with his truck and his price it is kept and listed among
     * his waybills (待摘牌), where he cancels it.
     */
    @Test
    public void quoteWithHisTruckIsListedAmongHisWaybillsAndCancelled() throws Exception {
        DriverDealOrderActivity deal = form("生铁", "议价");
        View root = deal.getWindow().getDecorView();
        // The form covers the detail: the detail's 议价 under it takes no tap.
        AssertionError covered = null;
        try {
            Screens.tap(root, "议价");
        } catch (AssertionError e) {
            covered = e;
        }
        assertTrue("the detail's 议价 takes taps through the form", covered != null && covered.getMessage().contains("lies under"));
        // (The form's title is 提交报价 too.)
        Screens.tap(root.findViewById(R.id.tv_submit), "提交报价");
        Screens.settle(300);
        assertEquals("请选择车辆", Screens.toast());

        pickTruck(deal);
        ((EditText) root.findViewById(R.id.edit_price)).setText("92");
        Screens.tap(root.findViewById(R.id.tv_submit), "提交报价");
        Screens.settle(1500);
        assertTrue(Screens.text(root).contains("提交议价"));

        MainActivity main = Freight.main("action_home_data");
        View row = Freight.row(Freight.waybills(main, DriverTransportStatusFragment.TYPE_ACCEPT, "待摘牌"), "生铁");
        assertNotNull("the quote is not listed", row);
        assertTrue(Screens.text(row), Screens.text(row).contains("报价：92"));
        assertEquals("取消成功", Freight.cancelQuote(row));
    }

    /** J58: the shipper's phone, asked for under CALL_PHONE, is called from the dialog. */
    @Test
    public void callingTheShipperDialsHisNumber() throws Exception {
        DriverDealOrderActivity deal = detail("破碎料");
        assertEquals("上海市", ((android.widget.TextView) deal.findViewById(R.id.tv_start)).getText().toString());
        Screens.tap(deal.getWindow().getDecorView(), "联系货主");
        Screens.settle(200);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog.getWindow().getDecorView();
        assertTrue(Screens.text(view).contains("货主电话：13900000004"));
        Intent call = Freight.tap(deal, view.findViewById(R.id.dialog_custom_confirm), 100);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000004", call.getDataString());
    }
}
