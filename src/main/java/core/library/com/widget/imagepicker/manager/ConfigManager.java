package core.library.com.widget.imagepicker.manager;

import core.library.com.widget.imagepicker.ImageLoader;

/**
 * Picker settings that outlive one pick: the image loader the picker cells use and whether the
 * screens run in landscape (also read by the preview of picked images).
 */
public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private ImageLoader imageLoader;
    private boolean whetherTheScreenIsHorizontal;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public boolean isWhetherTheScreenIsHorizontal() {
        return whetherTheScreenIsHorizontal;
    }

    public void setWhetherTheScreenIsHorizontal(boolean whetherTheScreenIsHorizontal) {
        this.whetherTheScreenIsHorizontal = whetherTheScreenIsHorizontal;
    }
}
