// Stand-in for Toaster (com.hjq.toast, not served). The app calls only init; it shows no toast through Toaster.
package com.hjq.toast;

import android.app.Application;

public final class Toaster {
    private Toaster() {
    }

    /** Nothing to prepare: toasts made with Android's Toast need no set-up. */
    public static void init(Application application) {
    }
}
