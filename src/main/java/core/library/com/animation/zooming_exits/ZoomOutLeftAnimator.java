/*
 * Exit animation that shrinks the view to 0.1 scale, nudges it 42 px right, then moves it left by
 * its own right coordinate so it ends past the parent's left side. It fades only in the last
 * segment.
 */
package core.library.com.animation.zooming_exits;

import android.animation.ObjectAnimator;
import android.view.View;

import core.library.com.animation.BaseViewAnimator;

public class ZoomOutLeftAnimator extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1, 1, 0),
                ObjectAnimator.ofFloat(target, "scaleX", 1, 0.475f, 0.1f),
                ObjectAnimator.ofFloat(target, "scaleY", 1, 0.475f, 0.1f),
                ObjectAnimator.ofFloat(target, "translationX", 0, 42, -target.getRight())
        );
    }
}
