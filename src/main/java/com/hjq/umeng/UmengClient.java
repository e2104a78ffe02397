package com.hjq.umeng;

import android.app.Activity;
import android.app.Application;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;

/** Share and sign-in through the Umeng social SDK. */
public final class UmengClient {

    private UmengClient() {}

    public static void init(Application application, boolean logEnable) {
        UMShareAPI.get(application);
    }

    public static void share(Activity activity, Platform platform, ShareAction action,
            UmengShare.OnShareListener listener) {
        if (activity == null) {
            return;
        }
        action.setPlatform(platform.getMedia())
                .setCallback(new UmengShare.ShareListenerWrapper(platform, listener))
                .share();
    }

    /**
     * Signs in on the platform and hands the user's ids to the listener. With needAuth the user
     * authorizes again even if the app was authorized before, e.g. to switch accounts.
     */
    public static void login(boolean needAuth, Activity activity, Platform platform,
            UmengLogin.OnLoginListener listener) {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(needAuth);
        UMShareAPI api = UMShareAPI.get(activity);
        api.setShareConfig(config);
        api.getPlatformInfo(activity, platform.getMedia(),
                new UmengLogin.LoginListenerWrapper(platform, listener));
    }
}
