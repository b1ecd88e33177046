/*
 * Turns a message into colored text by passing it to ColorPhrase with "[]" as the separator and
 * two resolved colors.
 */
package core.library.com.Utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ColorTextUtils {
    /**
     * 以"[]"为分隔符为文本着色
     *
     * @param msg
     * @param innerColor
     * @param outerColor
     * @return
     */
    public static CharSequence getColorText(Context context, String msg, int innerColor, int outerColor) {
        // Both color arguments are resource ids, and ContextCompat.getColor turns each into a
        // color value first.
        return ColorPhrase.from(msg)
                .withSeparator("[]")
                .innerColor(ContextCompat.getColor(context, innerColor))
                .outerColor(ContextCompat.getColor(context, outerColor))
                .format();
    }
}
