package core.library.com.Utils.ImmersionUtils;

import android.app.Activity;

/**
 * The name some screens use for StatusBarUtil's colour setter.
 */
public class StatusBarCompat {

    public static void setStatusBarColor(Activity activity, int color) {
        StatusBarUtil.setStatusBarColor(activity, color);
    }
}
