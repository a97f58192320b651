package com.norletor.app.driver.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.SignIn;
import com.norletor.app.driver.WelcomeActivity;
import com.norletor.app.driver.data.activity.HomeMyLogisticsActivity;
import com.norletor.app.driver.data.activity.HomeMyLogisticsDetailSeeActivity;
import com.norletor.app.driver.data.activity.HomeSupplierApplicationActivity;
import com.norletor.app.driver.home.activity.ContractGeneralViewActivity;
import com.norletor.app.driver.home.activity.ContractManagementActivity;
import com.norletor.app.driver.model.NotifyVoiceBean;
import com.norletor.app.driver.model.PushCustomData;
import com.norletor.app.driver.trans.Freight;
import com.norletor.app.driver.util.PushHelper;
import com.norletor.app.driver.util.UserInfoUtil;
import com.bribero.networklib.util.SPUtil;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import org.json.JSONObject;

import java.util.Calendar;
import java.util.Collections;

/**
 * J63 (and the push entries of J44, J48, J51): the app's start registers its handlers with the push
 * service (PushAgent), which hands them what arrives: a push's custom payload routed to its screen
 * when the user taps the notification, in the foreground and in the background; a custom message:
 * the in-app dialog over the resumed screen (the app's own notification in the background), and
 * the voice prompt kept silent in the quiet hours.
 */
@RunWith(RobolectricTestRunner.class)
public class PushUtilTest {

    /**
     * The push service the app registered with at its start (MainActivity runs PushHelper.init;
     * run here too for the tests that start no MainActivity).
     */
    private static PushAgent pushService() {
        Application app = RuntimeEnvironment.getApplication();
        PushHelper.init(app);
        return PushAgent.getInstance(app);
    }

    /** The user taps the notification of a push with this custom payload: the service hands the tap to the app's handler. */
    private static void tap(String custom) throws Exception {
        UMessage tapped = message(custom);
        tapped.clickOrDismiss = true; // a tap, not a swipe away
        pushService().getNotificationClickHandler().handleMessage(RuntimeEnvironment.getApplication(), tapped);
    }

    /** A custom message as Umeng delivers it, with the app's payload in body.custom (a tap on it runs the custom action). */
    private static UMessage message(String custom) throws Exception {
        JSONObject body = new JSONObject().put("custom", custom).put("after_open", "go_custom");
        return new UMessage(new JSONObject().put("msg_id", "m1")
                .put("display_type", UMessage.DISPLAY_TYPE_CUSTOM).put("body", body));
    }

    /** The push service hands a custom message to the handler the app registered. */
    private static void arrive(String custom) throws Exception {
        pushService().getMessageHandler().handleMessage(RuntimeEnvironment.getApplication(), message(custom));
        Screens.idle();
    }

    /** Stores the signed-in user's voice setting: on, spoken from start to end o'clock (:00–:59). */
    private static void voiceWindow(int startHour, int endHour) {
        NotifyVoiceBean bean = NotifyVoiceBean.fake();
        bean.setStartHour(startHour);
        bean.setStartMinute(0);
        bean.setEndHour(endHour);
        bean.setEndMinute(59);
        SPUtil.put("notify_voice_bean_" + UserInfoUtil.getInstants().getUserInfo().userId, bean);
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void background() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.processName = app.getPackageName();
        info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
    }

    @Test
    public void contractPushWithIdOpensTheListAndTheContract() throws Exception {
        tap("{\"action\":\"contract\",\"title\":\"合同待签署\",\"param\":{\"id\":\"ct3001\"}}");
        // startActivities opens the pair (list below the contract, so back leads to the list);
        // Robolectric hands the recorded pair back newest first.
        Intent detail = next();
        Intent list = next();
        assertNotNull("nothing opened", list);
        assertEquals(ContractManagementActivity.class.getName(), list.getComponent().getClassName());
        assertNotNull("contract not opened", detail);
        assertEquals(ContractGeneralViewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("ct3001", detail.getStringExtra("contractId"));
    }

    @Test
    public void qualityPushOpensTheQualityTestDetail() throws Exception {
        tap("{\"action\":\"quality\",\"param\":{\"id\":\"lg2001\"}}");
        Intent detail = next();
        Intent list = next();
        assertEquals(HomeMyLogisticsActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(HomeMyLogisticsDetailSeeActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("lg2001", detail.getStringExtra("pushShowID"));
    }

    @Test
    public void cooperatePushOpensTheApplications() throws Exception {
        tap("{\"action\":\"cooperate\",\"title\":\"合作申请\"}");
        Intent next = next();
        assertEquals(HomeSupplierApplicationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void inTheBackgroundTheAppStartsAtWelcomeWithThePush() throws Exception {
        background();
        tap("{\"action\":\"contract\",\"param\":{\"id\":\"ct3001\"}}");
        Intent next = next();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("action_push", next.getStringExtra("action"));
        PushCustomData data = (PushCustomData) next.getSerializableExtra("push");
        assertEquals("contract", data.getAction());
        assertEquals("ct3001", data.getParam().get("id"));
    }

    @Test
    public void inTheForegroundAPushShowsTheDialogWhoseButtonOpensItsScreen() throws Exception {
        Freight.main(null);
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("the app's start registered no message handler",
                PushAgent.getInstance(app).getMessageHandler() instanceof CustomMessageHandler);
        assertTrue("the app's start registered no click handler",
                PushAgent.getInstance(app).getNotificationClickHandler() instanceof CustomNotificationClickHandler);
        arrive("{\"action\":\"contract\",\"title\":\"合同待签署\",\"message\":\"您有一份新合同\",\"param\":{\"id\":\"ct3001\"}}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no push dialog", dialog != null && dialog.isShowing());
        View view = dialog.getWindow().getDecorView();
        Screens.show("push_dialog", view);
        assertEquals("合同待签署", ((TextView) view.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("您有一份新合同", ((TextView) view.findViewById(R.id.dialog_content)).getText().toString());
        while (next() != null) {
            // drop what signing in started
        }
        Screens.tap(view, "查看");
        Intent detail = next();
        Intent list = next();
        assertNotNull("查看 opened nothing", list);
        assertEquals(ContractManagementActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("ct3001", detail.getStringExtra("contractId"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void inTheBackgroundAPushPostsTheAppsNotificationInsteadOfTheDialog() throws Exception {
        background();
        arrive("{\"action\":\"contract\",\"title\":\"合同待签署\",\"message\":\"您有一份新合同\"}");
        assertNull("dialog shown in the background", ShadowDialog.getLatestDialog());
        Application app = RuntimeEnvironment.getApplication();
        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertNotNull("no notification", posted);
        assertEquals("合同待签署", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("您有一份新合同", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(WelcomeActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("contract", ((PushCustomData) tap.getSerializableExtra("push")).getAction());
    }

    @Test
    public void theVoicePromptIsSilentInTheQuietHours() throws Exception {
        assertNotNull("sign-in failed", SignIn.asDriver());
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        voiceWindow(0, 23);
        arrive("{\"action\":\"logistics\",\"param\":{\"voiceText\":\"您有新的运单\"}}");
        TextToSpeech fresh = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (fresh != null) shadowOf(fresh).getOnInitListener().onInit(TextToSpeech.SUCCESS); // the engine is ready
        TextToSpeech tts = ReflectionHelpers.getStaticField(PushUtil.class, "toSpeech");
        assertNotNull("nothing spoken outside the quiet hours", tts);
        assertEquals("您有新的运单", shadowOf(tts).getLastSpokenText());

        shadowOf(tts).clearLastSpokenText();
        voiceWindow((hour + 1) % 24, (hour + 1) % 24); // now lies outside the spoken window
        arrive("{\"action\":\"logistics\",\"param\":{\"voiceText\":\"夜间的运单\"}}");
        assertNull("spoken in the quiet hours", shadowOf(tts).getLastSpokenText());
    }
}
