/*
 * Draws a text block, laid out by a StaticLayout, over a backing drawable, and the sticker's
 * matrix positions both. The setters store the typeface, color, alignment, size bounds, line
 * spacing and text. resizeText must then run: it shrinks the font from the maximum size in 2-pixel
 * steps until the text fits textRect, adds an ellipsis if it still does not fit at the minimum
 * size, and builds the staticLayout that drawing needs. When animationType is non-zero, the first
 * draw starts an AnimationUtils animation. Its callback changes rotate, scale, alpha or textRect,
 * and drawCircle reads those fields on every frame.
 */
package core.library.com.widget.sticker.stickerhelp;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.animation.BounceInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import core.library.com.R;
import core.library.com.widget.sticker.ecent.Sticker;
import core.library.com.widget.sticker.utils.AnimationUtils;

/**
 * 文字贴图 单行，多行或自动换行
 *
 */
public class NewTextSticker extends Sticker {

    public static final float RADIUS=50;

    private final Context context;

    private Drawable drawable;

    private final TextPaint textPaint;

    private StaticLayout staticLayout;

    /**
     * Bounds given to the backing drawable, set to the drawable's intrinsic size in the
     * constructor and in both setDrawable overloads.
     */
    private final Rect realBounds;

    /**
     * Area the text is fitted into by resizeText. Its left and top are also the drawing offset;
     * the movement animations overwrite them, and onAnimationEnd moves them to the sticker centre.
     */
    private final Rect textRect;

    /**
     * Font size bounds in pixels used by resizeText. The defaults, 32sp and 6sp, are converted
     * through scaledDensity.
     */
    private float maxTextSizePixels;
    private float minTextSizePixels;

    private float lineSpacingMultiplier = 1.0f;
    private float lineSpacingExtra = 0.0f;

    private String text;

    private TextView textViewone;

    private Layout.Alignment alignment;

    /**
     * Appended to the text when it still overflows textRect at the minimum font size.
     */
    private static final String mEllipsis = "…";

    private ValueAnimator mValueAnimator;
    private final MyAnimView myv;
    public NewTextSticker(Context context) {
        this(context, null);
    }

    public NewTextSticker(Context context, Drawable drawable) {
        this.context = context;
        this.drawable = drawable;

        if (this.drawable == null) {
            // Falls back to a transparent background, because getWidth and getHeight read the
            // drawable's intrinsic size.
            this.drawable = ContextCompat.getDrawable(context, R.drawable.sticker_transparent_background);
        }

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Both rects depend on getWidth and getHeight, so they must be built after the drawable
        // fallback above.
        realBounds = new Rect(0, 0, getWidth(), getHeight());
        textRect = new Rect(0, 0, getWidth(), getHeight());

        minTextSizePixels = convertSpToPx(6);
        maxTextSizePixels = convertSpToPx(32);
        alignment = Layout.Alignment.ALIGN_CENTER;

        textPaint.setTextSize(maxTextSizePixels);


        myv=new MyAnimView(context);



        mValueAnimator = new ValueAnimator();
        mValueAnimator.setFloatValues(0, 1, 2, 3);
        mValueAnimator.setDuration(500);
        mValueAnimator.setInterpolator(new BounceInterpolator()); // 非线性变化插值器
        mValueAnimator.setEvaluator(null); // 估值

    }

    /**
     * 动画
     */
    private int animationType;

    /**
     * Transform state written by the animation callback and read by drawCircle on each frame. The
     * defaults mean no scaling, no rotation and full opacity, and onAnimationEnd restores them.
     */
    private  float scale=1.0f;
    private  int rotate=0;
    private  int alpha=255;

    @Override
    public void draw(Canvas canvas) {
        // A non-zero type starts one animation on the first draw, and isContorlAnmation stops it
        // restarting on every frame. Drawing with type 0 clears the flag, so a later non-zero type
        // can start again.
        if (animationType!=0){
            drawCircle(canvas);
            if (!isContorlAnmation){
                startAnimation();
                isContorlAnmation=true;
            }
        }else {
            isContorlAnmation=false;
            drawCircle(canvas);

        }
    }
    private void startAnimation() {
         // The built animation is kept in anmation, and into() below runs it with the type and the
         // sticker size.
         anmation=   AnimationUtils.getInstance().Build(new AnimationUtils.AnimationCallback() {
            @Override
            public void onAnimationCallback(int animation, ValueAnimator values) {

                // Ids map to the field they drive: 1 to 4 set rotate from the point's radius, 5 to
                // 8 move textRect, 9 and 10 set alpha from the radius, and 11 and 12 read a Float
                // as the scale.
                switch (animation){
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        AnimationUtils.Point p= (AnimationUtils.Point) values.getAnimatedValue();
                        rotate=p.getRadius();

                        break;
                    case 5:
                    case 7:
                        AnimationUtils.Point p2= (AnimationUtils.Point) values.getAnimatedValue();
                         // Subtracting the layout size puts the text's bottom-right corner on the
                         // animated point. For example, point (300,200) with a 100×40 layout gives
                         // left 200 and top 160.
                         textRect.left=(int)p2.getX()-staticLayout.getWidth();
                         textRect.top=(int)p2.getY()-staticLayout.getHeight();

                        break;
                    case 6:
                    case 8:
                        AnimationUtils.Point p3= (AnimationUtils.Point) values.getAnimatedValue();
                        textRect.left=(int)p3.getX()-staticLayout.getWidth();
                        textRect.top=(int)p3.getY()-staticLayout.getHeight();

                        break;
                    case 9:
                    case 10:
                        AnimationUtils.Point p4= (AnimationUtils.Point) values.getAnimatedValue();
                        alpha=p4.getRadius();
                        break;
                    case 11:
                    case 12:

                        Float scalef= (Float) values.getAnimatedValue();
                        scale=scalef;
                        break;


                }

            }

            @Override
            public void onAnimationEnd() {

                // After the animation the text offset moves to the sticker centre, not back to the
                // origin set by setDrawable.
                scale=1.0f;
                rotate=0;
                alpha=255;
                textRect.left=(int)getCenterX();
                textRect.top=(int)getCenterY();
            }
        });
        anmation.into(animationType,getWidth(),getHeight());
    }

    /**
     * Draws in two separately saved canvas passes, so the text's translate, rotate and scale never
     * affect the background. It needs resizeText to have run, because staticLayout is only
     * assigned there.
     */
    private void drawCircle(Canvas canvas) {
        final Matrix matrix = getMatrix();

        canvas.save();
        canvas.concat(matrix);

        if (drawable != null) {
            drawable.setBounds(realBounds);

            drawable.draw(canvas);
        }
        canvas.restore();

        canvas.save();
        canvas.concat(matrix);
        // The vertical offset centres the layout in textRect using integer division. For example,
        // top 0, height 200 and a 120-pixel layout start the text at 0+100-60=40.
        canvas.translate(textRect.left, textRect.top + textRect.height() / 2 - staticLayout.getHeight() / 2);
        // Rotation and scaling pivot on the sticker centre, measured in the already translated
        // space.
        canvas.rotate(rotate,getWidth()/2,getHeight()/2);
        canvas.scale(scale,scale,getWidth()/2,getHeight()/2);
        // The animated alpha is applied on every draw, so it replaces any value passed to
        // setAlpha.
        textPaint.setAlpha(alpha);
        staticLayout.draw(canvas);
        canvas.restore();
    }
    @Override
    public int getWidth() {
        // Sticker size is the drawable's intrinsic size, so swapping the drawable resizes the
        // sticker.
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void release() {
        super.release();
        if (drawable != null) {
            drawable = null;
        }
    }

    @Override
    public NewTextSticker setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        return this;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public NewTextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        // Re-reads the new drawable's size into both rects, so the text again spans the whole
        // drawable. Call resizeText again for the layout to match.
        realBounds.set(0, 0, getWidth(), getHeight());
        textRect.set(0, 0, getWidth(), getHeight());
        return this;
    }

    public NewTextSticker setDrawable(Drawable drawable, Rect region) {
        this.drawable = drawable;
        realBounds.set(0, 0, getWidth(), getHeight());
        if (region == null) {
            textRect.set(0, 0, getWidth(), getHeight());
        } else {
            // A region limits the text to a sub-rectangle, given in drawable coordinates.
            textRect.set(region.left, region.top, region.right, region.bottom);
        }
        return this;
    }

    public NewTextSticker setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        return this;
    }

    public NewTextSticker setTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    public NewTextSticker setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    /**
     * Stores the size read back from the paint, which becomes the starting size for the next
     * resizeText.
     */
    public NewTextSticker setMaxTextSize(float size) {
        textPaint.setTextSize(convertSpToPx(size));
        maxTextSizePixels = textPaint.getTextSize();
        return this;
    }

    public NewTextSticker setMinTextSize(float minTextSizeScaledPixels) {
        minTextSizePixels = convertSpToPx(minTextSizeScaledPixels);
        return this;
    }

    public NewTextSticker setLineSpacing(float add, float multiplier) {
        lineSpacingMultiplier = multiplier;
        lineSpacingExtra = add;
        return this;
    }

    public NewTextSticker setText(String text) {
        this.text = text;
        return this;
    }
    /**
     * The type is also passed to setAnimation, and the animation itself starts on the next draw.
     */
    public  NewTextSticker setAnimationType(int type){
        this.animationType=type;
        setAnimation(type);
        return  this;
    }
    public String getText() {
        return text;
    }

    /**
     * Returns early without building a layout if the text is null or empty, if textRect has no
     * area, or if the maximum size is not positive.
     */
    public NewTextSticker resizeText() {
        final int availableHeightPixels = textRect.height();
        final int availableWidthPixels = textRect.width();

        final CharSequence text = getText();

        // Safety check
        // (Do not resize if the view does not have dimensions or if there is no text)
        if (text == null || text.length() <= 0 || availableHeightPixels <= 0 || availableWidthPixels <= 0 || maxTextSizePixels <= 0) {
            return this;
        }

        float targetTextSizePixels = maxTextSizePixels;
        int targetTextHeightPixels = getTextHeightPixels(text, availableWidthPixels, targetTextSizePixels);

        // Until we either fit within our text view or we had reached our min text size, incrementally try smaller sizes
        while (targetTextHeightPixels > availableHeightPixels && targetTextSizePixels > minTextSizePixels) {
            // Steps down by 2 pixels but clamps at the minimum. For example, max 96 and min 18 try
            // 96, 94, 92 and so on, until the text fits or the size reaches 18.
            targetTextSizePixels = Math.max(targetTextSizePixels - 2, minTextSizePixels);
            targetTextHeightPixels = getTextHeightPixels(text, availableWidthPixels, targetTextSizePixels);
        }

        // If we had reached our minimum text size and still don't fit, append an ellipsis
        if (targetTextSizePixels == minTextSizePixels && targetTextHeightPixels > availableHeightPixels) {
            final TextPaint textPaint = new TextPaint(this.textPaint);
            textPaint.setTextSize(targetTextSizePixels);

            final StaticLayout staticLayout = new StaticLayout(text, textPaint, availableWidthPixels, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, false);
            if (staticLayout.getLineCount() > 0) {
                // getLineForVertical returns the line containing the available height, so the line
                // before it is the last one that fits completely.
                final int lastLine = staticLayout.getLineForVertical(availableHeightPixels) - 1;
                if (lastLine >= 0) {
                    final int start = staticLayout.getLineStart(lastLine);
                    int end = staticLayout.getLineEnd(lastLine);
                    float lineWidth = staticLayout.getLineWidth(lastLine);
                    final float ellipseWidth = textPaint.measureText(mEllipsis);

                    // Trim characters off until we have enough room to draw the ellipsis
                    while (availableWidthPixels < lineWidth + ellipseWidth) {
                        lineWidth = textPaint.measureText(text.subSequence(start, --end + 1).toString());
                    }

                    // Replaces the stored text, so later resizeText calls start from the shortened
                    // text that ends in the ellipsis.
                    setText(text.subSequence(0, end) + mEllipsis);
                }
            }
        }

        // Set the text size of the text paint object and build the layout used for drawing
        textPaint.setTextSize(targetTextSizePixels);
        // Built from this.text, which may now carry the ellipsis, with the configured alignment
        // and the chosen size.
        staticLayout = new StaticLayout(this.text, textPaint, textRect.width(),
                alignment, lineSpacingMultiplier, lineSpacingExtra, true);

        return this;
    }

    public float getMinTextSizePixels() {
        return minTextSizePixels;
    }

    /**
     * Leaves textPaint at textSizePixels as a side effect. ALIGN_NORMAL is enough here because
     * alignment does not change the layout height.
     */
    protected int getTextHeightPixels(CharSequence source, int availableWidthPixels, float textSizePixels) {
        textPaint.setTextSize(textSizePixels);
        // Safe to use a `StaticLayout` instance in this case because all we want is the height for the text laid out
        final StaticLayout staticLayout = new StaticLayout(source, textPaint, availableWidthPixels, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, true);
        return staticLayout.getHeight();
    }

    private float convertSpToPx(float sp) {
        // scaledDensity includes the user's font scale. For example, 32sp at a scaledDensity of 3
        // gives 96 px.
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }
}
