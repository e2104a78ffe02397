/*
 * Reuses the Umeng social library's WeChat callback activity with no added behavior.
 */
package xyl.yoa.app.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public final class WXEntryActivity extends WXCallbackActivity {
}
