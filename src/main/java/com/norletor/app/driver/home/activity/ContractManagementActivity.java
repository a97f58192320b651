/*
 * Hosts a tabbed pager of contract lists, with one MySignFragment per tab, each created with a
 * status code. The codes and titles are paired by position: -11 awaiting my signature, -12
 * awaiting the other party, 0 in effect, and 4 for all. The fragment list order therefore has to
 * match the title array.
 */
package com.norletor.app.driver.home.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityContractManagementBinding;
import com.norletor.app.driver.home.fragment.MySignFragment;

import java.util.ArrayList;

public class ContractManagementActivity extends BaseSimpleCompatActivity<ActivityContractManagementBinding> {

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("合同管理");
    }

    @Override
    protected void initData() {
        super.initData();

        ArrayList<Fragment> mFragmentlist = new ArrayList<>();
        mFragmentlist.add(MySignFragment.newInstance(-11));
        mFragmentlist.add(MySignFragment.newInstance(-12));
        mFragmentlist.add(MySignFragment.newInstance(0));
        mFragmentlist.add(MySignFragment.newInstance(4));

        // setViewPager receives the titles and fragments as two parallel sequences, so adding a
        // tab means adding to both in the same position.
        binder.viewpagertab.setViewPager(binder.viewpager, new String[]{"待我签", "待他签", "生效中", "全部"}, this, mFragmentlist);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contract_management;
    }

    @Override
    protected void onSingleClick(View v) {
        // Only the toolbar back button is handled, and it closes the screen.
        if (v.getId() == R.id.iv_toolbar_back) {
            finish();
        }
    }
}
