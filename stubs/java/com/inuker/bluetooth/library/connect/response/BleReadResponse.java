// Stand-in for inuker's BLE library (a Bluetooth device link): the answer to a read.
package com.inuker.bluetooth.library.connect.response;

public interface BleReadResponse {
    void onResponse(int code, byte[] data);
}
