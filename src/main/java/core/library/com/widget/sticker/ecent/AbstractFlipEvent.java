package core.library.com.widget.sticker.ecent;

import android.view.MotionEvent;

import core.library.com.widget.sticker.inteface.StickerIconEvent;

/**
 * Icon event that mirrors the selected sticker when the icon is released; subclasses give the
 * direction (1 horizontal, 2 vertical, 3 both).
 */
public abstract class AbstractFlipEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker(getFlipDirection());
    }

    protected abstract int getFlipDirection();
}
