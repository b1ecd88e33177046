package core.library.com.widget.wheelview.entity;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A calendar date; month runs 1 to 12.
 */
public class DateEntity implements Serializable {
    public final int year;
    public final int month;
    public final int day;

    public DateEntity(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static DateEntity today() {
        return from(Calendar.getInstance());
    }

    /** The same day the given number of years from today. */
    public static DateEntity yearOnFuture(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return from(c);
    }

    /** The date the given number of days before today. */
    public static DateEntity pastday(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return from(c);
    }

    private static DateEntity from(Calendar c) {
        return new DateEntity(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /** Negative, zero or positive as this date is before, on or after the other. */
    public int compareTo(DateEntity o) {
        return (year * 10000 + month * 100 + day) - (o.year * 10000 + o.month * 100 + o.day);
    }
}
