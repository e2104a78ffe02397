/*
 * Dialog that shows the given layout, keeps its resource id, and cannot be closed by the back key
 * or an outside touch.
 */
package xyl.yoa.app.zjpbase.ui.dialog;

import android.app.Dialog;
import android.content.Context;

/*版本升级弹出框*/
public class VersionUpgradeDialog extends Dialog {

    private int res;

    public VersionUpgradeDialog(Context context, int themeResId, int res) {
        super(context, themeResId);
        setContentView(res);
        this.res = res;

        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
