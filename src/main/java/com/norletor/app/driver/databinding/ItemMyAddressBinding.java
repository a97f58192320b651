/*
 * Binds item_my_address, a RelativeLayout holding a default-address checkbox, an edit icon, a
 * divider, address, name and phone labels, and a delete label, and exposes all seven as final
 * fields. The inflate overloads create the tree and pass its root to bind. bind finds each child
 * by ID in a fixed order and throws at the first one that is missing. The annotations mark every
 * argument as non-null except parent, and an instance holds nothing beyond these references.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * item_my_address 布局对应的Binding类。
 */
public final class ItemMyAddressBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the supplied view to RelativeLayout before it is stored
     * here.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 设置默认地址复选框。
     */
    @NonNull
    public final CheckBox cbDefault;

    /**
     * 编辑按钮。
     */
    @NonNull
    public final ImageView ivEdit;

    /**
     * 分隔线。
     */
    @NonNull
    public final View line;

    /**
     * 地址。
     */
    @NonNull
    public final TextView tvAddress;

    /**
     * “删除”按钮。
     */
    @NonNull
    public final TextView tvDelete;

    /**
     * 姓名。
     */
    @NonNull
    public final TextView tvName;

    /**
     * 电话。
     */
    @NonNull
    public final TextView tvPhone;

    /**
     * Private, so bind is the only way to create an instance, and it only does so after all seven
     * lookups returned non-null views.
     */
    private ItemMyAddressBinding(@NonNull final RelativeLayout rootView, @NonNull final CheckBox cbDefault,
                                 @NonNull final ImageView ivEdit, @NonNull final View line, @NonNull final TextView tvAddress,
                                 @NonNull final TextView tvDelete, @NonNull final TextView tvName, @NonNull final TextView tvPhone) {
        this.rootView = rootView;
        this.cbDefault = cbDefault;
        this.ivEdit = ivEdit;
        this.line = line;
        this.tvAddress = tvAddress;
        this.tvDelete = tvDelete;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    /**
     * 获取根布局。
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * @param inflater 布局填充器。
     */
    @NonNull
    public static ItemMyAddressBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater 布局填充器。
     * @param parent 父布局。
     * @param attachToParent 是否加载到容器。
     */
    @NonNull
    public static ItemMyAddressBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToParent is not passed to the inflater, so it returns the item root rather than
        // parent. That root is what bind needs for its lookups and cast.
        final View root = inflater.inflate(R.layout.item_my_address, parent, false);
        // parent is marked Nullable, but a true flag calls addView on it, so callers asking to
        // attach must pass a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 装载控件。
     *
     * @param rootView 布局。
     */
    @NonNull
    public static ItemMyAddressBinding bind(@NonNull final View rootView) {
        // 任一必需控件缺失时跳出，并以缺失的ID抛出异常
        int id;
        // Each step records its ID before the lookup, so a break leaves id naming the view that
        // failed. For example, if cb_default and iv_edit resolve but line does not, the error
        // names line and the later labels are not searched.
        missingId: {
            id = R.id.cb_default;
            final CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
            if (cbDefault == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            final ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            // line is typed as a plain View, so any view class under this ID is accepted; only its
            // absence fails.
            id = R.id.line;
            final View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_address;
            final TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            final TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_name;
            final TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            final TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // Reached only when all seven views were found; a root of another type fails the
            // RelativeLayout cast with ClassCastException.
            return new ItemMyAddressBinding((RelativeLayout) rootView, cbDefault, ivEdit, line,
                    tvAddress, tvDelete, tvName, tvPhone);
        }
        // Reached only through a break, so id holds the ID of the first missing view, and its
        // resource name goes into the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
