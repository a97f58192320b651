/*
 * Binds the trade-circle detail layout to typed fields: TextViews, a comment EditText with a send
 * TextView, an ImageView, a NineGridView and two RecyclerViews. The inflate overloads build the
 * tree and end in bind. bind resolves each child in a fixed order, stops at the first missing ID
 * and reports it by resource name. One field, llBase, is not looked up but taken from the root
 * itself.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.lzy.ninegrid.NineGridView;

public final class ActivityTradeCircleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutInput;

  /**
   * Refers to the same LinearLayout object as rootView, since bind assigns it from the root
   * instead of by ID lookup.
   */
  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final NineGridView nineGrid;

  @NonNull
  public final RecyclerView rcyCharts;

  @NonNull
  public final RecyclerView rycComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetailTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which passes a found view for every parameter.
   */
  private ActivityTradeCircleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSend, @NonNull EditText etComment, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutInput, @NonNull LinearLayout llBase, @NonNull NineGridView nineGrid,
      @NonNull RecyclerView rcyCharts, @NonNull RecyclerView rycComment, @NonNull TextView tvContent,
      @NonNull TextView tvDetailTip, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etComment = etComment;
    this.ivIcon = ivIcon;
    this.layoutInput = layoutInput;
    this.llBase = llBase;
    this.nineGrid = nineGrid;
    this.rcyCharts = rcyCharts;
    this.rycComment = rycComment;
    this.tvContent = tvContent;
    this.tvDetailTip = tvDetailTip;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and is not
    // attached anywhere. The caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to shape layout params and does not attach. The manual addView
    // below therefore runs only when asked, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_trade_circle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeCircleDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed lookup breaks out with id set to the failing ID, which skips the
    // constructor and falls through to the exception.
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      // No lookup here: the root view itself becomes llBase, so this step cannot break out. The
      // cast fails with ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llBase = (LinearLayout) rootView;

      id = R.id.nineGrid;
      NineGridView nineGrid = ViewBindings.findChildViewById(rootView, id);
      if (nineGrid == null) {
        break missingId;
      }

      id = R.id.rcy_charts;
      RecyclerView rcyCharts = ViewBindings.findChildViewById(rootView, id);
      if (rcyCharts == null) {
        break missingId;
      }

      id = R.id.ryc_comment;
      RecyclerView rycComment = ViewBindings.findChildViewById(rootView, id);
      if (rycComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail_tip;
      TextView tvDetailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityTradeCircleDetailBinding((LinearLayout) rootView, btnSend, etComment,
          ivIcon, layoutInput, llBase, nineGrid, rcyCharts, rycComment, tvContent, tvDetailTip,
          tvName, tvTime);
    }
    // For example, with tv_time missing, the ten earlier lookups pass and id ends as R.id.tv_time.
    // The NullPointerException then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
