/*
 * Exit animation that shrinks the view to 0.1 scale, first lifts it 60 px, then drops it by the
 * parent's height minus its own top so it ends below the parent. Alpha stays 1 until the last
 * segment.
 */
package core.library.com.animation.zooming_exits;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import core.library.com.animation.BaseViewAnimator;

public class ZoomOutDownAnimator extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        // The cast assumes the target's parent is a ViewGroup.
        ViewGroup viewGroup = (ViewGroup) target.getParent();
        int bottom = viewGroup.getHeight() - target.getTop();

        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1, 1, 0),
                ObjectAnimator.ofFloat(target, "scaleX", 1, 0.475f, 0.1f),
                ObjectAnimator.ofFloat(target, "scaleY", 1, 0.475f, 0.1f),
                ObjectAnimator.ofFloat(target, "translationY", 0, -60, bottom)
        );
    }
}
