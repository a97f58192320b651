package com.norletor.app.driver.pay.response;

/**
 * What confirming a payment asks next: nextStep is "success", "no", "sms", "password", or an
 * error ("sms_error", "sms_null", "password_error", "password_null"); validationType is sent back
 * with the code or password.
 */
public class TransConfirmResponse {

    private String nextStep;
    private String validationType;

    public String getNextStep() {
        return nextStep;
    }

    public String getValidationType() {
        return validationType;
    }

}
