// Stand-in for ByteDance's ad attribution: events wait here, as the attribution server is not reachable.
package com.bytedance.ads.convert;

import android.content.Context;

import com.bytedance.ads.convert.config.BDConvertConfig;

import java.util.ArrayList;
import java.util.List;

public class BDConvert {
    /** Events not yet sent. */
    public static final List<String> pendingEvents = new ArrayList<>();

    public static void init(Context context, BDConvertConfig config) {
        if (config.isAutoSendLaunchEvent()) {
            sendLaunchEvent(context);
        }
    }

    public static void sendLaunchEvent(Context context) {
        pendingEvents.add("launch");
    }
}
