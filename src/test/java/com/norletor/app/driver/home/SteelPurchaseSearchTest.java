/*
 * Runs the supplier journeys for a seeded account that also supplies. Before each test the app is
 * granted camera, storage and location permissions, the account signs in through the login screen
 * and the home page is built from the intent login started; after each test the home page is taken
 * down. purchase() opens one purchase's buyer list straight from fixed extras, and supplyTo() taps
 * 供货 on a company's row, which opens the supply-now form for a cooperating company and the apply
 * form for one that is not. Results are checked through toasts, whether the form finishes, and
 * records read back with the account's own credentials.
 */
package com.norletor.app.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.norletor.app.driver.MainActivity;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.SignIn;
import com.norletor.app.driver.data.activity.HomeSupplierImmSupplyActivity;
import com.norletor.app.driver.data.activity.HomeSupplierSteelListActivity;
import com.norletor.app.driver.data.activity.HomeSupplierSupplyCooActivity;
import com.norletor.app.driver.data.activity.SelectPosActivity;
import com.norletor.app.driver.home.activity.HomeQuerySteelPriceActivity;
import com.norletor.app.driver.persion.activity.LoginActivity;
import com.norletor.app.driver.trans.Freight;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * J52–J54: a driver who also supplies (seeded account 13600000006, cooperating with 南京金属回收有限公司
 * and not yet with 苏州再生资源贸易有限公司) searches the purchase prices from the home page's search
 * entry, supplies now to a company he cooperates with and applies to cooperate with another.
 */
@RunWith(RobolectricTestRunner.class)
public class SteelPurchaseSearchTest {

    /**
     * These credentials are also passed to Fleet.api, so records are read back as this same user.
     */
    private static final String PHONE = "13600000006", PASSWORD = "supply456";

    /**
     * The controller is kept, not just the activity, so the after-test method can run the
     * lifecycle down.
     */
    private ActivityController<MainActivity> home;

    /** Signs in and opens the home page, which also fetches the areas the apply form picks from. */
    @Before
    public void openHomeAsSupplier() throws Exception {
        Screens.freshFileProvider();
        // Granting permissions before the home page opens keeps the photo and location flows from
        // stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LoginActivity login = SignIn.fill(PHONE, PASSWORD);
        Intent main = Screens.next(login, 10000);
        // A null intent means login never moved on to the home screen.
        assertNotNull("sign-in failed", main);
        home = Robolectric.buildActivity(MainActivity.class, main).setup();
        Screens.settle(2000);
    }

    /** The home page polls the location while shown: it is closed after each test. */
    @After
    public void closeHome() {
        // The null check covers a set-up that failed before home was assigned.
        if (home != null) home.pause().stop().destroy();
    }

    /** The purchase of 重型废钢 at 江南钢铁厂 as the search's result opens it. */
    private static HomeSupplierSteelListActivity purchase() throws Exception {
        // The extras match what the search result passes: the first test checks that its row opens
        // this screen with id sp-1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeSupplierSteelListActivity.class)
                .putExtra("id", "sp-1").putExtra("name", "重型废钢").putExtra("secondMaterialId", "cargo-1");
        HomeSupplierSteelListActivity page = Robolectric.buildActivity(HomeSupplierSteelListActivity.class, intent).setup().get();
        Screens.settle(1500);
        Screens.layout(page.getWindow().getDecorView());
        return page;
    }

    /** Taps 供货 on the row of the company; answers the screen it opens. */
    private static Intent supplyTo(HomeSupplierSteelListActivity page, String company) throws Exception {
        View row = Freight.row(page.findViewById(R.id.ryl_supplier_steel_list), company);
        // Freight.row answers null when no row shows the company, so this names the company
        // instead of failing later on a null.
        assertNotNull(company + " is not listed", row);
        // Which screen opens depends on whether the account cooperates with the company, so
        // callers check the class of the answer.
        return Freight.tap(page, row.findViewById(R.id.btn_supply), 1500);
    }

    /** The shown EditText under root with the given hint, or null. */
    private static EditText field(View root, String hint) {
        // A view that is not VISIBLE ends the search of its whole subtree, so fields inside hidden
        // containers are never found.
        if (root.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the text of the hint whatever CharSequence type it comes back as.
        if (root instanceof EditText && hint.contentEquals(((EditText) root).getHint())) return (EditText) root;
        if (root instanceof ViewGroup) {
            // Children are searched depth first in order, so the first matching field in layout
            // order wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = field(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void searchFromTheHomeEntryListsThePricesAndTheirBuyers() throws Exception {
        Intent next = Screens.tapNext(home.get(), home.get().getWindow().getDecorView(), "搜索采购价", 0);
        assertEquals(HomeQuerySteelPriceActivity.class.getName(), next.getComponent().getClassName());

        HomeQuerySteelPriceActivity search = Robolectric.buildActivity(HomeQuerySteelPriceActivity.class, next).setup().get();
        EditText box = search.findViewById(R.id.view_search);
        box.setText("重型");
        // The search runs from the keyboard's search action, as when the driver presses the search
        // key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle(1500);
        Screens.layout(search.getWindow().getDecorView());
        RecyclerView results = search.findViewById(R.id.ryl_list);
        Screens.show("steel_price_search", search.getWindow().getDecorView());
        String shown = Screens.text(results);
        assertTrue(shown, shown.contains("重型废钢") && shown.contains("江南钢铁厂") && shown.contains("¥2860元/吨"));
        // A price that does not match 重型 must be filtered out, not just listed lower down.
        assertFalse("a price not matching the search is listed", shown.contains("破碎料"));

        Intent buyers = Freight.tap(search, Freight.row(results, "重型废钢").findViewById(R.id.btn_apply), 200);
        assertEquals(HomeSupplierSteelListActivity.class.getName(), buyers.getComponent().getClassName());
        assertEquals("sp-1", buyers.getStringExtra("id"));
        HomeSupplierSteelListActivity page = Robolectric.buildActivity(HomeSupplierSteelListActivity.class, buyers).setup().get();
        Screens.settle(1500);
        Screens.layout(page.getWindow().getDecorView());
        String listed = Screens.text(page.getWindow().getDecorView());
        // Both buyers are listed, the one cooperating and the one not, each with its price.
        assertTrue(listed, listed.contains("南京金属回收有限公司") && listed.contains("苏州再生资源贸易有限公司") && listed.contains("2850.00元"));
    }

    /** The supply-now form for 南京金属回收有限公司 (供货 on its row), its weights filled. */
    private static HomeSupplierImmSupplyActivity supplyForm() throws Exception {
        Intent next = supplyTo(purchase(), "南京金属回收有限公司");
        assertEquals(HomeSupplierImmSupplyActivity.class.getName(), next.getComponent().getClassName());
        HomeSupplierImmSupplyActivity form = Robolectric.buildActivity(HomeSupplierImmSupplyActivity.class, next).setup().get();
        Screens.settle(1500);
        View root = form.getWindow().getDecorView();
        Screens.layout(root);
        // field returns null for a missing or hidden field, so a changed hint fails here on a
        // null.
        field(root, "请输入毛重").setText("44");
        field(root, "请输入净重").setText("30");
        return form;
    }

    /** Uploads from the album the first pictures the form asks for, at most the given number; answers how many. */
    private static int upload(HomeSupplierImmSupplyActivity form, int most) throws Exception {
        View root = form.getWindow().getDecorView();
        RecyclerView rules = form.findViewById(R.id.rcy_addition);
        int pictures = 0;
        // Only rows the RecyclerView currently holds as children are walked, and the loop stops
        // once most pictures are uploaded.
        for (int i = 0; i < rules.getChildCount() && pictures < most; i++) {
            View upload = rules.getChildAt(i).findViewById(R.id.rl_upload_pic);
            // Rows whose upload area is hidden are skipped and not counted, so the count is only
            // of pictures the form asks for.
            if (upload.getVisibility() != View.VISIBLE) continue;
            // The tap uses the row's own label, whatever the rule calls that picture.
            Screens.tap(upload, ((TextView) upload.findViewById(R.id.tv_upload_pic)).getText().toString());
            Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
            // The row index goes into the picture name, so each upload is a different file.
            Fleet.pickPicture(form, "supply" + i);
            Screens.settle(1500);
            // The form is laid out again because an upload can change its rows.
            Screens.layout(root);
            pictures++;
        }
        return pictures;
    }

    @Test
    public void supplyNowToACooperatingCompanyIsKeptOnTheSuppliersLogistics() throws Exception {
        HomeSupplierImmSupplyActivity form = supplyForm();
        // With no limit every asked-for picture is uploaded; exactly two must be asked.
        assertEquals("装车照片 and 过磅单 not asked", 2, upload(form, Integer.MAX_VALUE));
        View root = form.getWindow().getDecorView();
        Screens.show("supply_now", root);
        Screens.tap(root, "提交");
        assertEquals("发车成功", Screens.awaitToast("发车成功", 3000));
        assertTrue(form.isFinishing());

        JsonElement mine = Fleet.api(PHONE, PASSWORD, "/api/v1.0/logisticsandqualitytesting/list", "{\"searchValue\":\"南京金属回收\"}");
        String kept = mine.toString();
        // The check is on the serialized JSON, so netWeight must come back as the string "30".
        assertTrue(kept, kept.contains("重型废钢") && kept.contains("\"netWeight\":\"30\"") && kept.contains("周供货"));
    }

    /** A required picture not uploaded (过磅单) is asked for, and the form stays open. */
    @Test
    public void supplyWithoutItsWeighbridgeSlipIsRefused() throws Exception {
        HomeSupplierImmSupplyActivity form = supplyForm();
        // With a limit of one only the first asked picture is uploaded, leaving the weighbridge
        // slip missing.
        assertEquals(1, upload(form, 1));
        Screens.tap(form.getWindow().getDecorView(), "提交");
        assertEquals("请填写过磅单", Screens.toast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void applyingToCooperateIsKeptAsPending() throws Exception {
        Intent next = supplyTo(purchase(), "苏州再生资源贸易有限公司");
        assertEquals(HomeSupplierSupplyCooActivity.class.getName(), next.getComponent().getClassName());
        // The company id carried here is the userId used later to read the application's standing.
        assertEquals("sc-2", next.getStringExtra("companyId"));
        HomeSupplierSupplyCooActivity form = Robolectric.buildActivity(HomeSupplierSupplyCooActivity.class, next).setup().get();
        Screens.settle(500);
        ((EditText) form.findViewById(R.id.et_company_name)).setText("周记再生资源");
        ((EditText) form.findViewById(R.id.et_area)).setText("50");
        ((TextView) form.findViewById(R.id.tv_des)).setText("主营重废，月供货300吨");
        Screens.tap(form.getWindow().getDecorView(), "选择地区");
        Dialog picker = Screens.dialogWith("城市选择");
        assertNotNull("no area picker", picker);
        // The picker is confirmed with its default choice; the areas come from the home page
        // opened before the test.
        Screens.tap(picker.getWindow().getDecorView(), "确定");
        Screens.tap(form.getWindow().getDecorView(), "申请");
        assertEquals("申请成功", Screens.awaitToast("申请成功", 3000));
        assertTrue(form.isFinishing());

        String standing = Fleet.api(PHONE, PASSWORD, "/api/v1.0/cooperation/applyforcooperationdetail", "{\"userId\":\"sc-2\"}").toString();
        // 审核中 in the detail shows the application is still pending.
        assertTrue(standing, standing.contains("审核中"));
    }

    /** The apply form's position picker uncovers the map once the phone is located. */
    @Test
    public void positionPickerUncoversTheMapOnceLocated() throws Exception {
        // The location is fixed before the picker is built, so a position is available when it
        // asks.
        Fleet.fix(118.30, 31.60, false);
        Robolectric.buildActivity(SelectPosActivity.class).setup();
        Screens.settle(1500);
        assertNull("the map stays covered", Screens.dialogWith("定位中"));
    }

    /** The apply form's own check: a company name is needed. */
    @Test
    public void applyingWithoutACompanyNameIsRefused() throws Exception {
        Intent next = supplyTo(purchase(), "苏州再生资源贸易有限公司");
        HomeSupplierSupplyCooActivity form = Robolectric.buildActivity(HomeSupplierSupplyCooActivity.class, next).setup().get();
        Screens.settle(300);
        // Nothing is filled before 申请, so the company-name check is the first to fail.
        Screens.tap(form.getWindow().getDecorView(), "申请");
        assertEquals("请输入单位名称", Screens.toast());
        assertFalse(form.isFinishing());
    }
}
