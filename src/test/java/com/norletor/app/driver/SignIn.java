package com.norletor.app.driver;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.norletor.app.driver.persion.activity.LoginActivity;

import org.robolectric.Robolectric;

/**
 * Test helper: signs in through LoginActivity as a user does, with an account the backend
 * stand-in seeds, and returns the Intent the screen starts next (MainActivity), or null.
 */
public final class SignIn {
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "driver123";
    /** The seeded driver who is also a supplier and a supply company (the supplier jobs). */
    public static final String SUPPLIER_PHONE = "13800000001";
    public static final String SUPPLIER_PASSWORD = "supply123";
    /** The seeded driver of that supply company who is not a supplier (quality grading). */
    public static final String GRADER_PHONE = "13800000002";
    public static final String GRADER_PASSWORD = "grade123";

    private SignIn() {
    }

    public static LoginActivity fill(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        View root = login.getWindow().getDecorView();
        Screens.tap(root, "同意协议");
        Screens.tap(root, "登录");
        return login;
    }

    public static Intent asDriver() throws InterruptedException {
        return as(PHONE, PASSWORD);
    }

    public static Intent asSupplier() throws InterruptedException {
        return as(SUPPLIER_PHONE, SUPPLIER_PASSWORD);
    }

    public static Intent asGrader() throws InterruptedException {
        return as(GRADER_PHONE, GRADER_PASSWORD);
    }

    private static Intent as(String phone, String password) throws InterruptedException {
        LoginActivity login = fill(phone, password);
        long end = System.currentTimeMillis() + 10000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            Screens.settle(50);
            next = shadowOf(login).getNextStartedActivity();
        }
        return next;
    }
}
