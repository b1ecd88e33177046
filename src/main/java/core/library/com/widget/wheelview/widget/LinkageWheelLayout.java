package core.library.com.widget.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import core.library.com.widget.wheelview.contract.LinkageProvider;

/**
 * Three linked wheels: picking on the first refills the second, picking on the second refills the
 * third, from a LinkageProvider.
 */
public class LinkageWheelLayout extends BaseWheelLayout implements WheelView.OnWheelChangedListener {
    private final WheelView firstWheelView, secondWheelView, thirdWheelView;
    private LinkageProvider provider;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        firstWheelView = addWheel(this);
        secondWheelView = addWheel(this);
        thirdWheelView = addWheel(this);
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        firstWheelView.setVisibility(provider.firstLevelVisible() ? VISIBLE : GONE);
        thirdWheelView.setVisibility(provider.thirdLevelVisible() ? VISIBLE : GONE);
        firstWheelView.setData(provider.provideFirstData());
    }

    /**
     * Selects these items (or items showing the same text) level by level; a value not found keeps
     * that level's current pick.
     */
    public void setDefaultValue(Object first, Object second, Object third) {
        firstWheelView.setDefaultValue(first);
        secondWheelView.setDefaultValue(second);
        thirdWheelView.setDefaultValue(third);
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        if (provider == null) return;
        if (view == firstWheelView) {
            secondWheelView.setData(provider.linkageSecondData(position));
        } else if (view == secondWheelView) {
            thirdWheelView.setData(provider.linkageThirdData(firstWheelView.getCurrentPosition(), position));
        }
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }
}
