/*
 * Base Flowable subscriber that reports each error to onFailure as a code and a message. When it
 * is built with an IBaseView, it shows that view's loading state from start until completion or
 * error. Subclasses supply onNext and onFailure. Errors are routed in the same order as
 * CommonObserver, except that the fallback passes the throwable's own message, which may be null.
 */
package xyl.yoa.app.zjpbase.http.subscriber;

import io.reactivex.subscribers.ResourceSubscriber;

import xyl.yoa.app.zjpbase.base.mvp.IBaseView;
import xyl.yoa.app.zjpbase.http.RxException;
import xyl.yoa.app.zjpbase.http.RxResponse;
import xyl.yoa.app.zjpbase.http.exception.ApiException;
import xyl.yoa.app.zjpbase.utils.LogUtils;

/**
 * @ClassName: CommonSubscriber
 * @Description: Rx观察者
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {

    private final String TAG = "CommonSubscriber";
    private IBaseView baseView;

    public abstract void onFailure(int statusCode, String message);


    public CommonSubscriber() {
    }

    public CommonSubscriber(IBaseView baseView) {
        this.baseView = baseView;
    }

    @Override
    protected void onStart() {
        // ResourceSubscriber's onStart requests an unbounded number of items. Without this super
        // call the subscriber would request nothing, and no onNext would arrive.
        super.onStart();
        LogUtils.d(TAG + "——onStart()——");
        if (null != baseView) {
            baseView.onShowLoadingContent();
        }
    }

    @Override
    public void onComplete() {
        LogUtils.d(TAG + "——onComplete()——");
        if (null != baseView) {
            baseView.onHideLoadingContent();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (RxException.handleException(t)) {
            LogUtils.d(TAG + "——onError(Throwable e)——" + t.getMessage());
            onFailure(RxException.getExceptionInt(), RxException.getExceptionStr());
        } else if (t instanceof ApiException) {
            String msg = RxResponse.getInstance().disposeResult(((ApiException) t).getCode(), ((ApiException) t).getMessage());
            onFailure(((ApiException) t).getCode(), msg);
        } else {
            LogUtils.d(TAG + "——onError(Throwable e)——" + t.getMessage());
            onFailure(-1000, t.getMessage());
        }
        // Runs after onFailure, so the loading view is hidden on every error path.
        if (null != baseView) {
            baseView.onHideLoadingContent();
        }
    }
}
