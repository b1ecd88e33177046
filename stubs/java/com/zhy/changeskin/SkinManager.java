// Stand-in for changeskin's SkinManager (not served): plain. No skin plugin is ever loaded, so a
// registered activity keeps the app's own look and there is nothing to apply or undo.
package com.zhy.changeskin;

import android.app.Activity;

public class SkinManager {
    private static final SkinManager INSTANCE = new SkinManager();

    private SkinManager() {
    }

    public static SkinManager getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity) {
    }

    public void unregister(Activity activity) {
    }
}
