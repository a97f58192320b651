package com.norletor.app.driver.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.StandInApplication;
import com.norletor.app.driver.home.activity.Biz;
import com.norletor.app.driver.model.BannerResponse;
import com.norletor.app.driver.util.OptUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J57: a third-party web app tile (type 第三方应用 / OTHER) opens its page in WebActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private Activity home;

    @Before
    public void signIn() throws Exception {
        Biz.signIn();
        // A plain FragmentActivity is the launcher, so its shadow's next started activity is
        // exactly what openOptActivity asked for.
        home = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
    }

    private static BannerResponse tile(String id, String title, String type) {
        // Gson fills only id, title and type, and the id carries the address that the tile opens.
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"type\":\"" + type + "\"}", BannerResponse.class);
    }

    @Test
    public void webTileLoadsItsPage() throws Exception {
        String url = StandInApplication.backend().getBaseUrl() + "/pages/help";
        // The click callback does nothing, because only the started intent is checked.
        OptUtil.openOptActivity(home, tile(url, "帮助中心", "第三方应用"), v -> { });
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("url"));

        WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        Screens.settle(300);
        LinearLayout root = web.findViewById(R.id.layout_root);
        // The WebView is taken to be the last child of layout_root, so the layout must keep it in
        // that place.
        WebView view = (WebView) root.getChildAt(root.getChildCount() - 1);
        // Robolectric's WebView shadow fetches nothing and only records the last URL it was asked
        // to load.
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void tileThatIsNoWebAddressAsksForAnUpgrade() throws Exception {
        OptUtil.openOptActivity(home, tile("mini://shop", "商城", "OTHER"), v -> { });
        // No intent is recorded, because the non-web address is refused before any activity
        // starts.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("版本过低，请升级后再试", Screens.toast());
    }
}
