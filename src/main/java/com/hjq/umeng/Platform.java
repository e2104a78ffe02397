package com.hjq.umeng;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** The platforms the app shares to and signs in with. */
public enum Platform {
    WECHAT(SHARE_MEDIA.WEIXIN),
    CIRCLE(SHARE_MEDIA.WEIXIN_CIRCLE);

    private final SHARE_MEDIA media;

    Platform(SHARE_MEDIA media) {
        this.media = media;
    }

    SHARE_MEDIA getMedia() {
        return media;
    }
}
