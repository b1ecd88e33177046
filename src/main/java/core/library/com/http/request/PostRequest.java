/*
 * POST request whose body() picks one of three shapes. A JSON string moves params to the query
 * string; otherwise added files give a multipart form, and without files params become a
 * URL-encoded form. File parts stream from disk and report upload progress on the main thread. It
 * also sets the accessToken and timeStamp flags that CustomSignInterceptor reads.
 */
package core.library.com.http.request;

import core.library.com.http.EasyHttp;
import core.library.com.http.body.ProgressResponseCallBack;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * POST 请求：JSON 请求体（参数进查询串）、带文件时 multipart 表单、否则普通表单
 */
public class PostRequest extends BaseRequest<PostRequest> {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private String json;
    private final List<MultipartBody.Part> files = new ArrayList<>();

    public PostRequest(String url) {
        super(url, "POST");
    }

    public PostRequest upJson(String json) {
        // Any non-null value, even an empty one, makes the body JSON and ignores added files.
        this.json = json;
        return this;
    }

    /** CustomSignInterceptor 带上登录 token */
    public PostRequest accessToken(boolean accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    /** CustomSignInterceptor 带上时间戳 */
    public PostRequest timeStamp(boolean timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    /** 上传文件，进度在主线程回调 */
    public PostRequest params(String key, File file, ProgressResponseCallBack callBack) {
        // The file is read only when OkHttp writes the request, and again on each retry.
        files.add(MultipartBody.Part.createFormData(key, file.getName(), fileBody(file, callBack)));
        return this;
    }

    @Override
    protected RequestBody body(HttpUrl.Builder url) {
        if (json != null) {
            addQuery(url);
            return RequestBody.create(JSON, json);
        }
        if (files.isEmpty()) return form();
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Text params come first, then file parts in the order they were added.
        for (Map.Entry<String, String> p : params.entrySet()) multipart.addFormDataPart(p.getKey(), p.getValue());
        for (MultipartBody.Part part : files) multipart.addPart(part);
        return multipart.build();
    }

    private static RequestBody fileBody(File file, ProgressResponseCallBack callBack) {
        // Guessed from the file name's extension; unknown types fall back to
        // application/octet-stream.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        MediaType mediaType = MediaType.get(type != null ? type : "application/octet-stream");
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = contentLength();
                long written = 0;
                try (Source source = Okio.source(file)) {
                    for (long n; (n = source.read(sink.buffer(), 8192)) != -1; ) {
                        // Flushing each chunk makes progress follow bytes handed to the network,
                        // not bytes sitting in a buffer.
                        sink.flush();
                        written += n;
                        long done = written;
                        // A 20000-byte file reports 8192, 16384, then 20000 with done true; an
                        // empty file reports nothing.
                        if (callBack != null) EasyHttp.runOnMain(() -> callBack.onResponseProgress(done, total, done == total));
                    }
                }
            }
        };
    }
}
