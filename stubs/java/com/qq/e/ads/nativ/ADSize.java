// Stand-in for Tencent's ad SDK (GDT) ADSize (an ad service): the size asked of an ad; no ad is filled.
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int AUTO_HEIGHT = -2;

    public ADSize(int width, int height) {
    }
}
