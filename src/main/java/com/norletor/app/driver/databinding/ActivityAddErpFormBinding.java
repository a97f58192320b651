/*
 * Binds the activity_add_erp_form layout, whose two required children are a submit Button and a
 * RecyclerView. The inflate overloads create the view tree and pass its root to bind. bind looks
 * up btn_submit and then rcy_form, and returns a binding only if both exist; otherwise it throws
 * with the name of the one not found.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * activity_add_erp_form.xml对应的ViewBinding类
 */
public final class ActivityAddErpFormBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnSubmit;
    public final RecyclerView rcyForm;

    private ActivityAddErpFormBinding(LinearLayout rootView,
                                      Button btnSubmit,
                                      RecyclerView rcyForm) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.rcyForm = rcyForm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAddErpFormBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching to parent, when requested, is done by addView after inflation, so parent must be
     * non-null in that case.
     */
    public static ActivityAddErpFormBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_add_erp_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddErpFormBinding bind(View rootView) {
        int id = R.id.btn_submit;
        Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);//提交按钮
        if (btnSubmit != null) {
            // Set only after btn_submit was found, so a failure from here on names rcy_form.
            id = R.id.rcy_form;
            RecyclerView rcyForm = (RecyclerView) ViewBindings.findChildViewById(rootView, id);//表单列表
            if (rcyForm != null) {
                // The root is cast to LinearLayout, so a root of another type raises
                // ClassCastException here.
                return new ActivityAddErpFormBinding((LinearLayout) rootView, btnSubmit, rcyForm);
            }
        }

        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
