/*
 * Pager adapter over a fragment list held by reference, where only the current page is resumed.
 * getItemPosition returns one settable value for every page. The default keeps pages on
 * notifyDataSetChanged, while POSITION_NONE makes the pager rebuild them all. setPageWidth
 * likewise sets one width fraction for all pages.
 */
package com.norletor.app.driver.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> list;

    private int itemPosition = POSITION_UNCHANGED;

    private float pageWidth = 1.0f;

    public FragmentAdapter(@NonNull FragmentManager fm, List<Fragment> list) {
        // With this behavior, pages that are not current are held at STARTED instead of receiving
        // setUserVisibleHint.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    public void setItemPosition(int position) {
        itemPosition = position;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return itemPosition;
    }

    public void setPageWidth(float width) {
        pageWidth = width;
    }

    @Override
    public float getPageWidth(int position) {
        return pageWidth;
    }
}
