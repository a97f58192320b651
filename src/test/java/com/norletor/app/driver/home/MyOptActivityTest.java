/*
 * Drives the app-customisation screen reached from the home page. open() taps 更多 on the main
 * activity that Freight.main gives, checks that the started Intent targets MyOptActivity, builds
 * that activity from it, and lays out its views so that both recycler lists have rows. The tests
 * then find tiles by title, either in the user's own list through mine() or inside a named group
 * of the all-apps list through allTile(). They tap a tile and check the screen started next, the
 * toast, or a dialog. Some tests first change the role flags of the shared UserInfoUtil user, so
 * that the tapped tile's gate refuses.
 */
package com.norletor.app.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.MainActivity;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.home.activity.CarManagerActivity;
import com.norletor.app.driver.home.activity.ContractManagementActivity;
import com.norletor.app.driver.home.activity.MyOptActivity;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.trans.Freight;
import com.norletor.app.driver.util.UserInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

/**
 * J26: customise "my apps" and open an app (MyOptActivity, routed by OptUtil); J58 through the
 * customer-service tile; the rules of OptUtil (routing, role and real-name gates) and
 * BannerResponse.isERP; the role gates of the tiles counted with MobclickAgent.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOptActivityTest {

    /** Opens MyOptActivity as the home page's 更多 does, and waits for its two lists. */
    private static MyOptActivity open() throws Exception {
        MainActivity main = Freight.main(null);
        // A null Intent means the tap started nothing; the assertNotNull below turns that into a
        // named failure before getComponent would be called on null.
        Intent next = Screens.tapNext(main, main.getWindow().getDecorView(), "更多", 200);
        assertNotNull("更多 opened nothing", next);
        assertEquals(MyOptActivity.class.getName(), next.getComponent().getClassName());
        // Building from the tapped Intent, rather than a new one, keeps whatever extras the home
        // page put on it.
        MyOptActivity opt = Robolectric.buildActivity(MyOptActivity.class, next).setup().get();
        Screens.settle(1500);
        // A RecyclerView has no child views until it is laid out, so this layout pass is what lets
        // getChildAt and the title lookups find rows.
        Screens.layout(opt.getWindow().getDecorView());
        return opt;
    }

    private static RecyclerView mine(MyOptActivity opt) {
        return opt.findViewById(R.id.recycler_my);
    }

    /** The tile of the given title in the "all apps" group of the given name. */
    private static View allTile(MyOptActivity opt, String group, String title) throws InterruptedException {
        RecyclerView all = opt.findViewById(R.id.recycler_all);
        // The all-apps list holds one row per group, and each group row nests its own recycler
        // (R.id.recycler) whose rows are the tiles, so a tile is found in two steps.
        View groupRow = Freight.row(all, group);
        assertNotNull("no group " + group, groupRow);
        View tile = Freight.row(groupRow.findViewById(R.id.recycler), title);
        assertNotNull("no tile " + title + " in " + group, tile);
        return tile;
    }

    @Test
    public void addedAppIsSavedAndListedNextTime() throws Exception {
        MyOptActivity opt = open();
        View addCell = null;
        RecyclerView mine = mine(opt);
        // Keeps the last cell whose iv_add is visible; if none is visible, addCell stays null and
        // the test fails at the assertion below.
        for (int i = 0; i < mine.getChildCount(); i++) {
            View add = mine.getChildAt(i).findViewById(R.id.iv_add);
            if (add.getVisibility() == View.VISIBLE) addCell = add;
        }
        assertNotNull("no add cell", addCell);
        Screens.tapPicture(addCell, R.id.iv_add);
        Screens.settle(100);
        // After add is tapped the screen is laid out again, so that the iv_edit pictures of the
        // all-apps tiles can be found and tapped.
        Screens.layout(opt.getWindow().getDecorView());
        // One tile from 业务应用 and one from 第三方应用, so both kinds of app are checked as kept.
        Screens.tapPicture(allTile(opt, "业务应用", "钢材结算"), R.id.iv_edit);
        Screens.tapPicture(allTile(opt, "第三方应用", "帮助中心"), R.id.iv_edit);
        Screens.tap(opt.getWindow().getDecorView(), "完成");
        // The settle after 完成 lets the save run before the second open() reads the list.
        Screens.settle(1500);

        // A new MyOptActivity is built here, so the assertions below prove the choice was stored,
        // not only held in the first screen's views.
        MyOptActivity again = open();
        Screens.show("my_opt_after_add", again.getWindow().getDecorView());
        assertNotNull("added app not kept", Freight.row(mine(again), "钢材结算"));
        assertNotNull("added third-party app not kept", Freight.row(mine(again), "帮助中心"));
    }

    @Test
    public void truckTileOpensCarManagement() throws Exception {
        MyOptActivity opt = open();
        // The tile is taken from the user's own list, so the seeded list must already contain
        // 车辆管理.
        Intent next = Freight.tap(opt, Freight.row(mine(opt), "车辆管理"), 200);
        assertEquals(CarManagerActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void shipTileIsRefusedToAUserWhoIsNoShipOwner() throws Exception {
        MyOptActivity opt = open();
        UserInfoEntity user = UserInfoUtil.getInstants().getUserInfo();
        user.shipOwner = false;
        // The flag is cleared on the shared user and stored back after the screen is open, so the
        // refusal below shows that the gate reads the role at tap time.
        UserInfoUtil.getInstants().setUserInfo(user);
        Intent next = Freight.tap(opt, Freight.row(mine(opt), "船舶管理"), 200);
        // No screen is started; the refusal shows only as the toast.
        assertNull(next);
        assertEquals("您没有权限使用此功能", Screens.toast());
    }

    /** 合同管理 (counted with MobclickAgent) opens for any signed-in user with a role. */
    @Test
    public void contractTileOpensContractManagement() throws Exception {
        MyOptActivity opt = open();
        Intent next = Freight.tap(opt, Freight.row(mine(opt), "合同管理"), 200);
        assertNotNull("合同管理 opened nothing", next);
        assertEquals(ContractManagementActivity.class.getName(), next.getComponent().getClassName());
    }

    /** 我的物流 needs a supplier or steel role: the seeded driver and ship owner is refused. */
    @Test
    public void myLogisticsTileIsRefusedToADriver() throws Exception {
        MyOptActivity opt = open();
        // 我的物流 is not in the user's own list, so it is taken from the 业务应用 group of all apps.
        Intent next = Freight.tap(opt, allTile(opt, "业务应用", "我的物流"), 200);
        assertNull(next);
        assertEquals("您没有权限使用此功能", Screens.toast());
    }

    /** 我的采购 (and 我的供应商) need a supply role: the seeded driver and ship owner is refused. */
    @Test
    public void purchaseTileIsRefusedToADriver() throws Exception {
        MyOptActivity opt = open();
        Intent next = Freight.tap(opt, allTile(opt, "业务应用", "我的采购"), 200);
        assertNull(next);
        assertEquals("您没有权限使用此功能", Screens.toast());
    }

    @Test
    public void userWithNoRoleAndUnverifiedIsAskedToVerify() throws Exception {
        MyOptActivity opt = open();
        UserInfoEntity user = UserInfoUtil.getInstants().getUserInfo();
        user.driver = false;
        user.shipOwner = false;
        // Both role flags are cleared and identifies holds only UNAUTH, so the real-name gate
        // answers rather than a role gate; the ArrayList makes the list mutable, unlike the one
        // singletonList returns.
        user.identifies = new ArrayList<>(Collections.singletonList("UNAUTH"));
        UserInfoUtil.getInstants().setUserInfo(user);
        Intent next = Freight.tap(opt, Freight.row(mine(opt), "车辆管理"), 1500);
        assertNull("opened a screen despite the real-name gate", next);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must be showing and its text must offer 前去查看, which tells the
        // verification prompt apart from any other dialog.
        assertTrue(dialog != null && dialog.isShowing());
        String text = Screens.text(dialog.getWindow().getDecorView());
        assertTrue(text, text.contains("前去查看"));
    }

    @Test
    public void erpAppShowsItsGlyphInsteadOfAPicture() throws Exception {
        MyOptActivity opt = open();
        View tile = allTile(opt, "ERP", "车队台账");
        // An ERP tile shows iv_erp and hides iv_opt as GONE, not INVISIBLE, so the picture takes
        // no space.
        assertEquals(View.VISIBLE, tile.findViewById(R.id.iv_erp).getVisibility());
        assertEquals(View.GONE, tile.findViewById(R.id.iv_opt).getVisibility());
    }

    /** J58: the customer-service tile dials the service line. */
    @Test
    public void serviceTileOpensTheDialerWithTheServiceLine() throws Exception {
        MyOptActivity opt = open();
        Intent next = Freight.tap(opt, allTile(opt, "业务应用", "联系客服"), 200);
        // ACTION_DIAL only fills in the dialer, and the data string must match exactly, including
        // the tel: scheme.
        assertEquals(Intent.ACTION_DIAL, next.getAction());
        assertEquals("tel:4000000000", next.getDataString());
    }
}
