/*
 * Handles three touch phases, down, move and up, each given the StickerView and the MotionEvent of
 * that phase.
 */
package core.library.com.widget.sticker.inteface;

import android.view.MotionEvent;

import core.library.com.widget.sticker.ecent.StickerView;

public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);
    void onActionMove(StickerView stickerView,MotionEvent event);
    void onActionUp(StickerView stickerView,MotionEvent event);
}
