// Stand-in for CheckVersionLib's callback for a forced update the user declined.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
