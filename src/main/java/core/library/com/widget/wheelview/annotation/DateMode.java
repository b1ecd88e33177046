/*
 * Integer codes for the date picker's columns, with -1 meaning no date; the annotation is kept in
 * source only.
 */
package core.library.com.widget.wheelview.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 日期选择框模式
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DateMode {
    int NONE = -1;            // 无日期
    int YEAR_MONTH_DAY = 0;         // 年月日
   int YEAR_MONTH = 1;			 // 年月
    int MONTH_DAY = 2;			 // 月日
     int YEAR = 3;		             // 年
}
