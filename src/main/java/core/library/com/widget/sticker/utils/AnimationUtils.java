/*
 * Drives the sticker animations. A caller gets an instance, registers an AnimationCallback through
 * Build, then calls into with a type code and a centre point. switchAnimation turns each of the
 * twelve codes into a ValueAnimator that starts after 500 ms and repeats without end. On every
 * frame the animator is handed back to the callback with the type, so the caller can read the
 * animated value. Rotation and transparency animate an integer carried in Point's radius,
 * translations animate Point coordinates, and the zoom types animate plain floats. canleAnimation
 * cancels every animator held, and the shared listener turns that cancel into onAnimationEnd.
 */
package core.library.com.widget.sticker.utils;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.animation.LinearInterpolator;

import core.library.com.widget.sticker.stickerhelp.NewBounceInterpolator;

/**
 * 动画类
 */
public class AnimationUtils {
    /**
     * getInstance overwrites this on every call, so it only holds the most recent instance.
     */
    private static AnimationUtils animationUtils;
    /**
     * There is one slot per animator kind: one for horizontal swings, two for vertical swings,
     * three for rotation and transparency, four for shrinking and five for enlarging. Starting a
     * kind again replaces its slot, so canleAnimation should run before a new start, as
     * TextSticker's startAnimation does.
     */
    private ValueAnimator animatorone = null;
    private ValueAnimator animatortwo = null;
    private ValueAnimator animatorthree = null;
    private ValueAnimator animatorfour = null;
    private ValueAnimator animatorfive = null;

    // 动画类型
    //顺时针旋转
    public static final int CLOCKWISE_ROTATION = 0X000001;
    //   逆时针旋转
    public static final int COUNTERCLOCKWISE_ROTATION = 0X000002;
    //顺时针循环旋转
    public static final int CLOCKWISE_CYCLE_ROTATION = 0X000003;
    //逆时针循环旋转
    public static final int COUNTERCLOCKWISE_CYCLE_ROTATION = 0X000004;
    //垂直平移反弹view
    public static final int VERTICAL_PAN_REBOUND = 0X000005;
    //垂直平移view
    public static final int VERTICAL_REBOUND_VIEW = 0X000006;
    //横向平移view
    public static final int LATERAL_TRANSLATION = 0X000007;
    //竖向平移view
    public static final int VERTICAL_TRANSLATION = 0X000008;
    //快速透明
    public static final int FAST_TRANSPARENCY = 0X000009;
    //缓速透明
    public static final int SLOW_TRANSPARENCY = 10;
    //整体缩放带反弹
    public static final int OVERALL_ZOOM_BAND_REBOUND = 11;
    //整体缩小放大
    public static final int OVERALL_ZOOM_IN_AND_OUT = 12;


    /**
     * Created lazily by Build(...) and reused for every later callback registration on this
     * instance.
     */
    private Build Build;

    /**
     * Returns a new instance on each call, so each caller owns its own animators and callback.
     */
    public static AnimationUtils getInstance() {
        animationUtils = new AnimationUtils();
        return animationUtils;
    }

    /**
     * Replaces any earlier callback; the returned builder reads it through the enclosing instance.
     */
    public Build Build(AnimationCallback animationCallback) {
        this.callback = animationCallback;
        if (Build == null) {
            Build = new Build();
        }
        return Build;
    }

    private AnimationCallback callback;

    public interface AnimationCallback {
        /**
         * Receives the type code passed to into and the live animator. Its getAnimatedValue is a
         * Point for rotation, transparency and translation, and a Float for the zoom types.
         */
        void onAnimationCallback(int pramter, ValueAnimator ontioninffo);

        void onAnimationEnd();

    }

    /**
     * As an inner class it shares the enclosing instance's animator slots and callback.
     */
    public class Build {
        private int animationType;
        private int x, y;

        public Build() {

        }

        /**
         * Rotation range in degrees; the counter-clockwise types swap the two.
         */
        private int start = 0, end = 360;

        private class PointEvaluator implements TypeEvaluator<Point> {
            @Override
            public Point evaluate(float fraction, Point startValue, Point endValue) {
                // Interpolates only the radius and truncates: from 255 to 50 at fraction 0.5 gives
                // 255 + 0.5 × (-205) = 152.5, stored as 152.
                int startInt = startValue.getRadius();
                int endInt = endValue.getRadius();
                int curInt = (int) (startInt + fraction * (endInt - startInt));
                return new Point(curInt);
            }
        }

        private class TranslateEvaluator implements TypeEvaluator {
            @Override
            public Object evaluate(float fraction, Object startValue, Object endValue) {
                // Interpolates x and y linearly; the result's radius stays 0.
                Point startPoint = (Point) startValue;
                Point endPoint = (Point) endValue;
                float x = startPoint.getX() + fraction * (endPoint.getX() - startPoint.getX());
                float y = startPoint.getY() + fraction * (endPoint.getY() - startPoint.getY());
                return new Point(x, y);
            }
        }


        /**
         * x and y are the centre the translations swing around; the other types ignore them.
         */
        public void into(int animationType, int x, int y) {
            this.animationType = animationType;
            this.x = x;
            this.y = y;
            switchAnimation();
        }

        /**
         * Cancels and clears every slot, whichever kinds were started.
         */
        public void canleAnimation() {
            if (animatorone != null) {
                animatorone.cancel();
                animatorone = null;
            }
            if (animatortwo != null) {
                animatortwo.cancel();
                animatortwo = null;
            }
            if (animatorthree != null) {
                animatorthree.cancel();
                animatorthree = null;
            }
            if (animatorfour != null) {
                animatorfour.cancel();
                animatorfour = null;
            }
            if (animatorfive != null) {
                animatorfive.cancel();
                animatorfive = null;
            }

        }

        private void switchAnimation() {
            // A type outside the twelve codes matches no case and starts nothing.
            switch (animationType) {
                // The cycle and plain rotations differ only in period, 2000 ms against 3000 ms;
                // both repeat forever.
                case CLOCKWISE_CYCLE_ROTATION:
                    // 顺时针循环旋转
                    RotateOrZoom(start, end, 2000);
                    break;
                case COUNTERCLOCKWISE_CYCLE_ROTATION:
                    // 逆时针循环旋转
                    RotateOrZoom(end, start, 2000);
                    break;
                case CLOCKWISE_ROTATION:
                    //顺时针旋转
                    RotateOrZoom(start, end, 3000);
                    break;
                case COUNTERCLOCKWISE_ROTATION:
                    // 逆时针旋转
                    RotateOrZoom(end, start, 3000);
                    break;
                // Swings horizontally through TranslateView, with a linear interpolator and a 500
                // ms sweep.
                case VERTICAL_PAN_REBOUND:
                    //垂直平移反弹view
                    TranslateView(x, y, 500, true);
                    break;
                case LATERAL_TRANSLATION:
                    //横向平移
                    TranslateView(x, y, 1500, false);
                    break;
                case VERTICAL_REBOUND_VIEW:
                    //垂直平移VIEW
                    VerticalReboundView(x, y, 500, true);
                    break;
                case VERTICAL_TRANSLATION:
                    //垂直平移VIEW
                    VerticalReboundView(x, y, 1500, false);
                    break;
                case OVERALL_ZOOM_BAND_REBOUND:
                    //缩放
                    scaleView(500);
                    break;
                case OVERALL_ZOOM_IN_AND_OUT:
                    //放大
                    enlargeZoomOut(500);
                    break;
                // Reuses the rotation animator, so the radius carries an alpha that falls from 255
                // to 50.
                case FAST_TRANSPARENCY:
                    //快速透明度
                    RotateOrZoom(255, 50, 500);
                    break;
                case SLOW_TRANSPARENCY:
                    //缓速透明度
                    RotateOrZoom(255, 50, 2000);
                    break;
            }
        }

        private void enlargeZoomOut(int time) {
            // Grows through 1, 1.1, 1.2 and 1.3 and back, since REVERSE replays each cycle
            // backwards; TextSticker uses these values as its scale.
            animatorfive = ValueAnimator.ofFloat(1, 1.1f, 1.2f, 1.3f);
            animatorfive.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (callback != null)
                        callback.onAnimationCallback(animationType, animation);
                }
            });
            animatorfive.setDuration(time);
            animatorfive.setRepeatCount(ValueAnimator.INFINITE);
            animatorfive.setStartDelay(500);
            animatorfive.addListener(anlister);
            animatorfive.setRepeatMode(ValueAnimator.REVERSE);
            animatorfive.setInterpolator(new NewBounceInterpolator());
            animatorfive.start();
        }

        /**
         * Shared by all five animators. Only onAnimationEnd reaches callers, and since every
         * animator repeats forever, it arrives only through a cancel.
         */
        Animator.AnimatorListener anlister = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Log.e("======", "onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (callback != null) callback.onAnimationEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Log.e("======", "onAnimationCancel");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Log.e("======", "onAnimationRepeat");
            }
        };

        private void scaleView(int time) {
            // Shrinks from 1 to 0.5 and back on each cycle.
            animatorfour = ValueAnimator.ofFloat(1, 0.9f, 0.8f, 0.7f, 0.6f, 0.5f);
            animatorfour.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (callback != null)
                        callback.onAnimationCallback(animationType, animation);
                }
            });
            animatorfour.setDuration(time);
            animatorfour.setRepeatCount(ValueAnimator.INFINITE);
            animatorfour.setStartDelay(500);
            animatorfour.setRepeatMode(ValueAnimator.REVERSE);
            animatorfour.addListener(anlister);
            animatorfour.setInterpolator(new NewBounceInterpolator());
            animatorfour.start();
        }

        //顺时针或者逆时针旋转
        private void RotateOrZoom(int start, int end, int time) {
            // Uses the default restart mode with accelerate-decelerate easing. Each cycle jumps
            // back to the start value, so rotations run from 0 to 360 and begin again, and
            // transparency fades to 50 and then snaps back to 255.
            animatorthree = ValueAnimator.ofObject(new PointEvaluator(), new Point(start), new Point(end));
            animatorthree.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (callback != null)
                        callback.onAnimationCallback(animationType, animation);
                }
            });
            animatorthree.setDuration(time);
            animatorthree.setRepeatCount(ValueAnimator.INFINITE);
            animatorthree.setStartDelay(500);
            animatorthree.addListener(anlister);
            animatorthree.start();
        }

        //平移变换
        private void TranslateView(int x, int y, int time, boolean type) {
            // Swings 15 px to either side of x with y fixed, reversing each cycle; the flag
            // selects a linear interpolator instead of the default.
            Point startPosition = new Point(x - 15, y);
            Point endPosition = new Point(x + 15, y);
            animatorone = ValueAnimator.ofObject(new TranslateEvaluator(), startPosition, endPosition);
            animatorone.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (callback != null)
                        callback.onAnimationCallback(animationType, animation);
                }
            });
            animatorone.setRepeatCount(ValueAnimator.INFINITE);
            animatorone.addListener(anlister);
            animatorone.setDuration(time);
            if (type)
                animatorone.setInterpolator(new LinearInterpolator());
            animatorone.setStartDelay(500);
            animatorone.setRepeatMode(ValueAnimator.REVERSE);
            animatorone.start();
        }

        //垂直反弹平移变换
        private void VerticalReboundView(int x, int y, int time, boolean type) {
            // The same swing along y with x fixed; the flag adds the bounce interpolator.
            Point startPosition = new Point(x, y - 15);
            Point endPosition = new Point(x, y + 15);
            animatortwo = ValueAnimator.ofObject(new TranslateEvaluator(), startPosition, endPosition);
            animatortwo.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (callback != null)
                        callback.onAnimationCallback(animationType, animation);
                }
            });
            animatortwo.setRepeatCount(ValueAnimator.INFINITE);
            animatortwo.setDuration(time);
            animatortwo.setStartDelay(500);
            animatortwo.addListener(anlister);
            animatortwo.setRepeatMode(ValueAnimator.REVERSE);
            if (type)
                animatortwo.setInterpolator(new NewBounceInterpolator());
            animatortwo.start();
        }
    }


    /**
     * Holds either an integer radius or float coordinates, depending on the constructor; the
     * fields the chosen constructor does not set stay 0.
     */
    public class Point {
        private int radius;

        private float x;
        private float y;

        public Point(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public Point(int radius) {
            this.radius = radius;
        }


        public int getRadius() {
            return radius;
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }

        @Override
        public String toString() {
            return "Point{" +
                    "radius=" + radius +
                    ", x=" + x +
                    ", y=" + y +
                    '}';
        }
    }
}
