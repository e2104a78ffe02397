/*
 * Adapts Umeng's share callback for UmengClient.share. ShareListenerWrapper keeps the Platform and
 * reports to OnShareListener only from onResult, so starts, errors and cancels are not passed on.
 */
package com.hjq.umeng;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public final class UmengShare {

    public interface OnShareListener {
        void onSucceed(Platform platform);
    }

    /** Passes a finished share on to the app's listener. */
    static final class ShareListenerWrapper implements UMShareListener {
        private final Platform platform;
        private final OnShareListener listener;

        ShareListenerWrapper(Platform platform, OnShareListener listener) {
            this.platform = platform;
            this.listener = listener;
        }

        @Override
        public void onStart(SHARE_MEDIA media) {}

        @Override
        public void onResult(SHARE_MEDIA media) {
            // With a null listener the result is ignored.
            if (listener != null) {
                listener.onSucceed(platform);
            }
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable throwable) {}

        @Override
        public void onCancel(SHARE_MEDIA media) {}
    }
}
