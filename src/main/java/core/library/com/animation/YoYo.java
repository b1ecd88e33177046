/*
 * Fluent front end for the animators: with() takes a fresh animator from a technique, duration()
 * configures it, and playOn() starts it on a view. playOn returns a handle bound to that same
 * animator and view, so it can query or cancel exactly that animation. Each with() call makes a
 * new animator, so separate chains never share state.
 */
package core.library.com.animation;

import android.view.View;

/**
 * Plays a technique on a view: YoYo.with(Techniques.ZoomOut).duration(500).playOn(view).
 */
public class YoYo {
    private final BaseViewAnimator animator;

    private YoYo(BaseViewAnimator animator) {
        this.animator = animator;
    }

    public static YoYo with(Techniques technique) {
        return new YoYo(technique.getAnimator());
    }

    public YoYo duration(long millis) {
        animator.setDuration(millis);
        return this;
    }

    public YoYoString playOn(View target) {
        animator.animate(target);
        return new YoYoString(animator, target);
    }

    /** A running animation, to stop it (optionally putting the view back to its plain state). */
    public static final class YoYoString {
        private final BaseViewAnimator animator;
        private final View target;

        private YoYoString(BaseViewAnimator animator, View target) {
            this.animator = animator;
            this.target = target;
        }

        public boolean isRunning() {
            return animator.isRunning();
        }

        public void stop(boolean reset) {
            animator.cancel();
            // cancel comes first so the animator has stopped before BaseViewAnimator.reset is
            // applied to the view.
            if (reset) BaseViewAnimator.reset(target);
        }
    }
}
