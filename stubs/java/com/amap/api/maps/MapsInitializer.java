// Stand-in for AMap's MapsInitializer (a map renderer, not on the JVM): takes the privacy consent calls;
// nothing in the stand-ins is gated by them.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
