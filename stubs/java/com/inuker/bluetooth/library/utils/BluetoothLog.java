// Stand-in for inuker's BLE library (a Bluetooth device link): its log, to android.util.Log.
package com.inuker.bluetooth.library.utils;

import android.util.Log;

public final class BluetoothLog {
    private static final String TAG = "BluetoothLog";

    private BluetoothLog() {
    }

    public static void v(String msg) {
        Log.v(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }
}
