// Stand-in for XPopup (com.lxj.xpopup, not served): told when the cancel button of asConfirm is tapped.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
