/*
 * Process-wide event bus. post pushes any object into one serialized PublishProcessor, and
 * listeners pick events by class with toFlowable or toDefaultFlowable. Listeners see only events
 * posted after they subscribe. The holder class creates the single instance on the first
 * getDefault call.
 */
package xyl.yoa.app.zjpbase.http.util;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class RxBus {
    private final FlowableProcessor<Object> bus;

    private RxBus() {
        bus = PublishProcessor.create().toSerialized();
    }

    public static RxBus getDefault() {
        return RxBusHolder.sInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    /**
     * Delivers matching events on the Android main thread. Disposing the returned Disposable is
     * what stops listening.
     */
    public <T> Disposable toDefaultFlowable(Class<T> eventType, Consumer<T> onNext) {
        return bus.ofType(eventType).compose(RxUtil.<T>rxSchedulerFlowableHelper()).subscribe(onNext);
    }

    private static class RxBusHolder {
        private static final RxBus sInstance = new RxBus();
    }
}
