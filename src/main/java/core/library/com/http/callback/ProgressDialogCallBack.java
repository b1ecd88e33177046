/*
 * Ties an optional dialog to the request lifecycle: it is shown in onStart and dismissed on
 * completion or on error.
 */
package core.library.com.http.callback;

import android.app.Dialog;

import core.library.com.http.exception.ApiException;

/**
 * 请求期间显示对话框的回调（dialog 为 null 时不显示）
 */
public abstract class ProgressDialogCallBack<T> extends CallBack<T> {
    private final Dialog dialog;

    public ProgressDialogCallBack(Dialog dialog, boolean isShowProgress, boolean isCancel) {
        // When isShowProgress is false the dialog is dropped, and every later dialog step is
        // skipped.
        this.dialog = isShowProgress ? dialog : null;
        if (this.dialog != null) this.dialog.setCancelable(isCancel);
    }

    @Override
    public void onStart() {
        if (dialog != null && !dialog.isShowing()) dialog.show();
    }

    @Override
    public void onCompleted() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    @Override
    public void onError(ApiException e) {
        // RxJava does not call onCompleted after an error, so the dialog is dismissed here;
        // subclasses that override onError must call super.
        onCompleted();
    }
}
