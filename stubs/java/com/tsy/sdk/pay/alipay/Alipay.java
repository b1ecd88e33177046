// Stand-in for tsy's Alipay wrapper (billing): it answers unpaid. With no Alipay client the payment is
// never made, so doPay reports onCancel on the main thread. Only a test's own setPaidForTest(true) makes
// it answer onSuccess.
package com.tsy.sdk.pay.alipay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Alipay {
    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int errorCode);

        void onCancel();
    }

    private static volatile boolean paidForTest;

    private final AlipayResultCallBack callback;

    /** For tests only: makes every later payment answer paid (true) or unpaid again (false, the default). */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public Alipay(Context context, String params, AlipayResultCallBack callback) {
        this.callback = callback;
    }

    public void doPay() {
        if (callback == null) {
            return;
        }
        final boolean paid = paidForTest;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                callback.onSuccess();
            } else {
                callback.onCancel();
            }
        });
    }
}
