/*
 * GET request; params go to the query string through the inherited body().
 */
package core.library.com.http.request;

/**
 * GET 请求，参数放在查询串里
 */
public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url, "GET");
    }
}
