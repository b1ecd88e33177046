package core.library.com.widget.imagepicker.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class Utils {

    /**
     * {width, height} of the screen in pixels, in the current orientation.
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
