// Stand-in for Tencent's ad SDK (GDT) splash listener (an ad service): the stand-in only ever reports onNoAD.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onNoAD(AdError error);
}
