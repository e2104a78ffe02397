// Stand-in for XPopup (com.lxj.xpopup, not served): the builder that configures a popup and makes the confirm popup.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

public final class XPopup {
    private XPopup() {
    }

    public static final class Builder {
        private final Context context;
        private boolean hasShadowBg = true;
        private boolean destroyOnDismiss;
        private boolean autoOpenSoftInput;
        private View atView;
        private SimpleCallback popupCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /** After it closes, the popup lets go of its layout; showing it again builds the layout anew. */
        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            this.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        /** Popups here always show inside the activity's window, whose status bar stays as the activity has it. */
        public Builder hasStatusBar(boolean hasStatusBar) {
            return this;
        }

        /** Popups here are views in the activity's window: they take no window focus of their own. */
        public Builder isRequestFocus(boolean requestFocus) {
            return this;
        }

        /** Popups here are always views in the activity's window. */
        public Builder isViewMode(boolean viewMode) {
            return this;
        }

        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            this.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        /** Bottom, the one position there is, is where a drop-down popup opens anyway. */
        public Builder popupPosition(PopupPosition position) {
            return this;
        }

        public Builder setPopupCallback(SimpleCallback popupCallback) {
            this.popupCallback = popupCallback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.hasShadowBg = hasShadowBg;
            popupView.destroyOnDismiss = destroyOnDismiss;
            popupView.autoOpenSoftInput = autoOpenSoftInput;
            popupView.atView = atView;
            popupView.popupCallback = popupCallback;
            return popupView;
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText, CharSequence confirmText,
                                       OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean hideCancel) {
            return asCustom(new ConfirmPopupView(context, title, content, cancelText, confirmText, confirmListener, cancelListener, hideCancel));
        }
    }
}
