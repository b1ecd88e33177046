package core.library.com.widget.imagepicker.activity;

import android.content.pm.ActivityInfo;

/**
 * The preview in landscape, for pickers started with setWhetherTheScreenIsHorizontal(true).
 */
public class ImagePreHorizontalActivity extends ImagePreActivity {

    @Override
    public void setParams() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        super.setParams();
    }
}
