/*
 * Adapts an RxJava Observer so subclasses supply onNext, onDisposable and onFailure, and every
 * error reaches onFailure as a code and a message. onSubscribe is final and only forwards the
 * Disposable to onDisposable, where the subclass can keep it to cancel the call later.
 */
package xyl.yoa.app.zjpbase.http.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import xyl.yoa.app.zjpbase.http.RxException;
import xyl.yoa.app.zjpbase.http.RxResponse;
import xyl.yoa.app.zjpbase.http.exception.ApiException;
import xyl.yoa.app.zjpbase.utils.LogUtils;

public abstract class CommonObserver<T> implements Observer<T> {

    private final String TAG = this.getClass().getSimpleName();

    public abstract void onDisposable(Disposable d);

    public abstract void onFailure(int statusCode, String message);

    @Override
    public final void onSubscribe(Disposable d) {
        onDisposable(d);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable t) {
        // Order matters: RxException gets the first chance, so an ApiException it also accepts
        // never reaches the code-based branch below. The -1000 fallback is used only when neither
        // check applies.
        if (RxException.handleException(t)) {
            LogUtils.d(TAG + "——onError(Throwable e)——" + t.getMessage());
            onFailure(RxException.getExceptionInt(), RxException.getExceptionStr());
        } else if (t instanceof ApiException) {
            String msg = RxResponse.getInstance().disposeResult(((ApiException) t).getCode(), ((ApiException) t).getMessage());
            onFailure(((ApiException) t).getCode(), msg);
        } else {
            LogUtils.d(TAG + "——onError(Throwable e)——" + t.getMessage());
            onFailure(-1000, "未知错误");
        }
    }
}
