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

import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.home.activity.Biz;
import com.norletor.app.driver.home.activity.HomeQueryMyLogisticsActivity;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.util.UserInfoUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J46 (and J47's entry): "my logistics" of a supply company (tile mylogistics): the list with each
 * row's quality-test state, search, delete and a logistics' detail. The tile's gate wants a supply
 * or steel role: the signed-in driver is given the supply and admin roles in the app, as the
 * server's user info would for such an account.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMyLogisticsTest {

    @Before
    public void signInAsSupplyCompany() throws Exception {
        Biz.signIn();
        UserInfoEntity user = UserInfoUtil.getInstants().getUserInfo();
        user.supply = true;
        user.admin = true;
        UserInfoUtil.getInstants().setUserInfo(user);
    }

    private static HomeMyLogisticsActivity list() throws Exception {
        HomeMyLogisticsActivity list = Robolectric.buildActivity(HomeMyLogisticsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeMyLogisticsActivity.class)).setup().get();
        Screens.settle(1500);
        layout(list);
        return list;
    }

    private static void layout(Activity page) {
        View root = page.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static View row(Activity page, String plate) {
        return Biz.find(page.getWindow().getDecorView(), R.id.layout_menu, plate);
    }

    @Test
    public void arrivedUngradedRowOffersTheQualityForm() throws Exception {
        HomeMyLogisticsActivity list = list();
        Screens.show("my_logistics", list.getWindow().getDecorView());
        View row = row(list, "苏B20001");
        assertNotNull("logistics sl-1 not listed", row);
        TextView form = row.findViewById(R.id.btn_zhijiandan);
        assertEquals("质检单", form.getText().toString());
        Screens.tap(form, "质检单");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(HomeMyLogisticsDetailEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sl-1", next.getStringExtra("id"));
        assertEquals("苏B20001", next.getStringExtra("numberPlate"));
    }

    @Test
    public void gradedRowOpensTheLogisticsDetail() throws Exception {
        HomeMyLogisticsActivity list = list();
        Screens.tap(row(list, "苏B20003"), "苏B20003");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(HomeMyLogisticsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sl-3", next.getStringExtra("logisticId"));
        HomeMyLogisticsDetailActivity detail = Robolectric.buildActivity(HomeMyLogisticsDetailActivity.class, next).setup().get();
        Screens.settle(1500);
        String shown = Screens.text(detail.getWindow().getDecorView());
        Screens.show("my_logistics_detail", detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("苏B20003"));
        assertTrue(shown, shown.contains("重废一级 100%"));
    }

    @Test
    public void searchByPlateListsOnlyThatLogistics() throws Exception {
        HomeQueryMyLogisticsActivity query = Robolectric.buildActivity(HomeQueryMyLogisticsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeQueryMyLogisticsActivity.class)).setup().get();
        Screens.settle(500);
        EditText box = query.findViewById(R.id.view_search);
        box.setText("B20003");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle(1500);
        layout(query);
        String shown = Screens.text(query.findViewById(R.id.ryl_list));
        assertTrue(shown, shown.contains("苏B20003"));
        assertTrue(shown, !shown.contains("苏B20001"));
    }

    @Test
    public void deletedLogisticsIsGoneFromTheList() throws Exception {
        HomeMyLogisticsActivity list = list();
        row(list, "苏B20002").findViewById(R.id.tv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        Screens.tap(confirm.getWindow().getDecorView(), "删除");
        Screens.settle(1500);
        assertNull("deleted logistics still listed", row(list(), "苏B20002"));
    }
}
