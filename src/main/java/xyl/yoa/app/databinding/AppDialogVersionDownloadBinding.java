/*
 * Binds the views of the app_dialog_version_download layout to typed fields. The inflate overloads
 * build the view tree and hand it to bind, which looks up the pb and tv_progress children by id
 * and wraps them together with the root. Instances are only created through bind, so both child
 * fields are set whenever an instance exists.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;

public final class AppDialogVersionDownloadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ContentLoadingProgressBar pb;

    @NonNull
    public final TextView tvProgress;

    private AppDialogVersionDownloadBinding(@NonNull LinearLayout rootView,
            @NonNull ContentLoadingProgressBar pb, @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.pb = pb;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppDialogVersionDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppDialogVersionDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater give the root the parent's layout params
        // without attaching it; attachment happens just below, and when attachToParent is true
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.app_dialog_version_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppDialogVersionDownloadBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id before searching, so breaking out of this block leaves id
        // holding the first view that was not found.
        missingId:
        {
            id = R.id.pb;
            ContentLoadingProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type makes this cast throw
            // ClassCastException.
            return new AppDialogVersionDownloadBinding((LinearLayout) rootView, pb, tvProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
