/*
 * Checks that the grading account can grade an arrived logistics both from the list row's 质检单
 * button and from the detail's 去质检 button, then reads the result from a newly built list or
 * detail. Each test signs in through Biz and reaches the edit screen with Screens.open. submit
 * fills the form and taps 提交, and the test waits for the 编辑成功 toast before rebuilding any screen.
 * The later list or detail request therefore runs only after the backend has accepted the grading.
 */
package com.norletor.app.driver.data.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.home.activity.Biz;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J47: quality grading (收购定级) of an arrived logistics by a driver of the supply company who is
 * not a supplier (seeded account 13800000002), opened from "my logistics" (tile mylogistics): from a
 * row's 质检单 button and from the logistics' detail (去质检).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMyLogisticsDetailEditTest {

    /**
     * Runs before each test, so every request on the list and edit screens is made with the
     * grading account's session.
     */
    @Before
    public void signInAsGrader() throws Exception {
        Biz.signInAsGrader();
    }

    /**
     * Wraps HomeMyLogisticsTest.row with an assertion, so a missing plate fails with the plate in
     * the message rather than as a NullPointerException on the returned row.
     */
    private static View row(Activity list, String plate) {
        View row = HomeMyLogisticsTest.row(list, plate);
        assertNotNull("logistics " + plate + " not listed", row);
        return row;
    }

    /** Fills the weights, the deduction and one grade of the grading and taps 提交. */
    private static void submit(HomeMyLogisticsDetailEditActivity page, String deduction) {
        ((TextView) page.findViewById(R.id.et_weight_gross)).setText("47.00");
        ((TextView) page.findViewById(R.id.et_tare)).setText("14.50");
        ((TextView) page.findViewById(R.id.et_pure_weight)).setText("32.00");
        ((TextView) page.findViewById(R.id.et_buckle)).setText(deduction);
        // The grade fields are looked up inside the grade list view, so findViewById returns the
        // first matching row's fields; only one grade is filled.
        View grades = page.findViewById(R.id.rcy_dynamic_add);
        ((EditText) grades.findViewById(R.id.et_level)).setText("重废二级");
        ((EditText) grades.findViewById(R.id.et_ratio)).setText("100%");
        // The button is found by its text under the decor view, so it does not matter where on the
        // page 提交 sits.
        Screens.tap(page.getWindow().getDecorView(), "提交");
    }

    @Test
    public void gradingFromTheListShowsItsGradeOnTheRow() throws Exception {
        HomeMyLogisticsActivity list = HomeMyLogisticsTest.list();
        HomeMyLogisticsDetailEditActivity page = Screens.open(list, row(list, "苏B20005"), "质检单", HomeMyLogisticsDetailEditActivity.class);
        assertEquals("苏B20005", Biz.text(page, R.id.tv_car_number));
        // An 11-character deduction is over the 10-character limit named in the toast, so the page
        // warns and must stay open.
        submit(page, "12345678901");
        assertEquals("扣重最多10个字符", Screens.toast());
        assertFalse(page.isFinishing());

        // Corrected a moment later (a second tap at once is taken for a double tap).
        Screens.settle(500);
        // A 0.5 deduction is within the limit, so this second submission goes to the backend and
        // closes the page on success.
        submit(page, "0.5");
        assertEquals("编辑成功", Screens.awaitToast("编辑成功", 2000));
        assertTrue(page.isFinishing());
        // A new list instance is built rather than reading the old one, so the row text comes from
        // a fresh request and must show the submitted grade as level and ratio joined by a comma.
        String shown = Screens.text(row(HomeMyLogisticsTest.list(), "苏B20005"));
        assertTrue(shown, shown.contains("重废二级,100%"));
    }

    @Test
    public void gradingFromTheDetailShowsItsWeightsInTheDetail() throws Exception {
        HomeMyLogisticsActivity list = HomeMyLogisticsTest.list();
        // Tapping the plate text in the row opens the logistics' detail rather than the edit form.
        HomeMyLogisticsDetailActivity detail = Screens.open(list, row(list, "苏B20006"), "苏B20006", HomeMyLogisticsDetailActivity.class);
        HomeMyLogisticsDetailEditActivity page = Screens.open(detail, detail.getWindow().getDecorView(), "去质检",
                HomeMyLogisticsDetailEditActivity.class);
        assertEquals("苏B20006", Biz.text(page, R.id.tv_car_number));
        submit(page, "0.5");
        assertEquals("编辑成功", Screens.awaitToast("编辑成功", 2000));
        assertTrue(page.isFinishing());

        // The list and the detail are opened again after the grading, so a tare of 14.50 on the
        // detail shows that the submitted tare was stored.
        HomeMyLogisticsActivity again = HomeMyLogisticsTest.list();
        HomeMyLogisticsDetailActivity graded = Screens.open(again, row(again, "苏B20006"), "苏B20006", HomeMyLogisticsDetailActivity.class);
        assertEquals("14.50", Biz.text(graded, R.id.tv_tare_weight));
    }
}
