/*
 * The four HTTP methods as constants.
 */
package core.library.com.http;

/**
 * 请求方式
 */
public enum Method {
    GET, POST, PUT, DELETE
}
