package core.library.com.widget.sticker.stickerhelp;

import android.view.animation.BounceInterpolator;

/**
 * @see BounceInterpolator
 */
public class NewBounceInterpolator extends BounceInterpolator {

    public NewBounceInterpolator() {
    }

    /**
     *
     * @param input a float representing the linearly increasing progress of  the animation.
     */
    @Override
    public float getInterpolation(float input) {
        // Input is scaled before squaring, so input 1 gives about 1.43 and input 0.5 gives about
        // 0.36.
        return bounce(input * 0.4226f);
    }

    private static float bounce(float t) {
        return t * t * 8.0f;
    }
}
