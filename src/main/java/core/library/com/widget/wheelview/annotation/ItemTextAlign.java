/*
 * Source-only annotation holding integer codes for how picker item text is aligned.
 */
package core.library.com.widget.wheelview.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 选择内容文字对齐方式
 */

@Retention(RetentionPolicy.SOURCE)
public @interface ItemTextAlign {
    int CENTER = 0;
    int LEFT = 1;
    int RIGHT = 2;
}
