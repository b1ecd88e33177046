package core.library.com.widget.player;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Local cache of played videos in the app's cache folder. A video that is fully cached plays from
 * its file; the first time it streams from the network while a background download fills the
 * cache.
 */
public class VideoCacheManager {

    private static VideoCacheManager proxy;

    private final File cacheDir;
    private final OkHttpClient client = new OkHttpClient();
    private final Set<String> downloading = Collections.synchronizedSet(new HashSet<String>());

    private VideoCacheManager(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    public static synchronized VideoCacheManager getProxy(Context context) {
        if (proxy == null) {
            proxy = new VideoCacheManager(context.getApplicationContext());
        }
        return proxy;
    }

    /**
     * The cached file's path when the whole video is cached; otherwise the url itself, and the
     * download into the cache starts (once per url). Non-http sources are returned unchanged.
     */
    public String getProxyUrl(final String url) {
        if (url == null || !url.startsWith("http")) {
            return url;
        }
        final File file = new File(cacheDir, name(url));
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        if (downloading.add(url)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        download(url, file);
                    } finally {
                        downloading.remove(url);
                    }
                }
            }).start();
        }
        return url;
    }

    /**
     * Writes to a temporary file and renames it only when complete, so a partial download is
     * never played.
     */
    private void download(String url, File file) {
        File temp = new File(cacheDir, file.getName() + ".download");
        try {
            cacheDir.mkdirs();
            Response response = client.newCall(new Request.Builder().url(url).build()).execute();
            try {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    return;
                }
                InputStream in = body.byteStream();
                OutputStream out = new FileOutputStream(temp);
                try {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    out.close();
                }
                if (!temp.renameTo(file)) {
                    temp.delete();
                }
            } finally {
                response.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            temp.delete();
        }
    }

    private static String name(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            return Integer.toHexString(url.hashCode());
        }
    }
}
