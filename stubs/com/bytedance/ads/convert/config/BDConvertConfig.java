// Stand-in for ByteDance's ad-attribution options.
package com.bytedance.ads.convert.config;

public class BDConvertConfig {
    private boolean autoSendLaunchEvent = true;

    public void setAutoSendLaunchEvent(boolean autoSendLaunchEvent) {
        this.autoSendLaunchEvent = autoSendLaunchEvent;
    }

    public boolean isAutoSendLaunchEvent() {
        return autoSendLaunchEvent;
    }
}
