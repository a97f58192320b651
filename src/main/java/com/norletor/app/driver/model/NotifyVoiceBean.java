package com.norletor.app.driver.model;

import java.util.Locale;

/**
 * The user's voice notification setting: on or off, and the daily start-end window in which pushes
 * are spoken. Kept as JSON in the preferences; a setting never saved reads back as "{}".
 */
public class NotifyVoiceBean {

    private Boolean openVoice;
    private Integer startHour;
    private Integer startMinute;
    private Integer endHour;
    private Integer endMinute;

    /**
     * The default setting: voice on, spoken from 08:00 to 22:00.
     */
    public static NotifyVoiceBean fake() {
        NotifyVoiceBean bean = new NotifyVoiceBean();
        bean.openVoice = true;
        bean.startHour = 8;
        bean.startMinute = 0;
        bean.endHour = 22;
        bean.endMinute = 0;
        return bean;
    }

    /**
     * True when the setting was never saved: some part of it is missing.
     */
    public boolean isNull() {
        return openVoice == null || startHour == null || startMinute == null || endHour == null || endMinute == null;
    }

    public boolean isOpenVoice() {
        return openVoice != null && openVoice;
    }

    public void setOpenVoice(boolean openVoice) {
        this.openVoice = openVoice;
    }

    public int getStartHour() {
        return startHour == null ? 0 : startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute == null ? 0 : startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour == null ? 0 : endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute == null ? 0 : endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    /**
     * The start as "HH:mm", e.g. "08:05".
     */
    public String getStart() {
        return format(getStartHour(), getStartMinute());
    }

    /**
     * The end as "HH:mm", e.g. "22:00".
     */
    public String getEnd() {
        return format(getEndHour(), getEndMinute());
    }

    private static String format(int hour, int minute) {
        return String.format(Locale.US, "%02d:%02d", hour, minute);
    }
}
