package com.norletor.app.driver.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.MainActivity;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.trans.Freight;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J25: the home dashboard of a signed-in driver: banners, app tiles and the list of the driver's
 * logistics in progress.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void signedInDriverSeesBannersTilesAndHisLogistics() throws Exception {
        MainActivity main = Freight.main(null);
        View home = main.getWindow().getDecorView();
        Screens.layout(home);
        Screens.show("home_signed_in", home);

        Banner<?, ?> banner = home.findViewById(R.id.banner);
        assertTrue("no banners", banner.getAdapter() != null && banner.getRealCount() > 0);
        RecyclerView tiles = home.findViewById(R.id.rc_home_opt);
        assertTrue("no tiles", tiles.getAdapter().getItemCount() > 0);

        RecyclerView list = home.findViewById(R.id.ryl_home_list);
        assertTrue("logistics section hidden", list.isShown());
        assertTrue("no logistics", list.getAdapter().getItemCount() > 0);
        assertNotNull("the driver's car trip is not listed", Freight.row(list, "江南钢铁厂"));
    }
}
