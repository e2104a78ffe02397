// Stand-in for Umeng's share request: checks content, key and client app, then reports an error as an unreachable platform would.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private UMWeb media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        SHARE_MEDIA target = platform;
        UMShareListener listener = callback;
        String refusal = media == null ? "nothing to share" : UMShareAPI.refusal(activity, target);
        Throwable error = UMShareAPI.error(refusal);
        if (listener != null) {
            listener.onStart(target);
            // Always ends in onError here, while Umeng's ShareAction hands the content to the
            // platform client.
            UMShareAPI.post(() -> listener.onError(target, error));
        }
    }
}
