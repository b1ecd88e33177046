/*
 * Lifecycle: execute calls onStart synchronously, then either onSuccess followed by onCompleted,
 * or onError alone.
 */
package core.library.com.http.callback;

import core.library.com.http.exception.ApiException;

/**
 * 请求回调，全部在主线程
 */
public abstract class CallBack<T> {
    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
