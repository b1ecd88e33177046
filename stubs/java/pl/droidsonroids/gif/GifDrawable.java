// Stand-in for android-gif-drawable's GifDrawable (its decoder is native code for Android's CPUs only):
// shows the file's first frame, decoded with BitmapFactory; it does not animate.
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;
import java.io.IOException;

public class GifDrawable extends BitmapDrawable {
    public GifDrawable(File file) throws IOException {
        super(null, firstFrame(file));
    }

    private static Bitmap firstFrame(File file) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            throw new IOException("Cannot decode " + file);
        }
        return bitmap;
    }
}
