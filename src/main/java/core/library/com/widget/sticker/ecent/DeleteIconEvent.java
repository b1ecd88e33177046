package core.library.com.widget.sticker.ecent;

import android.view.MotionEvent;

import core.library.com.widget.sticker.inteface.StickerIconEvent;

/**
 * Icon event that removes the selected sticker when the icon is released.
 */
public class DeleteIconEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
