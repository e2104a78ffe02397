/*
 * Base presenter holding the attached view and a lazily created CompositeDisposable of its Rx
 * subscriptions. Subclasses register work with addSubscribe or addRxBusSubscribe. removeDisposable
 * drops one finished subscription and, once none remain, tells the view to leave its loading
 * state. detachView clears the view and all subscriptions.
 */
package xyl.yoa.app.zjpbase.base.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import xyl.yoa.app.zjpbase.http.util.RxBus;
import xyl.yoa.app.zjpbase.utils.LogUtils;

public class RxPresenter<T extends IBaseView> implements IPresenter<T> {

    public String TAG = getClass().getSimpleName();
    /**
     * 关闭订阅
     */
    protected CompositeDisposable mCompositeDisposable;

    protected T mView;

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        unSubscribe();
    }

    /**
     * clear disposes each held subscription but keeps the container usable, so new ones can be
     * added after a later attach.
     */
    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    public void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * The method's own T is the event type, not the view type. The RxBus listener goes into the
     * same container, so detachView cancels it along with the rest.
     */
    protected <T> void addRxBusSubscribe(Class<T> eventType, Consumer<T> next) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(RxBus.getDefault()
                .toDefaultFlowable(eventType,next ));
    }

    /**
     * Expects mCompositeDisposable to exist already, as it does after addSubscribe. Example: with
     * two requests added, the first removal leaves size 1 and only logs. The second leaves size 0
     * and calls onHideLoadingContent when isHideLoading is true, otherwise onShowMain.
     */
    protected void removeDisposable(boolean isHideLoading, Disposable disposable) {
        mCompositeDisposable.remove(disposable);
        LogUtils.d("RxPresenter——1——" + mCompositeDisposable.size());
        if (isDisposableAll()) {
            LogUtils.d("RxPresenter——2——mView.onShowMain()——" + mCompositeDisposable.size());
            if(isHideLoading){
                mView.onHideLoadingContent();
            }else{
                mView.onShowMain();
            }
        } else {
            LogUtils.d("RxPresenter——3——" + mCompositeDisposable.size());
        }
    }

    private boolean isDisposableAll() {
        return mCompositeDisposable.size() == 0;
    }
}
