/*
 * Template fragment that pairs a TabSelectView with a ViewPager of child fragments. Subclasses
 * supply the titles and the fragments, and each tab setting comes from an overridable hook with a
 * default. setUpView calls initViewPager, which applies the settings and binds the tabs to the
 * pager with the titles. It then installs a BaseViewPagerAdapter built on the child fragment
 * manager.
 */
package core.library.com.base;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import core.library.com.R;
import core.library.com.widget.tabview.TabSelectView;

import java.util.List;

/**
 * describe：基础ViewPager+table模版
 */
public abstract class BaseViewPagerFragment extends BaseFragment {


    /**
     * Number of pages kept alive on each side of the current page.
     */
    private static final int DEFAULT_OFFSET_PAGE = 3;
    protected TabSelectView mTsvToolbar;
    protected ViewPager mVpFragment;
    protected List<Fragment> mFragmentList;
    protected BaseViewPagerAdapter tsViewPagerAdapter;


    /**
     * describe：初始化标题
     */
    protected abstract List<String> initTitles();


    /**
     * describe：初始化碎片
     */
    protected abstract List<Fragment> initFragments();


    @Override
    protected int setParams() {
        return R.layout.activity_base_viewpager;
    }

    /**
     * describe：左右偏移量
     */
    protected int getXOffset() {
        return 1;
    }

    /**
     * describe：上下偏移量
     */
    protected int getYOffset() {
        return 20;
    }

    /**
     * describe：选中标签文字大小
     */
    protected int getTabChoosedTextSize() {
        return 0;
    }

    /**
     * describe：未选中标签文字大小
     */
    protected int getTabNormalTextSize() {
        return 0;
    }

    /**
     * describe：是否使用指示器
     */
    protected boolean isUseIndicator() {
        return false;
    }

    /**
     * describe：IndicatorMode 可以设置是否使用item的图片做滚动块
     */
    protected int setIndicatorMode() {
        return 1;
    }


    /**
     * describe：默认标签线高
     */
    protected int setDefaultTabLineHeight() {
        // Passes the resource id itself, not the integer value stored under it.
        return R.integer.line_height_10;
    }


    /**
     * describe：如果将mode设置为MODE_ ADJUST_MODE, 那么效果就是将所有的标签都能全部显示，不能动态添加条目。平均分布整个表格。
     */
    protected boolean isAdjustMode() {
        return false;
    }

    /**
     * describe：mode设置为MODE_FIX_MODE表示动态添加条目，此时文字之间的间距将会是固定间距的值
     */
    protected int tabSpacing() {

        // 20dp converted to pixels and truncated to an int.
        return getResources().getDimensionPixelOffset(R.dimen.dp_20);
    }


    /**
     * describe：ViewPager预加载页数
     */
    protected int getOffsetPage() {
        // With 3, up to 3 pages stay alive on each side of the current page, so up to 7 child
        // fragments exist at once.
        return DEFAULT_OFFSET_PAGE;
    }


    @Override
    protected void setUpView() {
        // BaseFragment.onCreateView calls this after inflation, so getContentView already holds
        // the layout from setParams.
        initViewPager(getContentView());
    }

    /**
     * describe：自定义方法：初始化viewpager+table
     */
    protected void initViewPager(View rootView) {
        mTsvToolbar = (TabSelectView) rootView.findViewById(R.id.tsv_toolbar);
        mVpFragment = (ViewPager) rootView.findViewById(R.id.vp_fragment);

        mTsvToolbar.setXOffset(getXOffset());
        mTsvToolbar.setYOffset(getYOffset());
        mTsvToolbar.setTabChoosedTextSize(getTabChoosedTextSize());
        mTsvToolbar.setTabNormalTextSize(getTabNormalTextSize());
        mTsvToolbar.showDivider(false);
        mTsvToolbar.setUseIndicator(isUseIndicator());
        mTsvToolbar.setDefaultTabLinehegiht(setDefaultTabLineHeight());
        mTsvToolbar.setAdjustMode(isAdjustMode());
        mTsvToolbar.setTabSpacingStart(tabSpacing());
        mTsvToolbar.setIndicatorMode(setIndicatorMode());
        mTsvToolbar.initTabView(mVpFragment, initTitles());
        // Uses the child fragment manager because the pages are nested inside this fragment.
        tsViewPagerAdapter = new BaseViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(initFragments());
        mVpFragment.setAdapter(tsViewPagerAdapter);
        mVpFragment.setOffscreenPageLimit(getOffsetPage());
    }


}
