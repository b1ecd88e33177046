package core.library.com.widget.imagepicker.activity;

import android.content.Intent;

import core.library.com.base.activity.ImageLookActivity;

import java.util.ArrayList;

/**
 * Full-screen preview of picked or remote images: ImageLookActivity under the picker's extra
 * names, "other_calls_List" (ArrayList of paths/URLs) and "imagePosition" (start page, default 0).
 */
public class ImagePreActivity extends ImageLookActivity {

    @Override
    public void initOther() {
        Intent intent = getIntent();
        ArrayList<String> images = intent.getStringArrayListExtra("other_calls_List");
        intent.putExtra("images", images != null ? images : new ArrayList<String>());
        intent.putExtra("pos", intent.getIntExtra("imagePosition", 0));
        super.initOther();
    }
}
