package core.library.com.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date helpers for server time strings. The app's com.store.android.biz.utils.TimeUtils holds the
 * "now" and difference helpers; this one holds the server-string formatting.
 */
public class TimeUtils {

    /**
     * "2021-03-05 12:30:00" gives "2021-03-05". A string that does not parse keeps its first ten
     * characters (the date part); null gives "".
     */
    public static String getNormalTimeWithYMD(String time) {
        if (time == null) return "";
        SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            return ymd.format(ymd.parse(time.trim()));
        } catch (ParseException e) {
            return time.length() > 10 ? time.substring(0, 10) : time;
        }
    }
}
