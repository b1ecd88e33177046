/*
 * Holds the process-wide network configuration and is the entry point for every request type.
 * Setters change one OkHttpClient.Builder and drop the cached client, so getOkHttpClient rebuilds
 * it lazily with the latest settings. Requests read this singleton only when they run, taking the
 * client, base URL, common headers and retry policy from it. init replaces the singleton with a
 * blank configuration, so configuration must follow init.
 */
package core.library.com.http;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import core.library.com.http.cache.converter.SerializableDiskConverter;
import core.library.com.http.model.HttpHeaders;
import core.library.com.http.request.DeleteRequest;
import core.library.com.http.request.DownloadRequest;
import core.library.com.http.request.GetRequest;
import core.library.com.http.request.PostRequest;
import core.library.com.http.request.PutRequest;
import core.library.com.http.utils.HttpLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求的全局配置（OkHttp 客户端、基础地址、公共请求头、重试）和各种请求的入口
 */
public final class EasyHttp {
    /** 回调都投递到主线程 */
    public static final Scheduler MAIN = Schedulers.from(EasyHttp::runOnMain);

    private static EasyHttp instance;

    /**
     * The constructor adds a logging interceptor here first, so it runs ahead of any interceptor
     * added later.
     */
    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    /**
     * Null means a setting changed since the last build.
     */
    private OkHttpClient client;
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private String baseUrl;
    private int retryCount;
    private long retryDelay;
    private long retryIncreaseDelay;

    private EasyHttp() {
        // Logs method and URL before passing the request on, and the status code once the rest of
        // the chain returns; nothing appears unless HttpLog is enabled.
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            HttpLog.i("--> " + request.method() + " " + request.url());
            Response response = chain.proceed(request);
            HttpLog.i("<-- " + response.code() + " " + request.url());
            return response;
        });
    }

    /** 每次初始化都从一份新的配置开始 */
    public static synchronized void init(Application app) {
        // Headers, interceptors, base URL, timeouts and retry settings of the previous instance
        // are all discarded.
        instance = new EasyHttp();
    }

    public static synchronized EasyHttp getInstance() {
        if (instance == null) instance = new EasyHttp();
        return instance;
    }

    public static void runOnMain(Runnable runnable) {
        // Also the executor behind MAIN; the runnable always runs later on the main thread, even
        // when posted from it.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public EasyHttp debug(String tag, boolean isPrint) {
        // Static fields, so this switches logging for every instance.
        HttpLog.tag = tag;
        HttpLog.enabled = isPrint;
        return this;
    }

    public EasyHttp setReadTimeOut(long millis) {
        builder.readTimeout(millis, TimeUnit.MILLISECONDS);
        // The next getOkHttpClient rebuilds with this timeout; calls already holding the old
        // client keep the old value.
        client = null;
        return this;
    }

    public EasyHttp setWriteTimeOut(long millis) {
        builder.writeTimeout(millis, TimeUnit.MILLISECONDS);
        client = null;
        return this;
    }

    public EasyHttp setConnectTimeout(long millis) {
        builder.connectTimeout(millis, TimeUnit.MILLISECONDS);
        client = null;
        return this;
    }

    /** 网络错误（IOException）时重试的次数 */
    public EasyHttp setRetryCount(int count) {
        // Zero, the default, makes retry() pass every error straight through.
        retryCount = count;
        return this;
    }

    public EasyHttp setRetryDelay(int millis) {
        retryDelay = millis;
        return this;
    }

    /** 每多重试一次，间隔再加长这么多 */
    public EasyHttp setRetryIncreaseDelay(int millis) {
        retryIncreaseDelay = millis;
        return this;
    }

    public EasyHttp setBaseUrl(String url) {
        // Must be set before url() resolves any relative address.
        baseUrl = url;
        return this;
    }

    // 没有请求使用缓存模式，所以缓存的三项设置被接受而不起作用
    public EasyHttp setCacheDiskConverter(SerializableDiskConverter converter) {
        return this;
    }

    public EasyHttp setCacheMaxSize(long maxSize) {
        return this;
    }

    public EasyHttp setCacheVersion(int version) {
        return this;
    }

    public EasyHttp setHostnameVerifier(HostnameVerifier verifier) {
        builder.hostnameVerifier(verifier);
        client = null;
        return this;
    }

    public EasyHttp addCommonHeaders(HttpHeaders headers) {
        // A key already present keeps its position but takes the new value. BaseRequest applies
        // these before its own headers, so a request header of the same name wins.
        commonHeaders.headersMap.putAll(headers.headersMap);
        return this;
    }

    public EasyHttp addInterceptor(Interceptor interceptor) {
        builder.addInterceptor(interceptor);
        client = null;
        return this;
    }

    /** 只信任给出的证书；不给证书时用系统的信任库 */
    public EasyHttp setCertificates(InputStream... certificates) {
        // With no streams the builder's TLS settings stay unchanged.
        if (certificates.length == 0) return this;
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            for (int i = 0; i < certificates.length; i++) {
                // Each stream is read as one X.509 certificate and stored as ca0, ca1, ... in an
                // in-memory key store that load(null, null) creates empty.
                keyStore.setCertificateEntry("ca" + i, factory.generateCertificate(certificates[i]));
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            // A factory built from that key store trusts only the given certificates; its first
            // trust manager serves both the TLS context and OkHttp's certificate checks.
            X509TrustManager trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(null, new TrustManager[]{trustManager}, null);
            builder.sslSocketFactory(ssl.getSocketFactory(), trustManager);
            client = null;
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        // Synchronized so concurrent requests after a setting change build the client once.
        if (client == null) client = builder.build();
        return client;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    /** 相对地址接在基础地址后面（中间正好一个 "/"），完整地址原样使用 */
    public HttpUrl url(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) return HttpUrl.get(url);
        String base = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        return HttpUrl.get(base + (url.startsWith("/") ? url.substring(1) : url));
    }

    /** retryWhen 用：网络错误按次数和间隔重试，其它错误直接结束 */
    public ObservableSource<?> retry(Observable<Throwable> errors) {
        // One counter per retryWhen subscription, so each request execution has its own retry
        // budget.
        int[] tries = {0};
        // Only IOException is retried; an ApiException from an HTTP status is not one and ends at
        // once. With delay 1000, increase 500 and count 3 the waits are 1000, 1500 and 2000 ms,
        // and the fourth network error is passed on.
        return errors.flatMap(e -> e instanceof IOException && tries[0] < retryCount
                ? Observable.timer(retryDelay + retryIncreaseDelay * tries[0]++, TimeUnit.MILLISECONDS)
                : Observable.<Long>error(e));
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static PutRequest put(String url) {
        return new PutRequest(url);
    }

    public static DeleteRequest delete(String url) {
        return new DeleteRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    public static void cancelSubscription(Disposable disposable) {
        // Disposing cancels the in-flight OkHttp call through the emitter's cancellable set in
        // BaseRequest.call.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }
}
