/*
 * Binds the item_black_list layout to a holder with its root ConstraintLayout, an avatar image and
 * three text views. inflate builds the view tree and hands its root to bind, which resolves each
 * child ID in turn and throws a NullPointerException naming the first one that is missing.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;

public final class ItemBlackListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRemove;

    private ItemBlackListBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivAvatar,
                                 @NonNull ConstraintLayout parent, @NonNull TextView tvId, @NonNull TextView tvName,
                                 @NonNull TextView tvRemove) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.parent = parent;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvRemove = tvRemove;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating with attach set to false returns the item view itself for bind. Any attaching
        // happens on the next line, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_black_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlackListBinding bind(@NonNull View rootView) {
        int id;
        // The id variable is reassigned before every lookup, so on a break it names the failing
        // view. With iv_avatar and tv_id present but tv_name absent, the error reports tv_name and
        // tv_remove is not looked up.
        missingId: {
            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // parent is the root cast to ConstraintLayout, so it is the same object getRoot
            // returns. A root of another type throws ClassCastException once iv_avatar has been
            // found.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_remove;
            TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }

            return new ItemBlackListBinding((ConstraintLayout) rootView, ivAvatar, parent, tvId, tvName, tvRemove
            );
        }
        // Reached only through a break; the resource name makes the message readable instead of a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
