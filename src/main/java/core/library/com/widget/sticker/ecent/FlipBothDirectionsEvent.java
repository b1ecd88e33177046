/*
 * Subclass of AbstractFlipEvent whose only override supplies direction code 3.
 */
package core.library.com.widget.sticker.ecent;

public class FlipBothDirectionsEvent extends AbstractFlipEvent {

    @Override
    protected int getFlipDirection() {
        return 3;
    }
}
