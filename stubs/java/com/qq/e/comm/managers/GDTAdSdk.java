// Stand-in for Tencent's ad SDK (GDT) entry point (an ad service): plain; no ad is ever filled.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
    }
}
