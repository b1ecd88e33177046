/*
 * Exit animation that shrinks the view to 0.1 scale, first pulls it 42 px left, then moves it
 * right by a distance taken from the parent's width and left position. It fades out over the last
 * segment. The cast at the start requires the target to have a ViewGroup parent.
 */
package core.library.com.animation.zooming_exits;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import core.library.com.animation.BaseViewAnimator;

public class ZoomOutRightAnimator extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        ViewGroup viewGroup = (ViewGroup) target.getParent();
        int right = viewGroup.getWidth() - viewGroup.getLeft();

        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1, 1, 0),
                ObjectAnimator.ofFloat(target, "scaleX", 1, 0.475f, 0.1f),
                ObjectAnimator.ofFloat(target, "scaleY", 1, 0.475f, 0.1f),
                ObjectAnimator.ofFloat(target, "translationX", 0, -42, right)
        );
    }
}
