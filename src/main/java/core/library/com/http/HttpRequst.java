/*
 * Wraps the EasyHttp client in one shared instance that sends GET, POST, PUT and DELETE requests,
 * uploads a file and downloads a file, reporting results through an HttpResponse callback. Init
 * must run first: it stores the application and base URL and configures timeouts, retries, cache,
 * host checking and a signing interceptor on EasyHttp. Every go overload funnels into the
 * six-argument go, which adds headers and parameters, executes the request and, on success, gives
 * the raw text to onGetJson and then Gson-parses it into the callback's declared type T. The
 * latest request's and the latest download's disposables are kept in fields so that ondestory and
 * CancelDownload can cancel them.
 */
package core.library.com.http;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import core.library.com.Utils.Cacher;
import core.library.com.Utils.TTActivityManager;
import core.library.com.http.body.ProgressResponseCallBack;
import core.library.com.http.cache.converter.SerializableDiskConverter;
import core.library.com.http.callback.CallBack;
import core.library.com.http.callback.DownloadProgressCallBack;
import core.library.com.http.callback.ProgressDialogCallBack;
import core.library.com.http.exception.ApiException;
import core.library.com.http.interceptor.CustomSignInterceptor;
import core.library.com.http.model.HttpHeaders;
import core.library.com.http.request.DeleteRequest;
import core.library.com.http.request.DownloadRequest;
import core.library.com.http.request.GetRequest;
import core.library.com.http.request.PostRequest;
import core.library.com.http.request.PutRequest;
import core.library.com.http.utils.HttpLog;
import core.library.com.model.StringModel;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class HttpRequst {
    /**
     * Timeouts in milliseconds (60000 = 60 s). Init uses them, and go and download apply them
     * again to each request, so changing them after Init affects later calls but not EasyHttp's
     * global defaults.
     */
    public int ReadTimeOut = 60000;
    public int WriteTimeOut = 60000;
    public int ConnectTimeout = 60000;

    /**
     * The single shared instance, created lazily by getInstall.
     */
    private static HttpRequst httprequst = null;


    private Gson gson = new Gson();
    private String baseurl;
    /**
     * Disposable of the most recent go request. Each go call overwrites it, so ondestory can
     * cancel only that one request, and uploads are never stored here.
     */
    private Disposable Subscription;
    /**
     * Disposable of the most recent download, used by CancelDownload. A second download replaces
     * the reference.
     */
    private Disposable dowloadSubscription;
    /**
     * Set by Init. go only logs when it is still null and then carries on.
     */
    private Application application;

    /**
     * Returns the one instance, creating it on the first call. It does not call Init.
     */
    public static HttpRequst getInstall() {
        if (httprequst == null) {
            httprequst = new HttpRequst();
        }
        return httprequst;
    }

    /**
     * 初始化网络请求框架
     *
     * @param Baseurl
     */
    public void Init(Application context, String Baseurl) {
        this.application = context;
        this.baseurl = Baseurl;
        // EasyHttp must be initialised with the application before getInstance is configured on
        // the next line.
        EasyHttp.init(context);
        // Retries up to 10 times, with a 5000 ms delay and a 500 ms increase step. The disk cache
        // holds up to 50 * 1024 * 1024 = 52,428,800 bytes. The hostname verifier is built from the
        // same base URL, so only that URL's host can pass.
        EasyHttp.getInstance()
                .debug("Logger", true)
                .setReadTimeOut(ReadTimeOut)
                .setWriteTimeOut(WriteTimeOut)
                .setConnectTimeout(ConnectTimeout)
                .setRetryCount(10)
                .setRetryDelay(5000)
                .setRetryIncreaseDelay(500)
                .setBaseUrl(Baseurl)
                .setCacheDiskConverter(new SerializableDiskConverter())
                .setCacheMaxSize(50 * 1024 * 1024)
                .setCacheVersion(1)
                .setHostnameVerifier(new UnSafeHostnameVerifier(Baseurl))
                .addCommonHeaders(new HttpHeaders())
                .addInterceptor(new CustomSignInterceptor())
                .setCertificates();
    }

    /**
     * Shortest form: no parameters, sent as a POST with form encoding and the default POST
     * headers.
     */
    public <T> HttpResponse go(String url, final HttpResponse<T> resposeFace) {
        go(url, null, resposeFace);
        return resposeFace;
    }

    /**
     * Defaults the method to POST.
     */
    public <T> HttpResponse go(String url, Object params, final HttpResponse<T> resposeFace) {
        go(url, params, Method.POST, resposeFace);
        return resposeFace;
    }

    /**
     * Passes no caller headers, so the method-specific default headers apply. The body type is
     * form.
     */
    public <T> HttpResponse go(String url, Object params, Method meth, final HttpResponse<T> resposeFace) {
        go(url, params, null, meth, "form", resposeFace);
        return resposeFace;
    }

    /**
     * Caller headers replace the default token headers. The type stays form, so a non-HashMap
     * upJson sends no body.
     */
    public <T> HttpResponse go(String url, Object upJson, HashMap<String, Object> heard, Method meth, final HttpResponse<T> resposeFace) {
        go(url, upJson, heard, meth, "form", resposeFace);
        return resposeFace;
    }

    /**
     * Central dispatcher. params counts as form fields only when it is a HashMap. For POST only,
     * type chooses between form fields ("form") and a Gson JSON body (anything else). A meth other
     * than the four handled below sends nothing. The callback is returned for chaining.
     */
    public <T> HttpResponse go(final String url, Object params, HashMap<String, Object> heard, final Method meth, final String type, final HttpResponse<T> resposeFace) {

        if (application == null) {
            Logger.e("请先初始化网络请求框架");
        }
        HashMap<String, Object> form = null;
        if (params instanceof HashMap)
            form = (HashMap<String, Object>) params;
        String json = "";
        if (null != form) {
            for (Object o : form.keySet()) {
                json += o + "=" + form.get(o) + "&";
            }
        }

        // For GET, caller headers are sent as given. Otherwise Authorization and client are added
        // only when the stored token is non-empty, so a GET with no stored token carries no
        // headers of its own.
        if (meth == Method.GET) {
            GetRequest getRequest = EasyHttp.get(url);
            getRequest.readTimeOut(ReadTimeOut);
            getRequest.writeTimeOut(WriteTimeOut);
            getRequest.connectTimeout(ConnectTimeout);
            if (null != heard) {
                for (Object o : heard.keySet()) {
                    // Keys are trimmed and values turned to text with String.valueOf before being
                    // set as headers.
                    getRequest.headers(o.toString().trim(), String.valueOf(heard.get(o)));
                }
            } else {
                heard = new HashMap<String, Object>();
                String token = (String) Cacher.get("token_key");
                if (!TextUtils.isEmpty(token)) {
                    heard.put("Authorization", token);
                    heard.put("client", 1);
                }
                if (null != heard)
                    for (Object o : heard.keySet()) {
                        getRequest.headers(o.toString().trim(), String.valueOf(heard.get(o)));
                    }
            }

            // Form entries become query parameters, with trimmed keys and values passed through
            // String.valueOf.
            if (null != form)
                for (Object o : form.keySet()) {
                    getRequest.params(o.toString().trim(), String.valueOf(form.get(o)));
                }
            getRequest.sign(true);
            // Overwrites the previous request's disposable.
            Subscription = getRequest.execute(new CallBack<String>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(ApiException e) {
                    // Transport and server errors reach the caller with the exception's message.
                    // onGetJson and onResponse are not called.
                    Logger.e("------------onError" + e.getMessage());
                    resposeFace.onError(e, e.getMessage());
                }

                @Override
                public void onSuccess(String response) {
                    Logger.json(response);
                    // The raw text goes to onGetJson before any parsing, so callers receive it
                    // even when parsing later fails.
                    resposeFace.onGetJson(response);
                    try {
                        // T is read from the callback's generic superclass, so resposeFace must be
                        // a subclass that declares a concrete type argument, such as an anonymous
                        // new HttpResponse<Foo>(){}. A raw subclass fails the cast, and the catch
                        // below shows the toast instead of calling back.
                        Type tType = ((ParameterizedType) resposeFace.getClass()
                                .getGenericSuperclass()).getActualTypeArguments()[0];
                        // The envelope is parsed first only to inspect its code. A code of 0 goes
                        // straight on to full parsing.
                        StringModel stringModel = gson.fromJson(response, StringModel.class);
                        if (stringModel.getCode() != 0) {
                            // For -1, the stored tokens are cleared, every activity is finished
                            // and the login activity is started in a new task from the current
                            // activity. The code then still falls through to parse and deliver the
                            // response.
                            if (stringModel.getCode() == -1) {//登录过期
                                Cacher.set("loginModeTokenKey", null);
                                Cacher.set("token_key", null);
                                TTActivityManager.getInstance().finishAllActivity();
                                Intent intent = new Intent();
                                intent.setClassName(TTActivityManager.getInstance().getmCurrentActivity(), "com.store.android.biz.ui.LoginActivity");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                TTActivityManager.getInstance().getmCurrentActivity().startActivity(intent);
                            } else {
                                // Other non-zero codes end in onError with the envelope's msg only
                                // when data is a string. For example, code 5 with data "x" and msg
                                // "m" gives onError(..., "m"), while code 5 with an object as data
                                // is parsed and delivered like a success.
                                if (stringModel.getData() instanceof String) {
                                    resposeFace.onError(new Exception("Type exception"), stringModel.msg);
                                    return;
                                }
                            }
                        }
                        // The whole response is parsed into T, so T mirrors the full envelope, not
                        // just its data.
                        T results = gson.fromJson(response, tType);
                        resposeFace.onResponse(results);
                    } catch (Exception e) {
                        // Any parse or callback failure shows a short toast on the current
                        // activity. Neither onResponse nor onError is called.
                        Toast.makeText(TTActivityManager.getInstance().getmCurrentActivity(), "数据解析异常", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
            });
        } else if (meth == Method.POST) {
            PostRequest postRequest = EasyHttp.post(url);
            postRequest.readTimeOut(ReadTimeOut);
            postRequest.writeTimeOut(WriteTimeOut);
            postRequest.connectTimeout(ConnectTimeout);
            if (null != heard) {
                for (Object o : heard.keySet()) {
                    postRequest.headers(o.toString().trim(), String.valueOf(heard.get(o)));
                }
            } else {
                // Without caller headers, POST always sends Authorization from the cache plus
                // terminal and client, whether or not a token is stored. GET adds them only for a
                // non-empty token.
                heard = new HashMap<String, Object>();
                heard.put("Authorization", (String) Cacher.get("token_key"));
                heard.put("terminal", "Android");
                heard.put("client", 1);
                if (null != heard) {
                    for (Object o : heard.keySet()) {
                        postRequest.headers(o.toString().trim(), String.valueOf(heard.get(o)));
                    }
                }
            }

            // The "form" type sends HashMap entries as form fields. Any other type serialises the
            // whole params object with Gson as a JSON body, so this is the only way a non-HashMap
            // object is sent. A null params sends no body.
            if( type.equals("form")){
                if (null != form) {
                    for (Object o : form.keySet()) {
                        postRequest.params(o.toString().trim(), String.valueOf(form.get(o)));
                    }
                }
            }else{
                if(null != params){
                    json = new Gson().toJson(params);
                    Logger.json(json);
                    postRequest.upJson(json);
                }
            }
            postRequest.sign(true);
            Subscription = postRequest.execute(new CallBack<String>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(ApiException e) {
                    Logger.e("------------onError" + e.getMessage());
                    resposeFace.onError(e, e.getMessage());
                }

                @Override
                public void onSuccess(String response) {
                    Logger.json(response);
                    resposeFace.onGetJson(response);
                    try {
                        Type tType = ((ParameterizedType) resposeFace.getClass()
                                .getGenericSuperclass()).getActualTypeArguments()[0];
                        StringModel stringModel = gson.fromJson(response, StringModel.class);
                        if (stringModel.getCode() != 0) {
                            if (stringModel.getCode() == -1) {//登录过期
                                Cacher.set("loginModeTokenKey", null);
                                Cacher.set("token_key", null);
                                TTActivityManager.getInstance().finishAllActivity();
                                Intent intent = new Intent();
                                intent.setClassName(TTActivityManager.getInstance().getmCurrentActivity(), "com.store.android.biz.ui.LoginActivity");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                TTActivityManager.getInstance().getmCurrentActivity().startActivity(intent);
                            } else {
                                if (stringModel.getData() instanceof String) {
                                    resposeFace.onError(new Exception("Type exception"), stringModel.msg);
                                    return;
                                }
                            }
                        }
                        T results = gson.fromJson(response, tType);
                        resposeFace.onResponse(results);
                    } catch (Exception e) {
                        Toast.makeText(TTActivityManager.getInstance().getmCurrentActivity(), "数据解析异常", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
            });
        } else if (meth == Method.PUT) {
            // PUT and DELETE set the form fields and only caller-supplied headers. No default
            // token headers are added.
            PutRequest putRequest = EasyHttp.put(url);
            if (null != form) {
                for (Object o : form.keySet()) {
                    putRequest.params(o.toString().trim(), String.valueOf(form.get(o)));
                }
            }
            if (null != heard) {
                for (Object o : heard.keySet()) {
                    putRequest.headers(o.toString().trim(), String.valueOf(heard.get(o)));
                }
            }
            putRequest.sign(true);
            putRequest.readTimeOut(ReadTimeOut);
            putRequest.writeTimeOut(WriteTimeOut);
            putRequest.connectTimeout(ConnectTimeout);
            // Overwrites the previous request's disposable, as in the GET and POST branches.
            Subscription = putRequest.execute(new CallBack<String>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(ApiException e) {
                    Logger.e("------------onError" + e.getMessage());
                    resposeFace.onError(e, e.getMessage());
                }

                @Override
                public void onSuccess(String response) {
                    Logger.json(response);
                    resposeFace.onGetJson(response);
                    // Unlike GET and POST, the response is parsed into T with no envelope code
                    // check, so a -1 code does not log the user out here.
                    try {
                        Type tType = ((ParameterizedType) resposeFace.getClass()
                                .getGenericSuperclass()).getActualTypeArguments()[0];
                        T results = gson.fromJson(response, tType);
                        resposeFace.onResponse(results);
                    } catch (Exception e) {
                        Toast.makeText(TTActivityManager.getInstance().getmCurrentActivity(), "数据解析异常", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
            });
        } else if (meth == Method.DELETE) {
            // Same flow as PUT, using a delete request.
            DeleteRequest putRequest = EasyHttp.delete(url);
            if (null != form) {
                for (Object o : form.keySet()) {
                    putRequest.params(o.toString().trim(), String.valueOf(form.get(o)));
                }
            }
            if (null != heard) {
                for (Object o : heard.keySet()) {
                    putRequest.headers(o.toString().trim(), String.valueOf(heard.get(o)));
                }
            }
            putRequest.sign(true);
            putRequest.readTimeOut(ReadTimeOut);
            putRequest.writeTimeOut(WriteTimeOut);
            putRequest.connectTimeout(ConnectTimeout);
            Subscription = putRequest.execute(new CallBack<String>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(ApiException e) {
                    Logger.e("------------onError" + e.getMessage());
                    resposeFace.onError(e, e.getMessage());
                }

                @Override
                public void onSuccess(String response) {
                    Logger.json(response);
                    resposeFace.onGetJson(response);
                    try {
                        Type tType = ((ParameterizedType) resposeFace.getClass()
                                .getGenericSuperclass()).getActualTypeArguments()[0];
                        T results = gson.fromJson(response, tType);
                        resposeFace.onResponse(results);
                    } catch (Exception e) {
                        Toast.makeText(TTActivityManager.getInstance().getmCurrentActivity(), "数据解析异常", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
            });
        }
        return resposeFace;
    }


    /* *
     * 上传文件
     */

    public <T> void upload(String url, String path, final HttpResponse<T> resposeFace) {
        // Uploads without extra form fields.
        upload(url, path, null, resposeFace);
    }


    /**
     * Sends the file at path as the multipart part named file in a POST, along with optional form
     * fields. The request's disposable is not stored, so ondestory cannot cancel it.
     */
    public <T> void upload(String url, String path, HashMap<String, Object> form, final HttpResponse<T> completionHandler) {
        File file = new File(path);
        PostRequest postRequest = EasyHttp.post(url);
        if (null != form) {
            for (Object o : form.keySet()) {
                postRequest.params(o.toString().trim(), String.valueOf(form.get(o)));
            }
        }
        HashMap<String, Object> heard = new HashMap<String, Object>();
        // Headers are added only when a non-empty token is stored. Caller headers are not accepted
        // here.
        String token = Cacher.get("token_key", null);
        if (!TextUtils.isEmpty(token)) {
            heard.put("Authorization", token);
            heard.put("terminal", "Android");
            heard.put("client", 1);
            if (null != heard) {
                for (Object o : heard.keySet()) {
                    postRequest.headers(o.toString().trim(), String.valueOf(heard.get(o)));
                }
            }
        }
        postRequest.accessToken(true);
        postRequest.timeStamp(true);
        // Upload progress is forwarded to onScheduleSuccess as bytes written, total length and a
        // done flag. For example, 512 of 2048 bytes is followed later by 2048 of 2048 with done
        // set to true.
        postRequest.params("file", file, new ProgressResponseCallBack() {
            @Override
            public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                Logger.e("*********bytesWritten" + bytesWritten);
                Logger.e("*********contentLength" + contentLength);
                Logger.e("*********done" + done);
                completionHandler.onScheduleSuccess(bytesWritten, contentLength, done);

            }
        });
        postRequest.accessToken(true);
        postRequest.timeStamp(true);
        postRequest.execute(new ProgressDialogCallBack<String>(null, false, true) {
            @Override
            public void onError(ApiException e) {
                // Errors reach the caller first and then the dialog callback's own handling.
                completionHandler.onError(e, e.getMessage());
                super.onError(e);
            }

            @Override
            public void onSuccess(String response) {
                completionHandler.onGetJson(response);
                // Parsed into T without the envelope code check. Parse failures are only printed,
                // with no toast and no callback.
                try {
                    Type tType = ((ParameterizedType) completionHandler.getClass()
                            .getGenericSuperclass()).getActualTypeArguments()[0];
                    T results = gson.fromJson(response, tType);
                    completionHandler.onResponse(results);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }


    /**
     * Downloads Url into savePath under fileName, creating the directory tree first if it is
     * missing. The callbacks map one to one: start goes to dwonLoadStart, progress to
     * onScheduleSuccess, finish to onComplete with the path the library reports, and failure to
     * onError.
     */
    public void download(String Url, String savePath, String fileName, final HttpResponse completionHandler) {
        Logger.e("============地址：" + savePath);
        if (!new File(savePath).exists()) {
            new File(savePath).mkdirs();
        }
        DownloadRequest downloadRequest = EasyHttp.downLoad(Url);
        downloadRequest.savePath(savePath);
        downloadRequest.saveName(fileName);
        downloadRequest.readTimeOut(ReadTimeOut);
        downloadRequest.writeTimeOut(WriteTimeOut);
        // Stored so that CancelDownload can stop this download.
        dowloadSubscription = downloadRequest.execute(new DownloadProgressCallBack<String>() {
            @Override
            public void onStart() {
                completionHandler.dwonLoadStart();
            }


            @Override
            public void onError(ApiException e) {
                completionHandler.onError(e, e.getMessage());
            }

            @Override
            public void update(long bytesRead, long contentLength, boolean done) {
                completionHandler.onScheduleSuccess(bytesRead, contentLength, done);
            }

            @Override
            public void onComplete(String path) {
                completionHandler.onComplete(path);
            }


        });

    }

    /**
     * 取消请求
     */
    public void ondestory() {
        // Cancels only the latest go request. Earlier requests and uploads are not cancelled here.
        if (Subscription != null) {
            EasyHttp.cancelSubscription(Subscription);
        }

    }


    public void CancelDownload() {
        // Does nothing if no download has been started.
        if (dowloadSubscription != null) {
            EasyHttp.cancelSubscription(dowloadSubscription);
        }
    }

    // 只接受与基础地址主机名一致且证书与之匹配的主机名
    public class UnSafeHostnameVerifier implements HostnameVerifier {
        /**
         * The full base URL given to Init, not only a host name.
         */
        private String host;

        public UnSafeHostnameVerifier(String host) {
            this.host = host;
            HttpLog.i("###############　UnSafeHostnameVerifier " + host);
        }

        @Override
        public boolean verify(String hostname, SSLSession session) {
            HttpLog.i("############### verify " + hostname + " " + host);
            // Rejects the hostname when no base URL is set or the hostname is missing.
            if (host == null || "".equals(host) || hostname == null) {
                return false;
            }
            // A base URL with a scheme yields just its host part. A bare host string parses with
            // no host and is then compared whole.
            String baseHost = Uri.parse(host).getHost();
            if (TextUtils.isEmpty(baseHost)) {
                baseHost = host;
            }
            // Case-insensitive exact match, so subdomains and other hosts are rejected before the
            // certificate is looked at.
            if (!baseHost.equalsIgnoreCase(hostname)) {
                return false;
            }
            // For the matching host, the platform's default verifier still checks the hostname
            // against the server certificate in the session.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }

    }
}
