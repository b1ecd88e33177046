package core.library.com.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：ViewPager的碎片适配器
 * The pages are the bound list itself (not a copy), so a screen may refill that list and bind it
 * again; every bind rebuilds the pages.
 */
public class BaseViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles;

    public BaseViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void bindData(List<Fragment> fragments) {
        bindData(fragments, null);
    }

    public void bindData(List<Fragment> fragments, String[] titles) {
        this.fragments = fragments == null ? new ArrayList<Fragment>() : fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Rebinding may put other fragments at the same positions, so every page is rebuilt.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
