package core.library.com.widget.player.util;

import android.content.Context;

public class WindowUtil {

    /**
     * Screen width in pixels, in the current orientation.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
