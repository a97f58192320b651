/*
 * Drives the supply company's logistics list with the supplier account. Each test gets a fresh
 * list from list(), which waits for the first load and lays the window out at 1080 by 1920 so that
 * its rows are bound, and row() then finds a row by its plate. Taps are checked through the next
 * activity that Robolectric records, and the screens that follow (detail, track, query) are built
 * by hand from those intents. The search and delete tests change what the list shows and read the
 * rows again after another wait and layout.
 */
package com.norletor.app.driver.data.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.home.activity.Biz;
import com.norletor.app.driver.home.activity.HomeQueryMyLogisticsActivity;
import com.norletor.app.driver.home.activity.LogisticsTrackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J46 (and J47's entry): "my logistics" of a supply company (tile mylogistics): the list with each
 * row's quality-test state, search, delete and a logistics' detail with the real-name details of
 * the companies it names, for the seeded driver who is also a supplier and a supply company.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMyLogisticsTest {

    /**
     * Every test starts signed in as the account that is both a supplier and a supply company.
     */
    @Before
    public void signInAsSupplyCompany() throws Exception {
        Biz.signInAsSupplier();
    }

    /** "My logistics" as the tile opens it, laid out at phone size so that every row is bound. */
    static HomeMyLogisticsActivity list() throws Exception {
        HomeMyLogisticsActivity list = Robolectric.buildActivity(HomeMyLogisticsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeMyLogisticsActivity.class)).setup().get();
        // Waits 1.5 s for the list request to answer before the rows are laid out.
        Screens.settle(1500);
        layout(list);
        return list;
    }

    /**
     * Measures with exact 1080 by 1920 specs and lays out at that size, so the list has room to
     * bind its rows; row() only finds rows that have been bound.
     */
    private static void layout(Activity page) {
        View root = page.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /**
     * Searches the decor view for a layout_menu view whose text contains the plate, and returns
     * null when no row shows it.
     */
    static View row(Activity page, String plate) {
        return Biz.find(page.getWindow().getDecorView(), R.id.layout_menu, plate);
    }

    @Test
    public void arrivedUngradedRowWaitsForTheQualityTestOfASupplier() throws Exception {
        HomeMyLogisticsActivity list = list();
        Screens.show("my_logistics", list.getWindow().getDecorView());
        View row = row(list, "苏B20001");
        assertNotNull("logistics sl-1 not listed", row);
        assertTrue(Screens.text(row), Screens.text(row).contains("南京金属回收有限公司"));
        TextView form = row.findViewById(R.id.btn_zhijiandan);
        // An arrived row that has not been graded shows 质检中 on its form button.
        assertEquals("质检中", form.getText().toString());
        Screens.tap(form, "质检中");
        // The supplier's tap on that button starts no activity, so the next started activity is
        // null.
        assertNull("a supplier opened the quality form", shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void gradedRowOpensTheLogisticsDetail() throws Exception {
        HomeMyLogisticsActivity list = list();
        // Tapping the plate text of the graded row opens its detail, and the intent carries the
        // logistics id under logisticId, here sl-3 for 苏B20003.
        Screens.tap(row(list, "苏B20003"), "苏B20003");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(HomeMyLogisticsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sl-3", next.getStringExtra("logisticId"));
        // Robolectric only records the started intent, so the detail is built by hand from it.
        HomeMyLogisticsDetailActivity detail = Robolectric.buildActivity(HomeMyLogisticsDetailActivity.class, next).setup().get();
        Screens.settle(1500);
        String shown = Screens.text(detail.getWindow().getDecorView());
        Screens.show("my_logistics_detail", detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("苏B20003"));
        // The grade shows as level and ratio separated by a space, unlike the comma used on the
        // list row.
        assertTrue(shown, shown.contains("重废一级 100%"));
        // The goods type under its two parent levels.
        assertTrue(shown, shown.contains("废钢-重型废钢-重型废钢"));

        // The track card opens the trip's track (轨迹), drawn through the points kept for it.
        Screens.tap(detail.findViewById(R.id.layout_home_my_logistic_detail_track), "苏B20003");
        // The tap on the track card must start LogisticsTrackActivity.
        Intent track = shadowOf(detail).getNextStartedActivity();
        assertEquals(LogisticsTrackActivity.class.getName(), track.getComponent().getClassName());
        LogisticsTrackActivity map = Robolectric.buildActivity(LogisticsTrackActivity.class, track).setup().get();
        Screens.settle(1500);
        Screens.show("logistics_track", map.getWindow().getDecorView());
        // The first overlay on the Baidu map is read as the track line, and the test expects it to
        // hold four points.
        Overlay line = ((MapView) map.findViewById(R.id.map_view)).getMap().getOverlays().get(0);
        assertEquals(4, ((Polyline) line).getPoints().size());
    }

    @Test
    public void supplierOfALogisticsShowsItsVerifiedDetails() throws Exception {
        HomeMyLogisticsActivity list = list();
        Screens.tap(row(list, "苏B20003"), "苏B20003");
        HomeMyLogisticsDetailActivity detail = Robolectric.buildActivity(HomeMyLogisticsDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        Screens.settle(1500);
        TextView supplier = detail.findViewById(R.id.tv_supplier);
        assertEquals("华东再生资源有限公司", supplier.getText().toString());
        // Tapping the supplier's name shows a dialog, which is looked up by the registration code
        // in its text and must also show the company name.
        Screens.tap(detail.getWindow().getDecorView(), "华东再生资源有限公司");
        Screens.settle(1500);
        Dialog shown = Screens.dialogWith("91320115MA1XXXXX01");
        assertNotNull("no verified details of the supplier", shown);
        assertTrue(Screens.text(shown.getWindow().getDecorView()).contains("华东再生资源有限公司"));
    }

    @Test
    public void searchByPlateListsOnlyThatLogistics() throws Exception {
        // Plate search runs on its own screen, HomeQueryMyLogisticsActivity, not on the list.
        HomeQueryMyLogisticsActivity query = Robolectric.buildActivity(HomeQueryMyLogisticsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeQueryMyLogisticsActivity.class)).setup().get();
        Screens.settle(500);
        EditText box = query.findViewById(R.id.view_search);
        box.setText("B20003");
        // Fires the keyboard's search action on the field directly, as pressing search on the
        // keyboard would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle(1500);
        // The window is laid out again after the results arrive, so the new rows are bound before
        // their text is read.
        layout(query);
        String shown = Screens.text(query.findViewById(R.id.ryl_list));
        assertTrue(shown, shown.contains("苏B20003"));
        // Checking that another plate is absent proves that the list was filtered, not only that
        // the match is shown.
        assertTrue(shown, !shown.contains("苏B20001"));
    }

    @Test
    public void supplyNameSearchListsOnlyThatCompanysLogistics() throws Exception {
        // A supplier's search field filters by the supply company's name (supplyName).
        HomeMyLogisticsActivity list = list();
        EditText name = list.findViewById(R.id.et_supplier);
        name.setText("南京金属");
        // Each name search is started by the 搜索 button, followed by a wait and a layout before the
        // rows are read.
        Screens.tap(list.getWindow().getDecorView(), "搜索");
        Screens.settle(1500);
        layout(list);
        assertNotNull("logistics of 南京金属回收有限公司 not listed", row(list, "苏B20004"));
        // A name that does not match that company must leave its logistics out.
        name.setText("苏州");
        Screens.tap(list.getWindow().getDecorView(), "搜索");
        Screens.settle(1500);
        layout(list);
        assertNull("logistics of another supply company listed", row(list, "苏B20004"));
    }

    @Test
    public void deletedLogisticsIsGoneFromTheList() throws Exception {
        HomeMyLogisticsActivity list = list();
        // The row's 删除 lies behind it until the row is swiped aside.
        Screens.swipeLeft(row(list, "苏B20002"));
        // After the swipe, 删除 can be tapped in the row, and this shows a confirmation dialog.
        Screens.tap(row(list, "苏B20002"), "删除");
        // The confirmation is taken as the most recent dialog shown, and its own 删除 button
        // confirms the delete.
        Dialog confirm = ShadowDialog.getLatestDialog();
        Screens.tap(confirm.getWindow().getDecorView(), "删除");
        Screens.settle(1500);
        // A new list is built, so the check reads a fresh load and not the rows already on screen.
        assertNull("deleted logistics still listed", row(list(), "苏B20002"));
    }
}
