/*
 * PUT request that always sends params as a form body and leaves the query string unchanged.
 */
package core.library.com.http.request;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

/**
 * PUT 请求，参数作为表单请求体
 */
public class PutRequest extends BaseRequest<PutRequest> {
    public PutRequest(String url) {
        super(url, "PUT");
    }

    @Override
    protected RequestBody body(HttpUrl.Builder url) {
        return form();
    }
}
