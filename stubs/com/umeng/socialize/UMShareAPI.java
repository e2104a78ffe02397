// Stand-in for Umeng's share/sign-in API: checks the platform key and client app, then answers as an unreachable platform.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.DeviceConfigInternal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** Test hook: the user data a platform answers a sign-in with (e.g. "openid"); null: the platform is unreachable. */
    public static Map<String, String> userInfoAnswer;

    private static UMShareAPI instance;

    public static UMShareAPI get(Context context) {
        DeviceConfigInternal.context = context.getApplicationContext();
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Every request here authorises anew, so the options change nothing. */
    public void setShareConfig(UMShareConfig config) {
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return installed(activity, platform);
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        authorize(activity, platform, UMAuthListener.ACTION_AUTHORIZE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        authorize(activity, platform, UMAuthListener.ACTION_GET_PROFILE, listener);
    }

    /** Forgets the local authorisation; nothing is kept, so this always completes. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        post(() -> listener.onComplete(platform, UMAuthListener.ACTION_DELETE, Collections.emptyMap()));
    }

    /** No platform screen is ever opened, so no result belongs to this SDK. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void authorize(Activity activity, SHARE_MEDIA platform, int action, UMAuthListener listener) {
        listener.onStart(platform);
        String refusal = refusal(activity, platform);
        Map<String, String> answer = userInfoAnswer;
        post(() -> {
            if (refusal == null && answer != null) {
                listener.onComplete(platform, action, new HashMap<>(answer));
            } else {
                listener.onError(platform, action, error(refusal));
            }
        });
    }

    /** Why a request to the platform cannot go out, or null when it could. */
    static String refusal(Context context, SHARE_MEDIA platform) {
        if (!PlatformConfig.appIds.containsKey(platform)) {
            return "no app key set for " + platform;
        }
        if (!installed(context, platform)) {
            return "client app not installed: " + platform.clientPackage;
        }
        return null;
    }

    private static boolean installed(Context context, SHARE_MEDIA platform) {
        Context known = context != null ? context : DeviceConfigInternal.context;
        try {
            known.getPackageManager().getPackageInfo(platform.clientPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    static Throwable error(String refusal) {
        Throwable error = new Throwable(refusal != null ? refusal : "platform not reachable");
        if (UMConfigure.logEnabled) {
            Log.e("UMShareAPI", error.getMessage());
        }
        return error;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
