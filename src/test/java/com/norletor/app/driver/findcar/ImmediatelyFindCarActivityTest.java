/*
 * Drives the shipper's freight-source form end to end. form() signs in, opens FindCarActivity and
 * follows the tv_find_car tap to ImmediatelyFindCarActivity. Each picker screen is built as a
 * separate activity from the Intent the form started. After it is filled, its result is copied
 * back to the form with receiveResult. The publish test then finds the source among the waiting
 * ones in MyTransportOrderActivity, reopens it for editing and checks that the values come back.
 * The other tests cover the dashboard currency field, the city pick in the place picker and the
 * refusal when no departure place is set.
 */
package com.norletor.app.driver.findcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.search.core.AndroidGeocoding;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.base.MyApplication;
import com.norletor.app.driver.SignIn;
import com.norletor.app.driver.findcar.activity.CarDetailActivity;
import com.norletor.app.driver.findcar.activity.FindCarActivity;
import com.norletor.app.driver.findcar.activity.GoodsDetailActivity;
import com.norletor.app.driver.findcar.activity.ImmediatelyFindCarActivity;
import com.norletor.app.driver.findcar.activity.MyTransportOrderActivity;
import com.norletor.app.driver.findcar.activity.SelectStartAndEndActivity;
import com.norletor.app.driver.trans.Freight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Locale;

/**
 * J32: a shipper publishes a freight source (FindCarActivity → ImmediatelyFindCarActivity with its
 * goods, vehicle and place pickers).
 */
@RunWith(RobolectricTestRunner.class)
public class ImmediatelyFindCarActivityTest {

    private static ImmediatelyFindCarActivity form() throws Exception {
        SignIn.asDriver();
        FindCarActivity find = Robolectric.buildActivity(FindCarActivity.class).setup().get();
        Screens.settle(500);
        // Fails early if the tile leads anywhere but the form, so every test builds its form from
        // the exact Intent that FindCarActivity sent.
        Intent next = Freight.tap(find, find.findViewById(R.id.tv_find_car), 100);
        assertEquals(ImmediatelyFindCarActivity.class.getName(), next.getComponent().getClassName());
        ImmediatelyFindCarActivity form = Robolectric.buildActivity(ImmediatelyFindCarActivity.class, next).setup().get();
        Screens.settle(300);
        return form;
    }

    /** Confirms the first entry of the picker dialog that is showing. */
    private static void pickFirst() throws InterruptedException {
        // Taps the 确定 label of the latest dialog, so it must be called right after the tap that
        // opened the picker, before any other dialog appears.
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Screens.settle(100);
    }

    /** Hands the form the answer of the place picker it opened with the given view. */
    private static void place(ImmediatelyFindCarActivity form, int view, String address, String point, String areaId)
            throws InterruptedException {
        // Only checks that the view opens SelectStartAndEndActivity; the picker is never built.
        // Its answer is made here with the address, point and areaId extras and delivered as
        // RESULT_OK.
        Intent pick = Freight.tap(form, form.findViewById(view), 100);
        assertEquals(SelectStartAndEndActivity.class.getName(), pick.getComponent().getClassName());
        Intent answer = new Intent().putExtra("address", address).putExtra("point", point).putExtra("areaId", areaId);
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, answer);
    }

    private static void check(ImmediatelyFindCarActivity form, int box, String label) {
        CheckBox cb = form.findViewById(box);
        // Taps the label only while the box is unchecked, so a box already checked by default is
        // not toggled off.
        if (!cb.isChecked()) Screens.tap(form.getWindow().getDecorView(), label);
    }

    /** The dashboard shows the account's currency in its own field, beside the balance. */
    @Test
    public void dashboardShowsTheCurrencyApartFromTheBalance() throws Exception {
        SignIn.asDriver();
        FindCarActivity find = Robolectric.buildActivity(FindCarActivity.class).setup().get();
        Screens.settle(1000);
        String currency = ((TextView) find.findViewById(R.id.tv_laiyue_coin)).getText().toString();
        // Expects digits, a dot and exactly two decimals. For example, "12.50" passes, while
        // "12.5" or a value with a unit appended fails.
        assertTrue("currency shown as " + currency, currency.matches("\\d+\\.\\d\\d"));
    }

    /** A city picked in the place picker scopes its search; the old place is not sent with it. */
    @Test
    public void pickedCityIsNotReturnedWithTheOldPlace() throws Exception {
        SignIn.asDriver();
        MyApplication.initBaiduMap(); // as MainActivity, which the sign-in opens, does
        Address known = new Address(Locale.CHINA);
        known.setAdminArea("安徽省");
        known.setLocality("马鞍山市");
        known.setSubLocality("雨山区");
        known.setThoroughfare("湖北路");
        // The shadow geocoder answers location lookups with this one address, so the picker
        // resolves its point to 安徽省, 马鞍山市 and 雨山区 without the network.
        shadowOf(AndroidGeocoding.geocoder(RuntimeEnvironment.getApplication())).setFromLocation(Collections.singletonList(known));
        Intent at = new Intent(RuntimeEnvironment.getApplication(), SelectStartAndEndActivity.class)
                .putExtra("point", "118.5070,31.6890").putExtra("address", "安徽省-马鞍山市-雨山区 湖北路");
        SelectStartAndEndActivity map = Robolectric.buildActivity(SelectStartAndEndActivity.class, at).setup().get();
        Screens.settle(1500);
        // tv_start_city opens the city picker dialog that pickFirst then confirms.
        map.findViewById(R.id.tv_start_city).performClick();
        Screens.settle(1000);
        pickFirst();
        map.findViewById(R.id.tv_cancel).performClick();
        assertFalse("the old place was returned with the picked area", map.isFinishing());
    }

    @Test
    public void shipperPublishesAGrabOrderSource() throws Exception {
        ImmediatelyFindCarActivity form = form();

        // The cargo type field opens GoodsDetailActivity. That screen is filled and confirmed, and
        // its result code and Intent are copied back to the form.
        Intent goodsPick = Freight.tap(form, form.findViewById(R.id.et_cargo_type), 100);
        assertEquals(GoodsDetailActivity.class.getName(), goodsPick.getComponent().getClassName());
        GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, goodsPick).setup().get();
        Screens.settle(1000);
        Screens.tap(goods.getWindow().getDecorView(), "货物类型");
        pickFirst();
        ((EditText) goods.findViewById(R.id.et_cargo_input)).setText("统料");
        Screens.tap(goods.getWindow().getDecorView(), "确定");
        // Must come after the 确定 tap, because only then has the goods screen set the result being
        // forwarded.
        shadowOf(form).receiveResult(goodsPick, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());

        Intent carPick = Freight.tap(form, form.findViewById(R.id.et_car_type), 100);
        assertEquals(CarDetailActivity.class.getName(), carPick.getComponent().getClassName());
        CarDetailActivity car = Robolectric.buildActivity(CarDetailActivity.class, carPick).setup().get();
        Screens.tap(car.getWindow().getDecorView(), "选择车型");
        pickFirst();
        ((EditText) car.findViewById(R.id.et_car_length)).setText("13");
        Screens.tap(car.getWindow().getDecorView(), "确定");
        // Same hand-over as for the goods: the car screen's result, set by its 确定, is passed to
        // the form as its answer to carPick.
        shadowOf(form).receiveResult(carPick, shadowOf(car).getResultCode(), shadowOf(car).getResultIntent());

        place(form, R.id.tv_start_address, "江苏省常州市武进区钢材城", "119.9741,31.7206", "320412");
        place(form, R.id.tv_arrive_address, "江苏省南京市江宁区江南钢铁厂东门", "118.7213,31.9532", "320115");
        // The three mode boxes are made sure to be on rather than toggled, whatever their defaults
        // are.
        check(form, R.id.cb_grab_order, "抢单");
        check(form, R.id.cb_single_price, "单价");
        check(form, R.id.cb_single_car, "单车");
        ((EditText) form.findViewById(R.id.et_price)).setText("95");
        ((EditText) form.findViewById(R.id.et_weight)).setText("30");
        Screens.show("publish_form", form.getWindow().getDecorView());

        Screens.tap(form.getWindow().getDecorView(), "确定");
        Screens.settle(1500);
        assertEquals("货源发布成功", Screens.toast());
        assertTrue(form.isFinishing());

        // Reopens the lists from the rl_order_taking tile and looks for the new source by the
        // cargo name 统料 typed on the goods screen, so this check depends on that step.
        MyTransportOrderActivity orders = MyTransportOrderActivityTest.orders(R.id.rl_order_taking);
        android.view.View row = Freight.row(orders.findViewById(R.id.ryl_waiting_order), "统料");
        assertNotNull("published source not among the waiting ones", row);

        // Edit it: the form opens filled with the published values.
        Intent edit = Freight.tap(orders, row.findViewById(R.id.tv_edit), 100);
        assertEquals(ImmediatelyFindCarActivity.class.getName(), edit.getComponent().getClassName());
        ImmediatelyFindCarActivity again = Robolectric.buildActivity(ImmediatelyFindCarActivity.class, edit).setup().get();
        Screens.settle(1500);
        assertEquals("江苏省常州市武进区钢材城", ((android.widget.TextView) again.findViewById(R.id.tv_start_address)).getText().toString());
        // Published without loading or arrival time: those stay empty, the rest is filled.
        assertEquals("", ((android.widget.TextView) again.findViewById(R.id.et_start_time)).getText().toString());
        // The price comes back as a double's text, so the 95 typed earlier reads "95.0" when
        // editing.
        assertEquals("95.0", ((EditText) again.findViewById(R.id.et_price)).getText().toString());
        ((EditText) again.findViewById(R.id.et_weight)).setText("28");
        Screens.tap(again.getWindow().getDecorView(), "确定");
        Screens.settle(1500);
        assertEquals("修改成功", Screens.toast());

        // The edit sent the weight typed in, and the form shows the car's length with its type.
        ImmediatelyFindCarActivity edited = Robolectric.buildActivity(ImmediatelyFindCarActivity.class, edit).setup().get();
        Screens.settle(1500);
        // "28.0" rather than "30.0" shows that the edited weight, not the published one, was
        // saved.
        assertEquals("28.0", ((EditText) edited.findViewById(R.id.et_weight)).getText().toString());
        // The car type text joins a type name with the length 13 typed earlier, shown as 13.0
        // followed by 米.
        assertEquals("半挂车13.0米", ((android.widget.TextView) edited.findViewById(R.id.et_car_type)).getText().toString());
    }

    @Test
    public void sourceWithoutDeparturePlaceIsRefused() throws Exception {
        // Only price and weight are filled, so the missing departure place is what the form
        // refuses.
        ImmediatelyFindCarActivity form = form();
        ((EditText) form.findViewById(R.id.et_price)).setText("95");
        ((EditText) form.findViewById(R.id.et_weight)).setText("30");
        Screens.tap(form.getWindow().getDecorView(), "确定");
        Screens.settle(200);
        assertEquals("请选择出发地", Screens.toast());
        assertEquals(false, form.isFinishing());
    }
}
