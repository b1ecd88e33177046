package core.library.com.Utils;

import android.content.Context;

import java.io.File;

/**
 * App-private folders for saved files. Each getter creates its folder when missing.
 */
public class StorageUtil {

    /** Saved screenshots and downloaded pictures. */
    public static File getScreenshoturl(Context context) {
        return dir(context, "screenshot");
    }

    /** Downloaded font files. */
    public static File getTTfurl(Context context) {
        return dir(context, "ttf");
    }

    /** Downloaded gif stickers. */
    public static File getGifurl(Context context) {
        return dir(context, "gif");
    }

    /**
     * The folder under the app's external files dir, or under its internal files dir when no
     * external storage is mounted.
     */
    private static File dir(Context context, String name) {
        File dir = context.getExternalFilesDir(name);
        if (dir == null) {
            dir = new File(context.getFilesDir(), name);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
