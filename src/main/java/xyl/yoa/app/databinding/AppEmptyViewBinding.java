/*
 * Binds the app_empty_view layout after inflating it directly into a caller-supplied parent.
 * Because that parent then holds the layout's views, bind is given the parent itself, so getRoot
 * returns the parent rather than a newly created view. bind checks six views by id in a fixed
 * order and throws on the first one missing.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

import xyl.yoa.app.R;

public final class AppEmptyViewBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever container bind receives, not a view this
     * layout creates.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Button emptyButton;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView emptyTitle;

    @NonNull
    public final GifImageView gifImageView;

    private AppEmptyViewBinding(@NonNull View rootView, @NonNull Button emptyButton,
            @NonNull ImageView emptyIcon, @NonNull LinearLayout emptyLayout,
            @NonNull TextView emptyText, @NonNull TextView emptyTitle,
            @NonNull GifImageView gifImageView) {
        this.rootView = rootView;
        this.emptyButton = emptyButton;
        this.emptyIcon = emptyIcon;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.emptyTitle = emptyTitle;
        this.gifImageView = gifImageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AppEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent", before the inflater runs; there is
        // no overload that inflates without a parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent because parent is
        // non-null, so no separate addView is needed.
        inflater.inflate(R.layout.app_empty_view, parent);
        // Binding the parent means the lookups search among the children just added to it.
        return bind(parent);
    }

    @NonNull
    public static AppEmptyViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in this order: empty_button, empty_icon, empty_layout, empty_text,
            // empty_title, gifImageView.
            id = R.id.empty_button;
            Button emptyButton = ViewBindings.findChildViewById(rootView, id);
            if (emptyButton == null) {
                break missingId;
            }

            id = R.id.empty_icon;
            ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyIcon == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.empty_title;
            TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (emptyTitle == null) {
                break missingId;
            }

            id = R.id.gifImageView;
            GifImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
            if (gifImageView == null) {
                // If earlier views are present but gifImageView is absent, id still holds
                // R.id.gifImageView, which becomes the reported name.
                break missingId;
            }

            return new AppEmptyViewBinding(rootView, emptyButton, emptyIcon, emptyLayout, emptyText,
                    emptyTitle, gifImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
