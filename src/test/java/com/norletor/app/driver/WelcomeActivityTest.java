package com.norletor.app.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.bribero.networklib.util.SPUtil;
import com.google.gson.Gson;
import com.norletor.app.driver.data.activity.HomeSupplierApplicationActivity;
import com.norletor.app.driver.home.activity.ContractGeneralViewActivity;
import com.norletor.app.driver.model.PushCustomData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start with what the system hands the splash: the extras of a push notification tapped while
 * the app was in the background (J63), and an app link (norletor://contract/ID) opened from
 * outside; both reach MainActivity, which opens their screen for the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private ActivityController<MainActivity> main;

    @Before
    public void signedInUserWhoAgreedToThePrivacyTip() throws Exception {
        assertNotNull("sign-in failed", SignIn.asDriver());
        SPUtil.put("show_privacy_tip", false);
    }

    /** The home page polls the location while shown: it is closed after each test. */
    @After
    public void closeMain() {
        if (main != null) main.pause().stop().destroy();
    }

    /** Starts the splash with the intent; answers the next screen that MainActivity opens. */
    private Intent start(Intent intent) throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        main = Robolectric.buildActivity(MainActivity.class, next).setup();
        Screens.settle(300);
        return shadowOf(main.get()).getNextStartedActivity();
    }

    @Test
    public void aPushTappedInTheBackgroundOpensTheScreenOfItsAction() throws Exception {
        // The notification's intent, as PushUtil builds it for a tap while the app is in the background.
        Application app = RuntimeEnvironment.getApplication();
        Intent tap = new Intent(app, WelcomeActivity.class).putExtra("action", "action_push")
                .putExtra("push", new Gson().fromJson("{\"action\":\"cooperate\",\"title\":\"合作申请\"}", PushCustomData.class));
        Intent opened = start(tap);
        assertNotNull("the push opened nothing", opened);
        assertEquals(HomeSupplierApplicationActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aContractLinkOpensTheContract() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("norletor://contract/ct3001"));
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertNotNull("no screen takes the app's links", info);
        assertEquals(WelcomeActivity.class.getName(), info.activityInfo.name);
        Intent opened = start(link.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        assertNotNull("the link opened nothing", opened);
        assertEquals(ContractGeneralViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("ct3001", opened.getStringExtra("contractId"));
    }
}
