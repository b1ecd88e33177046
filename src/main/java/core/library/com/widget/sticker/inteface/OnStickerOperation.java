/*
 * Extends OnStickerOperationListener and gives each of its nine callbacks an empty default body.
 * An implementer then overrides only the events it needs, and any callback it leaves alone does
 * nothing when invoked.
 */
package core.library.com.widget.sticker.inteface;

import core.library.com.widget.sticker.ecent.Sticker;

public interface OnStickerOperation extends OnStickerOperationListener {
    @Override
    default void onStickerAdded(Sticker sticker) {

    }

    @Override
    default void onStickerClicked(Sticker sticker) {

    }

    @Override
    default void onStickerDeleted(Sticker sticker) {

    }

    @Override
    default void onStickerDragFinished(Sticker sticker) {

    }

    @Override
    default void onStickerTouchedDown(Sticker sticker) {

    }

    @Override
    default void onStickerZoomFinished(Sticker sticker) {

    }

    @Override
    default void onStickerFlipped(Sticker sticker) {

    }

    @Override
    default void onStickerDoubleTapped(Sticker sticker) {

    }

    @Override
    default void onNothingSelectedSticker() {

    }
}
