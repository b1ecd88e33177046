// Stand-in for inuker's BLE library (a Bluetooth device link): the answer to a write.
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse {
    void onResponse(int code);
}
