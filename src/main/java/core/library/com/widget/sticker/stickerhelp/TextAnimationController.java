/*
 * Plays a fly-away animation of pieces of a view's image inside a transparent PopupWindow laid
 * exactly over that view. startAnimation snapshots the view into a bitmap. Once the posted start
 * runs, each TextObject added through addTextObject gets a destination at the target point and a
 * working rectangle copied from its source. Every object follows a quadratic Bézier path while
 * shrinking toward one tenth of its size over 1.2 seconds, all together. The window is dismissed
 * when the combined animation ends or is cancelled.
 */
package core.library.com.widget.sticker.stickerhelp;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.LinkedList;

public class TextAnimationController {

    /**
     * The source rectangle in the view's coordinates, the destination it flies to, and the current
     * rectangle that the animators change.
     */
    static class TextObject {
        RectF rcRangeSrc;
        RectF rcRangeDes;
        RectF rcRangeStep;
    }

    private View mOriginalView = null;
    private AnimationView mAnimationView = null;
    private AnimationWindow mAnimationWindow = null;

    public class AnimationWindow extends PopupWindow {

        public AnimationWindow(View contentView, int width, int height) {
            super(contentView, width, height);
            // A transparent background leaves only the drawn pieces visible over the view.
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public TextAnimationController(View originView) {
        mOriginalView = originView;
    }

    public void startAnimation(Point targetPoint){

        // The window takes the view's size and screen position, so AnimationView coordinates match
        // the original view's coordinates.
        mAnimationView = new AnimationView(mOriginalView.getContext(), targetPoint);
        mAnimationWindow = new AnimationWindow(mAnimationView, mOriginalView.getWidth(), mOriginalView.getHeight());
        mAnimationWindow.setFocusable(true);
        int[] location = new int[2];
        mOriginalView.getLocationOnScreen(location);
        mAnimationWindow.showAtLocation(mOriginalView, Gravity.TOP | Gravity.LEFT, location[0], location[1]);
    }
    public void endAnimation(){
        // Ending and cancelling both call this, and the null and showing checks stop a second
        // dismiss.
        if(mAnimationWindow != null && mAnimationWindow.isShowing()){
            mAnimationWindow.dismiss();
            mAnimationWindow = null;
        }
    }


    class AnimationView extends View {
        private LinkedList<TextObject> objectList = new LinkedList<>();
        private Paint paint = new Paint();
        private Rect rectSrc = new Rect();
        /**
         * Both bitmaps are sized from the view when AnimationView is built, so the view needs a
         * non-zero width and height, since createBitmap rejects zero sizes.
         */
        private Bitmap bitmapSrc = Bitmap.createBitmap(mOriginalView.getWidth(),
                mOriginalView.getHeight(), Bitmap.Config.ARGB_8888);
        private Bitmap bitmapFinal = Bitmap.createBitmap(mOriginalView.getWidth(),
                mOriginalView.getHeight(), Bitmap.Config.ARGB_8888);

        public AnimationView(Context context, final Point targetPoint) {
            super(context);
            // The view is captured once, and pieces are cut out of this snapshot by their source
            // rectangles.
            mOriginalView.draw(new Canvas(bitmapSrc));
            new Canvas(bitmapFinal);

            // Posting defers the animation until after the constructor returns, so objects added
            // right after construction are included in the loop.
            post(new Runnable() {
                @Override
                public void run() {
                    startAnimation(targetPoint.x, targetPoint.y);
                }
            });
        }

        public void addTextObject(TextObject to){
            objectList.add(to);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawBitmap(bitmapFinal, 0, 0, paint);
            if (objectList.isEmpty())
                return;
            // Only the last object in the list is drawn: its source region of the snapshot is
            // scaled into its step rectangle, which stays null until startAnimation has run.
            int index = (objectList.size() - 1);
            RectF rcTemp = objectList.get(index).rcRangeSrc;
            rectSrc.set((int)rcTemp.left, (int)rcTemp.top, (int)rcTemp.right, (int)rcTemp.bottom);
            RectF rcTemp2 = objectList.get(index).rcRangeStep;
            if(rcTemp2!=null)
                canvas.drawBitmap(bitmapSrc, rectSrc, rcTemp2, paint);
        }

        // 开始动画，参数是目标位置的X，Y坐标
        private void startAnimation(int desX, int desY){
            // 填充动画对象队列
            for(int i = 0; i < objectList.size(); i++){
                RectF rectF1 = objectList.get(i).rcRangeSrc;
                float width = rectF1.width();
                float height = rectF1.height();
                // The destination keeps the source size, with its top-left corner at the target
                // point.
                objectList.get(i).rcRangeDes = new RectF(desX, desY, desX + width, desY + height);

                objectList.get(i).rcRangeStep = new RectF(rectF1);
            }
            // 动画集合
            ArrayList<Animator> animatorSet = new ArrayList<>();
            // 开始填各个文字块的动画了~
            for(int i = 0; i < objectList.size(); i++){

                final int index = i;
                RectF src = objectList.get(index).rcRangeSrc;
                RectF des = objectList.get(index).rcRangeDes;
                // 开始填贝塞尔移动动画
                AnimatorSet animatorSet1 = new AnimatorSet();
                // 贝塞尔控制点
                int cx = (int) (src.left + 200);
                // The control point sits 200 px right of the source's left edge and halfway down
                // vertically. For example, source top 100 and destination top 500 give cy 300,
                // which bends the path to the right.
                int cy = (int) (src.top + (des.top - src.top)/2);
                Point cPoint = new Point(cx, cy);

                ValueAnimator anim = ValueAnimator.ofObject(
                        new BezierEvaluator(cPoint),
                        new Point((int)src.left, (int)src.top),
                        new Point((int)des.left, (int)des.top));
                // 填充更新文字块移动动画坐标
                anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        //获取当前点坐标
                        Point point = (Point) animation.getAnimatedValue();
                        // This listener resets the step rectangle to the full source size at the
                        // new point and requests a redraw. anim2's listener scales the step
                        // rectangle about its top-left but does not invalidate.
                        RectF rc = new RectF(objectList.get(index).rcRangeStep);
                        rc.set(point.x, point.y, point.x + src.width(), point.y + src.height());
                        objectList.get(index).rcRangeStep.set(rc);
                        invalidate();
                    }
                });

                // 文字块大小变化动画
                ValueAnimator anim2 = ValueAnimator.ofFloat(1f, 0.1f);
                anim2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        RectF rc = new RectF(objectList.get(index).rcRangeStep);
                        rc.set(rc.left, rc.top, rc.left+rc.width()*value, rc.top+rc.height()*value);
                        objectList.get(index).rcRangeStep.set(rc);
                    }
                });

                // 整个动画结合
                animatorSet1.setDuration(1200); //动画时长1.2秒
                // The duration and interpolator set on the AnimatorSet apply to both child
                // animators.
                animatorSet1.setInterpolator(new AccelerateInterpolator()); //加速差值器
                animatorSet1.play(anim).with(anim2);
                animatorSet.add(animatorSet1);
            }
            // 动画集合
            AnimatorSet totalSet = new AnimatorSet();
            // Ending or cancelling the whole set removes the popup.
            totalSet.addListener(new Animator.AnimatorListener(){

                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    TextAnimationController.this.endAnimation();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    TextAnimationController.this.endAnimation();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

            // 启动动画
            totalSet.playTogether(animatorSet);
            // Every object's animation starts at the same moment.
            totalSet.start();
        }
    }

    public class BezierEvaluator implements TypeEvaluator<Point> {

        private Point controlPoint;

        public BezierEvaluator(Point controlPoint) {
            this.controlPoint = controlPoint;
        }

        @Override
        public Point evaluate(float t, Point startValue, Point endValue) {
            // Quadratic Bézier (1-t)²·start + 2t(1-t)·control + t²·end, truncated to int. For
            // example, start x 0, control x 200 and end x 0 at t=0.5 give 100.
            int x = (int) ((1 - t) * (1 - t) * (startValue.x) + 2 * t * (1 - t) * (controlPoint.x) + t * t * (endValue.x));
            int y = (int) ((1 - t) * (1 - t) * (startValue.y) + 2 * t * (1 - t) * (controlPoint.y) + t * t * (endValue.y));
            return new Point(x, y);
        }
    }


}
