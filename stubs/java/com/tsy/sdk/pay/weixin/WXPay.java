// Stand-in for tsy's WeChat Pay wrapper (billing): it answers unpaid. With no WeChat client, doPay reports
// onError(NO_OR_LOW_WX) on the main thread. Only a test's own setPaidForTest(true) makes it answer onSuccess.
package com.tsy.sdk.pay.weixin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WXPay {
    public static final int NO_OR_LOW_WX = 1;

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int errorCode);

        void onCancel();
    }

    private static final WXPay INSTANCE = new WXPay();
    private static volatile boolean paidForTest;

    private WXPay() {
    }

    /** For tests only: makes every later payment answer paid (true) or unpaid again (false, the default). */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public static void init(Context context, String appId) {
    }

    public static WXPay getInstance() {
        return INSTANCE;
    }

    public void doPay(String payParam, final WXPayResultCallBack callback) {
        if (callback == null) {
            return;
        }
        final boolean paid = paidForTest;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                callback.onSuccess();
            } else {
                callback.onError(NO_OR_LOW_WX);
            }
        });
    }
}
