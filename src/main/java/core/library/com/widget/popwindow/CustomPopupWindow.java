package core.library.com.widget.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup anchored to a parent view, built with Builder. While it shows, the activity behind is
 * dimmed to the builder's backgroundAlpha (1 leaves it as it is).
 */
public class CustomPopupWindow extends PopupWindow {
    private final Context context;
    private final View parentView;
    private final float backgroundAlpha;

    private CustomPopupWindow(Builder builder) {
        super(LayoutInflater.from(builder.context).inflate(builder.contentViewId, null),
                builder.width, builder.isWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                builder.isFocus);
        context = builder.context;
        parentView = builder.parentView;
        backgroundAlpha = builder.backgroundAlpha;
        setOutsideTouchable(builder.isOutsideTouch);
        // A background is what lets a touch outside (or back) dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Shows the popup just below the parent view. */
    public void showAtBottom() {
        showAsDropDown(parentView, 0, 0);
        dim(backgroundAlpha);
    }

    /** Shows the popup at the top of the parent view's window, y px down. */
    public void showTop(int y) {
        showAtLocation(parentView, Gravity.TOP | Gravity.START, 0, y);
        dim(backgroundAlpha);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        dim(1f);
    }

    private void dim(float alpha) {
        if (!(context instanceof Activity)) return;
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    public static class Builder {
        private Context context;
        private int contentViewId;
        private int width = ViewGroup.LayoutParams.MATCH_PARENT;
        private boolean isWrap;
        private boolean isFocus;
        private boolean isOutsideTouch;
        private float backgroundAlpha = 1f;
        private View parentView;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        /** A layout resource id for the popup's content. */
        public Builder contentView(int contentViewId) {
            this.contentViewId = contentViewId;
            return this;
        }

        /** Width in px (or a LayoutParams constant); the default is MATCH_PARENT. */
        public Builder width(int width) {
            this.width = width;
            return this;
        }

        /** True makes the height WRAP_CONTENT, false MATCH_PARENT. */
        public Builder isWrap(boolean isWrap) {
            this.isWrap = isWrap;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            this.isFocus = isFocus;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        /** 0 to 1: how much of the activity behind stays visible while the popup shows. */
        public Builder backgroundAlpha(float backgroundAlpha) {
            this.backgroundAlpha = backgroundAlpha;
            return this;
        }

        /** The view the popup is shown against. */
        public Builder parentView(View parentView) {
            this.parentView = parentView;
            return this;
        }

        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }
}
