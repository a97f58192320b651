/*
 * Shows the settings screen and keeps the user's notification-sound choice and personalization
 * flag in per-user preferences. The notification state lives in one NotifyVoiceBean that initData
 * loads, or creates from defaults, before any handler touches it. The switch handler, the time
 * pickers and the toggle all change that same bean and write the whole bean back under the same
 * key. The time pickers keep the start of the notification window strictly earlier than its end on
 * the same day.
 */
package com.norletor.app.driver.home.activity;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.CompoundButton;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivitySettingBinding;
import com.norletor.app.driver.model.NotifyVoiceBean;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.persion.activity.FeedbackActivity;
import com.norletor.app.driver.push.NotificationUtil;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.bribero.networklib.util.SPUtil;

public class SettingActivity extends BaseSimpleCompatActivity<ActivitySettingBinding> {
    NotifyVoiceBean notifyVoiceBean;
    /**
     * Read once when the activity object is created; its userId is added to the end of every
     * preference key, so each account keeps its own settings.
     */
    UserInfoEntity userInfo = UserInfoUtil.getInstants().getUserInfo();

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("设置");

        binder.tvNotifyStart.setOnClickListener(this);
        binder.tvNotifyEnd.setOnClickListener(this);
        // Listeners are attached here, so any later setChecked that really changes a switch's
        // state runs these handlers too.
        binder.switchNotifyVoice.setOnCheckedChangeListener(this::onNotificationChange);
        binder.switchPersonalization.setOnCheckedChangeListener(this::onPersonalizationChange);

    }

    @Override
    protected void initData() {
        super.initData();
        initNotifyData();
        initPersonalization();
    }

    private void onNotificationChange(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Switching on is only kept if the notification check succeeds; onChecked(true) is
            // passed as the first callback and onChecked(false) as the second, so the switch can
            // be turned back off.
            NotificationUtil.checkAndToSet(this, () -> onChecked(true), () -> onChecked(false));
        } else {
            onChecked(false);
        }
    }

    private void initPersonalization() {
        // When nothing is stored for this user, personalization counts as on.
        boolean open = SPUtil.getBoolean("personalization_open" + userInfo.userId, true);
        binder.switchPersonalization.setChecked(open);
    }

    private void onPersonalizationChange(CompoundButton buttonView, boolean isChecked) {
        SPUtil.put("personalization_open" + userInfo.userId, isChecked);
        // CompoundButton only calls the listener when the state changes, so setting the same value
        // again does not call this handler a second time.
        binder.switchPersonalization.setChecked(isChecked);
    }

    /**
     * Shared path for both outcomes: moves the switch, saves the bean, and shows the time-window
     * rows only while sound is on. Unchecking from here calls the listener once more with false,
     * which repeats the same save.
     */
    private void onChecked(boolean isChecked) {
        binder.switchNotifyVoice.setChecked(isChecked);
        notifyVoiceBean.setOpenVoice(isChecked);
        SPUtil.put("notify_voice_bean_" + userInfo.userId, notifyVoiceBean);
        binder.layoutNotifyVoice.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    private void initNotifyData() {
        // The bean must exist before onChecked or showTimePicker run, because both read it and
        // write it back with no check.
        notifyVoiceBean = SPUtil.getObject("notify_voice_bean_" + userInfo.userId, NotifyVoiceBean.class);
        // With no stored data, defaults from fake() are saved right away, so later reads find a
        // bean under this key.
        if (notifyVoiceBean.isNull()) {
            notifyVoiceBean = NotifyVoiceBean.fake();
            SPUtil.put("notify_voice_bean_" + userInfo.userId, notifyVoiceBean);
        }
        binder.switchNotifyVoice.setChecked(notifyVoiceBean.isOpenVoice());
        binder.tvNotifyStart.setText(notifyVoiceBean.getStart());
        binder.tvNotifyEnd.setText(notifyVoiceBean.getEnd());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onSingleClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_toolbar_back) {
            finish();
        } else if (id == R.id.tv_notify_start) {
            showTimePicker(true);
        } else if (id == R.id.tv_notify_end) {
            showTimePicker(false);
        }else if (id == R.id.layout_account_off){
            FeedbackActivity.open(2);
        }
    }


    /**
     * The dialog opens at the currently stored time and uses the 24-hour clock (the last argument
     * is true).
     */
    private void showTimePicker(boolean isStart) {
        int hour;
        int minute;
        if (isStart) {
            hour = notifyVoiceBean.getStartHour();
            minute = notifyVoiceBean.getStartMinute();
        } else {
            hour = notifyVoiceBean.getEndHour();
            minute = notifyVoiceBean.getEndMinute();
        }
        TimePickerDialog timePickerDialog = new TimePickerDialog(SettingActivity.this, (view, hourOfDay, minute1) -> {
            if (isStart) {
                // A new start must be strictly before the stored end. With end 18:00, picking
                // 18:00 or 19:05 shows the toast and changes nothing, while 17:59 is saved.
                if ((hourOfDay == notifyVoiceBean.getEndHour() && minute1 >= notifyVoiceBean.getEndMinute()) || hourOfDay > notifyVoiceBean.getEndHour()) {
                    ToastUtil.showToast("开始时间应该早于结束时间");
                } else {
                    notifyVoiceBean.setStartHour(hourOfDay);
                    notifyVoiceBean.setStartMinute(minute1);
                    binder.tvNotifyStart.setText(notifyVoiceBean.getStart());
                    SPUtil.put("notify_voice_bean_" + userInfo.userId, notifyVoiceBean);
                }
            } else {
                // A new end must be strictly after the stored start. With start 08:30, picking
                // 08:30 or 07:45 is rejected, while 08:31 is saved and shown.
                if (hourOfDay < notifyVoiceBean.getStartHour() || (hourOfDay == notifyVoiceBean.getStartHour() && minute1 <= notifyVoiceBean.getStartMinute())) {
                    ToastUtil.showToast("结束时间应该晚于开始时间");
                } else {
                    notifyVoiceBean.setEndHour(hourOfDay);
                    notifyVoiceBean.setEndMinute(minute1);
                    binder.tvNotifyEnd.setText(notifyVoiceBean.getEnd());
                    SPUtil.put("notify_voice_bean_" + userInfo.userId, notifyVoiceBean);
                }
            }
        }, hour, minute, true);
        timePickerDialog.show();
    }
}
