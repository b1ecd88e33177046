/*
 * OkHttp interceptor that reads the BaseRequest tag set in BaseRequest.request and adds timestamp,
 * Authorization and sign headers according to that request's flags. Untagged requests pass through
 * untouched. retryWhen rebuilds the request on each attempt and each attempt passes through here
 * again, so timestamp and signature are recomputed every time.
 */
package core.library.com.http.interceptor;

import android.text.TextUtils;

import core.library.com.Utils.Cacher;
import core.library.com.http.request.BaseRequest;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 按请求的标记加请求头：timeStamp -> timestamp；accessToken -> 缺少时补上 Authorization（登录 token）；
 * sign -> timestamp 和 sign（参数按名字排序拼成 k=v&...&timestamp=t 的 MD5）
 */
public class CustomSignInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        BaseRequest<?> flags = request.tag(BaseRequest.class);
        if (flags == null) return chain.proceed(request);
        Request.Builder builder = request.newBuilder();
        // One time value feeds both the timestamp header and the signature, so the two always
        // match.
        String time = String.valueOf(System.currentTimeMillis());
        if (flags.isTimeStamp() || flags.isSign()) builder.header("timestamp", time);
        String token = Cacher.get("token_key");
        // An explicit Authorization header is kept; nothing is added when Cacher has no token
        // under "token_key".
        if (flags.isAccessToken() && request.header("Authorization") == null && !TextUtils.isEmpty(token)) {
            builder.header("Authorization", token);
        }
        if (flags.isSign()) builder.header("sign", sign(flags.getParams(), time));
        return chain.proceed(builder.build());
    }

    private static String sign(Map<String, String> params, String time) {
        StringBuilder text = new StringBuilder();
        // TreeMap orders keys alphabetically: params {b=2, a=1} at time 1700 give
        // "a=1&b=2&timestamp=1700". Only params are signed, never a JSON body.
        for (Map.Entry<String, String> p : new TreeMap<>(params).entrySet()) {
            text.append(p.getKey()).append('=').append(p.getValue()).append('&');
        }
        text.append("timestamp=").append(time);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            // %032x left-pads to 32 lowercase hex digits, so leading zero bytes of the digest are
            // kept.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
