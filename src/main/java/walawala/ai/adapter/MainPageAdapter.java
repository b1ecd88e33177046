/*
 * Feeds a ViewPager one Fragment per page from the given list, in list order; getCount is the list
 * size and getItem returns the list's own instance for that position.
 */
package walawala.ai.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 页面适配器: 每页一个 Fragment, 按列表顺序
 */
public class MainPageAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;

    public MainPageAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
