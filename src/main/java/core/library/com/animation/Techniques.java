/*
 * Maps each named view animation to the BaseViewAnimator subclass that plays it. getAnimator
 * builds a new animator by reflection on each call, so every caller gets its own instance with its
 * own duration and running state.
 */
package core.library.com.animation;

import core.library.com.animation.zooming_exits.ZoomOutAnimator;
import core.library.com.animation.zooming_exits.ZoomOutDownAnimator;
import core.library.com.animation.zooming_exits.ZoomOutLeftAnimator;
import core.library.com.animation.zooming_exits.ZoomOutRightAnimator;
import core.library.com.animation.zooming_exits.ZoomOutUpAnimator;

/**
 * The available view animations.
 */
public enum Techniques {
    ZoomOut(ZoomOutAnimator.class),
    ZoomOutDown(ZoomOutDownAnimator.class),
    ZoomOutLeft(ZoomOutLeftAnimator.class),
    ZoomOutRight(ZoomOutRightAnimator.class),
    ZoomOutUp(ZoomOutUpAnimator.class);

    private final Class<? extends BaseViewAnimator> animatorClass;

    Techniques(Class<? extends BaseViewAnimator> animatorClass) {
        this.animatorClass = animatorClass;
    }

    /** A new animator of this kind. */
    public BaseViewAnimator getAnimator() {
        try {
            // The animator class needs an accessible no-argument constructor. Reflection failures
            // come back as an unchecked IllegalStateException that wraps the cause.
            return animatorClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
