/*
 * Subclass of AbstractFlipEvent whose only override supplies direction code 1.
 */
package core.library.com.widget.sticker.ecent;

public class FlipHorizontallyEvent extends AbstractFlipEvent {

    @Override
    protected int getFlipDirection() {
        return 1;
    }
}
