/*
 * Binds the activity_firend_list layout, which has a LinearLayout root, to seven typed fields: two
 * LinearLayouts, one RecyclerView and four TextViews. Both inflate methods inflate the layout and
 * hand the result to bind. bind finds each child by id and throws a NullPointerException naming
 * the first id it cannot find. The private constructor only stores what bind found, so every
 * instance holds a complete set of views.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivityFirendListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNewFriend;

    @NonNull
    public final LinearLayout llPhoneList;

    @NonNull
    public final RecyclerView rylUserList;

    @NonNull
    public final TextView tvFriendCount;

    @NonNull
    public final TextView tvGroupCount;

    @NonNull
    public final TextView tvManageGroup;

    @NonNull
    public final TextView tvPhoneUserCount;

    private ActivityFirendListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNewFriend,
            @NonNull LinearLayout llPhoneList, @NonNull RecyclerView rylUserList, @NonNull TextView tvFriendCount,
            @NonNull TextView tvGroupCount, @NonNull TextView tvManageGroup, @NonNull TextView tvPhoneUserCount) {
        this.rootView = rootView;
        this.llNewFriend = llNewFriend;
        this.llPhoneList = llPhoneList;
        this.rylUserList = rylUserList;
        this.tvFriendCount = tvFriendCount;
        this.tvGroupCount = tvGroupCount;
        this.tvManageGroup = tvManageGroup;
        this.tvPhoneUserCount = tvPhoneUserCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFirendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFirendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here. The view is added to it afterwards, and
        // only if attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.activity_firend_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, because it is cast to one once every child has been found.
     * A view of the wrong class among the children fails with ClassCastException at its assignment
     * instead.
     */
    @NonNull
    public static ActivityFirendListBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so a missing view can be named in the error.
        int id;
        // A failed lookup breaks out of this block to the throw below it, with id still set to the
        // view that was not found. The lookups run in field order, so if ll_new_friend and
        // ryl_user_list are both absent, the error names ll_new_friend.
        missingId: {
            id = R.id.ll_new_friend;
            LinearLayout llNewFriend = ViewBindings.findChildViewById(rootView, id);
            if (llNewFriend == null) {
                break missingId;
            }

            id = R.id.ll_phone_list;
            LinearLayout llPhoneList = ViewBindings.findChildViewById(rootView, id);
            if (llPhoneList == null) {
                break missingId;
            }

            id = R.id.ryl_user_list;
            RecyclerView rylUserList = ViewBindings.findChildViewById(rootView, id);
            if (rylUserList == null) {
                break missingId;
            }

            id = R.id.tv_friend_count;
            TextView tvFriendCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendCount == null) {
                break missingId;
            }

            id = R.id.tv_group_count;
            TextView tvGroupCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupCount == null) {
                break missingId;
            }

            id = R.id.tv_manage_group;
            TextView tvManageGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvManageGroup == null) {
                break missingId;
            }

            id = R.id.tv_phone_user_count;
            TextView tvPhoneUserCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneUserCount == null) {
                break missingId;
            }

            return new ActivityFirendListBinding((LinearLayout) rootView, llNewFriend, llPhoneList, rylUserList,
                    tvFriendCount, tvGroupCount, tvManageGroup, tvPhoneUserCount);
        }
        // The id is reported by its full resource name, ending in id/ followed by the entry, for
        // example id/tv_group_count, so the message points at the exact layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
