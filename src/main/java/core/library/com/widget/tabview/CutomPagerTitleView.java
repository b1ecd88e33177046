/*
 * Pager tab title that starts at a text size read from an integer resource in sp. On selection
 * changes it can switch between bold and normal, and between two text sizes taken from dimension
 * resources.
 */
package core.library.com.widget.tabview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import core.library.com.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 自定义 展示的标题展示器
 */

public class CutomPagerTitleView extends SimplePagerTitleView {

    protected static final int DEFAULT_TAB_TEXTSIZE = R.integer.tab_text_size;
    protected boolean mIsNeedChoosedBold = false;
    /**
     * Both sizes hold dimension resource ids, not pixels; 0 leaves the text size unchanged on that
     * state change.
     */
    protected int mTabNormalTextSize;
    protected int mTabChoosedTextSize;


    public CutomPagerTitleView(Context context) {
        super(context);
        // DEFAULT_TAB_TEXTSIZE is a resource id, and its integer value is the size in sp.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(DEFAULT_TAB_TEXTSIZE));
    }


    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // The flag is read at each change, so setting it after the view is shown takes effect at
        // the next selection change.
        if (mIsNeedChoosedBold) {
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        if (mTabChoosedTextSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(mTabChoosedTextSize));
        }

    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (mIsNeedChoosedBold) {
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        if (mTabNormalTextSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(mTabNormalTextSize));
        }
    }


    public void setIsNeedChoosedBold(boolean isNeedChoosedBold) {
        mIsNeedChoosedBold = isNeedChoosedBold;
    }


    public int getTabChoosedTextSize() {
        return mTabChoosedTextSize;
    }

    public void setTabChoosedTextSize(int tabChoosedTextSize) {
        mTabChoosedTextSize = tabChoosedTextSize;
    }

    public int getTabNormalTextSize() {
        return mTabNormalTextSize;
    }

    public void setTabNormalTextSize(int tabNormalTextSize) {
        mTabNormalTextSize = tabNormalTextSize;
    }
}
