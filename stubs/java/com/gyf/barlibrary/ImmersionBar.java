// Stand-in for the old ImmersionBar (package com.gyf.barlibrary, not served): hands on to the served
// com.gyf.immersionbar.ImmersionBar (3.2.2). The settings are kept and applied together by init(); the
// served library ties its clean-up to the activity's own lifecycle, so destroy() has nothing left to do.
package com.gyf.barlibrary;

import android.app.Activity;

public class ImmersionBar {
    private final Activity activity;
    private Boolean statusBarDarkFont;
    private Boolean fitsSystemWindows;
    private Integer statusBarColor;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        statusBarDarkFont = isDarkFont;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar statusBarColorInt(int color) {
        statusBarColor = color;
        return this;
    }

    public void init() {
        com.gyf.immersionbar.ImmersionBar bar = com.gyf.immersionbar.ImmersionBar.with(activity);
        if (statusBarDarkFont != null) {
            bar.statusBarDarkFont(statusBarDarkFont);
        }
        if (fitsSystemWindows != null) {
            bar.fitsSystemWindows(fitsSystemWindows);
        }
        if (statusBarColor != null) {
            bar.statusBarColorInt(statusBarColor);
        }
        bar.init();
    }

    public void destroy() {
    }
}
