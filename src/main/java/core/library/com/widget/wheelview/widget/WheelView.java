/*
 * Draws a list as a vertical wheel around one pixel offset that dragging, flinging and snapping
 * all move. While a finger is down, touch events change the offset directly. On release, either an
 * OverScroller fling or a short snap animation takes over, and computeScroll drives it frame by
 * frame. When motion stops on a row boundary, settled records the position and tells the listener;
 * computeScroll and snap compare against restingPosition, so a scroll that ends where it began
 * reports nothing. setData and setDefaultPosition jump straight to a row and report it at once.
 */
package core.library.com.widget.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items; the one in the middle band is the selected one. Items show their
 * toString(). Dragging or flinging scrolls it, and it always comes to rest on an item.
 */
public class WheelView extends View {

    /**
     * Told when the wheel comes to rest on another item, or when its items or default change;
     * position is -1 when it has no items.
     */
    public interface OnWheelChangedListener {
        void onWheelSelected(WheelView view, int position);
    }

    /**
     * Rows the measured height is sized for; onSizeChanged also divides the real height by it, so
     * a 500 px tall view gets 100 px rows.
     */
    private static final int VISIBLE_ITEMS = 5;
    private List<?> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    /**
     * Obtained on the first touch event and recycled on up or cancel, so it is null between
     * gestures.
     */
    private VelocityTracker velocityTracker;
    private final int minFling, maxFling;
    /**
     * Starts at 40dp for measuring and becomes height / VISIBLE_ITEMS once the size is known; it
     * stays at least 1 because offset is divided by it.
     */
    private int itemHeight;
    /** Content offset in px: position i is centred when it equals i * itemHeight. */
    private int offset;
    private float lastY;
    /**
     * Last position handed to the listener, used to tell whether a finished scroll landed
     * somewhere new.
     */
    private int restingPosition;
    /** True while a finger holds the wheel: no snap starts and no selection is told then. */
    private boolean dragging;
    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
        itemHeight = dp(40);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    /** Shows these items and selects the first. Null shows none. */
    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        requestLayout();
        scroller.forceFinished(true);
        moveTo(0);
    }

    /**
     * Selects the item equal to value, or else the first item showing the same text. A value not
     * found leaves the selection as it is.
     */
    public void setDefaultValue(Object value) {
        if (value == null) return;
        int found = data.indexOf(value);
        for (int i = 0; found < 0 && i < data.size(); i++) {
            if (String.valueOf(data.get(i)).equals(value.toString())) found = i;
        }
        if (found >= 0) setDefaultPosition(found);
    }

    public void setDefaultPosition(int position) {
        scroller.forceFinished(true);
        // Clamps into 0..size-1; with no items the bounds give 0, and settled then reports -1.
        moveTo(Math.max(0, Math.min(position, data.size() - 1)));
    }

    public int getCurrentPosition() {
        if (data.isEmpty()) return -1;
        // Rounds to the nearest row: with 100 px rows, offset 249 gives 2 and offset 250 gives 3,
        // then clamps into the item range.
        return Math.max(0, Math.min(Math.round(offset / (float) itemHeight), data.size() - 1));
    }

    /** The selected item, or null when the wheel is empty. */
    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        int p = getCurrentPosition();
        return p < 0 ? null : (T) data.get(p);
    }

    public List<?> getData() {
        return data;
    }

    private void moveTo(int position) {
        offset = Math.max(position, 0) * itemHeight;
        invalidate();
        // Reports at once, even when the position is unchanged, unlike the scroll paths.
        settled();
    }

    private void settled() {
        int p = getCurrentPosition();
        restingPosition = p;
        if (listener != null) listener.onWheelSelected(this, p);
    }

    private int maxOffset() {
        return Math.max(data.size() - 1, 0) * itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = dp(60);
        // Wide enough for the longest text plus 16dp, and never below 60dp.
        for (Object o : data) width = Math.max(width, (int) paint.measureText(String.valueOf(o)) + dp(16));
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Read before itemHeight changes, so the same item stays centred at the new row height.
        int position = getCurrentPosition();
        itemHeight = Math.max(h / VISIBLE_ITEMS, 1);
        offset = Math.max(position, 0) * itemHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        paint.setColor(0xFFE0E0E0);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        // Two rows above the centred one plus one spare; the loop runs seven past it, so offset
        // 300 with 100 px rows draws items 0 to 7.
        int first = offset / itemHeight - VISIBLE_ITEMS / 2 - 1;
        // Half of ascent plus descent; subtracting it from a row's y puts the text's vertical
        // middle on that y.
        float baseline = (paint.descent() + paint.ascent()) / 2f;
        for (int i = Math.max(first, 0); i < data.size() && i <= first + VISIBLE_ITEMS + 2; i++) {
            float y = centerY + i * itemHeight - offset;
            // Dark only while the row's centre lies within half a row of the view's centre.
            boolean selected = Math.abs(y - centerY) < itemHeight / 2f;
            paint.setColor(selected ? 0xFF333333 : 0xFF999999);
            canvas.drawText(String.valueOf(data.get(i)), centerX, y - baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                dragging = true;
                lastY = event.getY();
                // Keeps scrolling parents from taking over a gesture that started here.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up raises offset and brings later items in (lastY 100 to y 70
                // adds 30 px); the result is clamped between the first and last item.
                offset = Math.max(0, Math.min(offset + (int) (lastY - event.getY()), maxOffset()));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                int vy = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(vy) > minFling) {
                    // Negated because offset grows opposite to finger motion; the fling may stop
                    // between rows, and computeScroll then snaps it.
                    scroller.fling(0, offset, 0, -vy, 0, 0, 0, maxOffset());
                    postInvalidateOnAnimation();
                } else {
                    snap();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // A finger holds the wheel, so neither a snap nor a report may run.
        if (dragging) return;
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (offset % itemHeight != 0) {
            snap();
        } else if (getCurrentPosition() != restingPosition) {
            settled();
        }
    }

    private void snap() {
        // The nearest row's offset: with 100 px rows, 260 snaps to 300 and 240 to 200.
        int target = getCurrentPosition() * itemHeight;
        if (target == offset) {
            if (getCurrentPosition() != restingPosition) settled();
            return;
        }
        // computeScroll follows this 200 ms scroll and reports once it ends aligned.
        scroller.startScroll(0, offset, 0, target - offset, 200);
        postInvalidateOnAnimation();
    }

    private int dp(float v) {
        // Adds 0.5 before truncating, so positive values round to the nearest pixel.
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }
}
