/*
 * Holds typed references to the views of the activity_verify_personal layout so callers can reach
 * them without repeated id lookups. Either inflate method builds the layout, optionally adds it to
 * a parent, and hands the root to bind. bind looks up 59 child views by id in a fixed order and,
 * only when every one is found, passes them with the root to the private constructor. The first id
 * that cannot be found stops the lookups and is reported in a NullPointerException that names that
 * id. Every reference is final, so a binding describes one inflated tree for its whole life.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.shuhart.stepview.StepView;

/**
 * Final, with a private constructor, so the static inflate and bind methods are the only ways to
 * obtain an instance.
 */
public final class ActivityVerifyPersonalBinding implements ViewBinding {
  /**
   * Root of the bound tree and the same object bind received. It is kept private and exposed
   * through getRoot, and it is typed LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, unlike the other et-prefixed fields, which are EditText, so EditText-only
   * methods are not available on it without a cast. Changing the type here also requires changing
   * the matching local in bind and the constructor parameter.
   */
  @NonNull
  public final TextView etArea;

  @NonNull
  public final EditText etBusinessName;

  @NonNull
  public final EditText etBusinessSimpleName;

  @NonNull
  public final EditText etCompleteAddress;

  @NonNull
  public final EditText etCorporation;

  @NonNull
  public final EditText etCorporationCardId;

  @NonNull
  public final EditText etOperatorIdNo;

  @NonNull
  public final EditText etOperatorName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSocialCreditCode;

  @NonNull
  public final EditText etUserIdcard;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivUploadPicBusinessNew;

  @NonNull
  public final ImageView ivUploadPicNew;

  @NonNull
  public final ImageView ivWaiting;

  @NonNull
  public final LinearLayout llStep1;

  /**
   * A NestedScrollView despite the ll prefix shared with the LinearLayout fields; llStep22 is
   * likewise a plain ScrollView, so the prefix does not tell the type.
   */
  @NonNull
  public final NestedScrollView llStep11;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final ScrollView llStep22;

  @NonNull
  public final LinearLayout llStep4;

  @NonNull
  public final LinearLayout llWaiting;

  @NonNull
  public final RecyclerView recyclerBusiness;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerPerson;

  @NonNull
  public final TextView recyclerTitle;

  @NonNull
  public final RelativeLayout rlUserIdcard;

  @NonNull
  public final RelativeLayout rlUserName;

  /**
   * The class comes from the com.shuhart.stepview library, so the view declared under step_view in
   * the layout must be that class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextView tvAreaLabel;

  @NonNull
  public final TextView tvBusinessNameLabel;

  @NonNull
  public final TextView tvBusinessSimplenameLabel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCompleteAddressLabel;

  @NonNull
  public final TextView tvCorporationCardId;

  @NonNull
  public final TextView tvCorporationLabel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOperatorIdNoLabel;

  @NonNull
  public final TextView tvOperatorNameLabel;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvPicName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSocialCreditCodeLabel;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStart00;

  @NonNull
  public final TextView tvStart1;

  @NonNull
  public final TextView tvStart11;

  @NonNull
  public final TextView tvStart2;

  @NonNull
  public final TextView tvStart22;

  @NonNull
  public final TextView tvStart3;

  @NonNull
  public final TextView tvStart33;

  @NonNull
  public final TextView tvStart4;

  @NonNull
  public final TextView tvStart5;

  @NonNull
  public final TextView tvStart6;

  @NonNull
  public final TextView tvStart7;

  @NonNull
  public final TextView tvStart8;

  @NonNull
  public final TextView tvStart9;

  @NonNull
  public final TextView tvStatus;

  /**
   * Last of the 59 public view fields. Like all of them, it is non-null for the life of the
   * binding, because bind only constructs an instance after each lookup has returned a view.
   */
  @NonNull
  public final WebView wbStep3;

  /**
   * Private, so bind is the only caller. Arguments are positional and most share the type
   * TextView, so swapping two of them in the call inside bind still compiles but wires a field to
   * the wrong view. Keep the parameter order, the field order and that call aligned.
   */
  private ActivityVerifyPersonalBinding(@NonNull LinearLayout rootView, @NonNull TextView etArea,
      @NonNull EditText etBusinessName, @NonNull EditText etBusinessSimpleName,
      @NonNull EditText etCompleteAddress, @NonNull EditText etCorporation,
      @NonNull EditText etCorporationCardId, @NonNull EditText etOperatorIdNo,
      @NonNull EditText etOperatorName, @NonNull EditText etPhone,
      @NonNull EditText etSocialCreditCode, @NonNull EditText etUserIdcard,
      @NonNull EditText etUserName, @NonNull ImageView ivStatus,
      @NonNull ImageView ivUploadPicBusinessNew, @NonNull ImageView ivUploadPicNew,
      @NonNull ImageView ivWaiting, @NonNull LinearLayout llStep1,
      @NonNull NestedScrollView llStep11, @NonNull LinearLayout llStep2,
      @NonNull ScrollView llStep22, @NonNull LinearLayout llStep4, @NonNull LinearLayout llWaiting,
      @NonNull RecyclerView recyclerBusiness, @NonNull RecyclerView recyclerCategory,
      @NonNull RecyclerView recyclerPerson, @NonNull TextView recyclerTitle,
      @NonNull RelativeLayout rlUserIdcard, @NonNull RelativeLayout rlUserName,
      @NonNull StepView stepView, @NonNull TextView tvAreaLabel,
      @NonNull TextView tvBusinessNameLabel, @NonNull TextView tvBusinessSimplenameLabel,
      @NonNull TextView tvComplete, @NonNull TextView tvCompleteAddressLabel,
      @NonNull TextView tvCorporationCardId, @NonNull TextView tvCorporationLabel,
      @NonNull TextView tvNext, @NonNull TextView tvOperatorIdNoLabel,
      @NonNull TextView tvOperatorNameLabel, @NonNull TextView tvPhoneLabel,
      @NonNull TextView tvPicName, @NonNull TextView tvReason,
      @NonNull TextView tvSocialCreditCodeLabel, @NonNull TextView tvStart,
      @NonNull TextView tvStart00, @NonNull TextView tvStart1, @NonNull TextView tvStart11,
      @NonNull TextView tvStart2, @NonNull TextView tvStart22, @NonNull TextView tvStart3,
      @NonNull TextView tvStart33, @NonNull TextView tvStart4, @NonNull TextView tvStart5,
      @NonNull TextView tvStart6, @NonNull TextView tvStart7, @NonNull TextView tvStart8,
      @NonNull TextView tvStart9, @NonNull TextView tvStatus, @NonNull WebView wbStep3) {
    // Assignments follow the field order, which makes them easy to check against the parameter
    // list. Nothing is validated here because bind has already rejected any missing view.
    this.rootView = rootView;
    this.etArea = etArea;
    this.etBusinessName = etBusinessName;
    this.etBusinessSimpleName = etBusinessSimpleName;
    this.etCompleteAddress = etCompleteAddress;
    this.etCorporation = etCorporation;
    this.etCorporationCardId = etCorporationCardId;
    this.etOperatorIdNo = etOperatorIdNo;
    this.etOperatorName = etOperatorName;
    this.etPhone = etPhone;
    this.etSocialCreditCode = etSocialCreditCode;
    this.etUserIdcard = etUserIdcard;
    this.etUserName = etUserName;
    this.ivStatus = ivStatus;
    this.ivUploadPicBusinessNew = ivUploadPicBusinessNew;
    this.ivUploadPicNew = ivUploadPicNew;
    this.ivWaiting = ivWaiting;
    this.llStep1 = llStep1;
    this.llStep11 = llStep11;
    this.llStep2 = llStep2;
    this.llStep22 = llStep22;
    this.llStep4 = llStep4;
    this.llWaiting = llWaiting;
    this.recyclerBusiness = recyclerBusiness;
    this.recyclerCategory = recyclerCategory;
    this.recyclerPerson = recyclerPerson;
    this.recyclerTitle = recyclerTitle;
    this.rlUserIdcard = rlUserIdcard;
    this.rlUserName = rlUserName;
    this.stepView = stepView;
    this.tvAreaLabel = tvAreaLabel;
    this.tvBusinessNameLabel = tvBusinessNameLabel;
    this.tvBusinessSimplenameLabel = tvBusinessSimplenameLabel;
    this.tvComplete = tvComplete;
    this.tvCompleteAddressLabel = tvCompleteAddressLabel;
    this.tvCorporationCardId = tvCorporationCardId;
    this.tvCorporationLabel = tvCorporationLabel;
    this.tvNext = tvNext;
    this.tvOperatorIdNoLabel = tvOperatorIdNoLabel;
    this.tvOperatorNameLabel = tvOperatorNameLabel;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPicName = tvPicName;
    this.tvReason = tvReason;
    this.tvSocialCreditCodeLabel = tvSocialCreditCodeLabel;
    this.tvStart = tvStart;
    this.tvStart00 = tvStart00;
    this.tvStart1 = tvStart1;
    this.tvStart11 = tvStart11;
    this.tvStart2 = tvStart2;
    this.tvStart22 = tvStart22;
    this.tvStart3 = tvStart3;
    this.tvStart33 = tvStart33;
    this.tvStart4 = tvStart4;
    this.tvStart5 = tvStart5;
    this.tvStart6 = tvStart6;
    this.tvStart7 = tvStart7;
    this.tvStart8 = tvStart8;
    this.tvStart9 = tvStart9;
    this.tvStatus = tvStatus;
    this.wbStep3 = wbStep3;
  }

  /**
   * Returns the LinearLayout root rather than the plain View declared by ViewBinding, so callers
   * get the concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a standalone tree. With a null parent and no attaching, the root is not added
   * anywhere and gets no layout parameters from a parent, so the caller must place it, for example
   * as an activity's content view.
   */
  @NonNull
  public static ActivityVerifyPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true, parent must
   * be non-null, because the next branch dereferences it to add the root.
   */
  @NonNull
  public static ActivityVerifyPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still used to build layout
    // parameters for the root, and the attaching, when requested, happens on the next line
    // instead.
    View root = inflater.inflate(R.layout.activity_verify_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches below the root, so it behaves the same whether or not the root was just added
    // to parent.
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated tree whose root must be a LinearLayout. Each of
   * the 59 ids is looked up below rootView in field order. The first miss ends the search and is
   * reported by the exception after the labeled block, so no partly filled binding is ever
   * returned.
   */
  @NonNull
  public static ActivityVerifyPersonalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every miss. Each failed lookup breaks out with id still
    // holding the id that failed, while a full pass returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      // The order of these lookups decides which view is named when several are missing. For
      // example, if et_area is present but et_business_name and et_phone are both absent, the
      // break happens at et_business_name and et_phone is never checked.
      id = R.id.et_area;
      // findChildViewById is generic, so the cast to the local's type happens at this assignment.
      // A view with this id but of another class throws ClassCastException here rather than the
      // NullPointerException below. If two views share the id, the one reached first through the
      // root's children is bound.
      TextView etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_business_name;
      EditText etBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessName == null) {
        break missingId;
      }

      id = R.id.et_business_simple_name;
      EditText etBusinessSimpleName = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessSimpleName == null) {
        break missingId;
      }

      id = R.id.et_complete_address;
      EditText etCompleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCompleteAddress == null) {
        break missingId;
      }

      id = R.id.et_corporation;
      EditText etCorporation = ViewBindings.findChildViewById(rootView, id);
      if (etCorporation == null) {
        break missingId;
      }

      id = R.id.et_corporation_card_id;
      EditText etCorporationCardId = ViewBindings.findChildViewById(rootView, id);
      if (etCorporationCardId == null) {
        break missingId;
      }

      id = R.id.et_operator_id_no;
      EditText etOperatorIdNo = ViewBindings.findChildViewById(rootView, id);
      if (etOperatorIdNo == null) {
        break missingId;
      }

      id = R.id.et_operator_name;
      EditText etOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (etOperatorName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_social_credit_code;
      EditText etSocialCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (etSocialCreditCode == null) {
        break missingId;
      }

      id = R.id.et_user_idcard;
      EditText etUserIdcard = ViewBindings.findChildViewById(rootView, id);
      if (etUserIdcard == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_upload_pic_business_new;
      ImageView ivUploadPicBusinessNew = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadPicBusinessNew == null) {
        break missingId;
      }

      id = R.id.iv_upload_pic_new;
      ImageView ivUploadPicNew = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadPicNew == null) {
        break missingId;
      }

      id = R.id.iv_waiting;
      ImageView ivWaiting = ViewBindings.findChildViewById(rootView, id);
      if (ivWaiting == null) {
        break missingId;
      }

      id = R.id.ll_step1;
      LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      // The layout must declare a NestedScrollView under ll_step11 and a ScrollView under
      // ll_step22. A LinearLayout under either id fails the assignment with a ClassCastException,
      // even though the id exists.
      id = R.id.ll_step11;
      NestedScrollView llStep11 = ViewBindings.findChildViewById(rootView, id);
      if (llStep11 == null) {
        break missingId;
      }

      id = R.id.ll_step2;
      LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.ll_step22;
      ScrollView llStep22 = ViewBindings.findChildViewById(rootView, id);
      if (llStep22 == null) {
        break missingId;
      }

      // ll_step4 and ll_waiting follow the same pattern. Because the failing id is remembered in
      // id, reordering these blocks changes only which missing view is reported, not which views
      // are required.
      id = R.id.ll_step4;
      LinearLayout llStep4 = ViewBindings.findChildViewById(rootView, id);
      if (llStep4 == null) {
        break missingId;
      }

      id = R.id.ll_waiting;
      LinearLayout llWaiting = ViewBindings.findChildViewById(rootView, id);
      if (llWaiting == null) {
        break missingId;
      }

      // bind only finds views and sets no state on them, so adapters, layout managers, listeners
      // and text must be applied by the caller after binding.
      id = R.id.recycler_business;
      RecyclerView recyclerBusiness = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBusiness == null) {
        break missingId;
      }

      id = R.id.recycler_category;
      RecyclerView recyclerCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategory == null) {
        break missingId;
      }

      id = R.id.recycler_person;
      RecyclerView recyclerPerson = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPerson == null) {
        break missingId;
      }

      id = R.id.recycler_title;
      TextView recyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTitle == null) {
        break missingId;
      }

      id = R.id.rl_user_idcard;
      RelativeLayout rlUserIdcard = ViewBindings.findChildViewById(rootView, id);
      if (rlUserIdcard == null) {
        break missingId;
      }

      id = R.id.rl_user_name;
      RelativeLayout rlUserName = ViewBindings.findChildViewById(rootView, id);
      if (rlUserName == null) {
        break missingId;
      }

      id = R.id.step_view;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tv_area_label;
      TextView tvAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaLabel == null) {
        break missingId;
      }

      id = R.id.tv_business_name_label;
      TextView tvBusinessNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_business_simplename_label;
      TextView tvBusinessSimplenameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessSimplenameLabel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_complete_address_label;
      TextView tvCompleteAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_corporation_card_id;
      TextView tvCorporationCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporationCardId == null) {
        break missingId;
      }

      id = R.id.tv_corporation_label;
      TextView tvCorporationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporationLabel == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_operator_id_no_label;
      TextView tvOperatorIdNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorIdNoLabel == null) {
        break missingId;
      }

      id = R.id.tv_operator_name_label;
      TextView tvOperatorNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_pic_name;
      TextView tvPicName = ViewBindings.findChildViewById(rootView, id);
      if (tvPicName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_social_credit_code_label;
      TextView tvSocialCreditCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialCreditCodeLabel == null) {
        break missingId;
      }

      // tv_start and its numbered siblings are checked in the order start, 00, 1, 11, 2, 22, 3,
      // 33, then 4 through 9. That order decides the reported id when more than one of them is
      // missing.
      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start00;
      TextView tvStart00 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart00 == null) {
        break missingId;
      }

      id = R.id.tv_start1;
      TextView tvStart1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart1 == null) {
        break missingId;
      }

      id = R.id.tv_start11;
      TextView tvStart11 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart11 == null) {
        break missingId;
      }

      id = R.id.tv_start2;
      TextView tvStart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart2 == null) {
        break missingId;
      }

      id = R.id.tv_start22;
      TextView tvStart22 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart22 == null) {
        break missingId;
      }

      id = R.id.tv_start3;
      TextView tvStart3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart3 == null) {
        break missingId;
      }

      id = R.id.tv_start33;
      TextView tvStart33 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart33 == null) {
        break missingId;
      }

      id = R.id.tv_start4;
      TextView tvStart4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart4 == null) {
        break missingId;
      }

      id = R.id.tv_start5;
      TextView tvStart5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart5 == null) {
        break missingId;
      }

      id = R.id.tv_start6;
      TextView tvStart6 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart6 == null) {
        break missingId;
      }

      id = R.id.tv_start7;
      TextView tvStart7 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart7 == null) {
        break missingId;
      }

      id = R.id.tv_start8;
      TextView tvStart8 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart8 == null) {
        break missingId;
      }

      id = R.id.tv_start9;
      TextView tvStart9 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart9 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Last lookup. Passing this check means all 59 child views were found, and the method can no
      // longer fail on a missing id.
      id = R.id.wb_step3;
      WebView wbStep3 = ViewBindings.findChildViewById(rootView, id);
      if (wbStep3 == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root that is not a
      // LinearLayout throws ClassCastException here even though all ids were found. The argument
      // order must match the constructor exactly.
      return new ActivityVerifyPersonalBinding((LinearLayout) rootView, etArea, etBusinessName,
          etBusinessSimpleName, etCompleteAddress, etCorporation, etCorporationCardId,
          etOperatorIdNo, etOperatorName, etPhone, etSocialCreditCode, etUserIdcard, etUserName,
          ivStatus, ivUploadPicBusinessNew, ivUploadPicNew, ivWaiting, llStep1, llStep11, llStep2,
          llStep22, llStep4, llWaiting, recyclerBusiness, recyclerCategory, recyclerPerson,
          recyclerTitle, rlUserIdcard, rlUserName, stepView, tvAreaLabel, tvBusinessNameLabel,
          tvBusinessSimplenameLabel, tvComplete, tvCompleteAddressLabel, tvCorporationCardId,
          tvCorporationLabel, tvNext, tvOperatorIdNoLabel, tvOperatorNameLabel, tvPhoneLabel,
          tvPicName, tvReason, tvSocialCreditCodeLabel, tvStart, tvStart00, tvStart1, tvStart11,
          tvStart2, tvStart22, tvStart3, tvStart33, tvStart4, tvStart5, tvStart6, tvStart7, tvStart8,
          tvStart9, tvStatus, wbStep3);
    }
    // Reached only through a break, with id holding the failed id. getResourceName returns the
    // package:type/entry form, so a missing et_phone produces a message ending in id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means that a caller of bind or inflate either gets a
    // binding with every field set or gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
