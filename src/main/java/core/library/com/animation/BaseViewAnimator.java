package core.library.com.animation;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * A view animation: subclasses add their animators to getAnimatorAgent() in prepare().
 */
public abstract class BaseViewAnimator {
    public static final long DURATION = 1000;

    private AnimatorSet animatorSet = new AnimatorSet();
    private long duration = DURATION;

    protected abstract void prepare(View target);

    public AnimatorSet getAnimatorAgent() {
        return animatorSet;
    }

    public BaseViewAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /** Puts the target back to its plain state, then builds and starts the animation on it. */
    public void animate(View target) {
        animatorSet.cancel();
        reset(target);
        // A fresh set, so animating again does not stack the previous animators.
        animatorSet = new AnimatorSet();
        prepare(target);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    public void cancel() {
        animatorSet.cancel();
    }

    public boolean isRunning() {
        return animatorSet.isRunning();
    }

    public static void reset(View target) {
        target.setAlpha(1);
        target.setScaleX(1);
        target.setScaleY(1);
        target.setTranslationX(0);
        target.setTranslationY(0);
        target.setRotation(0);
    }
}
