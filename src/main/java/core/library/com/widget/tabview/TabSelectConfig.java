/*
 * Holds the settings for a tab strip bound to a ViewPager and its titles. Builder fills a private
 * instance, and build() copies its fields into a new TabSelectConfig, so later builder calls do
 * not change configs already built. The copy shares the same view, pager and list objects.
 * Creating any instance reads the current activity from TTActivityManager to work out the default
 * spacing.
 */
package core.library.com.widget.tabview;

import androidx.viewpager.widget.ViewPager;

import core.library.com.R;
import core.library.com.Utils.TTActivityManager;

import java.util.List;

public class TabSelectConfig {

    public int XOffset = 1;
    public int YOffset = 20;
    /**
     * Holds a resource id, not a height.
     */
    public int defaultTabLineHeight = R.integer.line_height_10;
    public int tabChoosedTextSize = 0;
    public int tabNormalTextSize = 0;
    /**
     * Evaluated whenever an instance is created, including the copy made in build() before the
     * copy constructor overwrites it, so a current activity must be available at both times.
     */
    public int tabSpacing = TTActivityManager.getInstance().getmCurrentActivity().getResources().getDimensionPixelOffset(R.dimen.dp_20);
    public int IndicatorMode = 1;
    public boolean isUseIndicator = false;
    public boolean isAdjustMode = false;
    public int OffsetPage = DEFAULT_OFFSET_PAGE;
    /**
     * A compile-time constant, so the forward use in OffsetPage's initializer reads 3.
     */
    private static final int DEFAULT_OFFSET_PAGE = 3;

    public TabSelectView mTsvToolbar;
    public ViewPager mVpFragment;
    public List<String> stringList;

    private TabSelectConfig() {
    }

    /**
     * Copies each field one by one; a field added to the class must be added here too, or build()
     * falls back to its default.
     */
    private TabSelectConfig(TabSelectConfig origin) {
        XOffset = origin.XOffset;
        YOffset = origin.YOffset;
        defaultTabLineHeight = origin.defaultTabLineHeight;
        tabChoosedTextSize = origin.tabChoosedTextSize;
        tabNormalTextSize = origin.tabNormalTextSize;
        tabSpacing = origin.tabSpacing;
        IndicatorMode = origin.IndicatorMode;
        isUseIndicator = origin.isUseIndicator;
        isAdjustMode = origin.isAdjustMode;
        OffsetPage = origin.OffsetPage;
        mTsvToolbar = origin.mTsvToolbar;
        mVpFragment = origin.mVpFragment;
        stringList = origin.stringList;
    }

    public static class Builder {
        /**
         * The single instance every setter changes; it is never handed out directly.
         */
        private TabSelectConfig target;

        /**
         * The three arguments are required up front; the matching setters below can replace them
         * later.
         */
        public Builder(TabSelectView tabSelectView, ViewPager viewPager, List<String> stringList) {
            target = new TabSelectConfig();
            target.mTsvToolbar = tabSelectView;
            target.mVpFragment = viewPager;
            target.stringList = stringList;
        }

        /**
         * 文字对齐图标的矫正值x轴
         */
        public Builder setXOffset(int xOffset) {
            target.XOffset = xOffset;
            return this;
        }

        /**
         * 文字和线之间的间距
         */
        public Builder setYOffset(int yOffset) {
            target.YOffset = yOffset;
            return this;
        }

        /**
         * 底下选中的线的高度
         */
        public Builder setDefaultTabLineHeight(int lineHeight) {
            target.defaultTabLineHeight = lineHeight;
            return this;
        }

        /**
         * 选中的文字大小
         */
        public Builder setTabChoosedTextSize(int tabChoosedTextSize) {
            target.tabChoosedTextSize = tabChoosedTextSize;
            return this;
        }

        /**
         * 没选择中的文字大小
         */
        public Builder setTabNormalTextSize(int tabNormalTextSize) {
            target.tabNormalTextSize = tabNormalTextSize;
            return this;
        }

        /**
         * 每个tab之间间距
         */
        public Builder setTabSpacing(int tabSpacing) {
            target.tabSpacing = tabSpacing;
            return this;
        }

        /**
         * 选中线的类型
         */
        public Builder setIndicatorMode(int IndicatorMode) {
            target.IndicatorMode = IndicatorMode;
            return this;
        }

        /**
         * 是否使用线
         */
        public Builder isUseIndicator(boolean isUseIndicator) {
            target.isUseIndicator = isUseIndicator;
            return this;
        }

        /**
         * 是否自适应size
         */
        public Builder setAdjustMode(boolean isAdjustMode) {
            target.isAdjustMode = isAdjustMode;
            return this;
        }

        /**
         * 友好显示tab个数
         */
        public Builder setOffsetPage(int OffsetPage) {
            target.OffsetPage = OffsetPage;
            return this;
        }


        public Builder setmTsvToolbar(TabSelectView mTsvToolbar) {
            target.mTsvToolbar = mTsvToolbar;
            return this;
        }

        public Builder setmVpFragment(ViewPager mVpFragment) {
            target.mVpFragment = mVpFragment;
            return this;
        }

        public Builder setStringList(List<String> stringList) {
            target.stringList = stringList;
            return this;
        }


        /**
         * Each call returns a fresh copy, so one Builder can produce several configs that differ
         * only in settings made between calls.
         */
        public TabSelectConfig build() {
            return new TabSelectConfig(target);
        }
    }

}
