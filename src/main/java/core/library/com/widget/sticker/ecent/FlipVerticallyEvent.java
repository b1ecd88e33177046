/*
 * Subclass of AbstractFlipEvent whose only override supplies direction code 2.
 */
package core.library.com.widget.sticker.ecent;

public class FlipVerticallyEvent extends AbstractFlipEvent {
    @Override
    protected int getFlipDirection() {
        return 2;
    }
}
