/*
 * Binds the item_imm_apply layout to typed fields for an input field, an image view, three
 * containers, six text views and the LinearLayout root. Inflation hands the root to bind, which
 * looks up each view by ID in a fixed order. It throws on the first one that is absent, naming
 * that ID, so a returned binding never holds a null field.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemImmApplyBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; every other field is a view found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed as EditText, so a view with the et_content ID must be an EditText or a subclass for
     * the assignment to succeed.
     */
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final LinearLayout llPic;
    @NonNull
    public final RelativeLayout rlSl;
    @NonNull
    public final RelativeLayout rlUploadPic;
    @NonNull
    public final TextView tvItemName;
    @NonNull
    public final TextView tvPicDescription;
    @NonNull
    public final TextView tvPicName;
    @NonNull
    public final TextView tvStar;
    @NonNull
    public final TextView tvStarPic;
    @NonNull
    public final TextView tvUploadPic;

    /**
     * Private, so only bind creates instances, after all eleven lookups have succeeded.
     */
    private ItemImmApplyBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
            @NonNull ImageView ivPic, @NonNull LinearLayout llPic, @NonNull RelativeLayout rlSl,
            @NonNull RelativeLayout rlUploadPic, @NonNull TextView tvItemName,
            @NonNull TextView tvPicDescription, @NonNull TextView tvPicName, @NonNull TextView tvStar,
            @NonNull TextView tvStarPic, @NonNull TextView tvUploadPic) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivPic = ivPic;
        this.llPic = llPic;
        this.rlSl = rlSl;
        this.rlUploadPic = rlUploadPic;
        this.tvItemName = tvItemName;
        this.tvPicDescription = tvPicDescription;
        this.tvPicName = tvPicName;
        this.tvStar = tvStar;
        this.tvStarPic = tvStarPic;
        this.tvUploadPic = tvUploadPic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the XML root's layout params are not applied until the caller
     * adds the view to a container.
     */
    @NonNull
    public static ItemImmApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build matching layout params, while attachToRoot false
     * makes inflate return the layout's own root for bind. When attachToParent is true, parent
     * must be non-null, because addView is called on it.
     */
    @NonNull
    public static ItemImmApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_imm_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImmApplyBinding bind(@NonNull View rootView) {
        // Records the ID of the current lookup, so that after a failure the throw below can report
        // which view was absent.
        int id;
        // Every failed lookup breaks out of this labeled block, skipping the constructor call and
        // reaching the throw.
        missingId: {
            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // ll_pic is required even though iv_pic was already found; both must exist for bind to
            // succeed.
            id = R.id.ll_pic;
            LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
            if (llPic == null) {
                break missingId;
            }

            id = R.id.rl_sl;
            RelativeLayout rlSl = ViewBindings.findChildViewById(rootView, id);
            if (rlSl == null) {
                break missingId;
            }

            id = R.id.rl_upload_pic;
            RelativeLayout rlUploadPic = ViewBindings.findChildViewById(rootView, id);
            if (rlUploadPic == null) {
                break missingId;
            }

            id = R.id.tv_item_name;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            id = R.id.tv_pic_description;
            TextView tvPicDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvPicDescription == null) {
                break missingId;
            }

            id = R.id.tv_pic_name;
            TextView tvPicName = ViewBindings.findChildViewById(rootView, id);
            if (tvPicName == null) {
                break missingId;
            }

            // Example: the first six views are found but tv_star is missing; id is R.id.tv_star at
            // the break, and the error names that resource even though tv_star_pic and
            // tv_upload_pic are never checked.
            id = R.id.tv_star;
            TextView tvStar = ViewBindings.findChildViewById(rootView, id);
            if (tvStar == null) {
                break missingId;
            }

            id = R.id.tv_star_pic;
            TextView tvStarPic = ViewBindings.findChildViewById(rootView, id);
            if (tvStarPic == null) {
                break missingId;
            }

            id = R.id.tv_upload_pic;
            TextView tvUploadPic = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadPic == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemImmApplyBinding((LinearLayout) rootView, etContent, ivPic, llPic, rlSl,
                    rlUploadPic, tvItemName, tvPicDescription, tvPicName, tvStar, tvStarPic,
                    tvUploadPic);
        }
        // getResourceName gives the package:type/entry form of the missing ID for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
