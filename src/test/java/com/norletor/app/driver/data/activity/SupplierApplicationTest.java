/*
 * Tests how the supplier account reviews cooperation applications. Setup also grants the location
 * and phone permissions. detail() goes from the list to an application's detail through the
 * recorded intent and checks the row's bean it carries. state() builds a new list and reads a
 * row's status text. So every check made after an agree or a reject reads a fresh load.
 */
package com.norletor.app.driver.data.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.data.bean.HomeSupplierDetailBean;
import com.norletor.app.driver.home.activity.Biz;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J51: review cooperation applications (opened from HomeSupplierActivity's toolbar or from a
 * "cooperate" push): the list with its review state, an application's detail, agree and reject.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplierApplicationTest {

    @Before
    public void signIn() throws Exception {
        Biz.signInAsSupplier();
        // Granting these permissions up front makes permission checks on these screens return
        // granted, so no request dialog interrupts the taps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_CALL_LOG);
    }

    private static HomeSupplierApplicationActivity list() throws Exception {
        HomeSupplierApplicationActivity list = Robolectric.buildActivity(HomeSupplierApplicationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeSupplierApplicationActivity.class)).setup().get();
        Screens.settle(1500);
        return list;
    }

    /** Opens the application's detail from the list, as a tap on its row does. */
    private static SupplierApplicationDetailActivity detail(String name) throws Exception {
        HomeSupplierApplicationActivity list = list();
        View row = Biz.find(list.getWindow().getDecorView(), R.id.ll_item, name);
        assertNotNull(name + " not listed", row);
        // Tapping the city text in the row opens the application's detail.
        Screens.tap(row, "南京市");
        Intent next = Screens.next(list, 1000);
        assertNotNull("detail not opened", next);
        assertEquals(SupplierApplicationDetailActivity.class.getName(), next.getComponent().getClassName());
        // The intent carries the row's data as a Serializable bean, and its friendName must match
        // the name used to find the row, which proves the right row was opened.
        HomeSupplierDetailBean.DataBean bean = (HomeSupplierDetailBean.DataBean) next.getSerializableExtra("bean");
        assertEquals(name, bean.getFriendName());
        SupplierApplicationDetailActivity page = Robolectric.buildActivity(SupplierApplicationDetailActivity.class, next).setup().get();
        Screens.settle(300);
        return page;
    }

    /**
     * Returns the tv_status text of the named application's row in a newly built list, or null
     * when that application is not listed.
     */
    private static String state(String name) throws Exception {
        View root = list().getWindow().getDecorView();
        // A phone-sized layout, so that every row of the list is bound.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View row = Biz.find(root, R.id.ll_item, name);
        return row == null ? null : ((TextView) row.findViewById(R.id.tv_status)).getText().toString();
    }

    @Test
    public void listShowsEachApplicationsReviewState() throws Exception {
        assertEquals("审核通过", state("马鞍山钢铁回收"));
    }

    @Test
    public void agreedApplicationIsApproved() throws Exception {
        SupplierApplicationDetailActivity page = detail("宏达废旧金属回收站");
        Screens.show("supplier_application_detail", page.getWindow().getDecorView());
        assertEquals("南京宏达废旧金属回收站", Biz.text(page, R.id.tv_name));
        // Agreeing must show the 已同意 toast and close the detail, and the rebuilt list must then
        // show the application as 审核通过.
        Screens.tap(page.getWindow().getDecorView(), "同意");
        assertEquals("已同意", Screens.awaitToast("已同意", 2000));
        assertTrue(page.isFinishing());
        assertEquals("审核通过", state("宏达废旧金属回收站"));
    }

    @Test
    public void rejectedApplicationIsShownAsNotApproved() throws Exception {
        SupplierApplicationDetailActivity page = detail("江宁再生资源站");
        Screens.layout(page.getWindow().getDecorView());
        // Rejecting must show the 已拒绝 toast, and the rebuilt list must then show 审核不通过 for that
        // application.
        Screens.tap(page.getWindow().getDecorView(), "拒绝");
        assertEquals("已拒绝", Screens.awaitToast("已拒绝", 2000));
        assertEquals("审核不通过", state("江宁再生资源站"));
    }
}
