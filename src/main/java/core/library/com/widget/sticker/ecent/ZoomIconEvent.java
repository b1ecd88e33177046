package core.library.com.widget.sticker.ecent;

import android.view.MotionEvent;

import core.library.com.widget.sticker.inteface.StickerIconEvent;

/**
 * Icon event that scales the selected sticker about its centre while the icon is dragged.
 */
public class ZoomIconEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.notifyZoomFinished();
    }
}
