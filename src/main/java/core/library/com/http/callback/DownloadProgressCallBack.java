/*
 * DownloadRequest hands the saved path to onComplete instead of onSuccess, so the inherited
 * success and completion hooks are left empty.
 */
package core.library.com.http.callback;

/**
 * 下载回调：进度 update，完成 onComplete(文件路径)
 */
public abstract class DownloadProgressCallBack<T> extends CallBack<T> {
    public abstract void update(long bytesRead, long contentLength, boolean done);

    public abstract void onComplete(String path);

    @Override
    public void onCompleted() {
    }

    @Override
    public void onSuccess(T t) {
    }
}
