package core.library.com.widget.tabview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import core.library.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab strip over a ViewPager: one CutomPagerTitleView per title, tapping a title turns the pager
 * to it, and the selected title (and the optional underline, which follows the swipe) tracks the
 * pager. Set the options first, then call initTabView.
 */
public class TabSelectView extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /** IndicatorMode: the underline spans the whole tab, the title text, or a fixed width. */
    public static final int MODE_MATCH_EDGE = 0, MODE_WRAP_CONTENT = 1, MODE_EXACTLY = 2;

    private final LinearLayout container;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private final List<CutomPagerTitleView> titleViews = new ArrayList<>();
    private int xOffset, yOffset, lineHeightRes, indicatorMode = MODE_WRAP_CONTENT, tabSpacing;
    private int tabChoosedTextSize, tabNormalTextSize;
    private boolean useIndicator, adjustMode, showDivider;
    private int selectedIndex;
    private int scrollPosition;
    private float scrollPositionOffset;
    private final int normalColor, selectedColor;

    public TabSelectView(Context context) {
        this(context, null);
    }

    public TabSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        normalColor = ContextCompat.getColor(context, R.color.text_w2);
        selectedColor = ContextCompat.getColor(context, R.color.def_color);
        linePaint.setColor(selectedColor);
    }

    /** Inset of the underline from each side, px. */
    public void setXOffset(int xOffset) {
        this.xOffset = xOffset;
    }

    /** Gap between the underline and the bottom edge, px. */
    public void setYOffset(int yOffset) {
        this.yOffset = yOffset;
    }

    /** A dimen resource id for the selected title's size; 0 keeps the size. */
    public void setTabChoosedTextSize(int tabChoosedTextSize) {
        this.tabChoosedTextSize = tabChoosedTextSize;
    }

    /** A dimen resource id for the other titles' size; 0 keeps the size. */
    public void setTabNormalTextSize(int tabNormalTextSize) {
        this.tabNormalTextSize = tabNormalTextSize;
    }

    /** A thin line between titles. */
    public void showDivider(boolean show) {
        this.showDivider = show;
    }

    public void setUseIndicator(boolean useIndicator) {
        this.useIndicator = useIndicator;
        invalidate();
    }

    /**
     * An integer resource id whose value is the underline height in px; an id that is not an
     * integer resource is taken as the height itself.
     */
    public void setDefaultTabLinehegiht(int lineHeightRes) {
        this.lineHeightRes = lineHeightRes;
    }

    /** True shares the width equally among the titles; false lets each take its text width plus the spacing, scrolling if needed. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /** Space between titles, px. */
    public void setTabSpacingStart(int tabSpacing) {
        this.tabSpacing = tabSpacing;
    }

    public void setIndicatorMode(int indicatorMode) {
        this.indicatorMode = indicatorMode;
    }

    public void initTabView(ViewPager viewPager, List<String> titles) {
        if (this.viewPager != viewPager) {
            if (this.viewPager != null) this.viewPager.removeOnPageChangeListener(this);
            this.viewPager = viewPager;
            if (viewPager != null) viewPager.addOnPageChangeListener(this);
        }
        notifyDataSetChanged(titles);
    }

    /** Rebuilds the titles, keeping the pager's current page selected. */
    public void notifyDataSetChanged(List<String> titles) {
        container.removeAllViews();
        titleViews.clear();
        container.setShowDividers(showDivider ? LinearLayout.SHOW_DIVIDER_MIDDLE : LinearLayout.SHOW_DIVIDER_NONE);
        container.setDividerDrawable(showDivider ? new DividerDrawable(normalColor) : null);
        if (titles != null) {
            for (int i = 0; i < titles.size(); i++) {
                container.addView(newTitle(i, titles.get(i)), adjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
        }
        int current = viewPager == null ? 0 : viewPager.getCurrentItem();
        selectedIndex = -1;
        scrollPosition = Math.max(0, Math.min(current, titleViews.size() - 1));
        scrollPositionOffset = 0;
        select(scrollPosition);
        invalidate();
    }

    private CutomPagerTitleView newTitle(final int index, String title) {
        CutomPagerTitleView view = new CutomPagerTitleView(getContext());
        view.setText(title);
        view.setNormalColor(normalColor);
        view.setSelectedColor(selectedColor);
        view.setTabChoosedTextSize(tabChoosedTextSize);
        view.setTabNormalTextSize(tabNormalTextSize);
        view.setPadding(tabSpacing / 2, 0, tabSpacing / 2, 0);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager != null) viewPager.setCurrentItem(index);
                else select(index);
            }
        });
        titleViews.add(view);
        return view;
    }

    private void select(int index) {
        int count = titleViews.size();
        for (int i = 0; i < count; i++) {
            CutomPagerTitleView view = titleViews.get(i);
            if (i == index) {
                view.onSelected(i, count);
            } else if (i == selectedIndex || selectedIndex < 0) {
                view.onDeselected(i, count);
            }
        }
        selectedIndex = index;
        if (index >= 0 && index < count) {
            final View tab = titleViews.get(index);
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2, 0);
                }
            });
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollPositionOffset = positionOffset;
        if (useIndicator) invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (position < titleViews.size()) select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!useIndicator || titleViews.isEmpty()) return;
        int from = Math.min(scrollPosition, titleViews.size() - 1);
        int to = Math.min(from + 1, titleViews.size() - 1);
        float[] a = lineBounds(titleViews.get(from)), b = lineBounds(titleViews.get(to));
        float left = a[0] + (b[0] - a[0]) * scrollPositionOffset;
        float right = a[1] + (b[1] - a[1]) * scrollPositionOffset;
        float bottom = getHeight() - yOffset;
        canvas.drawRect(left, bottom - lineHeight(), right, bottom, linePaint);
    }

    /** Left and right of the underline under this title, in the strip's content coordinates. */
    private float[] lineBounds(CutomPagerTitleView tab) {
        float tabLeft = container.getLeft() + tab.getLeft();
        float tabRight = tabLeft + tab.getWidth();
        float center = (tabLeft + tabRight) / 2;
        float half;
        if (indicatorMode == MODE_MATCH_EDGE) {
            half = tab.getWidth() / 2f;
        } else if (indicatorMode == MODE_EXACTLY) {
            half = 10 * getResources().getDisplayMetrics().density;
        } else {
            half = tab.getPaint().measureText(String.valueOf(tab.getText())) / 2;
        }
        return new float[]{center - half + xOffset, center + half - xOffset};
    }

    private int lineHeight() {
        try {
            return getResources().getInteger(lineHeightRes);
        } catch (Resources.NotFoundException e) {
            return lineHeightRes;
        }
    }

    /** A 1 px vertical line for the gaps between titles. */
    private static class DividerDrawable extends ColorDrawable {
        DividerDrawable(int color) {
            super(color);
        }

        @Override
        public int getIntrinsicWidth() {
            return 1;
        }
    }
}
