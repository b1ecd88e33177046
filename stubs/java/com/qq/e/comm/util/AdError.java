// Stand-in for Tencent's ad SDK (GDT) AdError (an ad service).
package com.qq.e.comm.util;

public class AdError {
    /** The code the stand-in reports: no ad to fill the request. */
    public static final int NO_AD = 5004;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** What every stand-in ad request hears. */
    public static AdError noAd() {
        return new AdError(NO_AD, "no ad fill");
    }
}
