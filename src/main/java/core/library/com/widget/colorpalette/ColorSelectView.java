/*
 * A color picker built from an inflated layout: a hue strip and a saturation/value plate, each
 * with a cursor image. Both touch handlers write into the shared mCurrentHSV array, move their
 * cursor, show the color as hex text and notify the OnBaseDialogListener. The starting color comes
 * from a resource. The cursors are first placed in a one-shot global-layout callback, because
 * their positions depend on measured sizes that are not yet known in the constructor.
 */
package core.library.com.widget.colorpalette;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;

import core.library.com.R;

public class ColorSelectView extends RelativeLayout {
    private final ColorPlateView mViewPlate;
    private final View mViewHue;
    private final ImageView mHueCursor;
    private final ImageView mPalteCursor;
    private final ViewGroup mViewContainer;
    private final LinearLayout img_hua_ll;
    /**
     * Holds the current color as hue 0–360, saturation 0–1 and value 0–1, the layout used by
     * Color.colorToHSV and HSVToColor. Alpha is kept separately in mAlpha.
     */
    private final float[] mCurrentHSV = new float[3];
    private int mAlpha;
    private TextView rgb_view;
    private OnBaseDialogListener mListener;

    int defauleColor;//默认颜色


    public ColorSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);

        defauleColor = getResources().getColor(R.color.def_color);
        Color.colorToHSV(defauleColor, mCurrentHSV);
        mAlpha = Color.alpha(defauleColor);

        LayoutInflater.from(context).inflate(R.layout.color_select_view, this, true);
        mViewPlate = (ColorPlateView) findViewById(R.id.color_plate);
        mViewHue = findViewById(R.id.img_hue);
        mHueCursor = (ImageView) findViewById(R.id.hue_cursor);
        img_hua_ll = (LinearLayout) findViewById(R.id.img_hua_ll);
        mViewContainer = (ViewGroup) findViewById(R.id.container);
        mPalteCursor = (ImageView) findViewById(R.id.plate_cursor);
        rgb_view = (TextView) findViewById(R.id.rgb_view);

        initOnTouchListener();
        initGlobalLayoutListener(this);
        // The plate gets the starting hue now; the cursors wait for layout.
        mViewPlate.setHue(getColorHue());
        // Masking with 0xFFFFFF drops the alpha byte, so the text is always six hex digits. For
        // example, 0xFF3366CC shows as #3366CC.
        rgb_view.setText(String.format("#%06X", (0xFFFFFF & defauleColor)));
    }

    private void initGlobalLayoutListener(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                moveHueCursor();
                movePlateCursor();

                // Unregistering means the initial cursor placement runs only on the first layout
                // pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void movePlateCursor() {
        // Saturation runs left to right and value bottom to top. For example, sat 0.5 and val 0.25
        // on a 200×100 plate give x 100 and y 75.
        float x = getColorSat() * mViewPlate.getMeasuredWidth();
        float y = (1 - getColorVal()) * mViewPlate.getMeasuredHeight();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mPalteCursor.getLayoutParams();
        // The margins are relative to this layout. So the plate's offset is added, half the cursor
        // size is subtracted to center it, and the container padding is removed.
        params.leftMargin = (int) (mViewPlate.getLeft() + x - Math.floor(mPalteCursor.getMeasuredWidth() / 2) - this.mViewContainer.getPaddingLeft());
        params.topMargin = (int) (mViewPlate.getTop() + y - Math.floor(mPalteCursor.getMeasuredHeight() / 2) - this.mViewContainer.getPaddingTop());

        mPalteCursor.setLayoutParams(params);
    }

    private void initOnTouchListener() {
        mViewHue.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                // Down, move and up all update the color. Other actions, such as cancel, return
                // false and leave it unchanged.
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
                    float x = event.getX();
                    float hue = 0.0F;

                    if (x < 0.0F)
                        x = 0.0F;

                    if (x > mViewHue.getMeasuredWidth())
                        x = mViewHue.getMeasuredWidth() - 0.001F;

                    // The strip maps from right to left. For example, width 360 and x 90 give hue
                    // 270, x 0 gives 360 (folded to 0 below), and the right edge gives almost 0.
                    hue = 360.0F - 360.0F / mViewHue.getMeasuredWidth() * x;
                    // Hue 360 is the same color as 0. Storing 0 keeps the value inside
                    // HSVToColor's range of 0 up to, but not including, 360.
                    if (hue == 360.0F)
                        hue = 0.0f;

                    // The HSV array is updated first, because the cursor move, the hex text and
                    // the listener all read from it.
                    setColorHue(hue);
                    mViewPlate.setHue(hue);
                    moveHueCursor();
                    Logger.e("当前颜色" + getColor());
                    String rgb = String.format("#%06X", (0xFFFFFF & getColor()));
                    rgb_view.setText(rgb);
                    if (mListener != null) {
                        mListener.onColorChange(ColorSelectView.this, getColor());
                    }
                    return true;
                }
                return false;
            }
        });

        mViewPlate.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
                    float x = event.getX();
                    float y = event.getY();

                    if (x < 0)
                        x = 0;

                    if (x > mViewPlate.getMeasuredWidth())
                        x = mViewPlate.getMeasuredWidth();

                    if (y < 0) {
                        y = 0;
                    }

                    if (y > mViewPlate.getMeasuredHeight())
                        y = mViewPlate.getMeasuredHeight();

                    // The clamping above keeps both results between 0 and 1. For example, on a
                    // 200×100 plate a touch at (50, 20) gives sat 0.25 and val 0.8.
                    float sat = 1.0f / mViewPlate.getMeasuredWidth() * x;
                    float val = 1.0f - 1.0f / mViewPlate.getMeasuredHeight() * y;
                    setColorSat(sat);
                    setColorVal(val);
                    movePlateCursor();
                    Logger.e("当前颜色" + getColor());
                    String rgb = String.format("#%06X", (0xFFFFFF & getColor()));
                    rgb_view.setText(rgb);
                    if (mListener != null) {
                        mListener.onColorChange(ColorSelectView.this, getColor());
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void setColorHue(float hue) {
        mCurrentHSV[0] = hue;
    }

    /**
     * 选择hue位置
     */
    private void moveHueCursor() {
        // This inverts the touch mapping: hue 270 on a 360-wide strip gives x 90. Hue 0 gives the
        // full width, which is reset to 0 so the cursor sits at the left end.
        float x = mViewHue.getMeasuredWidth() - (getColorHue() * mViewHue.getMeasuredWidth()/360.0F) ;
        if (x == mViewHue.getMeasuredWidth()) {
            x = 0;
        }
        Logger.e("当前：" + x);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mHueCursor
                .getLayoutParams();
        params.topMargin = img_hua_ll.getTop() - mViewHue.getHeight() / 2 ;

        params.leftMargin = (int) (this.mViewHue.getLeft() + x - Math.floor(mHueCursor.getMeasuredWidth() / 2));
        Logger.e("当前x：" + x + "当前位置：" + ((int) (this.mViewHue.getLeft() + x - Math
                .floor(mHueCursor.getMeasuredWidth() / 2))) + "当前left" + this.mViewHue.getLeft() + "当前滑动：" + (Math.floor(mHueCursor.getMeasuredWidth() / 2)));
        mHueCursor.setLayoutParams(params);
    }

    private float getColorHue() {
        return mCurrentHSV[0];
    }

    private void setAlpha(int alpha) {
        mAlpha = alpha;
    }

    private void setColorSat(float sat) {
        mCurrentHSV[1] = sat;
    }

    private float getColorSat() {
        return mCurrentHSV[1];
    }

    private void setColorVal(float val) {
        mCurrentHSV[2] = val;
    }

    private float getColorVal() {
        return mCurrentHSV[2];
    }

    private int getColor() {
        // HSVToColor returns an opaque color, and its alpha byte is replaced with mAlpha. For
        // example, mAlpha 0x80 with RGB 3366CC gives 0x803366CC.
        return Color.HSVToColor(mCurrentHSV) & 0x00FFFFFF | (mAlpha << 24);
    }


    public OnBaseDialogListener getmListener() {
        return mListener;
    }

    /**
     * If set, the listener receives every color change from either touch handler; null turns
     * notification off.
     */
    public void setmListener(OnBaseDialogListener mListener) {
        this.mListener = mListener;
    }
}
