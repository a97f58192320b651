/*
 * Tests the freight-source (货源) tab of MainActivity. One test opens the 车长 sift panel, checks 普通货车
 * and confirms, then expects the vehicle-length label to read 普通, ordinary-truck rows in the list
 * and no semi-trailer row. The other test clears the user's driver and shipOwner flags and expects
 * a tap on the 货源 tab to be refused with a permission toast.
 */
package com.norletor.app.driver.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.MainActivity;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.util.UserInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J27: browse and filter freight sources (货源 tab, DriverFindTaskFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class DriverFindTaskFragmentTest {

    @Test
    public void filterByOrdinaryTruckListsOnlyOrdinaryTruckSources() throws Exception {
        MainActivity main = Freight.main("action_home_trade_circle");
        Screens.layout(main.getWindow().getDecorView());
        View root = Freight.tab(main, com.norletor.app.driver.trans.fragment.DriverFindTaskFragment.class);
        RecyclerView list = root.findViewById(R.id.recycler);
        // A semi-trailer row must be listed before filtering, so its absence afterwards shows that
        // the filter removed it.
        assertNotNull("no semi-trailer source listed", Freight.row(list, "半挂车"));

        Screens.tap(root.findViewById(R.id.view_find_task_sift), "车长");
        Screens.tap(root.findViewById(R.id.view_find_task_check), "普通货车");
        Screens.tap(root.findViewById(R.id.view_find_task_check), "确定");
        Screens.settle(1500);
        // The list is laid out again after settling, so the filtered rows are attached before they
        // are searched.
        Screens.layout(main.getWindow().getDecorView());
        Screens.show("find_task_ordinary", main.getWindow().getDecorView());

        assertEquals("普通", ((android.widget.TextView) root.findViewById(R.id.tv_vehicle_length)).getText().toString());
        // Requiring at least one child keeps an empty list from passing the later semi-trailer
        // check.
        assertTrue("no ordinary-truck source", list.getChildCount() > 0 && Freight.row(list, "普通货车") != null);
        assertEquals(null, Freight.row(list, "半挂车"));
    }

    @Test
    public void userWhoIsNeitherDriverNorShipOwnerCannotSearch() throws Exception {
        MainActivity main = Freight.main(null);
        UserInfoEntity user = UserInfoUtil.getInstants().getUserInfo();
        user.driver = false;
        user.shipOwner = false;
        // The changed entity is stored back, so the tab's check sees both flags as false.
        UserInfoUtil.getInstants().setUserInfo(user);
        Screens.tap(main.getWindow().getDecorView(), "货源");
        Screens.settle(1000);
        assertEquals("您没有权限使用此功能", Screens.toast());
    }
}
