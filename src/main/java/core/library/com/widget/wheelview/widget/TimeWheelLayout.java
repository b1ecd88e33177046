package core.library.com.widget.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import core.library.com.widget.wheelview.annotation.TimeMode;
import core.library.com.widget.wheelview.entity.TimeEntity;

import java.util.Arrays;

/**
 * Hour, minute and second wheels, on a 24-hour clock or a 12-hour one with a 上午/下午 wheel. The
 * selected values are read on the 24-hour clock either way.
 */
public class TimeWheelLayout extends BaseWheelLayout implements WheelView.OnWheelChangedListener {
    private static final String AM = "上午", PM = "下午";
    private final WheelView meridiemWheel, hourWheel, minuteWheel, secondWheel;
    private final TextView hourLabel, minuteLabel, secondLabel;
    private TimeEntity start = new TimeEntity(0, 0, 0);
    private TimeEntity end = new TimeEntity(23, 59, 59);
    private TimeEntity selected = TimeEntity.now();
    private boolean twelveHour;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        meridiemWheel = addWheel(this);
        meridiemWheel.setData(Arrays.asList(AM, PM));
        hourWheel = addWheel(this);
        hourLabel = addLabel("时");
        minuteWheel = addWheel(this);
        minuteLabel = addLabel("分");
        secondWheel = addWheel(this);
        secondLabel = addLabel("秒");
        setTimeMode(TimeMode.HOUR_24_NO_SECOND);
    }

    /**
     * TimeMode: the 12-hour modes add the 上午/下午 wheel, the NO_SECOND modes hide the seconds, NONE
     * hides everything. The selection is kept.
     */
    public void setTimeMode(int timeMode) {
        twelveHour = timeMode == TimeMode.HOUR_12_NO_SECOND || timeMode == TimeMode.HOUR_12_HAS_SECOND;
        boolean any = timeMode != TimeMode.NONE;
        boolean seconds = timeMode == TimeMode.HOUR_24_HAS_SECOND || timeMode == TimeMode.HOUR_12_HAS_SECOND;
        meridiemWheel.setVisibility(twelveHour ? VISIBLE : GONE);
        hourWheel.setVisibility(any ? VISIBLE : GONE);
        minuteWheel.setVisibility(any ? VISIBLE : GONE);
        secondWheel.setVisibility(seconds ? VISIBLE : GONE);
        hourLabel.setVisibility(any && hourLabel.length() > 0 ? VISIBLE : GONE);
        minuteLabel.setVisibility(any && minuteLabel.length() > 0 ? VISIBLE : GONE);
        secondLabel.setVisibility(seconds && secondLabel.length() > 0 ? VISIBLE : GONE);
        fill();
    }

    /** The texts after the hour, minute and second wheels. */
    public void setTimeLabel(String hour, String minute, String second) {
        setLabel(hourLabel, hour);
        setLabel(minuteLabel, minute);
        setLabel(secondLabel, second);
        if (hourWheel.getVisibility() == GONE) hourLabel.setVisibility(GONE);
        if (minuteWheel.getVisibility() == GONE) minuteLabel.setVisibility(GONE);
        if (secondWheel.getVisibility() == GONE) secondLabel.setVisibility(GONE);
    }

    /**
     * Null start means 00:00:00, null end 23:59:59, null default the start. On the 24-hour clock
     * the hours offered run from the start's hour to the end's; the 12-hour clock offers them all.
     */
    public void setRange(TimeEntity start, TimeEntity end, TimeEntity defaultValue) {
        this.start = start == null ? new TimeEntity(0, 0, 0) : start;
        this.end = end == null ? new TimeEntity(23, 59, 59) : end;
        selected = defaultValue == null ? this.start : defaultValue;
        fill();
    }

    private void fill() {
        int h = selected.hour, m = selected.minute, s = selected.second;
        refill(minuteWheel, 0, 59, m);
        refill(secondWheel, 0, 59, s);
        if (twelveHour) {
            meridiemWheel.setDefaultPosition(h < 12 ? 0 : 1);
            refill(hourWheel, 1, 12, h % 12 == 0 ? 12 : h % 12);
        } else {
            refill(hourWheel, start.hour, end.hour, h);
        }
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        // secondWheel is null while the constructor is still adding the wheels.
        if (refilling || secondWheel == null) return;
        selected = new TimeEntity(getSelectedHour(), getSelectedMinute(), getSelectedSecond());
    }

    public int getSelectedHour() {
        int h = selected(hourWheel, selected.hour);
        if (!twelveHour) return h;
        return h % 12 + (PM.equals(meridiemWheel.getCurrentItem()) ? 12 : 0);
    }

    public int getSelectedMinute() {
        return selected(minuteWheel, selected.minute);
    }

    public int getSelectedSecond() {
        return selected(secondWheel, selected.second);
    }
}
