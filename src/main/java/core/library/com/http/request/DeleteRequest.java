/*
 * DELETE request; params go to the query string through the inherited body().
 */
package core.library.com.http.request;

/**
 * DELETE 请求，参数放在查询串里
 */
public class DeleteRequest extends BaseRequest<DeleteRequest> {
    public DeleteRequest(String url) {
        super(url, "DELETE");
    }
}
