/*
 * Gives typed access to the web game layout's progress bar, title bar and WebView under a
 * RelativeLayout root. The inflate overloads build the layout and hand its root to bind. bind
 * checks the three children in the order progress, title, webView. It either returns a binding
 * holding all of them or throws naming the first absent id.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityWebGameBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final StatusBarView title;

    @NonNull
    public final WebView webView;

    private ActivityWebGameBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progress,
            @NonNull StatusBarView title, @NonNull WebView webView) {
        this.rootView = rootView;
        this.progress = progress;
        this.title = title;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater take layout params from it without
        // attaching; the addView below attaches only when asked, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_web_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebGameBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.progress;
            // The expected class comes from the assignment: a child with this id but of another
            // class throws ClassCastException here instead of reaching the null check.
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

            // The cast assumes the layout's top element is a RelativeLayout; a different root type
            // throws here after every child lookup has already passed.
            return new ActivityWebGameBinding((RelativeLayout) rootView, progress, title, webView);
        }
        // Reached only through a break, when id names the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
