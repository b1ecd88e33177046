/*
 * Creates one BluetoothClient from App.app on the first getClient call and returns that same
 * instance on every later call.
 */
package com.store.android.biz.utils

import com.inuker.bluetooth.library.BluetoothClient
import com.store.android.biz.app.App

/**
 * 描述: 全局唯一的蓝牙 BLE 客户端
 */
object ClientManager {

    private var mClient: BluetoothClient? = null

    fun getClient(): BluetoothClient {
        if (mClient == null) {
            mClient = BluetoothClient(App.app!!)
        }
        return mClient!!
    }
}
