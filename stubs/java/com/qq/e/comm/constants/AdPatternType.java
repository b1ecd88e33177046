// Stand-in for Tencent's ad SDK (GDT) AdPatternType (an ad service).
package com.qq.e.comm.constants;

public final class AdPatternType {
    public static final int NATIVE_VIDEO = 2;

    private AdPatternType() {
    }
}
