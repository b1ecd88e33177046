/*
 * Renders text as a QR code bitmap and can paste a logo over its middle. createQRCode has ZXing
 * encode the text into a bit matrix and copies it pixel by pixel into an ARGB bitmap. It then
 * passes that bitmap to addLogo when a logo is given. Null or empty text and encoding failures
 * give null.
 */
package core.library.com.Utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class EncodingUtils {
    /**
     * 创建二维码
     *
     * @param str       二维码内容
     * @param widthPix  生成二维码宽度
     * @param heightPix 生成二维码高度
     * @return 二维码bitmap
     */
    public static Bitmap createQRCode(String str, int widthPix, int heightPix) {
        return createQRCode(str, widthPix, heightPix, null);
    }

    /**
     * 创建二维码
     *
     * @param str       二维码内容
     * @param widthPix  生成二维码宽度
     * @param heightPix 生成二维码高度
     * @param logoBm    二维码logo图标
     * @return 二维码bitmap
     */
    public static Bitmap createQRCode(String str, int widthPix, int heightPix, Bitmap logoBm) {
        try {
            if (!(str == null || "".equals(str))) {
                Map<EncodeHintType, Object> hs = new HashMap<>();
                hs.put(EncodeHintType.CHARACTER_SET, "utf-8");
                // Highest error correction, leaving room for the logo drawn over the middle.
                hs.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                BitMatrix bitMatrix = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, widthPix, heightPix, hs);
                // Row-major buffer: pixel (x=j, y=i) sits at i*widthPix+j, matching
                // bitMatrix.get(x, y) and the stride passed to setPixels.
                int[] pixels = new int[(widthPix * heightPix)];
                for (int i = 0; i < heightPix; i++) {
                    for (int j = 0; j < widthPix; j++) {
                        if (bitMatrix.get(j, i)) {
                            // -16777216 is opaque black (0xFF000000) and -1 is opaque white in
                            // ARGB.
                            pixels[(i * widthPix) + j] = -16777216;
                        } else {
                            pixels[(i * widthPix) + j] = -1;
                        }
                    }
                }
                Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
                return logoBm != null ? addLogo(bitmap, logoBm) : bitmap;
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    //在二维码中间绘制logo
    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap) {
        if (qrBitmap == null) return null;
        if (logoBitmap == null) return qrBitmap;
        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();
        int logoBitmapWidth = logoBitmap.getWidth();
        int logoBitmapHeight = logoBitmap.getHeight();
        if (qrBitmapWidth == 0 || qrBitmapHeight == 0) {
            return null;
        }
        if (logoBitmapWidth == 0 || logoBitmapHeight == 0) {
            return qrBitmap;
        }
        //缩放
        int scaleSize = 5;    //图标宽度约为二维码宽度的 1/scaleSize
        // This scale makes the logo about one fifth of the QR width. A 500-pixel code and a
        // 200-pixel logo give 500 / 5 / 200 = 0.5, so the logo is drawn 100 pixels wide. sy equals
        // sx to keep its aspect ratio.
        float sx = 1.0f * qrBitmapWidth / scaleSize / logoBitmapWidth;
        float sy = sx;
        Bitmap bitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // Scaling about the bitmap center, then drawing the logo centered in unscaled
            // coordinates, keeps the logo's middle on the code's middle.
            canvas.scale(sx, sy, qrBitmapWidth / 2, qrBitmapHeight / 2);    //图标在正中间
            canvas.drawBitmap(logoBitmap, (qrBitmapWidth - logoBitmapWidth) / 2, (qrBitmapHeight - logoBitmapHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // A drawing failure discards the result and returns null instead of the plain code.
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }
}
