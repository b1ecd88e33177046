/*
 * Renders text into Bitmaps and Drawables for stickers. getBitmap draws wrapped text with a Paint
 * straight onto a Canvas, sizing the font from the bitmap width. viewConversionBitmap and
 * getDrawableTextView lay out a throwaway TextView and turn its drawing cache into a bitmap.
 * viewConversionBitmap1 scales a bundled background image to a given size.
 */
package core.library.com.widget.sticker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import core.library.com.R;

public class Text2BitmapUtils {


    /**
     * @param str         文字
     * @param fontstyle   文字样式
     * @param width       bitmap 宽度
     * @param maxlineSize 每行最大字符数
     * @param minlineSize 最小字符数
     * @param fontcolor   字符颜色
     * @param backColor   背景颜色
     */
    public static Bitmap getBitmap(String str, String fontstyle, int width, int maxlineSize, int minlineSize, int fontcolor, int backColor) {
        // Returns null for zero width, zero maxlineSize or empty text.
        if (width == 0 || maxlineSize == 0) return null;
        if (TextUtils.isEmpty(str)) return null;
        int strLength = str.length();
        int strLineSize = 1;
        // After this branch maxlineSize is the number of characters per line. Text no longer than
        // minlineSize is laid out minlineSize wide, and text shorter than maxlineSize uses its own
        // length. Longer text wraps at maxlineSize into ceil(length / maxlineSize) lines.
        if (strLength <= minlineSize) {
            maxlineSize = minlineSize;
            strLineSize = 1;
        }
        else if (strLength >= maxlineSize) strLineSize = (strLength - 1) / maxlineSize + 1;
        else {
            maxlineSize = strLength;
            strLineSize = 1;
        }
        // For width 300, maxlineSize 10 and 23 characters, this gives 3 lines and a font size of
        // 270 / 10 = 27. The bitmap is then 3 * 27 + 9 = 90 px high.
        int fontSize = (width * 9 / 10) / maxlineSize;
        Typeface typeface;
        // An empty fontstyle picks a bold typeface by family name; otherwise fontstyle is read as
        // a font file path.
        if (TextUtils.isEmpty(fontstyle)) {
            typeface = Typeface.create("宋体", Typeface.BOLD);
        } else {
            typeface = Typeface.createFromFile(fontstyle);
        }
        Paint paint = new Paint();
        paint.setColor(fontcolor);
        paint.setTypeface(typeface);
        paint.setAntiAlias(true);// 设置画笔的锯齿效果
        paint.setFilterBitmap(true);
        paint.setTextSize(fontSize);
        Bitmap bitmap = Bitmap.createBitmap(width, (strLineSize * fontSize + (fontSize / 3)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(backColor);
        for (int i = 0; i < strLineSize; i++) {
            // Line i draws characters from i*maxlineSize up to the next line's start or the end,
            // with its baseline at (i+1)*fontSize. x treats each character as fontSize wide, so in
            // the example above x is (300 - 10*27) / 2 = 15.
            canvas.drawText(str, i * maxlineSize, ((i + 1) * maxlineSize >= strLength ? strLength : (i + 1) * maxlineSize), strLength < maxlineSize ? (width - strLength * fontSize) / 2 : ((width - maxlineSize * fontSize) / 2), 0 + ((i + 1) * fontSize), paint);
        }
        return bitmap;
    }


    public static Drawable viewConversionBitmap1(Context context, int wReali, int hReali) {

        // 背景图片
        Bitmap bitamp = BitmapFactory.decodeResource(context.getResources(), R.drawable.text_bg_img);

        // 获取图片的宽高
        int w = bitamp.getWidth();
        int h = bitamp.getHeight();

        // Scales by target size over source size on each axis: a 100x50 image taken to 300x100
        // uses factors 3 and 2, with filtering on.
        Matrix matrix = new Matrix();

        //基于0,0位置缩放后的图片
        matrix.postScale((float) wReali / w, (float) hReali / h);

        //根据缩放后的矩阵生成新的图片
        Bitmap resize = Bitmap.createBitmap(bitamp, 0, 0, w, h, matrix, true);
        resize.getWidth();
        resize.getHeight();

        return new BitmapDrawable(context.getResources(), resize);
    }


    public static Drawable viewConversionBitmap(Context context, String name) {

        TextView view = new TextView(context);

        //往View中添加文本
        view.setText(name);
        view.setTextColor(Color.BLACK);
        // Size 25 is in sp; the unconstrained measure below lets the view take its text's natural
        // size.
        view.setTextSize(25);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundResource(R.drawable.circular_view);

        //量View的宽高
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));//测量大小
        //这一步必须要做,否则不会显示.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());


        return new BitmapDrawable(bitmap);
    }


    /**
     * Same steps as viewConversionBitmap, but without the circular background.
     */
    public static Drawable getDrawableTextView(Context context, String StrName) {

        TextView textView = new TextView(context);
        textView.setText(StrName);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(25);
        textView.setGravity(Gravity.CENTER);


        textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));//测量大小
        //这一步必须要做,否则不会显示.
        textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
        textView.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(textView.getDrawingCache());


        return new BitmapDrawable(bitmap);
    }

}
