/*
 * Exposes the views of the activity_about_us layout as typed fields. The inflate overloads inflate
 * that layout, optionally add it to a parent, and pass the root to bind. bind looks up seven child
 * views one after another, each only if the previous one was found. It builds the binding only
 * when all seven exist; otherwise it throws with the resource name of the first missing view. The
 * root must be a LinearLayout because of the cast made when the binding is built.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * activity_about_us.xml对应的ViewBinding类
 */
public final class ActivityAboutUsBinding implements ViewBinding {
    private final LinearLayout rootView;
    //app图标
    public final ImageView ivAppImg;
    /**
     * Filled by bind from R.id.tv_agreement; like every field here, it is never null in a
     * constructed binding.
     */
    public final TextView tvAgreement;
    //app说明
    public final TextView tvAppDes;
    //app名称
    public final TextView tvAppName;
    //app版本号
    public final TextView tvAppVersion;
    public final TextView tvMessage;
    public final TextView tvMessage2;

    /**
     * Private, so bind is the only way to create an instance. Arguments are positional and six of
     * them are TextViews, so their order must match the assignments below or views would be bound
     * to the wrong fields without any compile error.
     */
    private ActivityAboutUsBinding(LinearLayout rootView,
                                   ImageView ivAppImg,
                                   TextView tvAgreement,
                                   TextView tvAppDes,
                                   TextView tvAppName,
                                   TextView tvAppVersion,
                                   TextView tvMessage,
                                   TextView tvMessage2) {
        this.rootView = rootView;
        this.ivAppImg = ivAppImg;
        this.tvAgreement = tvAgreement;
        this.tvAppDes = tvAppDes;
        this.tvAppName = tvAppName;
        this.tvAppVersion = tvAppVersion;
        this.tvMessage = tvMessage;
        this.tvMessage2 = tvMessage2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets attachToParent false, and addView is called here instead. With the
     * one-argument overload parent is null, so the root's layout_ attributes are not resolved
     * against a parent.
     */
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAboutUsBinding bind(View rootView) {
        // id is updated before every lookup so that, when a check fails, the code after the nested
        // ifs reports the right view. For example, if tv_app_name is missing, iv_app_img,
        // tv_agreement and tv_app_des are found, the chain stops, and the exception names
        // tv_app_name.
        int id = R.id.iv_app_img;
        ImageView ivAppImg = (ImageView) ViewBindings.findChildViewById(rootView, id);//app图标
        if (ivAppImg != null) {
            id = R.id.tv_agreement;
            TextView tvAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement != null) {
                id = R.id.tv_app_des;
                TextView tvAppDes = (TextView) ViewBindings.findChildViewById(rootView, id);//app说明
                if (tvAppDes != null) {
                    id = R.id.tv_app_name;
                    TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);//app名称
                    if (tvAppName != null) {
                        id = R.id.tv_app_version;
                        TextView tvAppVersion = (TextView) ViewBindings.findChildViewById(rootView, id);//app版本号
                        if (tvAppVersion != null) {
                            id = R.id.tv_message;
                            TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvMessage != null) {
                                id = R.id.tv_message2;
                                TextView tvMessage2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvMessage2 != null) {
                                    return new ActivityAboutUsBinding((LinearLayout) rootView, ivAppImg, tvAgreement, tvAppDes, tvAppName, tvAppVersion, tvMessage, tvMessage2);
                                }
                            }
                        }
                    }
                }
            }
        }

        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
