/*
 * Routes a tapped menu entry, described by a BannerResponse, to the screen or action its id names,
 * and keeps a per-user list of recently opened entry ids in SPUtil storage. openOptActivity is the
 * entry point: it records the id, then applies a phone-entry shortcut, a login gate, and
 * type-based routing for ERP and third-party entries, and finally hands off to
 * openNormalActivity's per-role checks. Actions the caller must perform itself come back as
 * strings through the Function callback.
 */
package com.norletor.app.driver.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.norletor.app.driver.data.activity.HomeMyLogisticsActivity;
import com.norletor.app.driver.data.activity.HomeMyPurchaseActivity;
import com.norletor.app.driver.data.activity.HomeSupplierActivity;
import com.norletor.app.driver.findcar.activity.FindCarActivity;
import com.norletor.app.driver.home.activity.CarManagerActivity;
import com.norletor.app.driver.home.activity.ContractManagementActivity;
import com.norletor.app.driver.home.activity.ErpActivity;
import com.norletor.app.driver.home.activity.LogisticsManagementActivity;
import com.norletor.app.driver.home.activity.MySubsidyActivity;
import com.norletor.app.driver.home.activity.PayCenterActivity;
import com.norletor.app.driver.home.activity.ShipManagementActivity;
import com.norletor.app.driver.home.activity.ShipManagerActivity;
import com.norletor.app.driver.home.activity.SteelSettleMsgActivity;
import com.norletor.app.driver.model.BannerResponse;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.persion.activity.LoginActivity;
import com.norletor.app.driver.web.WebActivity;
import com.norletor.app.driver.widget.CommonDialog;
import com.bribero.networklib.LoginInfo;
import com.bribero.networklib.util.SPUtil;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class OptUtil {
    /**
     * Type labels are matched exactly against BannerResponse.getType(), and both TYPE_OTHER and
     * TYPE_OTHER_EN count as third-party.
     */
    public static final String TYPE_RECENTLY = "最近使用";
    public static final String TYPE_MANAGER = "业务应用";
    public static final String TYPE_ERP = "ERP";
    public static final String TYPE_OTHER = "第三方应用";
    public static final String TYPE_OTHER_EN = "OTHER";

    /**
     * A null or empty type counts as the business-application category, so untyped entries are
     * treated as ordinary features.
     */
    public static boolean isTypeManager(String type) {
        return TextUtils.isEmpty(type) || TextUtils.equals(OptUtil.TYPE_MANAGER, type);
    }

    public static boolean isTypeERP(String type) {
        return TextUtils.equals(OptUtil.TYPE_ERP, type);
    }

    public static boolean isTypeOther(String type) {
        return TextUtils.equals(OptUtil.TYPE_OTHER, type) || TextUtils.equals(OptUtil.TYPE_OTHER_EN, type);
    }

    /**
     * Moves id to the front of the user's recent list, stored under "recently_use_" plus userId,
     * and keeps at most 10 entries; nothing is stored while logged out. Example: saving b into [a,
     * b, c] gives [b, a, c], because the remove drops the old copy before the insert; saving a new
     * id k into a full list of 10 grows it to 11, and subList cuts off the last, oldest entry.
     */
    public static void saveRecentlyOpt(String id) {
        if (!SPUtil.getObject("token", LoginInfo.class).isLogin())
            return;
        UserInfoEntity userInfo = UserInfoUtil.getInstants().getUserInfo();
        List<String> listObject = SPUtil.getListObject("recently_use_" + userInfo.userId, String.class);
        listObject.remove(id);
        listObject.add(0, id);
        if (listObject.size() > 10) {
            listObject = listObject.subList(0, 10);
        }
        SPUtil.put("recently_use_" + userInfo.userId, listObject);

    }

    /**
     * Returns an empty list when logged out, so callers need no login check of their own.
     */
    public static List<String> getRecentlyOpt() {
        if (!SPUtil.getObject("token", LoginInfo.class).isLogin()) {
            return new ArrayList<>();
        }
        return SPUtil.getListObject("recently_use_" + UserInfoUtil.getInstants().getUserInfo().userId, String.class);
    }

    /**
     * The id is recorded before any check, so entries that end in a login prompt or a
     * no-permission toast still count as recently used. The phone entry is handled ahead of the
     * login check, so it works for logged-out users.
     */
    public static void openOptActivity(Activity context, BannerResponse bannerResponse, Function function) {
        saveRecentlyOpt(bannerResponse.getId());
        if (TextUtils.equals("tel:4001800108", bannerResponse.getId())) {
            onCallService(context);
            return;
        }
        if (!SPUtil.getObject("token", LoginInfo.class).isLogin()) {
            // Logged-out users are sent to LoginActivity with action=login, and this method does
            // not open the entry afterwards.
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("action", "login");
            context.startActivity(intent);
            return;
        }
        // ERP and third-party entries return before the empty-title check, so they open even
        // without a title.
        if (isTypeERP(bannerResponse.getType())) {//进入ERP界面
            openErpActivity(context, bannerResponse);
            return;
        }
        if (isTypeOther(bannerResponse.getType())) {
            openOtherActivity(context, bannerResponse);
            return;
        }
        // An empty title on any other entry shows the no-permission toast instead of opening it.
        if (TextUtils.isEmpty(bannerResponse.getTitle())) {
            ToastUtil.showToast("您没有权限使用此功能");
            return;
        }

        openNormalActivity(context, bannerResponse, function);
    }

    /**
     * Opens ErpActivity with the entry's id as templateId, its title as templateName and the
     * current user's enterpriseId; it performs no login or role check itself.
     */
    public static void openErpActivity(Activity context, BannerResponse bannerResponse) {
        UserInfoEntity userInfo = UserInfoUtil.getInstants().getUserInfo();
        Intent intent = new Intent(context, ErpActivity.class);
        intent.putExtra("templateId", bannerResponse.getId());
        intent.putExtra("enterpriseId", userInfo.enterpriseId);
        intent.putExtra("templateName", bannerResponse.getTitle());
        context.startActivity(intent);
    }

    /**
     * Treats the entry's id as a link. An empty id gets the no-permission toast, an id starting
     * with "http" (which also covers https) opens in WebActivity, and anything else gets a toast
     * asking the user to upgrade.
     */
    public static void openOtherActivity(Activity context, BannerResponse bannerResponse) {
        if (TextUtils.isEmpty(bannerResponse.getId())) {
            ToastUtil.showToast("您没有权限使用此功能");
            return;
        }
        if (bannerResponse.getId().startsWith("http")) {
            context.startActivity(WebActivity.create(context, bannerResponse.getId(), null));
            return;
        }
        ToastUtil.showToast("版本过低，请升级后再试");
    }

    private static void openNormalActivity(Activity context, BannerResponse bannerResponse, Function function) {
        String id = bannerResponse.getId();
        if (TextUtils.equals("tel:4001800108", id)) {
            onCallService(context);
            return;
        }

        UserInfoEntity userInfo = UserInfoUtil.getInstants().getUserInfo();

        // A user who holds none of the ten role flags and whose identifies list contains UNAUTH is
        // handed back to the caller with "authPersonalResult" instead of opening anything.
        if (!(userInfo.shipOwner || userInfo.driver || userInfo.admin || userInfo.supplier || userInfo.supply
                || userInfo.supplyMember || userInfo.steel || userInfo.steelMember || userInfo.authority
                || userInfo.authorityMember) && userInfo.identifies.contains("UNAUTH")
        ) {
            function.call("authPersonalResult");
            return;
        }

        // Each case maps an id to a screen or a callback, and most cases are guarded by role
        // flags, with a no-permission toast otherwise; unknown ids do nothing. The id must be
        // non-null here, since switching on a null String throws NullPointerException.
        switch (id) {
            case "mylogistics"://我的物流
                // The analytics event is sent before the role check, so it is counted even when
                // access is denied.
                MobclickAgent.onEvent(context, "buried_point_statistics_button_logistics");
                if (userInfo.supplyMember || userInfo.supplier || userInfo.supply || userInfo.steel || userInfo.steelMember) {
                    context.startActivity(new Intent(context, HomeMyLogisticsActivity.class));
                } else {
                    ToastUtil.showToast("您没有权限使用此功能");
                }
                break;
            // This case and paycenter open their screens without any role check.
            case "laiYueFreight":
                context.startActivity(new Intent(context, FindCarActivity.class));
                break;
            case "steelsettlement"://钢材结算
                // The type extra selects the settlement view: 0 here for steel, and 1 below for
                // suppliers. The steel case has no role check.
                Intent steelSettlement = new Intent(context, SteelSettleMsgActivity.class);
                steelSettlement.putExtra("type", 0);
                context.startActivity(steelSettlement);
                break;
            case "suppliersettlement"://供应商结算
                if (userInfo.admin || userInfo.supplier || userInfo.supplyMember) {
                    Intent intent = new Intent(context, SteelSettleMsgActivity.class);
                    intent.putExtra("type", 1);
                    context.startActivity(intent);
                } else {
                    ToastUtil.showToast("您没有权限使用此功能");
                }
                break;
            case "contractmanage"://合同管理
                MobclickAgent.onEvent(context, "buried_point_statistics_button_contract");
                context.startActivity(new Intent(context, ContractManagementActivity.class));
                break;
            case "shippingmanage"://船运管理
                if (userInfo.shipOwner) {
                    context.startActivity(new Intent(context, ShipManagementActivity.class));
                } else {
                    ToastUtil.showToast("您没有权限使用此功能");
                }
                break;
            case "shipmanage"://船舶管理
                if (userInfo.shipOwner) {
                    context.startActivity(new Intent(context, ShipManagerActivity.class));
                } else {
                    ToastUtil.showToast("您没有权限使用此功能");
                }
                break;
            case "truckmanage"://货车信息管理
                if (userInfo.driver || userInfo.shipOwner) {
                    context.startActivity(new Intent(context, CarManagerActivity.class));
                } else {
                    ToastUtil.showToast("您没有权限使用此功能");
                }
                break;
            case "logistics"://物流信息管理
                if (userInfo.driver || userInfo.shipOwner) {
                    context.startActivity(new Intent(context, LogisticsManagementActivity.class));
                } else {
                    ToastUtil.showToast("您没有权限使用此功能");
                }
                break;
            case "publishpurchase"://我的采购
                MobclickAgent.onEvent(context, "buried_point_statistics_button_purchase");
                if (userInfo.supplyMember || userInfo.supply) {
                    context.startActivity(new Intent(context, HomeMyPurchaseActivity.class));
                } else {
                    ToastUtil.showToast("您没有权限使用此功能");
                }
                break;
            case "suppliermanage"://我的供应商
                MobclickAgent.onEvent(context, "buried_point_statistics_button_supplier");
                if (userInfo.supplyMember || userInfo.supply) {
                    context.startActivity(new Intent(context, HomeSupplierActivity.class));
                } else {
                    ToastUtil.showToast("您没有权限使用此功能");
                }
                break;
            case "mysubsidy"://我的补贴
                if (userInfo.driver || userInfo.shipOwner) {
                    context.startActivity(new Intent(context, MySubsidyActivity.class));
                } else {
                    ToastUtil.showToast("您没有权限使用此功能");
                }
                break;
            case "paycenter"://支付中心
                context.startActivity(new Intent(context, PayCenterActivity.class));
                break;
            // Voyage start and transport start are left to the caller, which receives the id
            // through function; shipOwner users get the first and driver users the second.
            case "shipsportstart"://开航
                if (userInfo.shipOwner) {
                    function.call("shipsportstart");
                } else {
                    ToastUtil.showToast("您没有权限使用此功能");
                }
                break;
            case "transportstart"://运输
                if (userInfo.driver) {
                    function.call("transportstart");
                } else {
                    ToastUtil.showToast("您没有权限使用此功能");
                }
                break;
            default:
                break;
        }

    }

    /**
     * Callback for actions the caller performs itself; openNormalActivity sends value as
     * "authPersonalResult", "shipsportstart" or "transportstart".
     */
    public interface Function {
        void call(String value);
    }

    /**
     * context must be a FragmentActivity, since it is cast to one before Util.contactCustomer is
     * called with a fixed number.
     */
    public static void onCallService(Activity context) {
        Util.contactCustomer((FragmentActivity) context, "4000000000");
    }

    /**
     * Requests CALL_PHONE and, once it is granted, builds a confirm dialog showing text followed
     * by phone, whose positive button dials phone directly with ACTION_CALL. A denial the system
     * may still ask about again gets a toast asking for the permission, while a denial it will no
     * longer prompt for gets a toast pointing to app settings.
     */
    public static void onCallService(Activity context, String text, String phone) {
        new RxPermissions((FragmentActivity) context)
                .requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        new CommonDialog.Builder(context)
                                .chooseConfirmOrYes(true)
                                .setDialogContent(text + phone)
                                .setPositiveButton("立即拨打", (dialogInterface, i) -> context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone))))
                                .create();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtil.showToast("开启电话权限才能正常拨打电话");
                    } else {
                        ToastUtil.showToast("请在应用设置中开启拨打电话权限！");
                    }
                });
    }
}
