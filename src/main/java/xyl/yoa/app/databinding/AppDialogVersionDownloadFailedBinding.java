/*
 * Binds the failure dialog layout, app_dialog_version_download_failed, to its cancel and retry
 * text views. inflate creates the tree and bind resolves the two children by id, failing fast with
 * the resource name of the first view it cannot find. Both child ids come from the versionchecklib
 * resource class rather than the app's own, so the layout has to use those library ids.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;

public final class AppDialogVersionDownloadFailedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView versionchecklibFailedDialogCancel;

    @NonNull
    public final TextView versionchecklibFailedDialogRetry;

    private AppDialogVersionDownloadFailedBinding(@NonNull LinearLayout rootView,
            @NonNull TextView versionchecklibFailedDialogCancel,
            @NonNull TextView versionchecklibFailedDialogRetry) {
        this.rootView = rootView;
        this.versionchecklibFailedDialogCancel = versionchecklibFailedDialogCancel;
        this.versionchecklibFailedDialogRetry = versionchecklibFailedDialogRetry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppDialogVersionDownloadFailedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no parent layout params, and the view is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppDialogVersionDownloadFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_dialog_version_download_failed, parent, false);
        // When attachToParent is true, parent must be non-null or this call throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppDialogVersionDownloadFailedBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, skipping the
        // constructor.
        missingId:
        {
            // Cancel is checked before retry, so if both are absent the exception names the cancel
            // id.
            id = com.allenliu.versionchecklib.R.id.versionchecklib_failed_dialog_cancel;
            TextView versionchecklibFailedDialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (versionchecklibFailedDialogCancel == null) {
                break missingId;
            }

            id = com.allenliu.versionchecklib.R.id.versionchecklib_failed_dialog_retry;
            TextView versionchecklibFailedDialogRetry = ViewBindings.findChildViewById(rootView, id);
            if (versionchecklibFailedDialogRetry == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException even when
            // both children were found.
            return new AppDialogVersionDownloadFailedBinding((LinearLayout) rootView,
                    versionchecklibFailedDialogCancel, versionchecklibFailedDialogRetry);
        }
        // getResourceName turns the numeric id into its package:type/entry name, giving a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
