/*
 * Every public loader first goes through usable(), which picks a context and turns away a
 * finishing or destroyed activity. Most then call with(), which starts a Glide request for the url
 * or returns null so the caller skips into(). The overloads differ in what they chain before
 * into(): an error image, a placeholder, a circle crop, or a centre crop with rounded corners.
 * loadGifImage calls usable() directly because asGif() must come before load(). The ImagePicker
 * loader passes a null context, so it always uses the view's own.
 */
package core.library.com.Utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import core.library.com.R;
import core.library.com.widget.imagepicker.ImageLoader;

/**
 * Glide helpers for the whole app, and the image loader handed to ImagePicker.
 * A null context falls back to the view's own; a null view, or a finished activity, loads nothing.
 */
public class GlideLoaderUtils implements ImageLoader {

    /**
     * Passed straight to RoundedCorners, so the radius is 10 pixels whatever the screen density.
     */
    private static final int DEFAULT_RADIUS = 10;

    public static void loadImage(Context context, ImageView imageView, Object url) {
        RequestBuilder<?> b = with(context, imageView, url);
        if (b != null) b.into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url, int errorResId) {
        RequestBuilder<?> b = with(context, imageView, url);
        if (b != null) b.error(errorResId).into(imageView);
    }

    public static void loadCircleImage(Context context, ImageView imageView, String url) {
        RequestBuilder<?> b = with(context, imageView, url);
        if (b != null) b.transform(new CircleCrop()).into(imageView);
    }

    public static void loadCircleImage(Context context, ImageView imageView, String url, int placeholderRes, int errorRes) {
        RequestBuilder<?> b = with(context, imageView, url);
        if (b != null) b.placeholder(placeholderRes).error(errorRes).transform(new CircleCrop()).into(imageView);
    }

    /**
     * A round avatar; an empty or broken url shows the default avatar.
     */
    public static void loadUserAvstarImage(Context context, ImageView imageView, String url) {
        // The default avatar serves both as the placeholder while loading and as the error image.
        loadCircleImage(context, imageView, url, R.mipmap.icon_default_avstar, R.mipmap.icon_default_avstar);
    }

    public static void loadRoundCornerImage(Context context, ImageView imageView, String url) {
        loadRoundCornerImage(context, imageView, url, DEFAULT_RADIUS);
    }

    /**
     * @param radius corner radius in px
     */
    public static void loadRoundCornerImage(Context context, ImageView imageView, String url, int radius) {
        RequestBuilder<?> b = with(context, imageView, url);
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image.
        // Math.max lifts a zero or negative radius to 1 because RoundedCorners rejects a radius
        // below 1; for example, -5 becomes 1.
        if (b != null) b.transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))).into(imageView);
    }

    public static void loadGifImage(Context context, ImageView imageView, String url) {
        Context c = usable(context, imageView);
        if (c != null) Glide.with(c).asGif().load(url).into(imageView);
    }

    private static RequestBuilder<?> with(Context context, ImageView imageView, Object url) {
        Context c = usable(context, imageView);
        // Returns null instead of a request when usable() refuses, which is why every caller
        // checks b before chaining.
        return c == null ? null : Glide.with(c).load(url);
    }

    private static Context usable(Context context, ImageView imageView) {
        if (imageView == null) return null;
        Context c = context != null ? context : imageView.getContext();
        // Glide refuses to start a load for a destroyed activity, and a finishing one is skipped
        // as well. A context that is not an Activity, such as the application, always passes this
        // check.
        if (c instanceof Activity && (((Activity) c).isFinishing() || ((Activity) c).isDestroyed())) {
            return null;
        }
        return c;
    }

    /** ImagePicker's loader: a centre-cropped thumbnail of a local image or video file. */
    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        // The null context makes usable() fall back to the image view's own context.
        RequestBuilder<?> b = with(null, imageView, imagePath);
        if (b != null) b.centerCrop().into(imageView);
    }
}
