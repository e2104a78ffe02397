/*
 * Consumes UploadImgResponse items and splits them by isOk, sending the unwrapped data to
 * onSuccess or the response's code and message to onFailure. Stream errors also end in onFailure,
 * either through RxException or with a fixed -1000 code. onSubscribe and onComplete are final, so
 * subclasses only implement onDisposable, onSuccess and onFailure.
 */
package xyl.yoa.app.zjpbase.http.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import xyl.yoa.app.zjpbase.http.RxException;
import xyl.yoa.app.zjpbase.http.response.UploadImgResponse;
import xyl.yoa.app.zjpbase.utils.LogUtils;

public abstract class UploadImgObserver<T> implements Observer<UploadImgResponse<T>> {

    private final String TAG = this.getClass().getSimpleName();

    public abstract void onDisposable(Disposable d);

    public abstract void onSuccess(T response);

    public abstract void onFailure(int statusCode, String message);

    @Override
    public final void onSubscribe(Disposable d) {
        onDisposable(d);
    }

    @Override
    public void onNext(UploadImgResponse<T> response) {
        if (response.isOk()) {
            onSuccess(response.getData());
        } else {
            onFailure(response.getCode(), response.getMessage());
        }
    }

    @Override
    public void onError(Throwable t) {
        if (RxException.handleException(t)) {
            LogUtils.d(TAG + "——onError(Throwable e)——" + t.getMessage());
            onFailure(RxException.getExceptionInt(), RxException.getExceptionStr());
        } else {
            LogUtils.d(TAG + "——onError(Throwable e)——" + t.getMessage());
            onFailure(-1000, "未知错误");
        }
    }

    @Override
    public final void onComplete() {

    }
}
