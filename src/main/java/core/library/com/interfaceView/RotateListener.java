/*
 * Callback for a rotation animation: before it starts, on each animator frame, and at its end.
 */
package core.library.com.interfaceView;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * explain:转动动画事件回调
 */

public interface RotateListener {
    void rotateBefore(ImageView iv_bg);

    void rotating(ValueAnimator valueAnimator);

    void rotateEnd(int goodPos, String goodName);
}
