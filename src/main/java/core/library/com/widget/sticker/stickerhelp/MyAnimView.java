/*
 * Custom View that draws a blue circle of radius 50. On its first onDraw it animates the centre in
 * a straight line from (50, 50) to (width - 50, height - 50) over 5000 ms. Each animator update
 * stores the interpolated Point and calls invalidate, and onDraw then paints at that point.
 */
package core.library.com.widget.sticker.stickerhelp;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MyAnimView extends View {


    public static final float RADIUS = 50f;
    private Point currentPoint;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyAnimView(Context context) {
        super(context);
        mPaint.setColor(Color.BLUE);
    }

    public MyAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLUE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // currentPoint is null only before the first draw, so the animator starts once, and the
        // view size is read then, after layout.
        if (currentPoint == null) {
            currentPoint = new Point(RADIUS, RADIUS);
            drawCircle(canvas);
            startAnimation();
        } else {
            drawCircle(canvas);
        }

    }



    private void drawCircle(Canvas canvas) {
        float x = currentPoint.getX();
        float y = currentPoint.getY();
        canvas.drawCircle(x, y, RADIUS, mPaint);
    }

    private void startAnimation() {
        Point startPoint = new Point(RADIUS, RADIUS);
        // For a 400 by 300 view the end centre is (350, 250), keeping the circle fully inside.
        Point endPoint = new Point(this.getWidth() - RADIUS, this.getHeight() - RADIUS);
        ValueAnimator animator = ValueAnimator.ofObject(new PointEvaluator(), startPoint, endPoint);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentPoint = (Point) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.setDuration(5000);
        animator.start();
    }



    /**
     * Immutable coordinate pair; the evaluator makes a fresh one rather than changing an existing
     * point.
     */
    public static class Point {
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
    }


    public static class PointEvaluator implements TypeEvaluator {
        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            Point startPoint = (Point) startValue;
            Point endPoint = (Point) endValue;
            // Linear interpolation on each axis: fraction 0.5 between (50, 50) and (350, 250)
            // yields (200, 150), and a new Point is returned each frame.
            float x = startPoint.getX() + fraction * (endPoint.getX() - startPoint.getX());
            float y = startPoint.getY()+ fraction * (endPoint.getY() - startPoint.getY());
            return new Point(x, y);
        }

    }

}
