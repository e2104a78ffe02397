// Stand-in for XPopup (com.lxj.xpopup, not served): told when the confirm button of asConfirm is tapped.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
