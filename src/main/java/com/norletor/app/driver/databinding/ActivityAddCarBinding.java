/*
 * Wraps the activity_add_car layout in typed fields: text inputs, image views, row containers, a
 * Switch and label TextViews. The inflate overloads inflate the layout and delegate to bind. bind
 * performs 27 child lookups in a fixed order, nesting each inside the success check of the one
 * before. It calls the private constructor only when every lookup succeeds, so a built binding
 * never has a null field. The first missing view ends the chain and is reported by resource name
 * in a NullPointerException, and the root must be a LinearLayout.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * activity_add_car.xml对应的ViewBinding类
 */
public final class ActivityAddCarBinding implements ViewBinding {
    /**
     * Not looked up by id: bind casts the view it was given, so a root of another type fails with
     * a ClassCastException instead of the missing-view exception.
     */
    private final LinearLayout rootView;
    //车辆长度
    public final EditText etCarLength;
    //车辆车牌号
    public final EditText etCarNo;
    //车辆类型
    public final TextView etCarType;
    /**
     * Found under R.id.iv_discharge and required like every other field. If the layout lacks it,
     * bind throws before reaching ivShipping.
     */
    public final ImageView ivDischarge;
    /**
     * Found under R.id.iv_shipping, the fifth lookup in bind.
     */
    public final ImageView ivShipping;
    //上传的车辆照片
    public final ImageView ivUploadCarPic;
    //上传的行驶证照片
    public final ImageView ivUploadLicense;
    /**
     * ll1 and ll2 come from R.id.ll_1 and R.id.ll_2, looked up eighth and ninth.
     */
    public final LinearLayout ll1;
    public final LinearLayout ll2;
    //车牌号
    public final RelativeLayout rlCarNo;
    //车辆类型
    public final RelativeLayout rlCarType;
    //行驶证
    public final RelativeLayout rlLicense;
    //上传的车辆照片
    public final RelativeLayout rlUploadCarPic;
    //设为默认
    public final Switch switchDefault;
    /**
     * tv1 and tv2 come from R.id.tv_1 and R.id.tv_2, looked up right after switchDefault.
     */
    public final TextView tv1;
    public final TextView tv2;
    //车辆照片的说明文字
    public final TextView tvCarPicDescription;
    //行驶证的说明文字
    public final TextView tvLicenseDescription;
    //保存
    public final TextView tvSave;
    //*，设为默认的*号
    public final TextView tvStarCarDefault;
    //*，车长的*号
    public final TextView tvStarCarLength;
    //*，车牌号的*号
    public final TextView tvStarCarNo;
    //*，车辆照片的*号
    public final TextView tvStarCarPic;
    //*，车辆类型的*号
    public final TextView tvStarCarType;
    //*，行驶证的*号
    public final TextView tvStarLicense;
    //上传车辆照片
    public final TextView tvUploadCarPic;
    //上传行驶证
    public final TextView tvUploadLicense;

    /**
     * Parameters are positional and follow the field order. Fifteen of them are plain TextViews,
     * so swapping two in the call inside bind would compile and silently bind the wrong views.
     */
    private ActivityAddCarBinding(LinearLayout rootView,
                                  EditText etCarLength,
                                  EditText etCarNo,
                                  TextView etCarType,
                                  ImageView ivDischarge,
                                  ImageView ivShipping,
                                  ImageView ivUploadCarPic,
                                  ImageView ivUploadLicense,
                                  LinearLayout ll1,
                                  LinearLayout ll2,
                                  RelativeLayout rlCarNo,
                                  RelativeLayout rlCarType,
                                  RelativeLayout rlLicense,
                                  RelativeLayout rlUploadCarPic,
                                  Switch switchDefault,
                                  TextView tv1,
                                  TextView tv2,
                                  TextView tvCarPicDescription,
                                  TextView tvLicenseDescription,
                                  TextView tvSave,
                                  TextView tvStarCarDefault,
                                  TextView tvStarCarLength,
                                  TextView tvStarCarNo,
                                  TextView tvStarCarPic,
                                  TextView tvStarCarType,
                                  TextView tvStarLicense,
                                  TextView tvUploadCarPic,
                                  TextView tvUploadLicense) {
        // Each field is final and assigned once here, so a binding keeps the views it was built
        // with for its whole life.
        this.rootView = rootView;
        this.etCarLength = etCarLength;
        this.etCarNo = etCarNo;
        this.etCarType = etCarType;
        this.ivDischarge = ivDischarge;
        this.ivShipping = ivShipping;
        this.ivUploadCarPic = ivUploadCarPic;
        this.ivUploadLicense = ivUploadLicense;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.rlCarNo = rlCarNo;
        this.rlCarType = rlCarType;
        this.rlLicense = rlLicense;
        this.rlUploadCarPic = rlUploadCarPic;
        this.switchDefault = switchDefault;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvCarPicDescription = tvCarPicDescription;
        this.tvLicenseDescription = tvLicenseDescription;
        this.tvSave = tvSave;
        this.tvStarCarDefault = tvStarCarDefault;
        this.tvStarCarLength = tvStarCarLength;
        this.tvStarCarNo = tvStarCarNo;
        this.tvStarCarPic = tvStarCarPic;
        this.tvStarCarType = tvStarCarType;
        this.tvStarLicense = tvStarLicense;
        this.tvUploadCarPic = tvUploadCarPic;
        this.tvUploadLicense = tvUploadLicense;
    }

    /**
     * Covariant return type, so callers get the LinearLayout without casting.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching, so the returned getRoot() view has no parent yet.
     */
    public static ActivityAddCarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates into no parent but lets parent supply the root's layout params, then adds the root
     * with addView only if attachToParent is true.
     */
    public static ActivityAddCarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to addView below, so the inflater returns the layout's own root
        // rather than parent.
        View root = inflater.inflate(R.layout.activity_add_car, parent, false);
        if (attachToParent) {
            // Fails with NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * On success the method walks the whole chain of 27 required views and returns from the
     * innermost block. Any null drops out of every enclosing if and reaches the throw at the end.
     */
    public static ActivityAddCarBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so it is the failing id when the code
        // falls through. For example, if et_car_no and tv_save are both missing, the chain stops
        // at the second lookup and only et_car_no is named.
        int id = R.id.et_car_length;
        // Each result is cast to the field's type, so a view of another class under this id raises
        // ClassCastException rather than the missing-view error.
        EditText etCarLength = (EditText) ViewBindings.findChildViewById(rootView, id);//车辆长度
        if (etCarLength != null) {
            id = R.id.et_car_no;
            EditText etCarNo = (EditText) ViewBindings.findChildViewById(rootView, id);//车辆车牌号
            if (etCarNo != null) {
                id = R.id.et_car_type;
                // Cast to TextView, so etCarType exposes only TextView methods, unlike etCarLength
                // and etCarNo.
                TextView etCarType = (TextView) ViewBindings.findChildViewById(rootView, id);//车辆类型
                if (etCarType != null) {
                    id = R.id.iv_discharge;
                    ImageView ivDischarge = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivDischarge != null) {
                        id = R.id.iv_shipping;
                        ImageView ivShipping = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivShipping != null) {
                            id = R.id.iv_upload_car_pic;
                            ImageView ivUploadCarPic = (ImageView) ViewBindings.findChildViewById(rootView, id);//上传的车辆照片
                            if (ivUploadCarPic != null) {
                                id = R.id.iv_upload_license;
                                ImageView ivUploadLicense = (ImageView) ViewBindings.findChildViewById(rootView, id);//上传的行驶证照片
                                if (ivUploadLicense != null) {
                                    // ll_1 and ll_2 are required like every other id, so removing
                                    // either container from the layout makes bind throw, even
                                    // though no other field depends on them.
                                    id = R.id.ll_1;
                                    LinearLayout ll1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (ll1 != null) {
                                        id = R.id.ll_2;
                                        LinearLayout ll2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (ll2 != null) {
                                            id = R.id.rl_car_no;
                                            // From here the four RelativeLayout rows are looked
                                            // up: car number, car type, license and car photo, in
                                            // that order.
                                            RelativeLayout rlCarNo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);//车牌号
                                            if (rlCarNo != null) {
                                                id = R.id.rl_car_type;
                                                RelativeLayout rlCarType = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);//车辆类型
                                                if (rlCarType != null) {
                                                    id = R.id.rl_license;
                                                    RelativeLayout rlLicense = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);//行驶证
                                                    if (rlLicense != null) {
                                                        id = R.id.rl_upload_car_pic;
                                                        RelativeLayout rlUploadCarPic = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);//上传的车辆照片
                                                        if (rlUploadCarPic != null) {
                                                            id = R.id.switch_default;
                                                            // Uses the framework android.widget.Switch, so the
                                                            // layout must hold that class or a subclass under
                                                            // this id.
                                                            Switch switchDefault = (Switch) ViewBindings.findChildViewById(rootView, id);//设为默认
                                                            if (switchDefault != null) {
                                                                id = R.id.tv_1;
                                                                TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tv1 != null) {
                                                                    id = R.id.tv_2;
                                                                    TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tv2 != null) {
                                                                        id = R.id.tv_car_pic_description;
                                                                        TextView tvCarPicDescription = (TextView) ViewBindings.findChildViewById(rootView, id);//车辆照片的说明文字
                                                                        if (tvCarPicDescription != null) {
                                                                            id = R.id.tv_license_description;
                                                                            TextView tvLicenseDescription = (TextView) ViewBindings.findChildViewById(rootView, id);//行驶证的说明文字
                                                                            if (tvLicenseDescription != null) {
                                                                                id = R.id.tv_save;
                                                                                // Lookup 19 of 27; reaching it means all earlier
                                                                                // views were found.
                                                                                TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);//保存
                                                                                if (tvSave != null) {
                                                                                    id = R.id.tv_star_car_default;
                                                                                    // The six tv_star_ lookups come next, one per marked
                                                                                    // field, each nested in the previous check.
                                                                                    TextView tvStarCarDefault = (TextView) ViewBindings.findChildViewById(rootView, id);//*，设为默认的*号
                                                                                    if (tvStarCarDefault != null) {
                                                                                        id = R.id.tv_star_car_length;
                                                                                        TextView tvStarCarLength = (TextView) ViewBindings.findChildViewById(rootView, id);//*，车长的*号
                                                                                        if (tvStarCarLength != null) {
                                                                                            id = R.id.tv_star_car_no;
                                                                                            TextView tvStarCarNo = (TextView) ViewBindings.findChildViewById(rootView, id);//*，车牌号的*号
                                                                                            if (tvStarCarNo != null) {
                                                                                                id = R.id.tv_star_car_pic;
                                                                                                TextView tvStarCarPic = (TextView) ViewBindings.findChildViewById(rootView, id);//*，车辆照片的*号
                                                                                                if (tvStarCarPic != null) {
                                                                                                    id = R.id.tv_star_car_type;
                                                                                                    TextView tvStarCarType = (TextView) ViewBindings.findChildViewById(rootView, id);//*，车辆类型的*号
                                                                                                    if (tvStarCarType != null) {
                                                                                                        id = R.id.tv_star_license;
                                                                                                        TextView tvStarLicense = (TextView) ViewBindings.findChildViewById(rootView, id);//*，行驶证的*号
                                                                                                        if (tvStarLicense != null) {
                                                                                                            id = R.id.tv_upload_car_pic;
                                                                                                            TextView tvUploadCarPic = (TextView) ViewBindings.findChildViewById(rootView, id);//上传车辆照片
                                                                                                            if (tvUploadCarPic != null) {
                                                                                                                id = R.id.tv_upload_license;
                                                                                                                // This is the last lookup. If tv_upload_license
                                                                                                                // alone is missing, all 26 earlier views are found
                                                                                                                // and then discarded before the throw.
                                                                                                                TextView tvUploadLicense = (TextView) ViewBindings.findChildViewById(rootView, id);//上传行驶证
                                                                                                                if (tvUploadLicense != null) {
                                                                                                                    // All 27 lookups succeeded, so the root is cast to
                                                                                                                    // LinearLayout and the views are passed in the
                                                                                                                    // constructor's parameter order.
                                                                                                                    return new ActivityAddCarBinding((LinearLayout) rootView, etCarLength, etCarNo, etCarType, ivDischarge, ivShipping, ivUploadCarPic, ivUploadLicense, ll1, ll2, rlCarNo, rlCarType, rlLicense, rlUploadCarPic, switchDefault, tv1, tv2, tvCarPicDescription, tvLicenseDescription, tvSave, tvStarCarDefault, tvStarCarLength, tvStarCarNo, tvStarCarPic, tvStarCarType, tvStarLicense, tvUploadCarPic, tvUploadLicense);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached whenever any lookup returned null. getResourceName turns the numeric id into its
        // package:type/entry resource name.
        String name = rootView.getResources().getResourceName(id);
        // NullPointerException serves as the missing-view signal, so callers that bind a layout
        // lacking one of these 27 ids must expect it.
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
