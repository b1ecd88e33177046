package core.library.com.widget.sticker.inteface;

import core.library.com.widget.sticker.ecent.Sticker;

/**
 * Empty implementation of every listener callback, so a subclass overrides only the events it
 * cares about and ignores the rest.
 */
public abstract class OnStickerOperation implements OnStickerOperationListener {
    @Override
    public void onStickerAdded(Sticker sticker) {

    }

    @Override
    public void onStickerClicked(Sticker sticker) {

    }

    @Override
    public void onStickerDeleted(Sticker sticker) {

    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {

    }

    @Override
    public void onStickerTouchedDown(Sticker sticker) {

    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {

    }

    @Override
    public void onStickerFlipped(Sticker sticker) {

    }

    @Override
    public void onStickerDoubleTapped(Sticker sticker) {

    }

    /**
     * Called with no sticker argument, because no sticker is selected at that point.
     */
    @Override
    public void onNothingSelectedSticker() {

    }
}
