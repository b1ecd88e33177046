/*
 * Keeps an ordered list of stickers, each placed by its own matrix, and draws them over the
 * frame's children, with a border and corner icons around the selected one. A touch flows from
 * onInterceptTouchEvent, which claims a down on an icon or editable sticker, to onTouchDown.
 * onTouchDown picks the icon or the topmost sticker and stores its matrix in downMatrix, together
 * with a pivot, distance and angle. Each move then rebuilds the matrix from that stored state in
 * drag, two-finger or icon mode, and the up reports a drag end, click or double tap. Icon events
 * call back into the package-private zoom, rotate, flip and notify methods, which read the same
 * stored state.
 */
package core.library.com.widget.sticker.ecent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import core.library.com.widget.sticker.inteface.OnStickerOperationListener;
import core.library.com.widget.sticker.stickerhelp.BitmapStickerIcon;
import core.library.com.widget.sticker.utils.StickerUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Canvas of stickers: draws them in list order (the last one on top), lets the user select,
 * drag, pinch-zoom and rotate them, shows the icons (delete / rotate / zoom ...) at the corners
 * of the selected one, and saves the whole canvas to an image file.
 */
public class StickerView extends FrameLayout {

    /**
     * Placement flags for addSticker(Sticker, int); a sticker's own centerX/centerY win over them.
     */
    public static final int POSITION_CENTER = 1;
    /**
     * Bit flags, so they combine: POSITION_TOP | POSITION_LEFT puts the sticker in the top-left
     * corner; place never tests POSITION_CENTER, so it just keeps the default view centre.
     */
    public static final int POSITION_TOP = 1 << 1;
    public static final int POSITION_LEFT = 1 << 2;
    public static final int POSITION_RIGHT = 1 << 3;
    public static final int POSITION_BOTTOM = 1 << 4;

    /**
     * currentMode decides what ACTION_MOVE does; it is set on down and pointer-down and goes back
     * to MODE_NONE on up and pointer-up.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM_WITH_TWO_FINGER = 2;
    private static final int MODE_ICON = 3;

    /**
     * findSticker scans this list from the end, so hit-testing picks the same sticker that is
     * drawn on top.
     */
    private final ArrayList<Sticker> stickers = new ArrayList<>();
    private final List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Snapshot of the sticker's matrix at gesture start; every move rebuilds from it plus the
     * total change, so per-event changes never pile up. moveMatrix is only scratch space.
     */
    private final Matrix downMatrix = new Matrix();
    private final Matrix moveMatrix = new Matrix();
    /**
     * A touch that stays within this many pixels on both axes counts as a click, not a drag.
     */
    private final int touchSlop;

    /**
     * May point to a sticker that is not in the list (see setHandlingSticker), which is why
     * drawing and findIcon check stickers.contains first.
     */
    private Sticker handlingSticker;
    private BitmapStickerIcon currentIcon;
    private OnStickerOperationListener onStickerOperationListener;
    private boolean locked;
    private boolean constrained;
    /**
     * True while drawing for save(): no border and no icons.
     */
    private boolean saving;

    private int currentMode = MODE_NONE;
    private float downX, downY;
    /**
     * Gesture pivot: the sticker's mapped centre for one-finger and icon gestures, or the midpoint
     * of the first two pointers for two-finger zoom.
     */
    private float midX, midY;
    /**
     * Distance and angle from the pivot at gesture start; later moves are measured against these.
     */
    private float oldDistance, oldRotation;
    /**
     * Becomes true once the finger has passed touchSlop, and stays true until the next down.
     */
    private boolean moved;
    /**
     * Together with lastClickedSticker this detects a second click on the same sticker within the
     * double-tap timeout.
     */
    private long lastClickTime;
    private Sticker lastClickedSticker;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        // Two density-independent pixels, e.g. 6 px at density 3.
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    public Sticker getHandlingSticker() {
        return handlingSticker;
    }

    /**
     * The sticker is not added to the list; it only gets a border and icons if it is already in
     * it.
     */
    public void setHandlingSticker(Sticker sticker) {
        handlingSticker = sticker;
        invalidate();
    }

    /**
     * The live layer list (bottom first).
     */
    public List<Sticker> getStickers() {
        // Changes made through this list show on the next redraw; nothing here calls invalidate
        // for them.
        return stickers;
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons.clear();
        // Copied in order; findIcon returns the first icon whose circle contains the point, so
        // earlier icons win where they overlap.
        this.icons.addAll(icons);
        invalidate();
    }

    public void setLocked(boolean locked) {
        // While locked, no border or icons are drawn and onTouchEvent falls back to FrameLayout's
        // handling.
        this.locked = locked;
        invalidate();
    }

    /**
     * When true, a dragged sticker's centre is kept inside the view.
     */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.onStickerOperationListener = listener;
    }

    public void addSticker(Sticker sticker) {
        addSticker(sticker, POSITION_CENTER);
    }

    /**
     * Adds the sticker on top and selects it. Before the first layout the view has no size, so the
     * sticker is added once it has been laid out.
     */
    public void addSticker(final Sticker sticker, final int position) {
        // Before layout getWidth and getHeight are 0, so place would centre the sticker on (0, 0)
        // and skip the fit scale.
        if (ViewCompat.isLaidOut(this)) {
            addStickerImmediately(sticker, position);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    addStickerImmediately(sticker, position);
                }
            });
        }
    }

    private void addStickerImmediately(Sticker sticker, int position) {
        // The matrix is built before the sticker joins the list, so its first draw is already
        // placed; the new sticker also becomes the selected one.
        place(sticker, position);
        handlingSticker = sticker;
        stickers.add(sticker);
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
        invalidate();
    }

    /**
     * Builds the matrix from the placement fields: centre (or the position flags), a fit-to-view
     * scale for stickers larger than the view, the sticker's own scale, then its angle.
     */
    private void place(Sticker sticker, int position) {
        // Example: view 1080x1920, sticker 2000x1000 gives fit = min(1, 0.54, 1.92) = 0.54 and
        // centre (540, 960). The translate is (-460, 460), so the sticker's own centre lands on
        // (540, 960), and the scale and rotation about that point keep it there.
        float width = getWidth();
        float height = getHeight();
        float stickerWidth = sticker.getWidth();
        float stickerHeight = sticker.getHeight();
        float fit = 1f;
        // With any size unknown the ratios would divide by zero, so fit stays 1.
        if (stickerWidth > 0 && stickerHeight > 0 && width > 0 && height > 0) {
            fit = Math.min(1f, Math.min(width / stickerWidth, height / stickerHeight));
        }
        float centerX = width / 2f;
        float centerY = height / 2f;
        // Edges use the fitted size, so with sticker scale 1 and angle 0 the sticker touches the
        // edge: height 1000 and fit 0.54 give centerY 270 for POSITION_TOP.
        if ((position & POSITION_TOP) != 0) centerY = stickerHeight * fit / 2f;
        if ((position & POSITION_BOTTOM) != 0) centerY = height - stickerHeight * fit / 2f;
        if ((position & POSITION_LEFT) != 0) centerX = stickerWidth * fit / 2f;
        if ((position & POSITION_RIGHT) != 0) centerX = width - stickerWidth * fit / 2f;
        // A negative centre means unset; 0 is a real coordinate and overrides the flags.
        if (sticker.getCenterX() >= 0) centerX = sticker.getCenterX();
        if (sticker.getCenterY() >= 0) centerY = sticker.getCenterY();

        Matrix matrix = sticker.getMatrix();
        // The reset drops any earlier transform, so placing the same sticker twice gives the same
        // result.
        matrix.reset();
        matrix.postTranslate(centerX - stickerWidth / 2f, centerY - stickerHeight / 2f);
        matrix.postScale(fit * sticker.getScaleX(), fit * sticker.getScaleY(), centerX, centerY);
        matrix.postRotate(sticker.getAngle(), centerX, centerY);
    }

    /**
     * Puts the given sticker in place of the selected one, keeping its layer, centre, scale and
     * rotation. With the selected sticker itself it only redraws.
     */
    public boolean replace(Sticker sticker) {
        if (handlingSticker == null || sticker == null) {
            return false;
        }
        if (sticker != handlingSticker) {
            // Copying the matrix alone would put a differently sized sticker off-centre. With old
            // 200x100 and new 100x100 under a pure translation t, the centres map to (100, 50)+t
            // and (50, 50)+t, so the new matrix is shifted by (50, 0).
            float[] oldCenter = handlingSticker.getMappedCenter();
            sticker.getMatrix().set(handlingSticker.getMatrix());
            float[] newCenter = sticker.getMappedCenter();
            sticker.getMatrix().postTranslate(oldCenter[0] - newCenter[0], oldCenter[1] - newCenter[1]);
            // The same index keeps the layer. handlingSticker must be in the list: otherwise
            // indexOf gives -1 and set throws.
            stickers.set(stickers.indexOf(handlingSticker), sticker);
            // The old sticker is released only after it has left the list and lost the selection
            // slot.
            handlingSticker.release();
            handlingSticker = sticker;
        }
        invalidate();
        return true;
    }

    public boolean removeCurrentSticker() {
        return remove(handlingSticker);
    }

    public boolean remove(Sticker sticker) {
        // A sticker that is not in the list returns false with no listener call and no release.
        if (sticker == null || !stickers.remove(sticker)) {
            return false;
        }
        if (handlingSticker == sticker) {
            handlingSticker = null;
        }
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDeleted(sticker);
        }
        // The listener is told before release, so it still sees the sticker intact.
        sticker.release();
        invalidate();
        return true;
    }

    /**
     * Moves the selected sticker one layer up (towards the top).
     */
    public void MoveLayerUp() {
        // Gives -1 when nothing is selected or the selection is not in the list, which the range
        // check turns into a no-op, as it does for the top layer.
        int index = stickers.indexOf(handlingSticker);
        if (index >= 0 && index < stickers.size() - 1) {
            Collections.swap(stickers, index, index + 1);
            invalidate();
        }
    }

    public void MoveLayerDown() {
        int index = stickers.indexOf(handlingSticker);
        if (index > 0) {
            Collections.swap(stickers, index, index - 1);
            invalidate();
        }
    }

    /**
     * Draws the canvas (background and stickers, no border or icons) into the file and reports
     * the result with the file's path.
     */
    public void save(File file, StickerUtils.SaveCallback callback) {
        // A zero-sized bitmap cannot be created, so an unlaid view reports failure at once.
        if (getWidth() <= 0 || getHeight() <= 0) {
            callback.onSaved(false, file.getAbsolutePath());
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // draw runs synchronously, so the flag covers exactly this one pass of background,
        // children and stickers.
        saving = true;
        draw(new Canvas(bitmap));
        saving = false;
        StickerUtils.saveImageToGallery(file, bitmap, callback);
        // saveImageToGallery has finished writing by the time it returns, so the bitmap can be
        // freed here.
        bitmap.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so stickers always cover them.
        super.dispatchDraw(canvas);
        boolean animating = false;
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
            animating |= sticker.getAnimation() != 0;
        }
        if (!saving && !locked && handlingSticker != null && stickers.contains(handlingSticker)) {
            // Pairs follow the icon gravity order: (0,1) left-top, (2,3) right-top, (4,5)
            // left-bottom, (6,7) right-bottom, which gives the four border edges below.
            float[] c = handlingSticker.getMappedCorners();
            canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
            canvas.drawLine(c[0], c[1], c[4], c[5], borderPaint);
            canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
            canvas.drawLine(c[4], c[5], c[6], c[7], borderPaint);
            for (BitmapStickerIcon icon : icons) {
                // Gravity 3 gives index 6, so the icon is centred on the right-bottom corner
                // (c[6], c[7]).
                int corner = icon.getGravity() * 2;
                icon.setPosition(c[corner], c[corner + 1]);
                icon.draw(canvas);
            }
        }
        // The animators only change the stickers' fields; keep redrawing while any of them runs.
        if (animating && !saving) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!locked && ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Claiming the down sends it and the rest of the gesture to onTouchEvent, so children
            // under a sticker or icon get no events; downs elsewhere still reach the children.
            return findIcon(ev.getX(), ev.getY()) != null || findSticker(ev.getX(), ev.getY()) != null;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onTouchDown(event);
            case MotionEvent.ACTION_POINTER_DOWN:
                // The midpoint of the first two pointers becomes the pivot, and the current matrix
                // is stored, so any drag done so far is kept and zoom builds on it.
                if (handlingSticker != null && currentMode != MODE_ICON && event.getPointerCount() >= 2) {
                    midX = (event.getX(0) + event.getX(1)) / 2f;
                    midY = (event.getY(0) + event.getY(1)) / 2f;
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    downMatrix.set(handlingSticker.getMatrix());
                    currentMode = MODE_ZOOM_WITH_TWO_FINGER;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(event);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // After any finger lifts the mode is MODE_NONE, so the remaining finger neither
                // drags nor zooms until a new down.
                if (currentMode == MODE_ZOOM_WITH_TWO_FINGER) {
                    notifyZoomFinished();
                }
                currentMode = MODE_NONE;
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming here.
        return true;
    }

    private boolean onTouchDown(MotionEvent event) {
        currentMode = MODE_DRAG;
        moved = false;
        downX = event.getX();
        downY = event.getY();
        // Icons are tested first, so an icon over another sticker wins, and because
        // handlingSticker is left untouched the selection stays.
        currentIcon = findIcon(downX, downY);
        if (currentIcon == null) {
            handlingSticker = findSticker(downX, downY);
        }
        // A down on empty space clears the selection. Returning false means this view receives no
        // more events of that gesture.
        if (handlingSticker == null) {
            currentMode = MODE_NONE;
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onNothingSelectedSticker();
            }
            invalidate();
            return false;
        }
        float[] center = handlingSticker.getMappedCenter();
        midX = center[0];
        midY = center[1];
        // Example: centre (500, 500) and touch (600, 500) give oldDistance 100 and oldRotation 0,
        // the base for the icon zoom and rotate.
        oldDistance = distance(midX, midY, downX, downY);
        oldRotation = rotation(midX, midY, downX, downY);
        downMatrix.set(handlingSticker.getMatrix());
        if (currentIcon != null) {
            currentMode = MODE_ICON;
            currentIcon.onActionDown(this, event);
        } else if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerTouchedDown(handlingSticker);
        }
        invalidate();
        return true;
    }

    private void handleMove(MotionEvent event) {
        // Checked before the null test, so moved also records jitter while nothing is selected.
        if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
            moved = true;
        }
        if (handlingSticker == null) {
            return;
        }
        switch (currentMode) {
            case MODE_DRAG:
                // Within touch slop the sticker stays still, so a shaky tap remains a click.
                if (!moved) {
                    return;
                }
                moveMatrix.set(downMatrix);
                // The total offset since the down is applied to the stored matrix, not the offset
                // since the last move.
                moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
                handlingSticker.getMatrix().set(moveMatrix);
                if (constrained) {
                    constrain(handlingSticker);
                }
                break;
            case MODE_ZOOM_WITH_TWO_FINGER:
                // Two fingers starting on the same point give oldDistance 0, and the scale would
                // divide by zero.
                if (event.getPointerCount() < 2 || oldDistance == 0) {
                    return;
                }
                // Example: fingers 100 px apart at start and 150 px now give scale 1.5; an angle
                // that went from 0 to 30 turns the sticker 30 degrees about the midpoint.
                float scale = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) / oldDistance;
                float degrees = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) - oldRotation;
                moveMatrix.set(downMatrix);
                moveMatrix.postScale(scale, scale, midX, midY);
                moveMatrix.postRotate(degrees, midX, midY);
                handlingSticker.getMatrix().set(moveMatrix);
                break;
            case MODE_ICON:
                if (currentIcon != null) {
                    currentIcon.onActionMove(this, event);
                }
                break;
            default:
                break;
        }
    }

    private void onTouchUp(MotionEvent event) {
        if (currentMode == MODE_ICON && currentIcon != null) {
            currentIcon.onActionUp(this, event);
        } else if (currentMode == MODE_DRAG && handlingSticker != null && onStickerOperationListener != null) {
            if (moved) {
                onStickerOperationListener.onStickerDragFinished(handlingSticker);
            } else {
                onStickerOperationListener.onStickerClicked(handlingSticker);
                long now = SystemClock.uptimeMillis();
                // A match clears lastClickedSticker, so a third quick tap starts a new pair.
                // Clicks are only tracked while a listener is set.
                if (lastClickedSticker == handlingSticker && now - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                    onStickerOperationListener.onStickerDoubleTapped(handlingSticker);
                    lastClickedSticker = null;
                } else {
                    lastClickedSticker = handlingSticker;
                    lastClickTime = now;
                }
            }
        }
        // Clearing the mode and icon here keeps a stale icon from catching the next gesture.
        currentMode = MODE_NONE;
        currentIcon = null;
        invalidate();
    }

    /**
     * Icon gesture: scales the selected sticker about its centre by the finger's distance from it.
     */
    void zoomCurrentSticker(MotionEvent event) {
        if (handlingSticker == null || oldDistance == 0) {
            return;
        }
        // Example: the finger started 100 px from the centre and is now 250 px away, so the stored
        // matrix is scaled by 2.5 about the centre.
        float scale = distance(midX, midY, event.getX(), event.getY()) / oldDistance;
        moveMatrix.set(downMatrix);
        moveMatrix.postScale(scale, scale, midX, midY);
        handlingSticker.getMatrix().set(moveMatrix);
    }

    /**
     * Icon gesture: turns the selected sticker about its centre with the finger.
     */
    void rotateCurrentSticker(MotionEvent event) {
        if (handlingSticker == null) {
            return;
        }
        moveMatrix.set(downMatrix);
        // Angles use screen coordinates with y pointing down, so a positive difference turns
        // clockwise on screen; e.g. 0 to 90 turns a quarter clockwise.
        moveMatrix.postRotate(rotation(midX, midY, event.getX(), event.getY()) - oldRotation, midX, midY);
        handlingSticker.getMatrix().set(moveMatrix);
    }

    /**
     * direction 1 = horizontal, 2 = vertical, 3 = both.
     */
    void flipCurrentSticker(int direction) {
        if (handlingSticker == null) {
            return;
        }
        float px = handlingSticker.getWidth() / 2f;
        float py = handlingSticker.getHeight() / 2f;
        // preScale about the sticker's own centre mirrors it along its own axes and keeps its
        // mapped centre, even when it is rotated. Direction 3 sets both bits.
        handlingSticker.getMatrix().preScale((direction & 1) != 0 ? -1 : 1, (direction & 2) != 0 ? -1 : 1, px, py);
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerFlipped(handlingSticker);
        }
        invalidate();
    }

    void notifyZoomFinished() {
        if (handlingSticker != null && onStickerOperationListener != null) {
            onStickerOperationListener.onStickerZoomFinished(handlingSticker);
        }
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        // Icons can be hit only while they are drawn, under the same conditions dispatchDraw uses.
        if (handlingSticker == null || locked || !stickers.contains(handlingSticker)) {
            return null;
        }
        float[] c = handlingSticker.getMappedCorners();
        for (BitmapStickerIcon icon : icons) {
            int corner = icon.getGravity() * 2;
            // Each icon is hit-tested as a circle around its corner.
            if (distance(c[corner], c[corner + 1], x, y) <= icon.getIconRadius()) {
                return icon;
            }
        }
        return null;
    }

    /**
     * The topmost editable sticker under the point.
     */
    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            // Stickers whose getEdit is false are still drawn but cannot be picked, so a touch can
            // reach the one below.
            if (sticker.getEdit() && sticker.contains(x, y)) {
                return sticker;
            }
        }
        return null;
    }

    private void constrain(Sticker sticker) {
        float[] center = sticker.getMappedCenter();
        float dx = 0, dy = 0;
        // Only the centre is kept inside: with width 1000 and centre x 1100, dx is -100 and the
        // rest of the sticker may still be off-screen.
        if (center[0] < 0) dx = -center[0];
        if (center[0] > getWidth()) dx = getWidth() - center[0];
        if (center[1] < 0) dy = -center[1];
        if (center[1] > getHeight()) dy = getHeight() - center[1];
        sticker.getMatrix().postTranslate(dx, dy);
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float rotation(float x1, float y1, float x2, float y2) {
        // Results lie in -180 to 180, so crossing that line (170 to -170) gives -340, which turns
        // the same as +20.
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
