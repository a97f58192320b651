/*
 * Shows a verification badge for an authentication type string, either as an end-side compound
 * drawable on a TextView or as the image of an ImageView. The showTypeIcon variants show nothing
 * for an unrecognized type, while the showTypeIcon2 variants fall back to a generic authentication
 * icon. Matching uses TextUtils.equals, so a null type matches neither constant and takes the
 * fallback branch.
 */
package com.norletor.app.driver.util;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.norletor.app.driver.R;

public class NameUtil {
    public static final String TYPE_ENTERPRISE = "enterprise";
    public static final String TYPE_PERSONAL = "personal";
    /**
     * Pixel gap taken from Util.dip2px(3), computed once when the class loads.
     */
    private static final int DRAWABLE_PADDING = Util.dip2px(3);

    public static void showTypeIcon(TextView view, String authName) {
        if (TextUtils.equals(TYPE_ENTERPRISE, authName)) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.company_authentication, 0);
            // Padding is set only while it is still 0, so a padding chosen in the layout is kept.
            if (view.getCompoundDrawablePadding() == 0) {
                view.setCompoundDrawablePadding(DRAWABLE_PADDING);
            }
        } else if (TextUtils.equals(TYPE_PERSONAL, authName)) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.personal_authentication, 0);
            if (view.getCompoundDrawablePadding() == 0) {
                view.setCompoundDrawablePadding(DRAWABLE_PADDING);
            }
        } else {
            // Clearing all four drawable slots removes any badge left from an earlier call, which
            // matters when the same view is bound again.
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    public static void showTypeIcon2(TextView view, String authName) {
        if (TextUtils.equals(TYPE_ENTERPRISE, authName)) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.company_authentication, 0);
            if (view.getCompoundDrawablePadding() == 0) {
                view.setCompoundDrawablePadding(DRAWABLE_PADDING);
            }
        } else if (TextUtils.equals(TYPE_PERSONAL, authName)) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.personal_authentication, 0);
            if (view.getCompoundDrawablePadding() == 0) {
                view.setCompoundDrawablePadding(DRAWABLE_PADDING);
            }
        } else {
            // The fallback icon gets no padding check, so it sits with whatever padding the view
            // already has.
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.authentication_icon, 0);
        }
    }

    public static void showTypeIcon(ImageView view, String authName) {
        if (TextUtils.equals(TYPE_ENTERPRISE, authName)) {
            view.setImageResource(R.mipmap.company_authentication);
        } else if (TextUtils.equals(TYPE_PERSONAL, authName)) {
            view.setImageResource(R.mipmap.personal_authentication);
        } else {
            // Resource id 0 clears the image.
            view.setImageResource(0);
        }
    }

    public static void showTypeIcon2(ImageView view, String authName) {
        if (TextUtils.equals(TYPE_ENTERPRISE, authName)) {
            view.setImageResource(R.mipmap.company_authentication);
        } else if (TextUtils.equals(TYPE_PERSONAL, authName)) {
            view.setImageResource(R.mipmap.personal_authentication);
        } else {
            view.setImageResource(R.mipmap.authentication_icon);
        }
    }
}
