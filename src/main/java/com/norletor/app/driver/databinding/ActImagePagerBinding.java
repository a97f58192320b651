/*
 * Gives typed access to the views of the act_image_pager layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up the guideGroup and pager children in that
 * order, throws if either is missing, and keeps them with the root. The root must be a
 * RelativeLayout, since bind casts it and stores that one object as both the getRoot value and
 * rlRootview.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.norletor.app.driver.widget.ViewPagerFixed;

/**
 * act_image_pager.xml对应的ViewBinding类
 */
public final class ActImagePagerBinding implements ViewBinding {//界面外层包裹布局
    /**
     * Holds the same object as rlRootview, because bind passes the one root view for both.
     */
    private final RelativeLayout rootView;
    public final LinearLayout guideGroup;
    public final ViewPagerFixed pager;
    //界面外层包裹布局
    public final RelativeLayout rlRootview;

    private ActImagePagerBinding(RelativeLayout rootView,
                                 LinearLayout guideGroup,
                                 ViewPagerFixed pager,
                                 RelativeLayout rlRootview) {
        this.rootView = rootView;
        this.guideGroup = guideGroup;
        this.pager = pager;
        this.rlRootview = rlRootview;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActImagePagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives false, so parent only supplies layout params for the root. Attaching,
     * when asked, is done with addView, so a true flag needs a non-null parent.
     */
    public static ActImagePagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_image_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActImagePagerBinding bind(View rootView) {
        // id is reassigned before each lookup, so when the chain falls through it names the view
        // that was not found. A missing guideGroup ends the search before pager is tried.
        int id = R.id.guideGroup;
        LinearLayout guideGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (guideGroup != null) {
            id = R.id.pager;
            ViewPagerFixed pager = (ViewPagerFixed) ViewBindings.findChildViewById(rootView, id);
            if (pager != null) {
                return new ActImagePagerBinding((RelativeLayout) rootView, guideGroup, pager,(RelativeLayout) rootView);
            }
        }

        String name=rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
