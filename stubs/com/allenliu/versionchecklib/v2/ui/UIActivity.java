// Stand-in for CheckVersionLib's dialog host screen; this stand-in shows its dialogs on the caller's screen, so none is started.
package com.allenliu.versionchecklib.v2.ui;

import android.app.Activity;

public class UIActivity extends Activity {
}
