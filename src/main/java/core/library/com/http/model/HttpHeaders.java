/*
 * Ordered header map read directly by EasyHttp and BaseRequest; a repeated key replaces its value.
 */
package core.library.com.http.model;

import java.util.LinkedHashMap;

/**
 * 请求头
 */
public class HttpHeaders {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        headersMap.put(key, value);
    }
}
