/*
 * Failure passed to CallBack.onError, carrying the HTTP status from BaseRequest.call, or -1.
 */
package core.library.com.http.exception;

/**
 * 请求失败：网络错误或 HTTP 错误码
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ApiException handle(Throwable e) {
        // Other throwables get code -1; a cause with no message gives the text "null".
        return e instanceof ApiException ? (ApiException) e : new ApiException(-1, String.valueOf(e.getMessage()), e);
    }
}
