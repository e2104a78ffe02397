// Stand-in for JPush's notification-tap screen; the app only names its class.
package cn.jpush.android.service;

import android.app.Activity;

public class JNotifyActivity extends Activity {
}
