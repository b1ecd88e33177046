package core.library.com.Utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours a text in two colours: the parts between a separator pair ("[]" by default) in the inner
 * colour, the rest in the outer colour. The separators themselves are dropped, e.g. "共[3]台" shows
 * "共3台" with "3" in the inner colour. An unclosed separator colours the rest of the text.
 */
public class ColorPhrase {
    private final CharSequence pattern;
    private char open = '[';
    private char close = ']';
    private int innerColor = Color.RED;
    private int outerColor = Color.BLACK;

    private ColorPhrase(CharSequence pattern) {
        this.pattern = pattern == null ? "" : pattern;
    }

    public static ColorPhrase from(CharSequence pattern) {
        return new ColorPhrase(pattern);
    }

    /**
     * @param separator two characters: the opening and the closing mark
     */
    public ColorPhrase withSeparator(String separator) {
        if (separator == null || separator.length() != 2) {
            throw new IllegalArgumentException("separator must be two characters: " + separator);
        }
        open = separator.charAt(0);
        close = separator.charAt(1);
        return this;
    }

    public ColorPhrase innerColor(int color) {
        innerColor = color;
        return this;
    }

    public ColorPhrase outerColor(int color) {
        outerColor = color;
        return this;
    }

    public CharSequence format() {
        SpannableStringBuilder out = new SpannableStringBuilder();
        boolean inside = false;
        int start = 0;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if ((!inside && c == open) || (inside && c == close)) {
                append(out, pattern.subSequence(start, i), inside);
                inside = !inside;
                start = i + 1;
            }
        }
        append(out, pattern.subSequence(start, pattern.length()), inside);
        return out;
    }

    private void append(SpannableStringBuilder out, CharSequence part, boolean inside) {
        if (part.length() == 0) return;
        int from = out.length();
        out.append(part);
        out.setSpan(new ForegroundColorSpan(inside ? innerColor : outerColor), from, out.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
