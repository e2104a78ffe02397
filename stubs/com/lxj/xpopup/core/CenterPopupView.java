// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup, not served): the popup sits in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams getContentLayoutParams() {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // a tenth of the screen stays free on either side
        params.leftMargin = params.rightMargin = getResources().getDisplayMetrics().widthPixels / 10;
        return params;
    }
}
