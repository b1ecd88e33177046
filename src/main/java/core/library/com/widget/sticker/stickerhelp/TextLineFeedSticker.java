/*
 * Renders a text string, possibly split over several lines, as a sticker with a red rounded
 * outline, sizing itself from the text on every draw. draw passes through drawContent to the
 * private drawText, which first calls the public drawText to measure the text, set mWidth and
 * mHeight and paint the lines, then strokes the outline at that size. Both passes draw inside the
 * sticker's matrix. getWidth and getHeight report the size from the last non-empty draw, so they
 * stay zero until then.
 */
package core.library.com.widget.sticker.stickerhelp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;

import core.library.com.R;
import core.library.com.widget.sticker.ecent.Sticker;

public class TextLineFeedSticker extends Sticker {

    private TextPaint mPaint;

    private Paint mHelpPaint;

    private Rect mTextRect; // 文本外边框

    private RectF mHelpBoxRect; // mTextRect的float型

    private int mHeight;

    private int mWidth;

    private static final int IDLE_MODE = 2;

    private int mCurrentMode = IDLE_MODE;

    //文本外边框的 padding
    public final int PADDING = 32;

    private Context context;

    //默认的初始位置
    public int layout_x = 528;
    public int layout_y = 363;
    private float last_x = 528;
    private float last_y = 363;
    //旋转角度
    public float mRotateAngle = 0;
    //缩放
    public float mScale = 1;

    private String mText = "";

    private int mAlpha = 0xFF;

    public TextLineFeedSticker(Context context, String text) {
        mPaint = new TextPaint();
        mHelpPaint = new Paint();
        mTextRect = new Rect();
        mHelpBoxRect = new RectF();

        this.context = context;
        this.mText = text;
        initView(null);
    }


    /**
     * Sets up both paints once; a null typeface keeps the paint's default.
     */
    private void initView(Typeface type) {
        mPaint.setColor(Color.RED);
        if (type != null) {
            mPaint.setTypeface(type);
        }

        mPaint.setTextAlign(Paint.Align.CENTER);
        // 设置文字大小（dip）需要字体大小。然后转换为像素为单位
        int fontSize = (int) context.getResources().getDimensionPixelSize(R.dimen.fontsize_default);
        mPaint.setTextSize(fontSize);
        mPaint.setAntiAlias(true);
        mPaint.setAlpha(mAlpha);

        mHelpPaint.setColor(Color.RED);
        mHelpPaint.setStyle(Paint.Style.STROKE);
        mHelpPaint.setAntiAlias(true);
        mHelpPaint.setStrokeWidth(4.0f);
    }


    private void drawContent(Canvas canvas) {
        drawText(canvas);
    }

    @Override
    public void draw(Canvas canvas) {
        drawContent(canvas);
    }

    @Override
    public int getWidth() {
        return mWidth;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public Drawable getDrawable() {
        return null;
    }

    @Override
    public Sticker setDrawable(Drawable drawable) {
        return null;
    }

    @Override
    public Sticker setAlpha(int alpha) {
        return null;
    }

    /**
     * Uses the size from the last draw, so before any text is drawn this puts the layout at 0, 0.
     */
    public void resetView() {
        layout_x = getWidth() / 2;
        layout_y = getHeight() / 2;
        mRotateAngle = 0;
        mScale = 1;
    }

    private void drawText(Canvas canvas) {
        // Must run before the outline because it updates mWidth and mHeight, which the box below
        // is built from.
        drawText(canvas, mScale, mRotateAngle);

        canvas.save();
        // The box is drawn in the sticker's matrix space, around the local text area.
        canvas.concat(getMatrix());
        // The box starts at the local origin and spans the whole padded size.
        mHelpBoxRect.set(0, 0, mWidth, mHeight);
        canvas.drawRoundRect(mHelpBoxRect, 10.0f, 10.0f, mHelpPaint);
        canvas.restore();
    }

    //绘制文字到贴纸上 即文字水印效果
    public void drawText(Canvas canvas, float scale, float rotateAngle) {
        if (TextUtils.isEmpty(mText)) {
            return;
        }
        Matrix m = getMatrix();
        // Saving and restoring keeps the matrix from leaking into the caller's canvas.
        canvas.save();
        canvas.concat(m);

        if (mText.contains("\n")) {
            // split drops trailing empty strings, so text made only of newlines yields an empty
            // array, which is replaced by one empty line.
            String[] array = mText.split("\n");
            if (array.length == 0) {
                array = new String[]{""};
            }
            // 找出最长的一行
            int index = 0;
            // Picks the line that is widest in pixels.
            for (int i = 1; i < array.length; i++) {
                // For lines of 80px, 120px and 100px, index ends at 1.
                if (mPaint.measureText(array[index]) < mPaint.measureText(array[i])) {
                    index = i;
                }
            }
            mPaint.getTextBounds(array[index], 0, array[index].length(), mTextRect);
            // The bottom becomes the line pitch times the line count: a 40px font with bounds
            // bottom 9 over 3 lines gives (40 + 9) * 3 = 147, so each line steps down 49px.
            mTextRect.bottom = ((int) context.getResources().getDimensionPixelSize(R.dimen.fontsize_default) + mTextRect.bottom) * array.length;

            mHelpBoxRect.set(mTextRect.left - PADDING, mTextRect.top - PADDING, mTextRect.right + PADDING, mTextRect.bottom + PADDING);

            // Width comes from the widest line, so shorter lines are centered within it.
            mWidth = mTextRect.right - mTextRect.left + 2 * PADDING;
            mHeight = mTextRect.bottom - mTextRect.top + 2 * PADDING;

            for (int i = 0; i < array.length; i++) {
                // With CENTER alignment, x = mWidth / 2 centers each line; line i's baseline is
                // i line pitches below the first baseline, which sits just under the top padding.
                canvas.drawText(array[i], mWidth / 2, PADDING - mTextRect.top + ((mTextRect.bottom * i) / array.length), mPaint);
            }
        } else {
            // Single-line text is measured whole.
            mPaint.getTextBounds(mText, 0, mText.length(), mTextRect);

            mWidth = mTextRect.width() + 2 * PADDING;
            mHeight = mTextRect.height() + 2 * PADDING;
            // For bounds 30px high, mHeight is 94 and the baseline y is 47 + 32 + 10 = 89.
            canvas.drawText(mText, mWidth / 2, mHeight / 2 + PADDING + 10, mPaint);
        }

        canvas.restore();
    }
}
