/*
 * Int codes for corner rounding: No is 0, Top is 1 and All is 2.
 */
package core.library.com.base;

/**
 * describe：圆角类型
 */
public @interface CornerRound {
    int No = 0;
    int Top = 1;
    int All = 2;

}
