/*
 * Integer codes for the time picker's columns: -1 for none, then 24-hour and 12-hour forms, each
 * with or without seconds.
 */
package core.library.com.widget.wheelview.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 时间选择模式
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TimeMode {
    int NONE = -1;             // 无时间
    int HOUR_24_NO_SECOND = 0;    // 24小时制，不显示秒钟
    int HOUR_24_HAS_SECOND = 1;   // 24小时制，显示秒钟
    int HOUR_12_NO_SECOND = 2;   // 12小时制，不显示秒钟
    int HOUR_12_HAS_SECOND = 3;   // 12小时制，显示秒钟
}
