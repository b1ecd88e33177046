/*
 * Wraps the GDT splash ad SDK behind one shared instance whose tag picks client or merchant IDs.
 * Calls must run in order: initSdk stores the context and starts the SDK, splashInit builds the
 * SplashAD from that context, and startAd fetches and shows it in a container.
 */
package com.store.android.libraryad;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.managers.GDTAdSdk;

public class SplashADUtils {

    private Context context;

    private static SplashADUtils splashADUtils;

    private int tag;

    //开屏广告
    private SplashAD splashAD;

    public SplashADUtils(int tag) {
        this.tag = 0;
        this.tag = tag;
    }

    /**
     * Only the first call's tag is kept; later calls return that instance whatever tag they pass.
     */
    public static SplashADUtils getInstance(int tag) {
        if (splashADUtils == null) {
            splashADUtils = new SplashADUtils(tag);
        }
        return splashADUtils;
    }

    /**
     * 初始化广告SDK
     */
    public void initSdk(Context context) {
        this.context = context;
        //初始化
        GDTAdSdk.init(context, tag == ConstantAdvert.CLIENT ? ConstantAdvert.CLIENT_APP_ID : ConstantAdvert.BIZ_APP_ID);
    }

    /**
     * 开屏广告初始化
     */
    public void splashInit(CustomSplashADListener callBack) {
        // Without initSdk there is no context, so no ad is built and startAd later does nothing.
        if (context == null) {
            return;
        }
        splashAD = new SplashAD(context, tag == ConstantAdvert.CLIENT ? ConstantAdvert.CLIENT_LAUCH_POS_ID : ConstantAdvert.BIZ_LAUCH_POS_ID, callBack);
    }

    /**
     * 加载开屏广告
     */
    public void startAd(ViewGroup splashContainer) {
        if (splashAD != null) {
            splashAD.fetchAndShowIn(splashContainer);
        }
    }
}
