/*
 * Opens About us from the 我的 tab, taps the 《隐私政策》 link span in its agreement text and follows the
 * started intent to UserAgreementActivity. The policy reaches the WebView through
 * loadDataWithBaseURL, so the shadow's last loaded data is read instead of a URL.
 */
package com.norletor.app.driver.persion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.persion.activity.AboutUsActivity;
import com.norletor.app.driver.persion.activity.UserAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J03: About us, and from there the privacy policy that the server sends as HTML.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void aboutUsLinksToThePrivacyPolicyFromTheServer() throws Exception {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, Mine.open().tap("关于我们")).setup().get();
        Screens.show("about_us", about.getWindow().getDecorView());
        assertTrue(Screens.text(about.getWindow().getDecorView()).contains("关于我们"));
        Accounts.tapLink(about.findViewById(R.id.tv_agreement), "《隐私政策》");
        Intent next = shadowOf(about).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UserAgreementActivity.class.getName(), next.getComponent().getClassName());
        // The intent must carry from = 1; the default -1 makes a missing extra fail.
        assertEquals(1, next.getIntExtra("from", -1));

        UserAgreementActivity page = Robolectric.buildActivity(UserAgreementActivity.class, next).setup().get();
        // Settling 1500 ms gives the policy request time to answer before the page text and
        // WebView are read.
        Screens.settle(1500);
        assertTrue(Screens.text(page.getWindow().getDecorView()).contains("隐私政策"));
        WebView web = page.findViewById(R.id.wv_agreement);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("我们仅在提供运输服务所必需的范围内收集"));
    }
}
