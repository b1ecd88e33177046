package com.store.android.libraryad;

import com.qq.e.ads.splash.SplashADListener;

/**
 * 开屏广告回调: SplashADUtils.splashInit 把它交给 SplashAD
 */
public interface CustomSplashADListener extends SplashADListener {
}
