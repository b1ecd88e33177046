/*
 * Called on the main thread by PostRequest file bodies with bytes sent, file length and a done
 * flag.
 */
package core.library.com.http.body;

/**
 * 上传进度回调（主线程）
 */
public interface ProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
