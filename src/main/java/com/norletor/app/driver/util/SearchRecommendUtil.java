/*
 * Supplies the labels offered as search recommendations, a random distinct selection of them, and
 * routing for a chosen label. openRecommend switches on the label, checks the current user's flags
 * and identities from UserInfoUtil, and either starts a screen or shows TIP_IDENTITY; its callback
 * reports which of the two happened. checkContent maps free search text to the first recommend
 * label it contains.
 */
package com.norletor.app.driver.util;

import android.content.Context;
import android.content.Intent;

import androidx.core.util.Pair;

import com.norletor.app.driver.MainActivity;
import com.norletor.app.driver.R;
import com.norletor.app.driver.data.activity.HomeMyLogisticsActivity;
import com.norletor.app.driver.findcar.activity.FindCarActivity;
import com.norletor.app.driver.home.activity.ContractManagementActivity;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.util.callback.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class SearchRecommendUtil {
    /**
     * Order matters: checkContent scans this list front to back, so an earlier label wins when
     * search text contains several. The list is fixed-size from Arrays.asList and is handed out as
     * is by getRecommends.
     */
    private static List<String> recommends = Arrays.asList("示例找车", "附近货源", "发布货源", "附近基地", "商机红包", "我的物流", "合同管理", "数据中心");

    /**
     * Pairs a mipmap drawable id with a label; the five labels are the first five entries of
     * recommends, so each can be routed by openRecommend.
     */
    private static List<Pair<Integer, String>> searchRecommends = Arrays.asList(
            Pair.create(R.mipmap.search_looking_car, "示例找车"),
            Pair.create(R.mipmap.search_business_icon, "附近货源"),
            Pair.create(R.mipmap.search_sourcegoods, "发布货源"),
            Pair.create(R.mipmap.search_base_icon, "附近基地"),
            Pair.create(R.mipmap.search_realtime_info, "商机红包"));

    /**
     * Shown whenever a label's identity check rejects the current user.
     */
    private static final String TIP_IDENTITY = "您身份不符，暂不能查看此页面！";

    public static List<Pair<Integer, String>> getSearchRecommends() {
        return searchRecommends;
    }

    public static List<String> getRecommends() {
        return recommends;
    }

    public static List<String> randomRecommends(int num) {
        List<String> mine = new ArrayList<>();
        int allCount = recommends.size();
        // Draws by rejection: each pick is a uniform index into recommends, a label already held
        // is skipped, and the loop returns only after num distinct labels are collected. A num of
        // zero or less returns an empty list.
        while (mine.size() < num) {
            String content = recommends.get((int) (Math.random() * allCount));
            if (mine.contains(content)) {
                continue;
            }
            mine.add(content);
        }
        return mine;
    }

    public static void openRecommend(Context context, String text, Function1<Boolean> finish) {
        UserInfoEntity userInfoEntity = UserInfoUtil.getInstants().getUserInfo();
        // Stays true unless an identity check fails; a label that matches no case also reports
        // true.
        boolean hasFinish = true;
        // A null text throws NullPointerException at this String switch.
        switch (text) {
            case "示例找车":
                if (userInfoEntity.identifies.contains("UNAUTH")) {
                    hasFinish = false;
                    ToastUtil.showToast(TIP_IDENTITY);
                    break;
                }
                context.startActivity(new Intent(context, FindCarActivity.class));
                break;
            case "附近货源":
                context.startActivity(MainActivity.actionIntent(context, "search_open_nearby_source"));
                break;
            case "发布货源":
                if (userInfoEntity.identifies.contains("UNAUTH")) {
                    hasFinish = false;
                    ToastUtil.showToast(TIP_IDENTITY);
                    break;
                }
                break;
            case "附近基地":
                // Only users with neither the driver nor the shipOwner flag pass here; either flag
                // leads to the toast.
                if (!userInfoEntity.driver && !userInfoEntity.shipOwner) {
                    break;
                }
                hasFinish = false;
                ToastUtil.showToast(TIP_IDENTITY);
                break;
            case "我的物流":
                if (userInfoEntity.supplyMember
                        || userInfoEntity.supplier
                        || userInfoEntity.supply
                        || userInfoEntity.steel
                        || userInfoEntity.steelMember) {
                    context.startActivity(new Intent(context, HomeMyLogisticsActivity.class));
                    break;
                }
                hasFinish = false;
                ToastUtil.showToast(TIP_IDENTITY);
                break;
            case "合同管理":
                // Requires no driver flag, no shipOwner flag and no UNAUTH identity; for example a
                // user with only supplier set opens contract management.
                if (!userInfoEntity.driver && !userInfoEntity.shipOwner && !userInfoEntity.identifies.contains("UNAUTH")) {
                    context.startActivity(new Intent(context, ContractManagementActivity.class));
                    break;
                }
                hasFinish = false;
                ToastUtil.showToast(TIP_IDENTITY);
                break;
            case "数据中心":
                if (userInfoEntity.admin
                        || userInfoEntity.supply
                        || userInfoEntity.supplyMember
                        || userInfoEntity.supplier) {
                    break;
                }
                hasFinish = false;
                ToastUtil.showToast(TIP_IDENTITY);
                break;
        }
        // Called once per invocation, after the switch, with false only when the toast was shown.
        finish.call(hasFinish);
    }

    /**
     * Returns through the callback the first label of recommends found as a substring of content,
     * for example content "查看我的物流" yields "我的物流", or null when no label appears.
     */
    public static void checkContent(String content, Function1<String> search) {
        Iterator<String> iterator = getRecommends().iterator();
        String flags = null;
        while (iterator.hasNext()) {
            String item = iterator.next();
            if (content.contains(item)) {
                flags = item;
                break;
            }
        }
        search.call(flags);
    }
}
