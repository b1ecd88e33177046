package core.library.com.widget.imagepicker;

import android.app.Activity;
import android.content.Intent;

import core.library.com.widget.imagepicker.activity.ImagePickerActivity;
import core.library.com.widget.imagepicker.manager.ConfigManager;

/**
 * Picks images or videos from the device's media store. The options stay set on the single
 * instance between picks; start() opens ImagePickerActivity, which returns the chosen file paths
 * to onActivityResult as the string list extra "selectItems".
 */
public class ImagePicker {

    public static final String EXTRA_SELECT_ITEMS = "selectItems";

    private static final ImagePicker INSTANCE = new ImagePicker();

    private boolean singleType;
    private int maxCount = 9;
    private boolean showImage = true;
    private boolean showVideo;
    private boolean filterGif;
    private boolean openCamera;
    private boolean showCamera;
    private int restrictVideoFromTime;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        ConfigManager.getInstance().setImageLoader(imageLoader);
        return this;
    }

    /**
     * Single type: the first tapped item is returned at once.
     */
    public ImagePicker setSingleType(boolean singleType) {
        this.singleType = singleType;
        return this;
    }

    /**
     * Multiple choice of up to maxCount items, confirmed with "完成"; turns single type off.
     */
    public ImagePicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        this.singleType = false;
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        this.showImage = showImage;
        return this;
    }

    /**
     * True leaves GIF images out of the list.
     */
    public ImagePicker filterGif(boolean filterGif) {
        this.filterGif = filterGif;
        return this;
    }

    /**
     * True takes a photo with the camera instead of showing the list.
     */
    public ImagePicker setOpenCamera(boolean openCamera) {
        this.openCamera = openCamera;
        return this;
    }

    /**
     * True puts a camera cell first in the list.
     */
    public ImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePicker setWhetherTheScreenIsHorizontal(boolean horizontal) {
        ConfigManager.getInstance().setWhetherTheScreenIsHorizontal(horizontal);
        return this;
    }

    /**
     * Longest video, in seconds, that may be picked; 0 = no limit.
     */
    public ImagePicker setRestrictVideoFromTime(int seconds) {
        this.restrictVideoFromTime = seconds;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.EXTRA_SINGLE_TYPE, singleType);
        intent.putExtra(ImagePickerActivity.EXTRA_MAX_COUNT, singleType ? 1 : Math.max(1, maxCount));
        intent.putExtra(ImagePickerActivity.EXTRA_SHOW_IMAGE, showImage);
        intent.putExtra(ImagePickerActivity.EXTRA_SHOW_VIDEO, showVideo);
        intent.putExtra(ImagePickerActivity.EXTRA_FILTER_GIF, filterGif);
        intent.putExtra(ImagePickerActivity.EXTRA_OPEN_CAMERA, openCamera);
        intent.putExtra(ImagePickerActivity.EXTRA_SHOW_CAMERA, showCamera);
        intent.putExtra(ImagePickerActivity.EXTRA_MAX_VIDEO_SECONDS, restrictVideoFromTime);
        activity.startActivityForResult(intent, requestCode);
    }
}
