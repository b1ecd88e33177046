/*
 * Draws a text sticker: a background drawable plus a block of text laid out inside a text
 * rectangle, with optional animation of that text. resizeText fits the current text into the
 * rectangle by shrinking the font from the maximum toward the minimum size, and ellipsizes when
 * even the minimum overflows. It then stores the StaticLayout that drawText paints. Setters for
 * text, alignment, size and spacing take effect only at the next resizeText. draw starts an
 * AnimationUtils animator once for a non-zero animation type, and its callback writes alpha,
 * scale, rotate or the rectangle's top-left corner, which drawText reads on every frame.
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

import core.library.com.widget.sticker.ecent.Sticker;
import core.library.com.widget.sticker.utils.AnimationUtils;
import core.library.com.widget.sticker.utils.Text2BitmapUtils;

public class TextSticker extends Sticker {

    /**
     * Background whose intrinsic size is the sticker's width and height, so it must be non-null
     * whenever getWidth, getHeight or the bounds setters run.
     */
    private Drawable drawable;
    /**
     * Bounds the background is drawn into, always from the origin to the drawable's intrinsic
     * size.
     */
    private final Rect realBounds;
    /**
     * Area the text is laid out in: its width is the layout's wrapping width, and the text is
     * centred vertically within its height. Animations move only its left and top.
     */
    private final Rect textRect;

    private final Context context;
    private final TextPaint textPaint;
    /**
     * Built by resizeText with the shared textPaint, so later paint changes such as alpha show
     * when it draws.
     */
    private StaticLayout staticLayout;
    private Layout.Alignment alignment;

    private float lineSpacingMultiplier = 1.0F;
    private float lineSpacingExtra = 0.0F;

    /**
     * Starting size for resizeText, in pixels; the font shrinks from here in steps of 2 toward
     * minTextSizePixels.
     */
    private float maxTextSizePixels;
    private float minTextSizePixels;
    /**
     * Appended after the last fully visible line when even the minimum size overflows the text
     * area.
     */
    private static final String mEllipsis = "…";

    private String text = "请输入文字";

    /**
     * Last colour passed to setTextColor, kept so getTextColor can report it.
     */
    private int TextColor;

    public int getTextColor() {
        return TextColor;
    }

    /**
     * Rotation in degrees for the text; written by the animation callback and reset to 0 when the
     * animator ends.
     */
    private int rotate = 0;
    /**
     * Text alpha from 0 to 255; drawText pushes it into the paint each frame, and the end callback
     * restores 255.
     */
    private int alpha = 255;

    /**
     * Type handed to the animator in startAnimation; only setAnimationType updates it.
     */
    private int animationType = 0;

    public float getMaxTextSizePixels() {
        return maxTextSizePixels;
    }

    public void setMaxTextSizePixels(float maxTextSizePixels) {
        this.maxTextSizePixels = maxTextSizePixels;
    }

    /**
     * Measures the text at textSize and builds the background from those bounds. realBounds and
     * textRect are then read from the drawable's intrinsic size, so the drawable has to exist
     * before them. No layout is built here, so the text only appears after resizeText. A null text
     * throws at text.length().
     */
    public TextSticker(Context context, String text, float textSize) {
        this.context = context;
        this.text = text;
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Fixed 24 px floor for shrinking, until setMinTextSize replaces it.
        minTextSizePixels = 24;
        //更改默认文字大小
        maxTextSizePixels = textSize;
        textPaint.setTextSize(textSize);
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        drawable = Text2BitmapUtils.viewConversionBitmap1(context, bounds.width(), bounds.height());
        realBounds = new Rect(0, 0, getWidth(), getHeight());
        textRect = new Rect(0, 0, getWidth(), getHeight());
        //文本对齐方式创建时默认居中
        alignment = Layout.Alignment.ALIGN_CENTER;
    }

    /**
     * Font size in whole pixels, as the template models carry it.
     */
    public TextSticker(Context context, String text, int fontSize) {
        // The cast selects the float constructor; without it this call would name this constructor
        // itself.
        this(context, text, (float) fontSize);
    }

    /**
     * The font size is the largest size resizeText may use, in pixels.
     */
    public int getFontSize() {
        // Truncates toward zero, so 37.9 px reports 37.
        return (int) maxTextSizePixels;
    }

    public void setFontSize(int fontSize) {
        // Unlike setMaxTextSize, this takes pixels directly, with no sp conversion.
        maxTextSizePixels = fontSize;
        textPaint.setTextSize(fontSize);
    }

    @Override
    public void draw(Canvas canvas) {
        // getAnimation and isContorlAnmation come from Sticker. The flag makes the animator start
        // only on the first frame with a non-zero type, not on every redraw. A zero type clears
        // the flag and cancels any running animator, so a later non-zero type starts afresh.
        if (getAnimation() != 0) {
            drawText(canvas);
            if (!isContorlAnmation) {
                startAnimation();
                isContorlAnmation = true;
            }
        } else {
            isContorlAnmation = false;
            ClancAnimation();
            drawText(canvas);
        }
    }

    /**
     * Paints the background and then the text in two separate save/restore passes, both under the
     * sticker's matrix, so the text's rotate and scale leave the background untouched.
     */
    private void drawText(Canvas canvas) {
        //绘制edit
        Matrix matrix = getMatrix();
        canvas.save();
        canvas.concat(matrix);
        if (drawable != null) {
            drawable.setBounds(realBounds);
            drawable.draw(canvas);
        }

        canvas.restore();
        // No layout yet (resizeText found no room for the text): only the background is drawn.
        if (staticLayout == null) {
            return;
        }
        //绘制文字
        canvas.save();
        canvas.concat(matrix);
        // Centres the layout vertically in textRect using integer halves: top 10, height 100 and
        // layout height 40 give 10 + 50 - 20 = 40.
        canvas.translate(textRect.left, textRect.top + textRect.height() / 2 - staticLayout.getHeight() / 2);
        //旋转文字
        canvas.rotate(rotate, staticLayout.getWidth() / 2, staticLayout.getHeight() / 2);
        //缩放
        canvas.scale(scale, scale, staticLayout.getWidth() / 2, staticLayout.getHeight() / 2);
        //文字透明度
        textPaint.setAlpha(alpha);
        // The layout draws with textPaint, which now carries the animated alpha.
        staticLayout.draw(canvas);
        canvas.restore();

    }

    /**
     * canleAnimation cancels every animator the builder holds. With the Android animator,
     * cancelling a started animator also delivers onAnimationEnd, which resets scale, rotate and
     * alpha.
     */
    private void ClancAnimation() {
        if (anmation != null) {
            anmation.canleAnimation();
            anmation = null;
        }
    }

    /**
     * Text scale factor about the layout centre; 1 means unscaled.
     */
    private float scale = 1;

    /**
     * Cancels any previous animator first so that two never write the same fields. Each callback
     * branch maps the animated value onto one drawing field.
     */
    private void startAnimation() {
        ClancAnimation();
        anmation = AnimationUtils.getInstance().Build(new AnimationUtils.AnimationCallback() {
            @Override
            public void onAnimationCallback(int animationType, ValueAnimator animation) {
                switch (animationType) {
                    case AnimationUtils.FAST_TRANSPARENCY:
                    case AnimationUtils.SLOW_TRANSPARENCY:
                        AnimationUtils.Point slowpoint = (AnimationUtils.Point) animation.getAnimatedValue();
                        alpha = slowpoint.getRadius();
                        break;
                    case AnimationUtils.OVERALL_ZOOM_BAND_REBOUND:
                    case AnimationUtils.OVERALL_ZOOM_IN_AND_OUT:
                        float rate = (Float) animation.getAnimatedValue();
                        scale = rate;
                        break;
                    case AnimationUtils.CLOCKWISE_CYCLE_ROTATION:
                    case AnimationUtils.COUNTERCLOCKWISE_CYCLE_ROTATION:
                    case AnimationUtils.CLOCKWISE_ROTATION:
                    case AnimationUtils.COUNTERCLOCKWISE_ROTATION:
                        AnimationUtils.Point roationrpoint = (AnimationUtils.Point) animation.getAnimatedValue();
                        rotate = roationrpoint.getRadius();
                        break;
                    case AnimationUtils.LATERAL_TRANSLATION:
                    case AnimationUtils.VERTICAL_PAN_REBOUND:
                        AnimationUtils.Point latera = (AnimationUtils.Point) animation.getAnimatedValue();
                        // The translation cases need the layout size, so they do nothing until
                        // resizeText has built it.
                        if (staticLayout == null) {
                            break;
                        }
                        // Subtracts the layout size because the animated point swings around the
                        // drawable's width and height. Width 300, layout width 200 and x from 285
                        // to 315 give left 85 to 115. Right and bottom keep their values.
                        textRect.left = (int) latera.getX() - staticLayout.getWidth();
                        textRect.top = (int) latera.getY() - staticLayout.getHeight();
                        break;
                    case AnimationUtils.VERTICAL_REBOUND_VIEW:
                    case AnimationUtils.VERTICAL_TRANSLATION:
                        AnimationUtils.Point vertpoint = (AnimationUtils.Point) animation.getAnimatedValue();
                        if (staticLayout == null) {
                            break;
                        }
                        textRect.left = (int) vertpoint.getX() - staticLayout.getWidth();
                        textRect.top = (int) vertpoint.getY() - staticLayout.getHeight();
                        break;
                }
            }

            @Override
            public void onAnimationEnd() {
                // Because every animator repeats forever, this runs on cancel and puts the text
                // back untransformed.
                scale = 1;
                rotate = 0;
                alpha = 255;
            }
        });

        // Passes the drawable's width and height as the point the translations swing around; an
        // unknown type starts nothing.
        anmation.into(animationType, (int) getWidth(), (int) getHeight());
    }

    /**
     * Reads the value back from Sticker, so the stored type matches whatever setAnimation kept.
     */
    public TextSticker setAnimationType(int animationType) {
        setAnimation(animationType);
        this.animationType = getAnimation();
        return this;
    }


    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void release() {
        // After this, getWidth and getHeight, which read the drawable, throw until setDrawable
        // supplies a new one.
        super.release();
        if (drawable != null) {
            drawable = null;
        }
    }

    @Override
    public TextSticker setAlpha(int alpha) {
        // Stored separately because drawText reapplies this alpha to the paint on every frame.
        this.alpha = alpha;
        textPaint.setAlpha(alpha);
        return this;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }


    @Override
    public TextSticker setDrawable(Drawable drawable) {
        // Resets both rectangles to the new drawable's full size, discarding any text area set
        // earlier.
        this.drawable = drawable;
        realBounds.set(0, 0, getWidth(), getHeight());
        textRect.set(0, 0, getWidth(), getHeight());
        return this;
    }

    //设置textrect 字的范围
    public TextSticker setDrawable(Drawable drawable, Rect rectF) {
        this.drawable = drawable;
        realBounds.set(0, 0, getWidth(), getHeight());
        if (rectF == null) {
            textRect.set(0, 0, getWidth(), getHeight());
        } else {
            // Copies the edges, so later changes to the argument do not move the text area.
            textRect.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        }
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        return this;
    }

    public TextSticker setTextColor(int color) {
        this.TextColor = color;
        textPaint.setColor(color);
        return this;
    }

    public TextSticker setTextAlign(Layout.Alignment alignment) {
        // Used only when resizeText rebuilds the layout.
        this.alignment = alignment;
        return this;
    }

    public TextSticker setMaxTextSize(float size) {
        // Converts sp with the display's scaledDensity: 16 sp at a scaled density of 3 becomes 48
        // px.
        textPaint.setTextSize(convertSpToPx(size));
        maxTextSizePixels = textPaint.getTextSize();
        return this;
    }

    public TextSticker setMinTextSize(float minTextSizeScaledPixels) {
        this.minTextSizePixels = this.convertSpToPx(minTextSizeScaledPixels);
        return this;
    }

    /**
     * Takes the extra spacing first, then the multiplier; both apply at the next resizeText.
     */
    public TextSticker setLineSpacing(float add, float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        this.lineSpacingExtra = add;
        return this;
    }

    public TextSticker setText(String text) {
        // Does not rebuild the layout; call resizeText for the new text to show.
        this.text = text;
        return this;
    }

    public String getText() {
        return text;
    }

    /**
     * Leaves the previous layout untouched when the text is empty or textRect has no area.
     */
    public TextSticker resizeText() {
        int textRectHeight = textRect.height();
        int textRectWidth = textRect.width();
        CharSequence charSequence = getText();
        if (charSequence != null && charSequence.length() > 0 && textRectHeight > 0 && textRectWidth > 0) {
            float textSize = maxTextSizePixels;
            if (textSize > 0) {
                int textHeight = this.getTextHeightPixels(charSequence, textRectWidth, textSize);
                // Shrinks by 2 px per step, clamped at the minimum: a maximum of 40 and a minimum
                // of 25 try 40, 38, …, 26, then 25.
                while (textHeight > textRectHeight && textSize > minTextSizePixels) {
                    textSize = Math.max(textSize - 2, minTextSizePixels);
                    textHeight = getTextHeightPixels(charSequence, textRectWidth, textSize);
                }
                // The equality holds exactly once clamped, because Math.max returns
                // minTextSizePixels itself.
                if (textSize == minTextSizePixels && textHeight > textRectHeight) {
                    // text does not fit even with minTextSize, add ellipsize manually
                    TextPaint textPaint = new TextPaint(this.textPaint);
                    textPaint.setTextSize(textSize);
                    StaticLayout staticLayout = new StaticLayout(charSequence, textPaint, textRectWidth, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, false);
                    if (staticLayout.getLineCount() > 0) {
                        // getLineForVertical names the line crossing the rectangle's bottom, which
                        // is cut off, so the line before it is the last fully visible one. A
                        // result of -1 means no full line fits, and no ellipsis is added.
                        int lastLine = staticLayout.getLineForVertical(textRectHeight) - 1;
                        if (lastLine >= 0) {
                            int start = staticLayout.getLineStart(lastLine);
                            int end = staticLayout.getLineEnd(lastLine);
                            float lineWidth = staticLayout.getLineWidth(lastLine);
                            float ellipsisWidth = textPaint.measureText(mEllipsis);
                            while (textRectWidth < lineWidth + ellipsisWidth) {
                                // The predecrement plus one measures the slice start..end+1. The
                                // loop stops once that slice plus the ellipsis fits, and the text
                                // is then cut at end, one character shorter than that slice.
                                lineWidth = textPaint.measureText(charSequence.subSequence(start, --end + 1).toString());
                            }
                            // Overwrites the stored text, so the cut persists and getText returns
                            // the shortened string.
                            setText(charSequence.subSequence(0, end) + mEllipsis);
                        }
                    }
                }
                // Needed because getTextHeightPixels left the shared paint at the last size it
                // tried.
                textPaint.setTextSize(textSize);
                staticLayout = new StaticLayout(this.text, this.textPaint, (int) textRect.width(),
                        alignment, lineSpacingMultiplier, lineSpacingExtra, true);
            }
        }
        return this;
    }

    public float getMinTextSizePixels() {
        return minTextSizePixels;
    }

    /**
     * As a side effect this sets the shared paint's size. It uses the same wrapping width and
     * spacing as the final layout, so the measured height matches it.
     */
    protected int getTextHeightPixels(CharSequence source, int maxWidth, float textSize) {
        textPaint.setTextSize(textSize);
        // Static layout semantics doesn't matter, we just need height
        StaticLayout staticLayout = new StaticLayout(source, textPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, true);
        return staticLayout.getHeight();
    }

    private float convertSpToPx(float sp) {
        return context.getResources().getDisplayMetrics().scaledDensity * sp;
    }


}
