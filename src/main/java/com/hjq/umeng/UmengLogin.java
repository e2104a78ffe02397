/*
 * Turns the Umeng sign-in callback into a single success call to the app. UmengClient.login gives
 * the SDK a LoginListenerWrapper. When the SDK calls its onComplete, the returned map is wrapped
 * in a LoginData and passed, with the Platform, to OnLoginListener. Starts, errors and cancels
 * reach no app code.
 */
package com.hjq.umeng;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.Map;

public final class UmengLogin {

    public interface OnLoginListener {
        void onSucceed(Platform platform, LoginData data);
    }

    /** What a sign-in gives back: the platform's user id and the open id. */
    public static final class LoginData implements Serializable {
        private final String id;
        private final String openid;

        /**
         * Reads the "uid" and "openid" entries; a key the map lacks leaves that field null.
         */
        LoginData(Map<String, String> data) {
            id = data.get("uid");
            openid = data.get("openid");
        }

        public String getId() {
            return id;
        }

        public String getOpenid() {
            return openid;
        }
    }

    /** Passes a completed sign-in on to the app's listener. */
    static final class LoginListenerWrapper implements UMAuthListener {
        private final Platform platform;
        private final OnLoginListener listener;

        LoginListenerWrapper(Platform platform, OnLoginListener listener) {
            this.platform = platform;
            this.listener = listener;
        }

        @Override
        public void onStart(SHARE_MEDIA media) {}

        @Override
        public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
            // A null listener is allowed, and the completed sign-in is then dropped.
            if (listener != null) {
                listener.onSucceed(platform, new LoginData(data));
            }
        }

        @Override
        public void onError(SHARE_MEDIA media, int action, Throwable throwable) {}

        @Override
        public void onCancel(SHARE_MEDIA media, int action) {}
    }
}
