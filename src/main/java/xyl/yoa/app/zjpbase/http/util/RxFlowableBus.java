/*
 * Singleton event bus like RxBus, built on a serialized PublishProcessor. It differs in two ways:
 * post drops an event when nobody is subscribed, and toFlowable() without a type exposes every
 * event as Object. Listeners receive only events posted after they subscribe.
 */
package xyl.yoa.app.zjpbase.http.util;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class RxFlowableBus {

    private final FlowableProcessor<Object> bus;

    private RxFlowableBus() {
        bus = PublishProcessor.create().toSerialized();
    }

    public static RxFlowableBus getInstance() {
        return RxBusHolder.bus;
    }

    public void post(Object event) {
        // Events posted while nobody listens are discarded, not stored for later subscribers.
        if (hasSubscribers()) {
            bus.onNext(event);
        }
    }

    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public Flowable<Object> toFlowable() {
        return bus;
    }

    public <T> Disposable toDefaultFlowable(Class<T> eventType, Consumer<T> onNext) {
        return bus.ofType(eventType).compose(RxUtil.<T>rxSchedulerFlowableHelper()).subscribe(onNext);
    }

    public boolean hasSubscribers() {
        return bus.hasSubscribers();
    }

    private static class RxBusHolder {
        private static final RxFlowableBus bus = new RxFlowableBus();
    }
}
