/*
 * Binds the app_empty_view_loading_image layout, exposing its spinnerImageView, its
 * tv_loaddingshow text and the root itself as loadingViewImagLl. inflate creates the root and
 * delegates to bind, which casts the root first and then looks up the two children by id. Any
 * failure stops construction, so every instance carries all three views.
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
import xyl.yoa.app.zjpbase.widget.ProgressImageView;

public final class AppEmptyViewLoadingImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the root itself, so it is the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout loadingViewImagLl;

    @NonNull
    public final ProgressImageView spinnerImageView;

    @NonNull
    public final TextView tvLoaddingshow;

    private AppEmptyViewLoadingImageBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout loadingViewImagLl,
            @NonNull ProgressImageView spinnerImageView,
            @NonNull TextView tvLoaddingshow) {
        this.rootView = rootView;
        this.loadingViewImagLl = loadingViewImagLl;
        this.spinnerImageView = spinnerImageView;
        this.tvLoaddingshow = tvLoaddingshow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppEmptyViewLoadingImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppEmptyViewLoadingImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_empty_view_loading_image, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppEmptyViewLoadingImageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root layout is also exposed as loadingViewImagLl
            LinearLayout linearLayout = (LinearLayout) rootView;
            // spinnerImageView is checked before tv_loaddingshow; when both are missing,
            // spinnerImageView is the one reported.
            id = R.id.spinnerImageView;
            ProgressImageView spinnerImageView = ViewBindings.findChildViewById(rootView, id);
            if (spinnerImageView == null) {
                break missingId;
            }

            id = R.id.tv_loaddingshow;
            TextView tvLoaddingshow = ViewBindings.findChildViewById(rootView, id);
            if (tvLoaddingshow == null) {
                break missingId;
            }

            return new AppEmptyViewLoadingImageBinding((LinearLayout) rootView, linearLayout,
                    spinnerImageView, tvLoaddingshow);
        }
        // id holds the id of the lookup that failed, and getResourceName turns it into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
