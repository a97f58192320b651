/*
 * Binds the item_modify_price layout. Its LinearLayout root holds the cargo number, name and
 * original price as text views, plus an EditText for the new price. inflate builds the tree and
 * passes its root to bind, which resolves all four children in a fixed order and fails on the
 * first absent one. Callers read and write the views through the final fields; the binding keeps
 * no other state.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * item_modify_price 布局对应的Binding类。
 */
public final class ItemModifyPriceBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * 货物编号。
     */
    public final TextView tvCargoNumber;

    /**
     * 名称。
     */
    public final TextView tvName;

    /**
     * 新价格输入框。
     */
    public final EditText tvNewPrice;

    /**
     * 原价格。
     */
    public final TextView tvPrice;

    /**
     * Only bind calls this, and only after checking that none of the four views is null.
     */
    private ItemModifyPriceBinding(final LinearLayout rootView, final TextView tvCargoNumber,
                                   final TextView tvName, final EditText tvNewPrice, final TextView tvPrice) {
        this.rootView = rootView;
        this.tvCargoNumber = tvCargoNumber;
        this.tvName = tvName;
        this.tvNewPrice = tvNewPrice;
        this.tvPrice = tvPrice;
    }

    /**
     * 获取根布局。
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * @param inflater 布局填充器。
     */
    public static ItemModifyPriceBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater 布局填充器。
     * @param parent 父布局。
     * @param attachToParent 是否加载到容器。
     */
    public static ItemModifyPriceBinding inflate(final LayoutInflater inflater,
                                                 final ViewGroup parent, final boolean attachToParent) {
        // false keeps the inflater returning the new LinearLayout root; attachment, when
        // requested, is done by hand below and needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_modify_price, parent, false);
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
    public static ItemModifyPriceBinding bind(final View rootView) {
        // 任一必需控件缺失时跳出，并以缺失的ID抛出异常
        int id;
        missingId: {
            id = R.id.tv_cargo_number;
            final TextView tvCargoNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCargoNumber == null) {
                break missingId;
            }

            id = R.id.tv_name;
            final TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The view under tv_new_price must be an EditText. findChildViewById returns a generic
            // type, so a view of another class under that ID fails here with ClassCastException
            // rather than returning null.
            id = R.id.tv_new_price;
            final EditText tvNewPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvNewPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            final TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            return new ItemModifyPriceBinding((LinearLayout) rootView, tvCargoNumber, tvName,
                    tvNewPrice, tvPrice);
        }
        // Reached only through a break, when id still holds the ID of the lookup that returned
        // null.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
