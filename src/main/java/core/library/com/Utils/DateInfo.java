/*
 * Holds one moment as solar fields, lunar fields and lunar text forms, and turns it into several
 * display strings. Constructors fill one side, and parse() fills the other through LunarUtil:
 * first the lunar side and its text forms, then the solar side. A zero year or lunarYear marks
 * that side as unset, and the formatters return an empty string for an unset side. getCalendar and
 * getWeek read only the solar fields.
 */
package core.library.com.Utils;

import java.io.Serializable;
import java.util.Calendar;

public class DateInfo implements Serializable {
    /**
     * Starts at Sunday to match Calendar's week order.
     */
    public static String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    //公历
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    /**
     * Text forms come from LunarUtil. A non-null _year makes parseLunar skip all conversion and
     * formatting, so constructors that set these keep them as given.
     */
    public String _year;
    public String _month;
    public String _day;
    public String _hour;
    public String _shengXiao;

    //农历
    public int lunarYear;
    public int lunarMonth;
    public int lunarDay;
    public boolean isleap;

    public DateInfo() {
        super();
    }

    public DateInfo(Calendar calendar) {
        this(calendar, false);
    }

    /**
     * A null calendar leaves every field at zero and skips parse(). Otherwise the date goes into
     * the lunar or solar fields by isLunar, while hour and minute go into the shared fields.
     */
    public DateInfo(Calendar calendar, boolean isLunar) {
        super();
        if (calendar == null) return;
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to give months 1 to 12.
        int month = 1 + calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        if (isLunar) {
            this.lunarYear = year;
            this.lunarMonth = month;
            this.lunarDay = day;
        } else {
            this.year = year;
            this.month = month;
            this.day = day;
        }
        this.hour = hour;
        this.minute = minute;
        parse();
    }

    public DateInfo(int year, int month, int day) {
        super();
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public DateInfo(int year, int month, int day, int hour) {
        super();
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
    }

    /**
     * Only the text fields are set, and year and lunarYear stay 0, so gongLi, nongLi and huangLi
     * return empty strings.
     */
    public DateInfo(String year, String month, String day, String hour) {
        super();
        this._month = month;
        this._day = day;
        this._year = year;
        this._hour = hour;
    }

    public DateInfo(int year, int month, int day, int hour,
                    String gzYear, String gzMonth, String gzDay, String gzHour, String shengXiao) {
        super();
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;

        this._month = gzMonth;
        this._day = gzDay;
        this._year = gzYear;
        this._hour = gzHour;
        this._shengXiao = shengXiao;
    }

    /**
     * Order matters. For solar input, parseLunar converts because lunarYear is 0, and parseSolar
     * then skips because year is set. For lunar input, parseLunar only formats, and parseSolar
     * fills year, month and day.
     */
    public DateInfo parse() {
        parseLunar();
        parseSolar();
        return this;
    }

    public DateInfo parseLunar() {
        if (_year == null) {
            if (lunarYear == 0) {
                // Only the three lunar date fields are copied from the converted result; hour
                // keeps its own value.
                DateInfo d = LunarUtil.toLunar(this);
                this.lunarYear = d.lunarYear;
                this.lunarMonth = d.lunarMonth;
                this.lunarDay = d.lunarDay;
            }
            this._year = LunarUtil.nianFen(lunarYear);
            this._month = LunarUtil.yueFen(lunarMonth);
            this._day = LunarUtil.riZi(lunarDay);
            this._hour = LunarUtil.shiCheng(hour);
            this._shengXiao = LunarUtil.shengXiao(lunarYear);
        }
        return this;
    }

    public DateInfo parseSolar() {
        if (year == 0) {
            DateInfo d = LunarUtil.toSolar(this);
            this.year = d.year;
            this.month = d.month;
            this.day = d.day;
        }
        return this;
    }

    @Override
    public String toString() {
        String str = "公历:" + gongLi();
        str += "\n农历:" + nongLi();
        str += "\n描述:" + huangLi();
        return str;
    }

    public String gongLi() {
        if (this.year == 0) return "";
        return "" + year + "年" + month + "月" + day + "日" + " " + hour + "点";
    }

    public String nongLi() {
        if (this.lunarYear == 0) return "";
        return "" + lunarYear + "年" + LunarUtil.yueFen(lunarMonth) + LunarUtil.riZi(lunarDay) + " " + _hour + "(" + hour + "点)";
    }

    public String nongLiNumber() {
        if (this.lunarYear == 0) return "";
        return "" + lunarYear + "年" + lunarMonth + "月" + lunarDay + "日" + " " + _hour + "(" + hour + "点)";
    }

    public String huangLi() {
        if (this.lunarYear == 0) return "";
        return "" + _year + _month + _day + " " + _hour + "(" + hour + "点)";
    }

    /**
     * Month, day and hour are padded to two digits, so month 3, day 5, hour 8 give "-03-05 08:00"
     * after the year. Minutes are always written as 00.
     */
    public String gongLiStr() {
        if (this.year == 0) return "";
        String m = "" + month;
        if (month < 10) m = "0" + month;
        String d = "" + day;
        if (day < 10) d = "0" + day;
        String h = "" + hour;
        if (hour < 10) h = "0" + hour;
        return year + "-" + m + "-" + d + " " + h + ":00";
    }

    public String nongLiStr() {
        if (this.lunarYear == 0) return "";
        String m = "" + lunarMonth;
        if (lunarMonth < 10) m = "0" + lunarMonth;
        String d = "" + lunarDay;
        if (lunarDay < 10) d = "0" + lunarDay;
        String h = "" + hour;
        if (hour < 10) h = "0" + hour;
        return lunarYear + "-" + m + "-" + d + " " + h + ":00";
    }

    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day, hour, 0, 1); //Calendar的月份从0开始，故减一；秒设为1，毫秒随后清零
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    //获取指定小时的星期
    public String getWeek() {
        Calendar calendar = getCalendar();
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one maps it onto weekDays.
        return weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public String getTimeStr() {
        // The check is on the solar year, not on the time fields, so an object without a solar
        // year yields an empty string.
        if (this.year == 0) return "";
        String h = "" + hour;
        if (hour < 10) h = "0" + h;
        String n = "" + minute;
        if (minute < 10) n = "0" + n;
        return h + ":" + n;
    }

    public String getDateStr() {
        if (this.year == 0) return "";
        String m = "" + month;
        if (month < 10) m = "0" + m;
        String d = "" + day;
        if (day < 10) d = "0" + d;
        return year + "/" + m + "/" + d;
    }
}
