package core.library.com.Utils;

import android.icu.util.ChineseCalendar;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Solar/lunar date conversion (on the system's Chinese calendar) and the traditional names of
 * lunar years, months, days and hours.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class LunarUtil {
    private static final String[] GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * Fills lunarYear, lunarMonth, lunarDay and isleap from the solar year, month and day of d.
     */
    public static DateInfo toLunar(DateInfo d) {
        ChineseCalendar cc = new ChineseCalendar();
        cc.setTimeInMillis(new GregorianCalendar(d.year, d.month - 1, d.day, 12, 0).getTimeInMillis());
        DateInfo r = new DateInfo();
        r.lunarMonth = cc.get(ChineseCalendar.MONTH) + 1;
        r.lunarDay = cc.get(ChineseCalendar.DAY_OF_MONTH);
        r.isleap = cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        // The lunar new year falls between Jan 21 and Feb 20, so the 11th and 12th lunar months
        // seen in January or February still belong to the previous year.
        r.lunarYear = (d.month <= 2 && r.lunarMonth >= 11) ? d.year - 1 : d.year;
        return r;
    }

    /**
     * Fills year, month and day from the lunar year, month, day and isleap of d.
     */
    public static DateInfo toSolar(DateInfo d) {
        ChineseCalendar cc = new ChineseCalendar();
        cc.clear();
        cc.set(ChineseCalendar.EXTENDED_YEAR, d.lunarYear + extendedYearOffset());
        cc.set(ChineseCalendar.MONTH, d.lunarMonth - 1);
        cc.set(ChineseCalendar.IS_LEAP_MONTH, d.isleap ? 1 : 0);
        cc.set(ChineseCalendar.DAY_OF_MONTH, d.lunarDay);
        Calendar g = Calendar.getInstance();
        g.setTimeInMillis(cc.getTimeInMillis());
        DateInfo r = new DateInfo();
        r.year = g.get(Calendar.YEAR);
        r.month = g.get(Calendar.MONTH) + 1;
        r.day = g.get(Calendar.DAY_OF_MONTH);
        return r;
    }

    /** The calendar's own year count minus the lunar year it stands for, read off a mid-year day. */
    private static int extendedYearOffset() {
        ChineseCalendar cc = new ChineseCalendar();
        cc.setTimeInMillis(new GregorianCalendar(2000, Calendar.JULY, 1).getTimeInMillis());
        return cc.get(ChineseCalendar.EXTENDED_YEAR) - 2000;
    }

    /** 2024 gives "甲辰年". */
    public static String nianFen(int lunarYear) {
        int i = Math.floorMod(lunarYear - 4, 60);
        return GAN[i % 10] + ZHI[i % 12] + "年";
    }

    /** 1 gives "正月", 12 gives "腊月". */
    public static String yueFen(int lunarMonth) {
        return lunarMonth >= 1 && lunarMonth <= 12 ? MONTHS[lunarMonth - 1] + "月" : "";
    }

    /** 1 gives "初一", 20 gives "二十", 21 gives "廿一", 30 gives "三十". */
    public static String riZi(int lunarDay) {
        if (lunarDay < 1 || lunarDay > 30) return "";
        if (lunarDay <= 10) return "初" + DIGITS[lunarDay - 1];
        if (lunarDay < 20) return "十" + DIGITS[lunarDay - 11];
        if (lunarDay == 20) return "二十";
        if (lunarDay < 30) return "廿" + DIGITS[lunarDay - 21];
        return "三十";
    }

    /** The two-hour period: 23 and 0 give "子时", 1 and 2 give "丑时". */
    public static String shiCheng(int hour) {
        return ZHI[((hour + 1) / 2) % 12] + "时";
    }

    /** 2024 gives "龙". */
    public static String shengXiao(int lunarYear) {
        return ANIMALS[Math.floorMod(lunarYear - 4, 12)];
    }
}
