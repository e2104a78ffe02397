/*
 * Observable counterpart of RxFlowableBus: a singleton over a serialized PublishSubject, so there
 * is no backpressure and subscribers see only later events. post emits only while at least one
 * observer is attached. toObservable returns either all events or only those of a given class.
 */
package xyl.yoa.app.zjpbase.http.util;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxObservableBus {

    private Subject<Object> objectBus;

    private RxObservableBus() {
        objectBus = PublishSubject.create().toSerialized();
    }

    public static RxObservableBus getInstance() {
        return RxHolder.bus;
    }

    public void post(Object o) {
        if (hasObserve()) {
            objectBus.onNext(o);
        }
    }

    private boolean hasObserve() {
        return objectBus.hasObservers();
    }

    public Observable<Object> toObservable() {
        return objectBus;
    }

    public <T> Observable<T> toObservable(Class<T> tClass) {
        return objectBus.ofType(tClass);
    }

    private static class RxHolder {
        private static volatile RxObservableBus bus = new RxObservableBus();
    }

}
