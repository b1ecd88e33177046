/*
 * Global logger with a switch; EasyHttp.debug sets both static fields, and i() drops messages
 * while disabled.
 */
package core.library.com.http.utils;

import android.util.Log;

/**
 * 网络日志，EasyHttp.debug 打开
 */
public class HttpLog {
    public static String tag = "HttpLog";
    public static boolean enabled = false;

    public static void i(String msg) {
        if (enabled) Log.i(tag, msg);
    }
}
