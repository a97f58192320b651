/*
 * Binds the activity_goods_detail layout to an EditText, a TextView and a confirm TextView under a
 * LinearLayout root. Callers use either inflate method, which inflates and then calls bind, or
 * call bind directly with a view already inflated from this layout. bind looks up the three
 * children in order and throws a NullPointerException naming the first id it cannot find.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivityGoodsDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCargoInput;

    /**
     * Typed as TextView even though its name starts with et. Calls specific to EditText are
     * therefore not available on it without a cast.
     */
    @NonNull
    public final TextView etCargoType1;

    @NonNull
    public final TextView tvConfirm;

    private ActivityGoodsDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText etCargoInput,
            @NonNull TextView etCargoType1, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.etCargoInput = etCargoInput;
        this.etCargoType1 = etCargoType1;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment happens only through the attachToParent branch, which calls addView on
        // parent, so that case requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so a missing view can be named in the error.
        int id;
        // A failed lookup breaks out of this block with id holding the missing view's id. Because
        // et_cargo_input is checked first, it is the id reported when more than one child is
        // absent.
        missingId: {
            id = R.id.et_cargo_input;
            EditText etCargoInput = ViewBindings.findChildViewById(rootView, id);
            if (etCargoInput == null) {
                break missingId;
            }

            id = R.id.et_cargo_type1;
            TextView etCargoType1 = ViewBindings.findChildViewById(rootView, id);
            if (etCargoType1 == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            return new ActivityGoodsDetailBinding((LinearLayout) rootView, etCargoInput, etCargoType1, tvConfirm);
        }
        // getResourceName gives the full resource name, ending in id/tv_confirm when the confirm
        // view is the one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
