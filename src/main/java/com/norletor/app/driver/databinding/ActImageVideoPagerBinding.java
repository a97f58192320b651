/*
 * Binds the act_image_video_pager layout to typed fields. Either inflate overload inflates the
 * layout, then bind collects guideGroup and pager from under the root. bind returns a binding
 * holding them, or throws naming the first view it could not find. The root is cast to
 * RelativeLayout and kept twice, as the getRoot value and as rlRootview, so both fields refer to
 * one view.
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
 * act_image_video_pager.xml对应的ViewBinding类
 */
public final class ActImageVideoPagerBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final LinearLayout guideGroup;
    public final ViewPagerFixed pager;
    //最外层布局
    public final RelativeLayout rlRootview;

    private ActImageVideoPagerBinding(RelativeLayout rootView,
                                      LinearLayout guideGroup,
                                      ViewPagerFixed pager,
                                      RelativeLayout rlRootview) {
        this.rootView = rootView;
        this.guideGroup = guideGroup;
        this.pager = pager;
        // rlRootview receives the same root object as rootView, not a separate child found by id.
        this.rlRootview = rlRootview;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * 通过布局的静态方法主动创建ActImageVideoPagerBinding
     *
     * @param layoutInflater 布局填充类
     * @return ActImageVideoPagerBinding
     */
    public static ActImageVideoPagerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * 通过布局的静态方法主动创建ActImageVideoPagerBinding
     *
     * @param layoutInflater 布局填充类
     * @param parent         布局文件的父ViewGroup
     * @param attachToParent 是否附加到父ViewGroup
     * @return ActImageVideoPagerBinding
     */
    public static ActImageVideoPagerBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater still uses parent to resolve the root's layout params. The
        // view is added to parent separately, and only when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.act_image_video_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActImageVideoPagerBinding bind(View rootView) {
        int id = R.id.guideGroup;
        LinearLayout guideGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (guideGroup != null) {
            // Reached only once guideGroup is found. From here id names pager, which the exception
            // below reports if pager is absent.
            id = R.id.pager;
            ViewPagerFixed pager = (ViewPagerFixed) ViewBindings.findChildViewById(rootView, id);
            if (pager != null) {
                return new ActImageVideoPagerBinding((RelativeLayout) rootView, guideGroup, pager, (RelativeLayout) rootView);
            }
        }

        // getResourceName turns the numeric id into its resource name, so the message shows which
        // view is missing, for example guideGroup when that is the first one not found.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
