/*
 * Opens the quality-test detail directly with the intent a push produces, which carries only the
 * logistics id lg2004 under pushShowID, and checks that the page loads that logistics' plate,
 * weights and test results.
 */
package com.norletor.app.driver.data.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.home.activity.Biz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J48: the quality-test detail a "quality" push opens (extra pushShowID = the logistics id).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMyLogisticsDetailSeeTest {

    @Test
    public void pushedLogisticsShowsItsWeightsAndQualityTest() throws Exception {
        // Sign-in comes first because the detail request is made with the signed-in session.
        Biz.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeMyLogisticsDetailSeeActivity.class)
                .putExtra("pushShowID", "lg2004");
        HomeMyLogisticsDetailSeeActivity page = Robolectric.buildActivity(HomeMyLogisticsDetailSeeActivity.class, intent).setup().get();
        // Waits 1.5 s so the detail request has answered before any field is read.
        Screens.settle(1500);
        Screens.show("quality_detail", page.getWindow().getDecorView());
        // Each value is read from its own TextView id, so a field bound to the wrong view fails on
        // that field alone.
        assertEquals("苏A67890", Biz.text(page, R.id.tv_car_number));
        assertEquals("44.60", Biz.text(page, R.id.tv_gross_weight));
        assertEquals("30.20", Biz.text(page, R.id.tv_pure_weight));
        assertEquals("0.3", Biz.text(page, R.id.tv_water));
        assertEquals("否", Biz.text(page, R.id.tv_cheat));
        assertEquals("含少量泥土", Biz.text(page, R.id.tv_des));
    }
}
