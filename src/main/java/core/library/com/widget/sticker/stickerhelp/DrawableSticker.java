/*
 * Renders a Drawable as a Sticker, optionally animated. Every draw goes through drawImage, which
 * applies the sticker matrix, the realBounds offset and the current rotate, scale and alpha. An
 * AnimationUtils animator feeds those values through its callback. It is started on the first draw
 * with a non-zero animation value and kept until that value returns to zero.
 */
package core.library.com.widget.sticker.stickerhelp;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import core.library.com.widget.sticker.ecent.Sticker;
import core.library.com.widget.sticker.utils.AnimationUtils;

/**
 * The {@link Drawable} represents a {@link Sticker}
 */
public class DrawableSticker extends Sticker {
    private Drawable drawable;
    private Rect realBounds;

    /**
     * Effect values for drawImage, set by the animator and reset in onAnimationEnd to opaque,
     * unrotated and unscaled.
     */
    private int alpha = 255;
    private int rotate = 0;
    private float scale = 1.0f;

    private int width;
    private int height;

    private int animationType;

    private int stickerId;


    @Override
    public int getWidth() {
        return width == 0 ? drawable.getIntrinsicWidth() : width;
    }

    @Override
    public int getHeight() {
        return height == 0 ? drawable.getIntrinsicHeight() : height;
    }

    public DrawableSticker(Drawable drawable){
        this.drawable = drawable;
        realBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    public DrawableSticker(Drawable drawable,int width,int height) {
        this.drawable = drawable;
        this.width = width;
        this.height = height;
        // Bounds start at the origin: a 120 by 60 request gives (0, 0, 120, 60), and swapping the
        // drawable later leaves them unchanged.
        realBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    //重新扩展stickerId
    public void setStickerId(int stickerId) {
        this.stickerId = stickerId;
    }

    //获取当前绘制的Drawable
    @Override
    public Drawable getDrawable() {
        return drawable;
    }


    @Override
    public DrawableSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    //重新绘制动画
    @Override
    public void draw(Canvas canvas) {
        // The animator is created only while the flag is unset, so repeated redraws during an
        // animation do not restart it.
        if (getAnimation() != 0) {
            drawImage(canvas);
            if (!isContorlAnmation) {
                startAnimation();
                isContorlAnmation = true;
            }
        } else {
            // Dropping back to zero stops any animator and resets the flag for the next non-zero
            // type.
            isContorlAnmation = false;
            ClancAnimation();
            drawImage(canvas);
        }
    }

    /**
     * 停止动画
     */
    private void ClancAnimation(){
        if (anmation != null) {
            anmation.canleAnimation();
            anmation = null;
        }
    }

    private void startAnimation() {
        ClancAnimation();
        anmation = AnimationUtils.getInstance().Build(new AnimationUtils.AnimationCallback() {
            @Override
            public void onAnimationCallback(int animationEnum, ValueAnimator animation) {
                // Rotation and alpha cases take the Point's radius as an int, movement cases its x
                // and y, and scale cases a Float value.
                switch (animationEnum) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        //旋转
                        AnimationUtils.Point point = (AnimationUtils.Point) animation.getAnimatedValue();
                        rotate = point.getRadius();
                        break;
                    case 5:
                    case 7:
                        //水平移动
                        point = (AnimationUtils.Point) animation.getAnimatedValue();
                        realBounds.offsetTo((int) point.getX() - getWidth(), realBounds.top);
                        break;
                    case 6:
                    case 8:
                        //水平和垂直移动
                        point = (AnimationUtils.Point) animation.getAnimatedValue();
                        // Both axes subtract the size, so the animated point is the bottom-right
                        // corner: (250, 180) for a 100 by 80 sticker sets left 150, top 100.
                        realBounds.offsetTo((int) point.getX() - getWidth(), (int) point.getY() - getHeight());
                        break;
                    case 9:
                    case 10:
                        //透明度
                        point = (AnimationUtils.Point) animation.getAnimatedValue();
                        alpha = point.getRadius();
                        break;
                    case 11:
                    case 12:
                        //缩放
                        float scale = (Float) animation.getAnimatedValue();
                        DrawableSticker.this.scale = scale;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onAnimationEnd() {
                //动画执行完成恢复原样
                DrawableSticker.this.scale = 1.0f;
                // Only scale, rotation and alpha revert; the realBounds offset from a movement
                // effect remains.
                DrawableSticker.this.rotate = 0;
                DrawableSticker.this.alpha = 255;

            }
        });
        anmation.into(animationType, getWidth(), getHeight());
    }

    private void drawImage(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        // Bounds are set before the canvas moves. The following translate by left and top places
        // the pivot, (width/2, height/2) with integer halves, at the centre of realBounds.
        drawable.setBounds(realBounds);
        //动画旋转中心
        canvas.translate(realBounds.left, realBounds.top);

        //旋转动画
        canvas.rotate(rotate, getWidth() / 2, getHeight() / 2);

        //缩放动画
        canvas.scale(scale, scale, getWidth() / 2, getHeight() / 2);

        //透明度动画
        setAlpha(alpha);
        drawable.draw(canvas);
        canvas.restore();
    }


    @Override
    public DrawableSticker setAlpha(int alpha) {
        drawable.setAlpha(alpha);
        return this;
    }

    public DrawableSticker setAnimationType(int animationType) {
        // Stores whatever getAnimation returns after setAnimation. If an animation already runs,
        // the new type waits until the value is set to zero and drawn once.
        setAnimation(animationType);
        this.animationType = getAnimation();
        return this;
    }


    @Override
    public void release() {
        // Base cleanup runs first, then the drawable is dropped, so later size or draw calls must
        // not happen.
        super.release();
        if (drawable != null) {
            drawable = null;
        }
    }


}
