/*
 * Exit animation that fades the view out while shrinking it to zero in both axes; all three
 * property animators are played together by the inherited animator agent.
 */
package core.library.com.animation.zooming_exits;

import android.animation.ObjectAnimator;
import android.view.View;

import core.library.com.animation.BaseViewAnimator;

public class ZoomOutAnimator extends BaseViewAnimator {

    @Override
    protected void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1, 0, 0),
                ObjectAnimator.ofFloat(target, "scaleX", 1, 0.3f, 0),
                ObjectAnimator.ofFloat(target, "scaleY", 1, 0.3f, 0)
        );
    }
}
