/*
 * A full-screen viewer that pages through the image sources passed in the launching intent. Glide
 * loads each page, and tapping any image or the back area closes the screen. init finds the views
 * and wires the back button, then calls initOther. initOther reads the "images" and "pos" extras,
 * attaches the adapter, jumps to that page and keeps an "n/total" counter in step with the page
 * being shown. setParams only sets the hideTopView and ContentLayoutId fields inherited from
 * BaseActivity.
 */
package core.library.com.base.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import core.library.com.R;
import core.library.com.base.BaseActivity;

import java.util.ArrayList;

public class ImageLookActivity extends BaseActivity {
    private RelativeLayout icon_back;
    TextView number;
    /**
     * Starts as an empty list, so getCount returns 0 until initOther replaces it with the list
     * from the intent.
     */
    ArrayList<String> images = new ArrayList<>();
    ViewPager viewpager1;
    /**
     * Zero-based index of the visible page; the counter shows pos + 1, so index 2 of 5 images
     * reads "3/5".
     */
    int pos;
    /**
     * The adapter reads the images field on every call rather than holding its own copy, so it
     * sees the list assigned in initOther.
     */
    PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a new ImageView, and tapping it finishes the activity just like the
            // back button does.
            ImageView imageView = new ImageView(ImageLookActivity.this);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            Glide.with(ImageLookActivity.this).load(images.get(position)).into(imageView);
            // The view must be added to the container and returned as the page key, because
            // isViewFromObject matches a page to its key by identity.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Mirrors the addView in instantiateItem so that pages the pager drops leave the
            // container.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    };

    @Override
    protected void init(Bundle savedInstanceState) {
        // Stretches the window to fill the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        viewpager1 = (ViewPager) findViewById(R.id.viewpager1);
        icon_back = (RelativeLayout) findViewById(R.id.icon_back);
        number = (TextView) findViewById(R.id.number);
        icon_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must run after the lookups above, because initOther writes to number and viewpager1.
        initOther();
    }

    @Override
    public void setParams() {
        hideTopView = true;
        ContentLayoutId = R.layout.imagelook;
    }


    public void initOther() {
        // The extra has to be a serialized ArrayList of strings for this cast to hold.
        images = (ArrayList<String>) getIntent().getSerializableExtra("images");
        pos = getIntent().getIntExtra("pos", -1);
        number.setText((pos + 1) + "/" + images.size());
        // The adapter is set before setCurrentItem so that the pager already has pages to move to.
        viewpager1.setAdapter(adapter);
        viewpager1.setCurrentItem(pos);
        viewpager1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps pos and the counter in step with swipes, for example moving from index 0
                // to 1 of 4 changes "1/4" to "2/4".
                pos = position;
                number.setText((pos + 1) + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
