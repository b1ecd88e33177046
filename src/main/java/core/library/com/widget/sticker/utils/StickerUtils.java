package core.library.com.widget.sticker.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bitmaps to image files and hands saved images to the system gallery.
 */
public class StickerUtils {

    public interface SaveCallback {
        /**
         * path is the absolute path of the target file, whether or not the write succeeded.
         */
        void onSaved(boolean success, String path);
    }

    /**
     * Writes the bitmap into the file (PNG for a ".png" name, JPEG otherwise), creating the
     * parent folder when needed, and reports the result. The bitmap is left to the caller.
     */
    public static void saveImageToGallery(File file, Bitmap bitmap, SaveCallback callback) {
        boolean success = false;
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Bitmap.CompressFormat format = file.getName().toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            success = bitmap.compress(format, 100, outputStream);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            success = false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (callback != null) {
            callback.onSaved(success, file.getAbsolutePath());
        }
    }

    /**
     * Asks the media scanner to index the saved image.
     */
    public static void notifySystemGallery(Context context, File file) {
        if (file == null || !file.exists()) {
            return;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
