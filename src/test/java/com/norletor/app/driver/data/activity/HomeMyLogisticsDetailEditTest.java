package com.norletor.app.driver.data.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.home.activity.Biz;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J47: quality grading (收购定级) of an arrived logistics, opened from the 质检单 button of "my
 * logistics" (extras id, numberPlate, netWeightDate), by the seeded supply company.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMyLogisticsDetailEditTest {

    private HomeMyLogisticsDetailEditActivity page;

    @Before
    public void openGrading() throws Exception {
        Biz.signInAsSupplier();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeMyLogisticsDetailEditActivity.class)
                .putExtra("id", "sl-4").putExtra("numberPlate", "苏B20004").putExtra("netWeightDate", "2026-12-15");
        page = Robolectric.buildActivity(HomeMyLogisticsDetailEditActivity.class, intent).setup().get();
        Screens.settle(300);
    }

    private void fill(int id, String text) {
        ((android.widget.TextView) page.findViewById(id)).setText(text);
    }

    @Test
    public void gradedLogisticsShowsItsGradeInTheList() throws Exception {
        assertEquals("苏B20004", Biz.text(page, R.id.tv_car_number));
        fill(R.id.et_weight_gross, "47.00");
        fill(R.id.et_tare, "14.50");
        fill(R.id.et_pure_weight, "32.00");
        fill(R.id.et_buckle, "0.5");
        View grades = page.findViewById(R.id.rcy_dynamic_add);
        ((EditText) grades.findViewById(R.id.et_level)).setText("重废二级");
        ((EditText) grades.findViewById(R.id.et_ratio)).setText("100%");
        Screens.tap(page.getWindow().getDecorView(), "提交");
        assertEquals("编辑成功", Screens.awaitToast("编辑成功", 2000));
        assertTrue(page.isFinishing());

        HomeMyLogisticsActivity list = Robolectric.buildActivity(HomeMyLogisticsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeMyLogisticsActivity.class)).setup().get();
        Screens.settle(1500);
        View root = list.getWindow().getDecorView();
        // A phone-sized layout, so that every row of the list is bound.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View row = Biz.find(root, R.id.layout_menu, "苏B20004");
        assertNotNull("graded logistics not listed", row);
        String shown = Screens.text(row);
        assertTrue(shown, shown.contains("重废二级,100%"));

        // Its detail shows the tare as graded.
        Screens.tap(row, "苏B20004");
        HomeMyLogisticsDetailActivity detail = Robolectric.buildActivity(HomeMyLogisticsDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        Screens.settle(1500);
        assertEquals("14.50", Biz.text(detail, R.id.tv_tare_weight));
    }

    @Test
    public void deductionLongerThanTenCharactersIsRefused() throws Exception {
        fill(R.id.et_buckle, "12345678901");
        Screens.tap(page.getWindow().getDecorView(), "提交");
        assertEquals("扣重最多10个字符", Screens.toast());
        assertFalse(page.isFinishing());
    }
}
