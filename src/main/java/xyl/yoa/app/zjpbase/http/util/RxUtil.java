/*
 * Reusable transformers for Rx pipelines, each in a Flowable and an Observable version. One pair
 * moves work to the io scheduler and results to the Android main thread. The others unwrap a
 * response envelope by flatMapping each response either to a one-item stream of its payload (or of
 * the whole CommonResponse) when isOk holds, or to an error carrying an ApiException built from
 * the response's message and code. Subscribers such as CommonSubscriber then receive either the
 * data or an ApiException.
 */
package xyl.yoa.app.zjpbase.http.util;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import xyl.yoa.app.zjpbase.http.exception.ApiException;
import xyl.yoa.app.zjpbase.http.response.CommonResponse;
import xyl.yoa.app.zjpbase.http.response.UploadImgResponse;

public class RxUtil {


    /**
     * Returns a new transformer on each call. Use it with compose so the scheduler choice applies
     * to the whole chain above it.
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerFlowableHelper() {    //compose简化线程
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> tObservable) {
                // subscribeOn places the subscription and upstream work on the io pool. observeOn
                // then moves every later signal to the main thread, so code after this compose
                // runs there.
                return tObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    // 统一处理 普通数据的 Result
    public static <T> FlowableTransformer<CommonResponse<T>, T> handleCommonFlowableResult() {   //compose判断结果
        return new FlowableTransformer<CommonResponse<T>, T>() {
            @Override
            public Flowable<T> apply(Flowable<CommonResponse<T>> httpResponseFlowable) {
                // flatMap subscribes to each inner one-item stream. An upstream that emits several
                // responses yields their data in turn, and the first error stops the whole chain.
                return httpResponseFlowable.flatMap(new Function<CommonResponse<T>, Flowable<T>>() {
                    @Override
                    public Flowable<T> apply(CommonResponse<T> tCommonResponse) throws Exception {
                        // Example: a response with code 200 and data X becomes a stream that emits
                        // X and completes. A response with code 500 and msg m becomes an error
                        // with ApiException(m, 500) and no item.
                        if (tCommonResponse.isOk()) {
                            return creatData(tCommonResponse.getData());
                        } else {
                            return Flowable.error(new ApiException(tCommonResponse.getMsg(), tCommonResponse.getStatus()));
                        }
                    }
                });
            }
        };
    }

    // 统一处理 复杂数据的 Result
    public static <T> FlowableTransformer<CommonResponse<T>, CommonResponse<T>> handleCommonFlowableObjectResult() {   //compose判断结果
        // Keeps the whole CommonResponse rather than only its data, so total and pages reach the
        // subscriber. Failures still become an ApiException.
        return new FlowableTransformer<CommonResponse<T>, CommonResponse<T>>() {
            @Override
            public Publisher<CommonResponse<T>> apply(Flowable<CommonResponse<T>> httpResponseFlowable) {
                return httpResponseFlowable.flatMap(new Function<CommonResponse<T>, Flowable<CommonResponse<T>>>() {
                    @Override
                    public Flowable<CommonResponse<T>> apply(CommonResponse<T> tCommonResponse) throws Exception {
                        if (tCommonResponse.isOk()) {
                            return creatObjectData(tCommonResponse);
                        } else {
                            return Flowable.error(new ApiException(tCommonResponse.getMsg(), tCommonResponse.getStatus()));
                        }
                    }
                });
            }
        };
    }


    // 统一处理 上传接口 的 Result
    public static <T> FlowableTransformer<UploadImgResponse<T>, T> handleUploadImgFlowableResult() {   //compose判断结果
        // Same as handleCommonFlowableResult, but for UploadImgResponse, whose message and code
        // come from getMessage and getCode.
        return new FlowableTransformer<UploadImgResponse<T>, T>() {
            @Override
            public Flowable<T> apply(Flowable<UploadImgResponse<T>> httpResponseFlowable) {
                return httpResponseFlowable.flatMap(new Function<UploadImgResponse<T>, Flowable<T>>() {
                    @Override
                    public Flowable<T> apply(UploadImgResponse<T> tUploadImgResponse) throws Exception {
                        if (tUploadImgResponse.isOk()) {
                            return creatData(tUploadImgResponse.getData());
                        } else {
                            return Flowable.error(new ApiException(tUploadImgResponse.getMessage(), tUploadImgResponse.getCode()));
                        }
                    }
                });
            }
        };
    }

    // 生成Flowable
    public static <T> Flowable<T> creatData(final T t) {
        // Emits t once and then completes. BUFFER only matters if downstream has not yet requested
        // the single item. Under RxJava 2 a null t is not emitted: the emitter signals a
        // NullPointerException instead, so a successful response with null data ends in onError.
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> subscriber) {
                // An exception thrown while emitting is reported through onError on the same
                // emitter.
                try {
                    subscriber.onNext(t);
                    subscriber.onComplete();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

    // 生成 复杂数据的Flowable
    public static <T> Flowable<CommonResponse<T>> creatObjectData(final CommonResponse<T> t) {
        // Same single-item stream as creatData, typed for a whole CommonResponse;
        // handleCommonFlowableObjectResult uses it.
        return Flowable.create(new FlowableOnSubscribe<CommonResponse<T>>() {
            @Override
            public void subscribe(FlowableEmitter<CommonResponse<T>> subscriber) {
                try {
                    subscriber.onNext(t);
                    subscriber.onComplete();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

    //////////////////////////////////  *********************分割线*********************  ///////////////////////////////


    public static <T> ObservableTransformer<T, T> rxSchedulerObservableHelper() {   //compose简化线程
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Observable version of rxSchedulerFlowableHelper, with the same scheduler order.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Observable counterpart of handleCommonFlowableResult. An ok response yields its data through
     * createObservableData, and any other code yields an ApiException error.
     */
    public static <T> ObservableTransformer<CommonResponse<T>, T> handleCommonObservableResult() {
        return new ObservableTransformer<CommonResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<CommonResponse<T>> upstream) {
                return upstream.flatMap(new Function<CommonResponse<T>, Observable<T>>() {
                    @Override
                    public Observable<T> apply(CommonResponse<T> tCommonResponse) throws Exception {
                        if (tCommonResponse.isOk()) {
                            return createObservableData(tCommonResponse.getData());
                        } else {
                            return Observable.error(new ApiException(tCommonResponse.getMsg(), tCommonResponse.getStatus()));
                        }
                    }
                });
            }
        };
    }

    /**
     * Observable counterpart of handleUploadImgFlowableResult, reading the message and code from
     * UploadImgResponse's getMessage and getCode.
     */
    public static <T> ObservableTransformer<UploadImgResponse<T>, T> handleUploadImgObservableResult() {
        return new ObservableTransformer<UploadImgResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<UploadImgResponse<T>> upstream) {
                return upstream.flatMap(new Function<UploadImgResponse<T>, Observable<T>>() {
                    @Override
                    public Observable<T> apply(UploadImgResponse<T> tUploadImgResponse) throws Exception {
                        if (tUploadImgResponse.isOk()) {
                            return createObservableData(tUploadImgResponse.getData());
                        } else {
                            return Observable.error(new ApiException(tUploadImgResponse.getMessage(), tUploadImgResponse.getCode()));
                        }
                    }
                });
            }
        };
    }

    /**
     * Private Observable twin of creatData, with no backpressure strategy. A null t likewise ends
     * in a NullPointerException error instead of an item.
     */
    private static <T> Observable<T> createObservableData(final T t) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> subscriber) {
                try {
                    subscriber.onNext(t);
                    subscriber.onComplete();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }
}
