/*
 * Declares nine sticker event callbacks. Eight receive the Sticker concerned, while
 * onNothingSelectedSticker takes no argument, and OnStickerOperation supplies empty defaults for
 * all of them.
 */
package core.library.com.widget.sticker.inteface;

import core.library.com.widget.sticker.ecent.Sticker;

public interface OnStickerOperationListener {

    void onStickerAdded(Sticker sticker);

    void onStickerClicked(Sticker sticker);

    void onStickerDeleted(Sticker sticker);

    void onStickerDragFinished(Sticker sticker);

    void onStickerTouchedDown(Sticker sticker);

    void onStickerZoomFinished(Sticker sticker);

    void onStickerFlipped(Sticker sticker);

    void onStickerDoubleTapped(Sticker sticker);

    void onNothingSelectedSticker();

}
