/*
 * Holds a fixed hour, minute and second, and builds one from the current time in the default time
 * zone.
 */
package core.library.com.widget.wheelview.entity;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A time of day; hour runs 0 to 23.
 */
public class TimeEntity implements Serializable {
    public final int hour;
    public final int minute;
    public final int second;

    public TimeEntity(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public static TimeEntity now() {
        Calendar c = Calendar.getInstance();
        // HOUR_OF_DAY gives the 24-hour value, so 3 PM yields hour 15 rather than 3.
        return new TimeEntity(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
    }
}
