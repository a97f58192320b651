/*
 * Turns Umeng push messages into speech, EventBus events, in-app dialogs, system notifications and
 * screen navigation. Each entry point first parses the message's custom JSON into PushCustomData
 * with getPushData. checkMessage calls checkSpeech, then shows a dialog when Util.isRunForeground
 * reports true, or else posts a notification. Tapping that notification or confirming the dialog
 * leads to checkAction, which picks the screen to open by the payload's action. The media player
 * and the text-to-speech engine are static, so all callers share one instance of each.
 */
package com.norletor.app.driver.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.norletor.app.driver.BuildConfig;
import com.norletor.app.driver.MainActivity;
import com.norletor.app.driver.R;
import com.norletor.app.driver.WelcomeActivity;
import com.norletor.app.driver.base.MyApplication;
import com.norletor.app.driver.data.activity.HomeMyLogisticsActivity;
import com.norletor.app.driver.data.activity.HomeMyLogisticsDetailSeeActivity;
import com.norletor.app.driver.data.activity.HomeSupplierApplicationActivity;
import com.norletor.app.driver.home.activity.ContractGeneralViewActivity;
import com.norletor.app.driver.home.activity.ContractManagementActivity;
import com.norletor.app.driver.home.activity.TradeDetailActivity;
import com.norletor.app.driver.model.NotifyVoiceBean;
import com.norletor.app.driver.model.PushCustomData;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.persion.activity.LoginActivity;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;
import com.bribero.networklib.even.BaseMessageBean;
import com.bribero.networklib.util.SPUtil;
import com.umeng.message.entity.UMessage;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class PushUtil {

    /**
     * Created lazily by playVoiceUrl and set back to null once playback completes, so the next URL
     * starts a fresh player.
     */
    private static MediaPlayer mediaPlayer;
    /**
     * Created once by onTextSpeech on first use, then reused for each later utterance.
     */
    private static TextToSpeech toSpeech = null;

    /**
     * Returns true when voice alerts should stay silent: voice is turned off, or the current time
     * falls outside the start-to-end window, with start inclusive and end exclusive. Example: with
     * a window from 8:00 to 22:00, 7:59 and 22:00 are quiet while 12:30 is not.
     */
    private static boolean isSleepTime() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        UserInfoEntity userInfoEntity = UserInfoUtil.getInstants().getUserInfo();
        // Settings are stored per user. When none is stored yet, the default from
        // NotifyVoiceBean.fake() is saved so later calls read it back.
        NotifyVoiceBean bean = SPUtil.getObject("notify_voice_bean_" + userInfoEntity.userId, NotifyVoiceBean.class);
        if (bean.isNull()) {
            bean = NotifyVoiceBean.fake();
            SPUtil.put("notify_voice_bean_" + userInfoEntity.userId, bean);
        }

        return !bean.isOpenVoice() ||
                hour > bean.getEndHour() || (hour == bean.getEndHour() && minute >= bean.getEndMinute()) ||
                hour < bean.getStartHour() || (hour == bean.getStartHour() && minute < bean.getStartMinute());
    }

    /**
     * Runs for every message from the notification path, and for custom messages through
     * checkMessage. A non-empty voiceUrl wins over voiceText, and text is spoken only when there
     * is no URL.
     */
    static void checkSpeech(Context mContext, final UMessage msg) {
        final PushCustomData pushData = getPushData(msg);
        // Gson returns null when the custom text is null, and there is nothing to announce then.
        if (pushData == null) return;
        // The action and the payload are posted on EventBus before the param and quiet-time
        // checks, so listeners hear of every push even when nothing is spoken.
        if (!TextUtils.isEmpty(pushData.getAction())) {
            BaseMessageBean messageBean = new BaseMessageBean(pushData.getAction());
            EventBus.getDefault().post(messageBean);
            EventBus.getDefault().post(pushData);
        }
        // Without a param map there is no voice source, so the quiet-time check is skipped too.
        if (pushData.getParam() == null) return;
        if (isSleepTime()) return;
        String voiceTxt = pushData.getParam().get("voiceText");
        String voiceUrl = pushData.getParam().get("voiceUrl");
        if (TextUtils.isEmpty(voiceUrl)) {
            if (!TextUtils.isEmpty(voiceTxt)) {
                onTextSpeech(mContext, voiceTxt);
            }
        } else {
            // A URL that does not start with http is treated as a path and prefixed with a host
            // chosen by BuildConfig.isDebug.
            playVoiceUrl(mContext, voiceUrl.startsWith("http") ? voiceUrl : (BuildConfig.isDebug ? "https://api.driver.example" : "https://oss.driver.example") + voiceUrl);
        }
    }

    /**
     * Plays audio from the URL asynchronously: prepareAsync returns at once, and the prepared
     * listener starts playback.
     */
    private static void playVoiceUrl(Context mContext, String url) {
        if (TextUtils.isEmpty(url)) return;
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(mp -> mp.start());
            // Releasing on completion frees the player's resources; clearing the field keeps a
            // released player from being reused.
            mediaPlayer.setOnCompletionListener(mp -> {
                mp.release();
                mediaPlayer = null;
            });
            // reset returns a reused player to the idle state that setDataSource requires; a fresh
            // player is already idle.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            LogUtils.e("Exception");
            e.printStackTrace();
        }
    }

    /**
     * The engine starts asynchronously, so the first text is spoken from the init callback once
     * the engine is ready. Later calls speak right away through the existing engine.
     */
    private static void onTextSpeech(Context mContext, final String text) {
        if (TextUtils.isEmpty(text)) return;
        if (toSpeech == null) {
            toSpeech = new TextToSpeech(mContext.getApplicationContext(), status -> {
                LogUtils.i("status = " + status);
                showSpeech(text);
            });

            toSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                    LogUtils.i("utteranceId = " + utteranceId);
                }

                @Override
                public void onDone(String utteranceId) {
                    LogUtils.i("utteranceId = " + utteranceId);
                }

                @Override
                public void onError(String utteranceId) {
                    LogUtils.i("utteranceId = " + utteranceId);
                }
            });

            // Speaks a little faster than the default rate of 1.0.
            toSpeech.setSpeechRate(1.2f);
        } else {
            LogUtils.e("toSpeech != null");
            showSpeech(text);
        }
    }

    private static void showSpeech(String text) {
        try {
            // QUEUE_FLUSH drops any utterance still playing, so the newest push is heard instead
            // of a backlog. The id "ly" is what the progress listener logs.
            toSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "ly");
        } catch (Exception e) {
            LogUtils.i("Exception: ");
            e.printStackTrace();
        }
    }

    /**
     * Entry point for custom messages. Speech and events are handled first whatever the app state.
     * The dialog appears only when Util.isRunForeground is true and the payload's displayDialog()
     * returns true; otherwise, in the background, a system notification is posted.
     */
    static void checkMessage(Context context, UMessage msg) {
        LogUtils.e("checkMessage " + msg.custom);
        checkSpeech(context, msg);
        if (Util.isRunForeground(context)) {
            LogUtils.e("checkMessage isRunForeground = true");
            PushCustomData data = getPushData(msg);
            if (data != null && data.displayDialog()) {
                LogUtils.e("checkMessage showDialog");
                showDialog(context, data);
            }
        } else {
            LogUtils.e("checkMessage isRunForeground = false");
            showNotification(context, msg);
        }
    }

    /**
     * Builds a new Gson for each call. A parse failure yields an empty PushCustomData rather than
     * null, but a null custom string makes Gson return null, so callers still check.
     */
    static PushCustomData getPushData(UMessage msg) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(msg.custom, PushCustomData.class);
        } catch (Exception e) {
            LogUtils.e("Exception");
            e.printStackTrace();
        }
        return new PushCustomData();
    }

    private static void showDialog(final Context context, final PushCustomData data) {
        // Views and dialogs must be built on the main thread, and this may be called from the push
        // thread, so the work is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                // The dialog uses the current foreground activity because an AlertDialog needs an
                // activity window. Any failure, such as no activity being set, is caught and
                // logged below.
                View view = LayoutInflater.from(MyApplication.foregroundActivity).inflate(R.layout.dialog_push, null);
                TextView tvTitle = view.findViewById(R.id.dialog_title);
                // An empty title or message hides its view instead of leaving a blank line.
                if (TextUtils.isEmpty(data.getTitle())) {
                    tvTitle.setVisibility(View.GONE);
                } else {
                    tvTitle.setText(data.getTitle());
                }
                TextView tvContent = view.findViewById(R.id.dialog_content);
                if (TextUtils.isEmpty(data.getMessage())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setText(data.getMessage());
                }

                final AlertDialog dialog = new AlertDialog.Builder(MyApplication.foregroundActivity).setView(view).create();

                view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
                // Confirm hands UserInfoUtil.checkLogin two things: a LoginActivity intent
                // carrying the payload, and a callback that routes the payload through
                // checkAction.
                view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("action", "action_push");
                    intent.putExtra("push", data);
                    UserInfoUtil.checkLogin(context, intent, () -> checkAction(context, data));
                    dialog.dismiss();
                });

                // Only the two buttons close the dialog; touches outside it are ignored.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            } catch (Exception e) {
                LogUtils.i("showDialog Exception: ");
                e.printStackTrace();
            }
        });
    }

    /**
     * Every push uses id 0, so each new notification replaces the one before it instead of
     * stacking.
     */
    public static void showNotification(Context context, UMessage msg) {
        NotificationManager mNotificationManager = getNotificationManager(context);
        Notification proNotification = getNotification(context, msg);
        mNotificationManager.notify(0, proNotification);
    }

    private static NotificationManager getNotificationManager(Context context) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Android 8.0 (API 26) and later drop notifications without a channel. Creating the "ly"
        // channel on each call is allowed and keeps it present.
        if (Build.VERSION.SDK_INT >= 26) {// 创建渠道
            NotificationChannel channel = new NotificationChannel("ly", "ly", NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(channel);
        }
        return mNotificationManager;
    }

    /**
     * The payload's title and message, when non-empty, override the message's own title and text.
     * BigTextStyle lets long text expand in the shade.
     */
    public static Notification getNotification(Context context, UMessage msg) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "ly");
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        PushCustomData pushData = getPushData(msg);
        // getPushData returns null when the custom text is null, so an empty payload stands in and
        // the title and text fall back to the message's own.
        if (pushData == null) pushData = new PushCustomData();
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        String title = msg.title;
        if (!TextUtils.isEmpty(pushData.getTitle())) {
            title = pushData.getTitle();
        }
        style.setBigContentTitle(title);
        mBuilder.setContentTitle(title);// 设置标题
        String content = msg.text;
        if (!TextUtils.isEmpty(pushData.getMessage())) {
            content = pushData.getMessage();
        }
        style.bigText(content);// 设置大文本
        mBuilder.setContentText(content);// 设置内容

        mBuilder.setStyle(style);
        mBuilder.setAutoCancel(true);// 点击后让通知将消失
        // Request code 0 with FLAG_CANCEL_CURRENT cancels the earlier pending intent, so a tap
        // always delivers the latest payload.
        mBuilder.setContentIntent(PendingIntent.getActivity(context, 0, getMainActivity(context, pushData), PendingIntent.FLAG_CANCEL_CURRENT));// 点击跳转的intent
        return mBuilder.build();
    }

    /**
     * Builds the launch intent used from notifications and from the background path of
     * checkAction: WelcomeActivity with action "action_push" and the payload as an extra.
     * FLAG_ACTIVITY_NEW_TASK is needed because callers pass non-activity contexts.
     */
    private static Intent getMainActivity(Context context, PushCustomData data) {
        LogUtils.e("" + data.toString());
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("action", "action_push");
        intent.putExtra("push", data);
        return intent;
    }

    /**
     * When Util.isRunForeground is true, routes by action to a screen, and an empty action does
     * nothing. Otherwise the payload goes to WelcomeActivity through getMainActivity.
     */
    public static void checkAction(Context context, final PushCustomData data) {
        LogUtils.e("checkAction " + data.toString());
        if (Util.isRunForeground(context)) {
            if (TextUtils.isEmpty(data.getAction())) {
                return;
            }
            switch (data.getAction()) {
                case "contractFail":
                case "contractSuccess":
                case "contract": {
                    Intent mainIntent = new Intent(context, ContractManagementActivity.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // With an id, a two-intent stack opens the list and then the detail, so Back
                    // from the detail returns to the list. Example: action "contract" with id "12"
                    // opens ContractManagementActivity, then ContractGeneralViewActivity with
                    // contractId "12".
                    if (data.getParam() == null || TextUtils.isEmpty((CharSequence) data.getParam().get("id"))) {
                        context.startActivity(mainIntent);
                    } else {
                        Intent detailIntent = new Intent(context, ContractGeneralViewActivity.class);
                        detailIntent.putExtra("contractId", data.getParam().get("id"));
                        context.startActivities(new Intent[]{mainIntent, detailIntent});
                    }
                    break;
                }
                case "cooperate": {
                    Intent mainIntent = new Intent(context, HomeSupplierApplicationActivity.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mainIntent);
                    break;
                }
                case "quality": {
                    Intent mainIntent = new Intent(context, HomeMyLogisticsActivity.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Same stack pattern as the contract case, but the id is passed as pushShowID.
                    if (data.getParam() == null || TextUtils.isEmpty((CharSequence) data.getParam().get("id"))) {
                        context.startActivity(mainIntent);
                    } else {
                        Intent detailIntent = new Intent(context, HomeMyLogisticsDetailSeeActivity.class);
                        detailIntent.putExtra("pushShowID", data.getParam().get("id"));
                        context.startActivities(new Intent[]{mainIntent, detailIntent});
                    }
                    break;
                }
                case "logistics": {
                    Intent mainIntent = new Intent(context, HomeMyLogisticsActivity.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mainIntent);
                    break;
                }
                case "friendlist": {
                    // These MainActivity cases differ only in the action extra that MainActivity
                    // receives.
                    Intent mainIntent = new Intent(context, MainActivity.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mainIntent.putExtra("action", "friendlist");
                    context.startActivity(mainIntent);
                    break;
                }
                case "chat": {
                    Intent mainIntent = new Intent(context, MainActivity.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mainIntent.putExtra("action", "action_to_chat");
                    context.startActivity(mainIntent);
                    break;
                }
                case "collectMoney":
                    // Opens a screen through TradeDetailActivity's static helper; no intent is
                    // built here.
                    TradeDetailActivity.openPA();
                    break;
                case "real_name_authentication_result": {
                    Intent mainIntent = new Intent(context, MainActivity.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mainIntent.putExtra("action", "real_name_authentication_result");
                    context.startActivity(mainIntent);
                    break;
                }
                // Any unknown action just brings up MainActivity.
                default: {
                    Intent mainIntent = new Intent(context, MainActivity.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mainIntent);
                    break;
                }
            }
        } else {
            LogUtils.e("checkAction isRunBackground");
            context.startActivity(getMainActivity(context, data));
        }
    }


}
