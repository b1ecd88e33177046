// Stand-in for Umeng share's UMImage (a share service): an image given by URL or as a Bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final String url;
    private final Bitmap bitmap;

    public UMImage(Context context, String url) {
        this.url = url;
        this.bitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.url = null;
        this.bitmap = bitmap;
    }

    public String toUrl() {
        return url;
    }

    public Bitmap asBitmap() {
        return bitmap;
    }
}
