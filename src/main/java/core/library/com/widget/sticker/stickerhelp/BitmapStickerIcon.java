/*
 * A sticker used as a touch handle. StickerView centres it on the selected sticker's corner chosen
 * by gravity, hit-tests it as a circle and forwards down, move and up touches to it. Each touch is
 * passed on to the event set here and ignored while none is set.
 */
package core.library.com.widget.sticker.stickerhelp;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import core.library.com.widget.sticker.ecent.StickerView;
import core.library.com.widget.sticker.inteface.StickerIconEvent;

/**
 * Icon drawn at one corner of the selected sticker; its touches go to the event it is given.
 * Gravity: 0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom.
 */
public class BitmapStickerIcon extends DrawableSticker implements StickerIconEvent {

    /**
     * StickerView reads corner pair gravity * 2 and + 1, so only 0 to 3 are valid.
     */
    private final int gravity;
    private StickerIconEvent iconEvent;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        super(drawable);
        this.gravity = gravity;
    }

    public int getGravity() {
        return gravity;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    /**
     * Centres the icon on the given canvas point.
     */
    public void setPosition(float x, float y) {
        // setTranslate replaces the whole matrix: a 60x40 icon at (300, 200) gets translate (270,
        // 180).
        getMatrix().setTranslate(x - getWidth() / 2f, y - getHeight() / 2f);
    }

    public float getIconRadius() {
        // Half the larger side, e.g. 30 for a 60x40 icon.
        return Math.max(getWidth(), getHeight()) / 2f;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionDown(stickerView, event);
        }
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionMove(stickerView, event);
        }
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionUp(stickerView, event);
        }
    }
}
