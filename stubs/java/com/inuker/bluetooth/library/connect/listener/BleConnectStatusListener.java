// Stand-in for inuker's BLE library (a Bluetooth device link): hears a device connect or disconnect.
package com.inuker.bluetooth.library.connect.listener;

public abstract class BleConnectStatusListener {
    public abstract void onConnectStatusChanged(String mac, int status);
}
