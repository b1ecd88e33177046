/*
 * Shared builder and executor for every HTTP request type, generic over the subclass so fluent
 * setters return it. execute subscribes to call(), which builds the URL, body and headers on an IO
 * thread, runs the call on EasyHttp's client, and delivers the read result on the main thread.
 * Subclasses choose where params go by overriding body(). CustomSignInterceptor reads the flags
 * back through the request tag.
 */
package core.library.com.http.request;

import core.library.com.http.EasyHttp;
import core.library.com.http.callback.CallBack;
import core.library.com.http.exception.ApiException;
import core.library.com.http.model.HttpHeaders;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 请求的公共部分：地址、参数、请求头、超时、签名标记；在 IO 线程执行，结果回到主线程
 */
public abstract class BaseRequest<R extends BaseRequest<R>> {
    private final String url;
    private final String method;
    /**
     * Insertion order is kept in query strings and form bodies; a repeated key replaces its value.
     */
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    private final HttpHeaders headers = new HttpHeaders();
    private long readTimeOut, writeTimeOut, connectTimeout;
    protected boolean sign, accessToken, timeStamp;

    protected BaseRequest(String url, String method) {
        this.url = url;
        this.method = method;
    }

    @SuppressWarnings("unchecked")
    protected R self() {
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return self();
    }

    public R params(String key, String value) {
        params.put(key, value);
        return self();
    }

    /** CustomSignInterceptor 给请求加签名 */
    public R sign(boolean sign) {
        this.sign = sign;
        return self();
    }

    public R readTimeOut(long millis) {
        readTimeOut = millis;
        return self();
    }

    public R writeTimeOut(long millis) {
        writeTimeOut = millis;
        return self();
    }

    public R connectTimeout(long millis) {
        connectTimeout = millis;
        return self();
    }

    public Map<String, String> getParams() {
        return params;
    }

    public boolean isSign() {
        return sign;
    }

    public boolean isAccessToken() {
        return accessToken;
    }

    public boolean isTimeStamp() {
        return timeStamp;
    }

    /** 响应体作为字符串交给 callBack.onSuccess */
    public Disposable execute(CallBack<String> callBack) {
        // Runs on the calling thread before subscribing, so a dialog callback shows its dialog at
        // once.
        callBack.onStart();
        return call(response -> response.body().string())
                .subscribe(callBack::onSuccess, e -> callBack.onError(ApiException.handle(e)), callBack::onCompleted);
    }

    /** 默认参数放在查询串里，没有请求体；有请求体的请求覆盖它 */
    protected RequestBody body(HttpUrl.Builder url) {
        addQuery(url);
        // A null body suits GET and DELETE; OkHttp requires a body for POST and PUT, which their
        // subclasses supply.
        return null;
    }

    protected void addQuery(HttpUrl.Builder url) {
        for (Map.Entry<String, String> p : params.entrySet()) url.addQueryParameter(p.getKey(), p.getValue());
    }

    protected FormBody form() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> p : params.entrySet()) form.add(p.getKey(), p.getValue());
        return form.build();
    }

    protected <T> Observable<T> call(Function<Response, T> read) {
        EasyHttp http = EasyHttp.getInstance();
        return Observable.<T>create(emitter -> {
            try {
                // A new Call per subscription: retryWhen resubscribes, so each retry rebuilds the
                // request and reruns the interceptors.
                Call call = client(http).newCall(request(http));
                emitter.setCancellable(call::cancel);
                // The response closes after read returns, so read must consume the body itself.
                try (Response response = call.execute()) {
                    if (!response.isSuccessful()) {
                        // For example, code 404 with message "404 Not Found"; being no
                        // IOException, it is never retried.
                        throw new ApiException(response.code(), response.code() + " " + response.message(), null);
                    }
                    emitter.onNext(read.apply(response));
                    emitter.onComplete();
                }
            } catch (Exception e) {
                // tryOnError drops the error instead of throwing once the subscriber has disposed.
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io()).retryWhen(http::retry).observeOn(EasyHttp.MAIN);
    }

    private OkHttpClient client(EasyHttp http) {
        OkHttpClient client = http.getOkHttpClient();
        if (readTimeOut <= 0 && writeTimeOut <= 0 && connectTimeout <= 0) return client;
        // Starts from the shared client's settings and overrides only positive values; readTimeOut
        // 60000 alone changes just the read timeout.
        OkHttpClient.Builder builder = client.newBuilder();
        if (readTimeOut > 0) builder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
        if (writeTimeOut > 0) builder.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
        if (connectTimeout > 0) builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        return builder.build();
    }

    private Request request(EasyHttp http) {
        // body() runs before the URL is built because it may add params to the query string.
        HttpUrl.Builder httpUrl = http.url(url).newBuilder();
        RequestBody body = body(httpUrl);
        Request.Builder builder = new Request.Builder().url(httpUrl.build()).method(method, body).tag(BaseRequest.class, this);
        for (Map.Entry<String, String> h : http.getCommonHeaders().headersMap.entrySet()) builder.header(h.getKey(), h.getValue());
        // header() replaces, so a per-request header overrides a common one of the same name.
        for (Map.Entry<String, String> h : headers.headersMap.entrySet()) builder.header(h.getKey(), h.getValue());
        return builder.build();
    }
}
