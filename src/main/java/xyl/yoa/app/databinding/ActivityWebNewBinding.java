/*
 * Binds the new web layout, a LinearLayout root holding a progress bar, a title bar and a WebView,
 * to typed fields. inflate builds the view tree and delegates to bind. bind looks up progress,
 * title and web_view in that order and builds the instance only when all three exist. Otherwise it
 * throws a NullPointerException whose message carries the missing id's resource name.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityWebNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final StatusBarView title;

    @NonNull
    public final WebView webView;

    private ActivityWebNewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
            @NonNull StatusBarView title, @NonNull WebView webView) {
        this.rootView = rootView;
        this.progress = progress;
        this.title = title;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater itself; only the explicit addView does that,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_web_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebNewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.progress;
            // The search runs over the root's descendants, so an id set on the root view itself is
            // not matched.
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.title;
            StatusBarView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Requires a LinearLayout root; another root type throws ClassCastException rather
            // than the missing-view error.
            return new ActivityWebNewBinding((LinearLayout) rootView, progress, title, webView);
        }
        // Only the first absent id in lookup order is reported, even when several are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
