// Stand-in for android-gif-drawable's GifImageView (its decoder is native code for Android's CPUs only):
// a plain ImageView, which shows a GifDrawable's first frame like any drawable.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
