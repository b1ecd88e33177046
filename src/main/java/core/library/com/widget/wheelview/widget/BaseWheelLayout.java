package core.library.com.widget.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of wheels of equal width, each followed by a label (empty labels take no room).
 */
abstract class BaseWheelLayout extends LinearLayout {

    BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    WheelView addWheel(WheelView.OnWheelChangedListener listener) {
        WheelView wheel = new WheelView(getContext());
        wheel.setOnWheelChangedListener(listener);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    TextView addLabel(String text) {
        TextView label = new TextView(getContext());
        label.setTextColor(0xFF333333);
        label.setTextSize(16);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setLabel(label, text);
        return label;
    }

    static void setLabel(TextView label, String text) {
        label.setText(text);
        label.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    /** from..to as Integers (empty when from > to). */
    static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    /** The wheel's Integer item, or fallback when it has none. */
    static int selected(WheelView wheel, int fallback) {
        Object item = wheel.getCurrentItem();
        return item instanceof Integer ? (Integer) item : fallback;
    }

    /** True while a wheel takes new items, before its selection is restored. */
    boolean refilling;

    /**
     * Shows from..to and selects keep, moved into the range. Listeners hear only of the restored
     * selection, not of the first item the new items start on.
     */
    void refill(WheelView wheel, int from, int to, int keep) {
        refilling = true;
        wheel.setData(range(from, to));
        refilling = false;
        wheel.setDefaultValue(Math.max(from, Math.min(keep, to)));
    }
}
