/*
 * Resolves sticker assets to local files or Drawables. Every getDownloadFile overload and
 * getDownloadFontFile end in the five-argument getDownloadFile. That method hands back a file
 * already in the GIF or font folder at once, or else downloads it through HttpRequst, passing
 * progress, the saved path or the error to onGliderGifDrawable and optionally driving the host
 * BaseActivity's loading dialog. getDrawableGlide instead loads a URL or a file path through
 * Glide.
 */
package core.library.com.widget.sticker.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.logger.Logger;

import core.library.com.R;
import core.library.com.Utils.StorageUtil;
import core.library.com.base.BaseActivity;
import core.library.com.http.HttpRequst;
import core.library.com.http.HttpResponse;

import java.io.File;

public class GliderDrawableUtil {

    public static final int GIF_FILE = 1;
    public static final int FONT_FILE = 2;

    /**
     * Download callback: onSimpleTarget gets a local file path and onDownProgress gets a whole
     * percentage.
     */
    public interface onGliderGifDrawable {
        void onSimpleTarget(String uri);

        void onError(Exception e, String errorMessage);

        void onDownProgress(int progress);
    }


    public interface onGliderDrawable {
        void onSimpleTarget(Drawable drawable);
    }

    public static void getDownloadFile(final Context context, String file,
                                       Boolean isSilentLoading, final onGliderGifDrawable onGliderGifDrawable) {
        getDownloadFile(context, file, GIF_FILE, isSilentLoading, onGliderGifDrawable);
    }

    public static void getDownloadFile(final Context context, String file,
                                       final onGliderGifDrawable onGliderGifDrawable) {
        getDownloadFile(context, file, GIF_FILE, false, onGliderGifDrawable);
    }

    /**
     * Same flow as the GIF variants, but the file is looked up in and saved to the font folder.
     */
    public static void getDownloadFontFile(final Context context, String file,
                                           Boolean isSilentLoading, final onGliderGifDrawable onGliderGifDrawable) {
        getDownloadFile(context, file, FONT_FILE, isSilentLoading, onGliderGifDrawable);
    }

    public static void getDownloadFile(final Context context, String file, final int fileType,
                                       Boolean isSilentLoading, final onGliderGifDrawable onGliderGifDrawable) {
        // The part after the last slash names the local file, so "a/b/c.gif" becomes "c.gif";
        // sources ending in the same name share one local file.
        final String fileName = file.substring(file.lastIndexOf("/") + 1);

        String gifPath = StorageUtil.getGifurl(context).getAbsolutePath();

        if (fileType == FONT_FILE) {
            gifPath = StorageUtil.getTTfurl(context).getAbsolutePath();
        }
        // A hit calls back at once on the calling thread, shows no dialog and never reaches the
        // cast below.
        if (new File(gifPath + "/" + fileName).exists()) {
            onGliderGifDrawable.onSimpleTarget(gifPath + "/" + fileName);
            return;
        }

        // Past this point context must be a BaseActivity, and isSilentLoading must not be null
        // because it is unboxed.
        BaseActivity bas = (BaseActivity) context;

        //需要显示则显示
        if (!isSilentLoading) {
            bas.showLoading("下载资源中");
        }

        HttpRequst.getInstall().download(file, gifPath, fileName, new HttpResponse<Object>() {
            @Override
            public void onComplete(String path) {
                super.onComplete(path);
                onGliderGifDrawable.onSimpleTarget(path);
                //需要显示则显示
                if (!isSilentLoading) {
                    bas.cancelLoading();
                }
            }

            @Override
            public void onError(Exception e, String s) {
                super.onError(e, s);
                Logger.e("" + s);
                onGliderGifDrawable.onError(e, s);
                //需要显示则显示
                if (!isSilentLoading) {
                    bas.cancelLoading();
                }

            }

            @Override
            public void onScheduleSuccess(long infoId, long timeMillis, boolean isNeedLogin) {
                super.onScheduleSuccess(infoId, timeMillis, isNeedLogin);
                // Computed in long arithmetic before the int cast: infoId 250 and timeMillis 1000
                // give 25.
                int getprogress = (int) ((infoId * 100) / timeMillis);
                //需要显示则显示
                if (!isSilentLoading) {
                    bas.showLoading("正在下载资源中" + getprogress + "%");
                }
                onGliderGifDrawable.onDownProgress(getprogress);
            }
        });
    }

    public static void getDrawableGlide(Context context, String file,
                                        final onGliderDrawable onGliderDrawable) {

        // Glide's memory cache is skipped while the disk cache keeps all data.
        RequestOptions options =
                new RequestOptions().error(R.mipmap.icon_image_error).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL);


        // Only onResourceReady is overridden, so a failed load, including its error image, never
        // reaches the callback.
        SimpleTarget simpleTarget = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                Logger.e("图片加载回调");
                onGliderDrawable.onSimpleTarget(resource);
            }
        };

        RequestBuilder<Drawable> brequest = Glide.with(context).asDrawable();
        // Anything starting with "http", https included, is loaded as a URL; everything else is
        // loaded as a local file path.
        if (file.startsWith("http")) {
            brequest.load(file);
        } else {
            brequest.load(new File(file));
        }

        brequest.apply(options).into(simpleTarget);
    }
}
