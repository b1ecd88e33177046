/*
 * GET request that streams the response body into a file. save runs as call()'s read step on the
 * IO thread while the response is open. It posts progress to the main thread chunk by chunk and
 * returns the absolute path, which execute routes to onComplete.
 */
package core.library.com.http.request;

import core.library.com.http.EasyHttp;
import core.library.com.http.callback.DownloadProgressCallBack;
import core.library.com.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * 下载到 savePath/saveName（没给名字时用地址的最后一段），进度在主线程回调
 */
public class DownloadRequest extends BaseRequest<DownloadRequest> {
    private String savePath;
    private String saveName;

    public DownloadRequest(String url) {
        super(url, "GET");
    }

    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    public Disposable execute(DownloadProgressCallBack<String> callBack) {
        callBack.onStart();
        return call(response -> save(response, callBack))
                .subscribe(callBack::onComplete, e -> callBack.onError(ApiException.handle(e)), callBack::onCompleted);
    }

    private String save(Response response, DownloadProgressCallBack<String> callBack) throws IOException {
        String name = saveName;
        if (name == null || name.isEmpty()) {
            List<String> segments = response.request().url().pathSegments();
            // A URL ending in /files/app.apk saves as app.apk.
            name = new File(segments.get(segments.size() - 1)).getName();
        }
        File file = new File(savePath, name);
        ResponseBody body = response.body();
        // -1 when the server sends no length, so update must cope with an unknown total.
        long total = body.contentLength();
        long read = 0;
        try (BufferedSource source = body.source(); BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            // Reads up to 8192 bytes per pass into the sink's buffer; emit writes them to the file
            // before the next read.
            for (long n; (n = source.read(sink.buffer(), 8192)) != -1; ) {
                sink.emit();
                read += n;
                long done = read;
                EasyHttp.runOnMain(() -> callBack.update(done, total, false));
            }
        }
        long size = read;
        // This final update with done true is posted after both streams have closed.
        EasyHttp.runOnMain(() -> callBack.update(size, total, true));
        return file.getAbsolutePath();
    }
}
