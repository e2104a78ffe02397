// Stand-in for RxPay (WeChat Pay, Alipay): neither payment service is reachable, so every payment answers unpaid (false).
package com.cuieney.sdk.rxpay;

import android.app.Activity;

import io.reactivex.Observable;

public class RxPay {

    public RxPay(Activity activity) {
    }

    public Observable<Boolean> requestWXpay(String payRequestJson) {
        return Observable.just(false);
    }

    public Observable<Boolean> requestAlipay(String orderInfo) {
        return Observable.just(false);
    }
}
