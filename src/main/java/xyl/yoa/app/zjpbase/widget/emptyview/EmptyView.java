/*
 * Vertical, centred layout that swaps its own children for an inflated state block: loading,
 * empty, error and network each show a title and an optional text line, and showContent hides the
 * block and shows the other children again. Titles and texts come from XML attributes with string
 * resource fallbacks and are read once. Every public method goes through show, which sets all
 * visibilities each time, so any state may follow any other.
 */
package xyl.yoa.app.zjpbase.widget.emptyview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppEmptyViewBinding;

/**
 * Shows one state of a page in place of its content: loading, empty, error or no network, each
 * with its own title and text; showContent hides them and shows the content children again.
 */
public class EmptyView extends LinearLayout {

    private final AppEmptyViewBinding binding;
    private final String loadingTitle;
    private final String emptyTitle;
    private final String emptyText;
    private final String errorTitle;
    private final String errorText;
    private final String networkTitle;
    private final String networkText;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The inflated views become children of this layout, so show tells them apart from content
        // children by identity.
        binding = AppEmptyViewBinding.inflate(LayoutInflater.from(context), this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmptyViewNew);
        loadingTitle = text(a, R.styleable.EmptyViewNew_ev_loading_title, R.string.empty_view_loading);
        emptyTitle = text(a, R.styleable.EmptyViewNew_ev_empty_title, R.string.empty_view_empty);
        // A fallback of 0 means no default: with the attribute missing the text stays null and
        // show hides the text line.
        emptyText = text(a, R.styleable.EmptyViewNew_ev_empty_text, 0);
        errorTitle = text(a, R.styleable.EmptyViewNew_ev_error_title, R.string.empty_view_error);
        errorText = text(a, R.styleable.EmptyViewNew_ev_error_text, 0);
        networkTitle = text(a, R.styleable.EmptyViewNew_ev_network_title, R.string.empty_view_network);
        networkText = text(a, R.styleable.EmptyViewNew_ev_network_text, 0);
        a.recycle();
        // Starts in the content state with the state block hidden.
        show(false, null, null, false);
    }

    public void showLoading() {
        // Loading shows the animated image in place of the icon and never a text line.
        show(true, loadingTitle, null, true);
    }

    public void showEmpty() {
        show(true, emptyTitle, emptyText, false);
    }

    public void showError() {
        show(true, errorTitle, errorText, false);
    }

    public void showNetwork() {
        show(true, networkTitle, networkText, false);
    }

    public void showContent() {
        show(false, null, null, false);
    }

    private void show(boolean state, String title, String text, boolean loading) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isStateView(child)) {
                // Content children are hidden while a state shows and all made visible by
                // showContent, including any that were gone before.
                child.setVisibility(state ? GONE : VISIBLE);
            }
        }
        binding.emptyLayout.setVisibility(state ? VISIBLE : GONE);
        binding.gifImageView.setVisibility(state && loading ? VISIBLE : GONE);
        binding.emptyIcon.setVisibility(state && !loading ? VISIBLE : GONE);
        binding.emptyTitle.setVisibility(state ? VISIBLE : GONE);
        binding.emptyTitle.setText(title);
        binding.emptyText.setVisibility(state && text != null ? VISIBLE : GONE);
        binding.emptyText.setText(text);
        // The button stays hidden in every state; nothing in this class shows it.
        binding.emptyButton.setVisibility(GONE);
    }

    private boolean isStateView(View child) {
        return child == binding.emptyLayout || child == binding.gifImageView || child == binding.emptyIcon
                || child == binding.emptyTitle || child == binding.emptyText || child == binding.emptyButton;
    }

    private String text(TypedArray a, int index, int fallback) {
        String value = a.getString(index);
        // Example: with no attribute set and fallback R.string.empty_view_empty the resource
        // string is returned; with fallback 0, null is returned.
        return value != null || fallback == 0 ? value : getContext().getString(fallback);
    }
}
