package core.library.com.widget.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import core.library.com.widget.wheelview.annotation.DateMode;
import core.library.com.widget.wheelview.entity.DateEntity;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Year, month and day wheels kept within a date range: the months offered depend on the year, the
 * days on the year and month.
 */
public class DateWheelLayout extends BaseWheelLayout implements WheelView.OnWheelChangedListener {
    private final WheelView yearWheel, monthWheel, dayWheel;
    private DateEntity start = DateEntity.today();
    private DateEntity end = DateEntity.yearOnFuture(30);
    private DateEntity selected = start;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        yearWheel = addWheel(this);
        addLabel("年");
        monthWheel = addWheel(this);
        addLabel("月");
        dayWheel = addWheel(this);
        addLabel("日");
        setRange(start, end, selected);
    }

    /**
     * DateMode: YEAR_MONTH_DAY shows all three, YEAR_MONTH hides the day, MONTH_DAY the year, YEAR
     * shows only the year and NONE none. Hidden wheels keep their selection.
     */
    public void setDateMode(int dateMode) {
        boolean year = dateMode == DateMode.YEAR_MONTH_DAY || dateMode == DateMode.YEAR_MONTH || dateMode == DateMode.YEAR;
        boolean month = dateMode == DateMode.YEAR_MONTH_DAY || dateMode == DateMode.YEAR_MONTH || dateMode == DateMode.MONTH_DAY;
        boolean day = dateMode == DateMode.YEAR_MONTH_DAY || dateMode == DateMode.MONTH_DAY;
        show(0, year);
        show(2, month);
        show(4, day);
    }

    private void show(int index, boolean visible) {
        getChildAt(index).setVisibility(visible ? VISIBLE : GONE);
        getChildAt(index + 1).setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Null start means today, null end 30 years from today, null default the start; a default
     * outside the range is moved into it.
     */
    public void setRange(DateEntity start, DateEntity end, DateEntity defaultValue) {
        this.start = start == null ? DateEntity.today() : start;
        this.end = end == null ? DateEntity.yearOnFuture(30) : end;
        DateEntity d = defaultValue == null ? this.start : defaultValue;
        if (d.compareTo(this.start) < 0) d = this.start;
        if (d.compareTo(this.end) > 0) d = this.end;
        selected = d;
        refill(yearWheel, this.start.year, this.end.year, d.year);
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        if (refilling) return;
        int year = selected(yearWheel, start.year);
        if (view == yearWheel) {
            refill(monthWheel, year == start.year ? start.month : 1, year == end.year ? end.month : 12, selected.month);
        } else if (view == monthWheel) {
            int month = selected(monthWheel, start.month);
            int first = year == start.year && month == start.month ? start.day : 1;
            int last = year == end.year && month == end.month ? end.day
                    : new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            refill(dayWheel, first, last, selected.day);
        }
        selected = new DateEntity(year, selected(monthWheel, selected.month), selected(dayWheel, selected.day));
    }

    public int getSelectedYear() {
        return selected(yearWheel, selected.year);
    }

    public int getSelectedMonth() {
        return selected(monthWheel, selected.month);
    }

    public int getSelectedDay() {
        return selected(dayWheel, selected.day);
    }
}
