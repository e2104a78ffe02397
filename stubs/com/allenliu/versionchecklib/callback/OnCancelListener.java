// Stand-in for CheckVersionLib's cancel callback.
package com.allenliu.versionchecklib.callback;

public interface OnCancelListener {
    void onCancel();
}
