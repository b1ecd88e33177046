// Stand-in for JPush's JPushInterface (a push service): plain; no push ever arrives. It keeps whether the
// app has stopped push.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private static boolean stopped;

    private JPushInterface() {
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }
}
