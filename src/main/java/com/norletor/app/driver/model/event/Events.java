/*
 * Groups the app's event types as static nested classes. Most carry no fields, so the class itself
 * is the whole message; ReceiveGiftSuccess, SpeechAction and CartSelectNum also carry a flag, an
 * action code with text, or a count.
 */
package com.norletor.app.driver.model.event;

public class Events {


    /**
     * 刷新月度账单
     */
    public static class RefreshMonthlyReport {

    }


    /**
     * 发红包 转账成功
     */
    public static class SendRedEnvelopSuccess {

    }


    /**
     * 转账成功
     */
    public static class TransGiftSuccess {

    }


    /**
     * 接收礼物成功
     */
    public static class ReceiveGiftSuccess {

        /**
         * Sets the confirm flag explicitly; the no-argument constructor below leaves it at false.
         */
        public ReceiveGiftSuccess(boolean isConfirm) {
            this.isConfirm = isConfirm;
        }

        public ReceiveGiftSuccess() {
        }

        public boolean isConfirm;
    }

    /**
     * 发送礼物成功
     */
    public static class SendGiftSuccess {

    }

    public static class SpeechAction {

        /**
         * Action codes for the action field; the int constructor stores any value without checking
         * it against these two.
         */
        public final static int ACTION_MESSAGE = 0;
        public final static int ACTION_BUSINESS = 1;
        public int action;
        public String message;

        public SpeechAction() {
        }

        /**
         * Leaves message null, so a business action carries only its code.
         */
        public SpeechAction(int action) {
            this.action = action;
        }

        /**
         * Text-only form; it always marks the event as ACTION_MESSAGE, e.g. new SpeechAction("hi")
         * gives action 0 and message "hi".
         */
        public SpeechAction(String message) {
            this.action = ACTION_MESSAGE;
            this.message = message;
        }
    }
    public static class RefreshAreaData {

    }



    /**
     * 购物车
     */
    public static class CartDeleteRequest {

    }

    /**
     * Carries the current selection count, which is stored as given with no range check.
     */
    public static class CartSelectNum {
        public CartSelectNum(int num) {
            this.num = num;
        }

        public int num;
    }
}
