// Stand-in for inuker's BLE library (a Bluetooth device link): the application context it keeps.
package com.inuker.bluetooth.library;

import android.content.Context;

public final class BluetoothContext {
    private static Context context;

    private BluetoothContext() {
    }

    public static void set(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    public static Context get() {
        return context;
    }
}
