package core.library.com.widget.imagepicker;

import android.widget.ImageView;

/**
 * Loads a local image or video thumbnail (a file path) into a picker cell.
 */
public interface ImageLoader {

    void loadImage(ImageView imageView, String imagePath);
}
