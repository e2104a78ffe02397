// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served): shows the subclass's layout over the activity,
// inside its window's decor view, with a shadow behind it; a touch outside it or the back key closes it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.interfaces.SimpleCallback;

public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    public boolean hasShadowBg = true;
    public boolean destroyOnDismiss;
    public boolean autoOpenSoftInput;
    public View atView;
    public SimpleCallback popupCallback;

    /** Holds the subclass's layout; touches on it stay inside the popup. */
    protected final FrameLayout contentContainer;
    private final View shadow;
    private boolean created;
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        shadow = new View(context);
        addView(shadow, new LayoutParams(-1, -1));
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        setOnClickListener(v -> dismiss());
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once the layout is inflated, before the popup first shows (again after a destroying dismiss). */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Where the content goes; subclasses place it. */
    protected abstract LayoutParams getContentLayoutParams();

    /** How far down the shadow starts. */
    protected int getShadowTop() {
        return 0;
    }

    /**
     * The popup appears at once with no opening animation, unlike XPopup, which animates it in.
     * This stub always adds it to the activity's decor view, unlike XPopup by default, which shows
     * it in a dialog window of its own.
     */
    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentContainer, true);
            }
            addView(contentContainer, getContentLayoutParams());
            onCreate();
        } else {
            contentContainer.setLayoutParams(getContentLayoutParams());
        }
        LayoutParams shadowParams = (LayoutParams) shadow.getLayoutParams();
        shadowParams.topMargin = getShadowTop();
        shadow.setLayoutParams(shadowParams);
        shadow.setBackgroundColor(hasShadowBg ? SHADOW_COLOR : 0);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new ViewGroup.LayoutParams(-1, -1));
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        onShow();
        if (popupCallback != null) {
            popupCallback.onShow(this);
        }
        if (autoOpenSoftInput) {
            EditText editText = findEditText(contentContainer);
            if (editText != null) {
                editText.requestFocus();
                InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        return this;
    }

    /**
     * The popup is removed at once, with no closing animation as in XPopup, so onDismiss and the
     * callback run right away.
     */
    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        backCallback.remove();
        onDismiss();
        if (popupCallback != null) {
            popupCallback.onDismiss(this);
        }
        if (destroyOnDismiss) {
            contentContainer.removeAllViews();
            removeView(contentContainer);
            created = false;
        }
    }

    protected static Activity findActivity(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
