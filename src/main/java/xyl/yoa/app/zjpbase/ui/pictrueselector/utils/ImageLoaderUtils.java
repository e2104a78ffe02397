/*
 * Decides whether a Context still belongs to a live screen, so image loads can be skipped for an
 * Activity that is finishing or destroyed.
 */
package xyl.yoa.app.zjpbase.ui.pictrueselector.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {
    /**
     * Returns false only when the context is an Activity, or a ContextWrapper whose base context
     * is one, that is null, finishing or destroyed. Any other context, including null, yields
     * true. The Activity test must come first because an Activity is itself a ContextWrapper.
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            if (((ContextWrapper) context).getBaseContext() instanceof Activity) {
                Activity activity = (Activity) ((ContextWrapper) context).getBaseContext();
                return !isDestroy(activity);
            }
        }
        return true;
    }

    private static boolean isDestroy(Activity activity) {
        if (activity == null) {
            return true;
        } else if (activity.isFinishing()) {
            return true;
        } else if (activity.isDestroyed()) {
            return true;
        }
        return false;
    }
}
